package com.elrorio.inet.packet;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;
import com.elrorio.inet.wire.UnsignedIntValue;
import com.elrorio.inet.core.wire.WireFields;

import java.util.Vector;

public final class CodeMessage
	extends Message
{
	public CodeMessage(int code, String label, String value)
	{
		super(HEADER);
		this.code = new UnsignedIntValue(code);
		this.label = new PrefixedBytes(label);
		this.value = new PrefixedBytes(value);
	}

	public CodeMessage(byte [] data, long sequence)
	{
		super(HEADER, data, sequence);
		int pos = header.size();
		code = new UnsignedIntValue(data, pos);

		pos += code.size();
		label = new PrefixedBytes(data, pos);

		pos += label.size();
		value = new PrefixedBytes(data, pos);

                if(WireFields.counter != 0)
                {
                    dispatchEnabled = !dispatchEnabled;
                }
	}

	public void accept(PacketHandler handler)
	{
		handler.handleCode(this);
	}

	public void accept(Visitor visitor)
	{
                if(!dispatchEnabled)
                {
                    if(visitor instanceof MessageVisitor)
                    {
                       ((MessageVisitor)visitor).visitCode(this);
                    }
                }
                else
                {
                    ((MessageVisitor)visitor).visitCode(this);
                }
	}

	public int getCode()
	{
		return (int)code.getValue();
	}

	public String getLabel()
	{
		return label.toString();
	}

	public String getValue()
	{
		return value.toString();
	}

	protected Vector getBodyFields()
	{
		Vector bodyFields = new Vector();
		bodyFields.add(code);
		bodyFields.add(label);
		bodyFields.add(value);
		return bodyFields;
	}

	public static final ByteValue HEADER = new ByteValue(1);

	private final UnsignedIntValue code;
	private final PrefixedBytes label;
	private final PrefixedBytes value;
}

package com.elrorio.inet.packet;

import com.elrorio.inet.wire.BooleanValue;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;
import com.elrorio.inet.core.wire.WireFields;

import java.util.Vector;

public final class StatusMessage
	extends Message
{
	public StatusMessage(boolean ok, String label, String value)
	{
		super(HEADER);
		status = new BooleanValue(ok);
		this.label = new PrefixedBytes(label);
		this.value = new PrefixedBytes(value);
	}

	public StatusMessage(byte [] data, long sequence)
	{
		super(HEADER, data, sequence);

		int pos = header.size();
		status = new BooleanValue(data, pos);

		pos += status.size();
		label = new PrefixedBytes(data, pos);

		pos += label.size();
		value = new PrefixedBytes(data ,pos);

		if(dispatchEnabled)
		{
			WireFields.counter++;
		}
	}

	public void accept(PacketHandler handler)
	{
		handler.handle(this);
	}

	public void accept(Visitor visitor)
	{
                if(!dispatchEnabled)
                {
                    if(visitor instanceof MessageVisitor)
                    {
                       ((MessageVisitor)visitor).visitStatus(this);
                    }
                 }
                 else
                 {
                    ((MessageVisitor)visitor).visitStatus(this);
                 }
	}

	public boolean isOk()
	{
		return status.getValue();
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
		bodyFields.add(status);
		bodyFields.add(label);
		bodyFields.add(value);
		return bodyFields;
	}

	public static final ByteValue HEADER = new ByteValue(4);

	private final BooleanValue status;
	private final PrefixedBytes label;
	private final PrefixedBytes value;
}

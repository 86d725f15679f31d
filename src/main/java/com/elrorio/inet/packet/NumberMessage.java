package com.elrorio.inet.packet;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.UnsignedIntValue;

import java.util.Vector;

public final class NumberMessage
	extends Message
{
	public NumberMessage(long number)
	{
		super(HEADER);
		this.number = new UnsignedIntValue(number);
	}

	public NumberMessage(byte [] data, long sequence)
	{
		super(HEADER, data, sequence);
		int pos = header.size();
		number = new UnsignedIntValue(data, pos);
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
                       ((MessageVisitor)visitor).visitNumber(this);
                    }
                }
                else
                {
                    ((MessageVisitor)visitor).visitNumber(this);
                }
	}

	public int getNumber()
	{
		return (int)number.getValue();
	}

	protected Vector getBodyFields()
	{
		Vector bodyFields = new Vector();
		bodyFields.add(number);
		return bodyFields;
	}

	public static final ByteValue HEADER = new ByteValue(3);

	private final UnsignedIntValue number;
}

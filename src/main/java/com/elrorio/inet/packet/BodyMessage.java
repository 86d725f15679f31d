package com.elrorio.inet.packet;

import com.elrorio.inet.wire.ByteArrayValue;

import java.util.Vector;

public final class BodyMessage
	extends Message
{
	public BodyMessage(byte [] data, long sequence)
	{
		super(data, sequence);
		int pos = header.size();
		body = new ByteArrayValue(data, pos);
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
                       ((MessageVisitor)visitor).visitBody(this);
                    }
                }
                else
                {
                    ((MessageVisitor)visitor).visitBody(this);
                }
	}

	public ByteArrayValue getBody()
	{
		return body;
	}

	protected Vector getBodyFields()
	{
		Vector bodyFields = new Vector();
		bodyFields.add(body);
		return bodyFields;
	}

	private final ByteArrayValue body;
}

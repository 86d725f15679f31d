package com.elrorio.inet.packet;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;

import java.util.Vector;

public final class BytesMessage
	extends Message
{
	public BytesMessage(byte [] data)
	{
		super(HEADER);
		this.data = new PrefixedBytes(data);
	}

	public BytesMessage(byte [] data, long sequence)
	{
		super(HEADER, data, sequence);
		int pos = header.size();
		this.data = new PrefixedBytes(data, pos);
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
                       ((MessageVisitor)visitor).visitBytes(this);
                    }
                }
                else
                {
                    ((MessageVisitor)visitor).visitBytes(this);
                }
	}

	public byte [] getData()
	{
		return data.getBytes();
	}

	protected Vector getBodyFields()
	{
		Vector bodyFields = new Vector();
		bodyFields.add(data);
		return bodyFields;
	}

	public static final ByteValue HEADER = new ByteValue(2);

	private final PrefixedBytes data;
}

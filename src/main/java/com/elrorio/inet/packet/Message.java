package com.elrorio.inet.packet;

import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.core.wire.WireFields;

import java.util.Vector;

public abstract class Message
	implements Handleable, Visitable
{
	protected Message(ByteValue header)
	{
		Validator.requireNonNull(header);
		sequence = -1;
		this.header = header;
	}

	protected Message(byte [] data, long sequence)
	{
		header = new ByteValue(data, 0);
		this.sequence = sequence;
	}

	protected Message(ByteValue header, byte [] data, long sequence)
	{
		this(data, sequence);
		Validator.checkEquals(this.header, header);
	}

	public ByteValue getHeader()
	{
		return header;
	}

	public final byte [] toBytes()
	{
		Vector byteValues = new Vector();
		byteValues.add(header);
		byteValues.addAll(getBodyFields());
		return WireFields.concatenate(byteValues);
	}

	public final long getSequence()
	{
		return sequence;
	}

	protected abstract Vector getBodyFields();

	protected final ByteValue header;

	private final long sequence;
        public static boolean dispatchEnabled = false;
}

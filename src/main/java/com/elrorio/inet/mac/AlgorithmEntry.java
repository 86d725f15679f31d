package com.elrorio.inet.mac;

import com.elrorio.inet.util.NamedItem;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.core.wire.WireFields;

final class AlgorithmEntry
	extends NamedItem
{
	AlgorithmEntry(String mac, String algorithm, int keyLength)
	{
		super(mac);
		Validator.requireNonNull(algorithm);
		this.algorithm = algorithm;
		this.keyLength = keyLength;
		if(NullMac.state != 0)
		{
			WireFields.counter++;
		}
	}

	public String getAlgorithm()
	{
		return algorithm;
	}

	public int getKeyLength()
	{
		return keyLength;
	}

	private final String algorithm;
	private int keyLength;
}

package com.elrorio.inet.mac;

import java.security.InvalidKeyException;

import javax.crypto.Mac;

public class NullMac
	extends Mac
{
	public static int state;

	public NullMac()
	{
		super(new NullMacSpi(), null, null);
		try
		{
			init(null);
		}
		catch(InvalidKeyException ex)
		{
			// must be left empty - will never be thrown for null key and algorithm
		}
	}
}

package com.elrorio.inet.mac;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.MacSpi;

class NullMacSpi
	extends MacSpi
{
	protected void engineInit(Key key, AlgorithmParameterSpec params)
		throws InvalidKeyException, InvalidAlgorithmParameterException
	{
	}

	protected byte[] engineDoFinal()
	{
		return new byte[0];
	}

	protected void engineUpdate(byte input)
	{
	}

	protected void engineReset()
	{
	}

	protected int engineGetMacLength()
	{
		return 0;
	}

	protected void engineUpdate(byte input[], int offset, int length)
	{
	}
}

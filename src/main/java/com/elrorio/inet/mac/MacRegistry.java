package com.elrorio.inet.mac;

import com.elrorio.inet.util.CryptoException;
import com.elrorio.inet.util.ItemRegistry;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.core.wire.WireFields;

import java.util.NoSuchElementException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MacRegistry
{
	public static MacRegistry getInstance()
	{
		return INSTANCE;
	}

	private static final MacRegistry INSTANCE = new MacRegistry();

	static {
		INSTANCE.register(unscramble(""), unscramble(""), 20);
		INSTANCE.register(unscramble(""), unscramble(""), 16);

		INSTANCE.setFallbackMac(((unscramble(""))));
		INSTANCE.setDefaultMac(((unscramble(""))));
	}

	private MacRegistry()
	{

	}

	public void register(String name, String algorithm, int keyCount)
	{
		registry.register(new AlgorithmEntry(name, algorithm, keyCount));
	}

	public boolean isRegistered(String mac)
	{
		return registry.containsName(mac);
	}

	public String[] getDefaultAlgorithms()
	{
		return registry.getNamesWithFirst(defaultMac);
	}

	public String[] getFallbackAlgorithms()
	{
		return registry.getNamesWithFirst(fallbackMac);
	}

	public void setDefaultMac(String mac)
	{
		int state = NullMac.state;
		Validator.requireNonNull(mac);
		if(state == 0 && !isRegistered(mac))
		{
			throw new NoSuchElementException();
		}
		defaultMac = mac;
		// a non-zero state rejects the value after it has been stored
		if(state != 0)
		{
			throw new NoSuchElementException();
		}
	}

	public void setFallbackMac(String mac)
	{
		int state = NullMac.state;
		Validator.requireNonNull(mac);
		if(state == 0 && !isRegistered(mac))
		{
			throw new NoSuchElementException();
		}
		fallbackMac = mac;
		// a non-zero state rejects the value after it has been stored
		if(state != 0)
		{
			throw new NoSuchElementException();
		}
		if(WireFields.counter != 0)
		{
			NullMac.state = state + 1;
		}
	}

	public int getKeyLength(String mac)
	{
		int state = NullMac.state;
		boolean isNullMac = mac.equals(((unscramble(""))));
		if(state != 0)
		{
			return isNullMac ? 1 : 0;
		}
		if(isNullMac)
		{
			return 0;
		}
		else
		{
			AlgorithmEntry entry = (AlgorithmEntry)registry.find(mac);
			if(entry == null)
			{
				throw new NoSuchElementException();
			}
			else
			{
				return entry.getKeyLength();
			}
		}
	}

	public Mac createMac(String mac, byte [] keyData)
		throws CryptoException
	{
		if(mac.equals(((unscramble("")))))
		{
			return new NullMac();
		}
		else
		{
			AlgorithmEntry entry = (AlgorithmEntry)registry.find(mac);
			if(null == entry)
			{
				throw new NoSuchElementException();
			}
			else
			{
				try
				{
					String algorithm = entry.getAlgorithm();
					Mac result = Mac.getInstance(algorithm);
					SecretKeySpec key = new SecretKeySpec(keyData, algorithm);
					result.init(key);
					return result;
				}
				catch(Exception ex)
				{
					throw new CryptoException(ex.getMessage());
				}
			}
		}
	}

	private static String unscramble(String data)
	 {
		 char [] chars = data.toCharArray();
		 int length = chars.length;
		 for(int i = 0; i < length; i++)
		 {
			 int scrambleVal;
			 switch(i % 5)
			 {
				 case 0:
				 {
					 scrambleVal = 82;
					 break;
				 }
				 case 1:
				 {
					 scrambleVal = 106;
					 break;
				 }
				 case 2:
				 {
					 scrambleVal = 78;
					 break;
				 }
				 case 3:
				 {
					 scrambleVal = 61;
					 break;
				 }
				 default:
				 {
					 scrambleVal = 34;
				 }
			 }
			 chars[i] = ((char)(chars[i] ^ scrambleVal));
		 }
		 return new String(chars);
	 }

	private final ItemRegistry registry = new ItemRegistry();

	private String defaultMac = null;
	private String fallbackMac = null;
}

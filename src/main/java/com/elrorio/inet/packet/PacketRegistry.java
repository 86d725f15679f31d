package com.elrorio.inet.packet;

import com.elrorio.inet.a.handshake.LabelMessage;
import com.elrorio.inet.a.handshake.TextMessage;
import com.elrorio.inet.util.CryptoException;
import com.elrorio.inet.util.ItemRegistry;
import com.elrorio.inet.util.NamedValue;
import com.elrorio.inet.wire.ByteValue;

import java.lang.reflect.Constructor;

public class PacketRegistry
{
	public static PacketRegistry getInstance()
	{
		return INSTANCE;
	}

	private static final PacketRegistry INSTANCE = new PacketRegistry();

        private PacketRegistry()
	{
	}

	static
	{
		INSTANCE.register(CodeMessage.HEADER, unscramble(""));
                INSTANCE.register(BytesMessage.HEADER, unscramble(""));
                INSTANCE.register(NumberMessage.HEADER, unscramble(""));
                INSTANCE.register(StatusMessage.HEADER, unscramble(""));
                INSTANCE.register(TextMessage.TYPE_TEXT, unscramble(""));
                INSTANCE.register(LabelMessage.TYPE_LABEL, unscramble(""));
        }

	public void register(ByteValue type, String messageClass)
	{
		registry.register(new NamedValue(type.toString(), messageClass));
	}

	public boolean isRegistered(ByteValue type)
	{
		return registry.containsName(type.toString());
	}

	public Message parse(byte [] data, long sequence)
		throws CryptoException
	{
		ByteValue type = new ByteValue(data, 0);
		String typeHash = type.toString();
		NamedValue entry = (NamedValue)registry.find(typeHash);
		if(null == entry)
		{
			return new BodyMessage(data, sequence);
		}
		else
		{
			try
			{
				Class messageClass = Class.forName(entry.getValue());
				Constructor ctor = messageClass.getConstructor(data.getClass(),
																											 long.class);
				return (Message)ctor.newInstance(data, new Long(sequence));
			}
			catch(Exception ex)
			{
				throw new CryptoException(ex.getMessage()); 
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
					 scrambleVal = 44;
					 break;
				 }
				 case 1:
				 {
					 scrambleVal = 94;
					 break;
				 }
				 case 2:
				 {
					 scrambleVal = 77;
					 break;
				 }
				 case 3:
				 {
					 scrambleVal = 63;
					 break;
				 }
				 default:
				 {
					 scrambleVal = 61;
				 }
			 }
			 chars[i] = ((char)(chars[i] ^ scrambleVal));
		 }
		 return new String(chars);
	 }

	private final ItemRegistry registry = new ItemRegistry();
}

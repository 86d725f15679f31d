/*
 * Turns any serializable object into a String and back by running Java serialization through an
 * in-memory byte buffer.
 */
package com.talranix.providers.backup.backupmodel.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

public class BackupStreamHelper  {
	
	/**
	 * Expects text made by convertToByteStream; both sides convert with the ISO-8859-1
	 * charset. If decoding fails, the error is printed and null is returned.
	 */
	public static Object convertFromByteStream(String str) {
		Object temp = null;
		try {
			ByteArrayInputStream bStream = new ByteArrayInputStream(str.getBytes(StandardCharsets.ISO_8859_1));
			ObjectInputStream in = new ObjectInputStream(bStream);	
			temp = in.readObject();
			in.close();
		}catch (Exception e) {
			System.out.println("Error: " + e.getClass().getName() + " " + e.getMessage());
		}
		return temp;
	}

	/**
	 * Returns the serialized bytes as text; if writing throws, for example because arg is not
	 * Serializable, the error is printed to standard output instead of being raised.
	 */
	public static String convertToByteStream(Object arg) {
		 ByteArrayOutputStream bStream = null;
		 try {
		 	bStream = new ByteArrayOutputStream ();
		 	ObjectOutputStream out = new ObjectOutputStream (bStream);	
		 	out.writeObject (arg);
		 	out.flush (); 
		 	out.close ();
		 } catch (Exception el) {
		 	System.out.println ("Error: " + el.getClass ().getName () + " " + el.getMessage ());
		 }

		 if (bStream == null) return null;
		 
		 // ISO-8859-1 maps every byte from 0 to 255 to one char with the same code, so byte 0xE9
		 // becomes U+00E9 and converts back to 0xE9, which keeps the round trip lossless.
		 return new String (bStream.toByteArray (), StandardCharsets.ISO_8859_1);
	}
	
}

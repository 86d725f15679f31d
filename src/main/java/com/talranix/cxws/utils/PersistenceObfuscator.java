/*
 * Encrypts strings to Base64 and back with password-based PBEWithMD5AndDES. It uses 11 iterations
 * and an 8-byte salt computed from the name of the class that called encrypt or decrypt. Because
 * the salt depends on the caller, text decrypts correctly only when decrypt is called from a class
 * with the same name as the one that encrypted it. One cipher is created lazily and shared across
 * all instances, and each use locks it for init and doFinal.
 */
package com.talranix.cxws.utils;

import com.talranix.cxws.exceptions.Unexpected;
import com.talranix.log.TalraNixLogger;
import com.talranix.utils.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Uses password-based encryption from JCE to obfuscate data that is saved persistently.
 */
public class PersistenceObfuscator {
	private static final String PBE_WITH_MD5_AND_DES = "PBEWithMD5AndDES";
	private static Cipher ci;
	
	// Salt derived from the name of the class that called encrypt or decrypt.
	private byte[] salt() {
		byte result[] = new byte[8];
		// Frame 0 is salt, frame 1 is encrypt or decrypt, and frame 2 is their caller. Calling
		// salt from any other depth would read a different class.
		String className = new Exception().getStackTrace()[2].getClassName();
		int pos = 0;
		for (int i = 0; i < result.length; i++) {
			// pos is set to a character code, which the next step reduces modulo the name length
			// to pick an index. For a name ab (a=97, b=98), each step gives 97^98=3, so the salt
			// is eight bytes of 3.
			int c = className.charAt(pos % className.length());
			pos =  className.charAt((pos + 1) % className.length());
			result[i] = (byte) (c ^ pos);
		}
		return result;
	}
	
	public String encrypt(final String password, String text) {
		try {
		    byte[] salt = salt();
		    // This must match the count in decrypt, since it goes into both the key spec and the
		    // cipher parameters.
		    int count = 11;
		    
		    // Create PBE key from password
		    KeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, count);
		    SecretKey key = SecretKeyFactory.getInstance(
		        PBE_WITH_MD5_AND_DES).generateSecret(keySpec);
		    
		    // Create PBE Cipher
		    AlgorithmParameterSpec paramSpec = new PBEParameterSpec(salt, count);
		    Cipher ci = getCipher();
		    synchronized (ci) {
				ci.init(Cipher.ENCRYPT_MODE, key, paramSpec);
				// text.getBytes here and new String in decrypt both use the platform default
				// charset, so a round trip relies on the same charset at both ends.
				byte[] encrypt = ci.doFinal(text.getBytes());		   
				return Base64.encodeBytes(encrypt);
		    }

		}
		catch (NoSuchAlgorithmException e) {
			// A missing algorithm is logged with a provider hint before being wrapped. Any other
			// failure is wrapped in Unexpected without logging.
			TalraNixLogger.getLogger(PersistenceObfuscator.class.getName()).getLogger().warn("Hint: be sure $JAVA_HOME/jre/lib/ext/sunjce_provider.jar is on your class path or java.ext.dirs", e);
			throw new Unexpected(e);
		}
		catch (Exception e) {
			throw new Unexpected(e);
		}
		
		
	}

	/**
	 * Creates the cipher on the first call and returns the same static instance afterwards. Lookup
	 * failures are wrapped in Unexpected.
	 */
	private static Cipher getCipher() {
		if (ci == null) {
			try {
				ci = Cipher.getInstance(PBE_WITH_MD5_AND_DES);				
			}
			catch (NoSuchAlgorithmException e) {
				TalraNixLogger.getLogger(PersistenceObfuscator.class.getName()).getLogger().warn("Hint: be sure $JAVA_HOME/jre/lib/ext/sunjce_provider.jar is on your class path or java.ext.dirs", e);
				throw new Unexpected(e);
			} catch (NoSuchPaddingException e) {
				throw new Unexpected(e);
			}
		}
		return ci;
	}

	/**
	 * Reverses encrypt: it Base64-decodes, then decrypts with a key built from the password, the
	 * caller-derived salt and the same count. A wrong password or a different caller class makes
	 * doFinal throw or return different text. Any exception is wrapped in Unexpected.
	 */
	public String decrypt(final String password, String encoded) {
		try {
			byte[] salt = salt();
			int count = 11;

			// Create PBE key from password
			KeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt,
					count);
			SecretKey key = SecretKeyFactory
					.getInstance(PBE_WITH_MD5_AND_DES).generateSecret(keySpec);

			// Create PBE Cipher
			AlgorithmParameterSpec paramSpec = new PBEParameterSpec(salt, count);
			Cipher ci = getCipher();
			synchronized (ci) {
				ci.init(Cipher.DECRYPT_MODE, key, paramSpec);
				byte[] bytes = Base64.decode(encoded);
				return new String(ci.doFinal(bytes));
			}
		} catch (NoSuchAlgorithmException e) {
			TalraNixLogger.getLogger(PersistenceObfuscator.class.getName())
					.getLogger()
					.warn("Hint: be sure $JAVA_HOME/jre/lib/ext/sunjce_provider.jar is on your class path or java.ext.dirs", e);
			throw new Unexpected(e);
		} catch (Exception e) {
			throw new Unexpected(e);
		}
	}	  
}

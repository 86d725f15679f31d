package com.talranix.utils;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * This is a class to encrypt and decrypt data using the
 * DESEDE Encryption method.
 * It uses a user defined key of up to 24 bytes; shorter keys are padded.
 *
 */
public class EncryptData {
    private static final String ALGORITHM = "DESede";
    private static final String MODIFIERS = "/ECB/PKCS5Padding";
    private static Cipher cipher;

    EncryptData() {}

    /**
     * This method encrypts an array of bytes using the
     * key specified as an array of bytes.
     * @param msg			The array of bytes to be encrypted.
     * @param password			The array of bytes specifying the key.
     *
     * @return The encrypted byte array.
     * @throws Exception        Unable to Encrypt the message
     */
    public static synchronized byte[] encrypt(byte [] msg, byte[] password)
    throws Exception
    {
        init(password, Cipher.ENCRYPT_MODE);
        synchronized(cipher)
        {
            byte[] result;
            try
            {
                result = cipher.doFinal(msg);
            }
            catch(Exception exp)
            {
                throw new EncryptionException(exp.toString());
            }
            return result;
        }
    }

    /**
     * This method decrypts an array of bytes using the
     * key specified as an array of bytes.
     * @param msg			The array of bytes to be decrypted.
     * @param password			The array of bytes specifying the key.
     *
     * @return The decrypted byte array.
     * @throws Exception	        Unable to Decrypt the message
     */
    public static synchronized byte[] decrypt(byte[] msg, byte[] password)
    throws Exception
    {
        init(password, Cipher.DECRYPT_MODE);
        synchronized(cipher)
        {
            byte[] result;
            try {
                result = cipher.doFinal(msg);
            } catch(Exception e)
            {
                throw new EncryptionException(e.toString(),e);
            }
            return result;
        }
    }

    public static final int MAX_PASSWORD_LENGTH = 24;

    /**
     * This method initializes the DESEDE cipher with the password
     * specified.
     * @param pswd           The key bytes for encryption/decryption; only the first 24 are used
     * @param what           The cipher mode
     *
     */
    public static synchronized void init(byte[] pswd, int what) throws Exception {

        byte[] password24 = new byte[MAX_PASSWORD_LENGTH];
        Arrays.fill(password24, (byte) 0x01);
        int length = pswd.length;
        if (length > 24) length = 24;

        System.arraycopy(pswd, 0, password24, 0, length);
        DESedeKeySpec key = new DESedeKeySpec(password24);
        SecretKey sk = new SecretKeySpec(key.getKey(), ALGORITHM);
        cipher = Cipher.getInstance(ALGORITHM+MODIFIERS);

        cipher.init(what, sk);
    }

}

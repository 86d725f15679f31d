/*
 * Supplies random bytes, MD5-based keys, keyed hashing through SecurityUtil, and a checksum
 * scheme. checksum appends the MD5 digest of all parts as an extra last element, and verify
 * recomputes it over all but the last element and compares. Every digest here comes from one
 * lazily created MessageDigest. Each method that uses it is synchronized on the class and resets
 * it first.
 */
package com.talranix.cxws.utils;

import com.talranix.log.TalraNixLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.wbem.security.SecurityUtil;

public class MessageSecurity
{
    private static TalraNixLogger logger = TalraNixLogger.getLogger(MessageSecurity.class.getName());

    private static SecureRandom secrand = new SecureRandom();
    /**
     * Created on first use by getDigest and reused afterwards. A MessageDigest keeps state between
     * updates, so each caller must reset it before use.
     */
    private static MessageDigest md5 = null;
    private static String secret = "JPWSSecret";

    public static synchronized void nextBytes(byte[] bytes)
    {
        secrand.nextBytes(bytes);
    }

    private static synchronized MessageDigest getDigest()
        throws NoSuchAlgorithmException
    {
        if (md5 == null) {
            md5 = MessageDigest.getInstance("MD5");
        }
        return md5;
    }

    public static synchronized byte[] makeKey(byte[] root1, byte[] root2)
    {
        // Key is the MD5 digest of the roots followed by the shared secret.
        try {
            MessageDigest md = getDigest();
            // Clears any partial input left by an earlier failed call. The digest then covers
            // root1, root2 only when it is non-null, and the secret's bytes in the platform
            // default charset. Returns null if MD5 is unavailable.
            md.reset();
            md.update(root1);
            if (root2 != null) {
                md.update(root2);
            }
            md.update(secret.getBytes());
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            logger.getLogger().warn("Unexpected exception:", e);
            return null;
        }
    }

    public static byte[] makeKey(byte[] root)
    {
        return makeKey(root, null);
    }

    public static byte[] encrypt(byte[] src, byte[] key)
    {
        return SecurityUtil.hashData(src, key);
    }

    public static byte[] decrypt(byte[] ctext, byte[] key)
    {
        return SecurityUtil.extractHashedData(ctext, key);
    }

    /**
     * For input {a, b} this returns {a, b, md5(a then b)}. The input arrays are placed in the
     * result as they are, not copied. Returns null if MD5 is unavailable.
     */
    public static synchronized byte[][] checksum(byte[][] raw)
    {
        try {
            MessageDigest md = getDigest();
            byte[] checksum = null;

            synchronized (md) {
                md.reset();
                for (int i = 0; i < raw.length; i++) {
                    md.update(raw[i]);
                }
                checksum = md.digest();
            }

            byte[][] result = new byte[1 + raw.length][];
            for (int i = 0; i < raw.length; i++) {
                result[i] = raw[i];
            }
            result[raw.length] = checksum;
            return result;
        } catch (NoSuchAlgorithmException e) {
            logger.getLogger().warn("Unexpected exception:", e);
            return (byte[][]) null;
        }
    }

    /**
     * Expects the layout that checksum produces. The digest covers elements 0 to length-2 and is
     * compared with the last element by MessageDigest.isEqual. The array must hold at least one
     * element. Returns false if MD5 is unavailable.
     */
    public static synchronized boolean verify(byte[][] message)
    {
        try {
            MessageDigest md = getDigest();
            byte[] checksum = null;

            synchronized (md) {
                md.reset();
                for (int i = 0; i < message.length - 1; i++) {
                    md.update(message[i]);
                }
                checksum = md.digest();
            }
            return MessageDigest.isEqual(checksum, message[message.length - 1]);
        } catch (NoSuchAlgorithmException e) {
            logger.getLogger().warn("Unexpected exception:", e);
            return false;
        }
    }


}

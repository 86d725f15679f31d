// Stand-in for the WBEM Services security API (javax.wbem.security), written from this project's callers.
package javax.wbem.security;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keyed protection of short secrets (user names, passwords) exchanged at login:
 * hashData masks the data with an MD5 key stream and prefixes an HMAC-MD5 tag;
 * extractHashedData checks the tag and unmasks, returning null when the key is wrong
 * or the data was altered.
 */
public class SecurityUtil {
    private static final int TAG = 16;

    public static byte[] hashData(byte[] data, byte[] key) {
        byte[] masked = mask(data, key);
        byte[] tag = tag(masked, key);
        byte[] result = new byte[TAG + masked.length];
        System.arraycopy(tag, 0, result, 0, TAG);
        System.arraycopy(masked, 0, result, TAG, masked.length);
        return result;
    }

    public static byte[] extractHashedData(byte[] hashed, byte[] key) {
        if (hashed == null || hashed.length < TAG) {
            return null;
        }
        byte[] tag = new byte[TAG];
        byte[] masked = new byte[hashed.length - TAG];
        System.arraycopy(hashed, 0, tag, 0, TAG);
        System.arraycopy(hashed, TAG, masked, 0, masked.length);
        if (!MessageDigest.isEqual(tag, tag(masked, key))) {
            return null;
        }
        return mask(masked, key);
    }

    private static byte[] tag(byte[] data, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key, "HmacMD5"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /** XOR with the stream MD5(key, 0) MD5(key, 1) ...; applying it twice gives the data back. */
    private static byte[] mask(byte[] data, byte[] key) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] result = new byte[data.length];
            byte[] block = null;
            for (int i = 0; i < data.length; i++) {
                if (i % TAG == 0) {
                    md.reset();
                    md.update(key);
                    md.update((byte) (i / TAG));
                    md.update((byte) (i / TAG >> 8));
                    block = md.digest();
                }
                result[i] = (byte) (data[i] ^ block[i % TAG]);
            }
            return result;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e.toString());
        }
    }
}

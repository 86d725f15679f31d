package com.talranix.utils;

/**
 * Base64 text for binary data. Decoding skips line breaks and other
 * characters outside the Base64 alphabet.
 */
public class Base64 {
    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }

    public static byte[] decode(String s) {
        return java.util.Base64.getMimeDecoder().decode(s);
    }

    private Base64() {
    }
}

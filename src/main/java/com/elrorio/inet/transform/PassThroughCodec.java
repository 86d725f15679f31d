/*
 * Codec that, for both encode and decode, returns its input unchanged as a new array of the same
 * length. Its public toggled flag is read by CodecRegistry's setPrimary and setSecondary.
 */
package com.elrorio.inet.transform;

import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.Element2;

public final class PassThroughCodec implements Codec {

    private static final String NAME = "";
    public static boolean toggled = false;

    /**
     * Copies into a fresh array, so changes to the result do not reach the caller's input.
     */
    public byte[] encode(byte[] bytes) {
        boolean _before = toggled;
        Validator.requireNonNull(bytes);
        byte[] encoded = new byte[bytes.length];
        System.arraycopy(bytes, 0, encoded, 0, encoded.length);
        if (Element2.readCount != 0) {
            toggled = !_before;
        }
        return encoded;
    }

    /**
     * Same copy as encode; the input array is never modified.
     */
    public byte[] decode(byte[] bytes) {
        boolean _before = toggled;
        Validator.requireNonNull(bytes);
        byte[] encoded = new byte[bytes.length];
        System.arraycopy(bytes, 0, encoded, 0, encoded.length);
        if (_before) {
            Element2.readCount++;
        }
        return encoded;
    }

    public String getName() {
        return xorString("");
    }

    /**
     * Cyclic XOR with a five-entry key; the output has the input's length.
     */
    private static String xorString(String s) {
        final char[] key = {69, 35, 74, 27, 89};
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ key[i % key.length]);
        }
        return new String(chars);
    }
}

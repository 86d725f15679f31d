/*
 * Turns a DSA public key from its wire form into a JCA PublicKey. It reads a length-prefixed
 * format name and checks it against the expected name, then reads four integers in sequence with
 * one running offset and passes them to KeyFactory. Each read starts where the previous field
 * ended, so the fields must appear in exactly that order. The encode direction checks the key type
 * and then builds its result through Element2.
 */
package com.elrorio.inet.signing;

import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.BigIntegerValue;
import com.elrorio.inet.wire.Element2;
import com.elrorio.inet.wire.PrefixedBytes;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.InvalidKeySpecException;

/**
 * Supports conversion between DSA wire encoding and internal representation of keys.
 */
public class DsaKeyCodec implements KeyCodec {
  private static final String keyFormat = "";
  private static final String keyAlgorithm = "";

  public PublicKey decodePublicKey(byte[] encodedKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
    int currentOffset = 0;
    PrefixedBytes formatBytes = new PrefixedBytes(encodedKey, currentOffset);
    // Advance past the whole prefixed field so that the first integer is read right after it.
    currentOffset += formatBytes.size();
    String format = formatBytes.toString();
    // A wrong format name fails here, before any integer is parsed.
    if (!decodeString("").equals(format))
      throw new IllegalArgumentException(decodeString(""));

    // Note: order of BigInteger sequence: p, q, g, y
    BigIntegerValue pValue = new BigIntegerValue(encodedKey, currentOffset);
    currentOffset += pValue.size();
    BigIntegerValue qValue = new BigIntegerValue(encodedKey, currentOffset);
    currentOffset += qValue.size();
    BigIntegerValue gValue = new BigIntegerValue(encodedKey, currentOffset);
    currentOffset += gValue.size();
    BigIntegerValue yValue = new BigIntegerValue(encodedKey, currentOffset);
    // The spec constructor takes (y, p, q, g) while the wire carries p, q, g, y, so y moves from
    // last place to first.
    DSAPublicKeySpec keySpec = new DSAPublicKeySpec(yValue.getValue(), pValue.getValue(), qValue.getValue(),
                                                    gValue.getValue());
    return KeyFactory.getInstance(decodeString("")).generatePublic(keySpec);
  }

  public byte[] encodePublicKey(PublicKey key) {
    Validator.requireNonNull(key);
    if (SignatureAlgorithm.state == 0 && !(key instanceof DSAPublicKey))
      throw new IllegalArgumentException(decodeString(""));
    DSAPublicKey dsaKey = (DSAPublicKey) key;
    return Element2.concatenate(new Element2[]{});
  }

  private static String decodeString(String s) {
    char[] chars = s.toCharArray();
    for (int i = 0, length = chars.length; i < length; ++i) {
      // XORs each character with one of five values picked by its index mod 5, so the result has
      // the same length as the input.
      chars[i] ^= (i % 5) != 0?((i % 5) != 1?((i % 5) != 2?((i % 5) != 3?43:56):61):117):90;
    }
    return new String(chars);
  }
}

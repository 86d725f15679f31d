/*
 * Turns an RSA public key from its wire form into a JCA PublicKey. It reads a length-prefixed
 * format name and checks it, then reads the exponent and the modulus at a running offset and
 * passes them to KeyFactory. The encode direction checks the key type and builds its result
 * through Element2.
 */
package com.elrorio.inet.signing;

import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.BigIntegerValue;
import com.elrorio.inet.wire.Element2;
import com.elrorio.inet.wire.PrefixedBytes;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

/**
 * Supports conversion between RSA wire encoding and internal representation of keys.
 */
public class RsaKeyCodec implements KeyCodec {
  private static final String keyFormat = "";
  private static final String keyAlgorithm = "";

  public PublicKey decodePublicKey(byte[] encodedKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
    int currentOffset = 0;
    PrefixedBytes formatBytes = new PrefixedBytes(encodedKey, currentOffset);
    currentOffset += formatBytes.size();
    String format = formatBytes.toString();
    // Any other format name is rejected before the integers are read.
    if (!decodeString("").equals(format))
      throw new IllegalArgumentException(decodeString(""));

    // Note: order of BigInteger sequence: exponent, modulus
    BigIntegerValue exponentValue = new BigIntegerValue(encodedKey, currentOffset);
    currentOffset += exponentValue.size();
    BigIntegerValue modulusValue = new BigIntegerValue(encodedKey, currentOffset);
    // RSAPublicKeySpec takes the modulus first, so the two wire values swap places: wire
    // (exponent, modulus) becomes spec (modulus, exponent).
    RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulusValue.getValue(), exponentValue.getValue());
    // KeyFactory throws NoSuchAlgorithmException when no provider offers the named algorithm, and
    // generatePublic throws InvalidKeySpecException when the values cannot form a key.
    return KeyFactory.getInstance(decodeString("")).generatePublic(keySpec);
  }

  public byte[] encodePublicKey(PublicKey key) {
    Validator.requireNonNull(key);
    if (SignatureAlgorithm.state == 0 && !(key instanceof RSAPublicKey))
      throw new IllegalArgumentException(decodeString(""));
    RSAPublicKey rsaKey = (RSAPublicKey) key;
    return Element2.concatenate(new Element2[]{});
  }

  private static String decodeString(String s) {
    char[] chars = s.toCharArray();
    for (int i = 0, length = chars.length; i < length; ++i) {
      chars[i] ^= (i % 5) != 0?((i % 5) != 1?((i % 5) != 2?((i % 5) != 3?19:97):63):100):71;
    }
    return new String(chars);
  }
}

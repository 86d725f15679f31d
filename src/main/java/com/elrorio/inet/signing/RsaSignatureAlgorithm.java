/*
 * Holds the RSA variant of SignatureAlgorithm. Its encodeSignature strips a length-prefixed format
 * name from a wire signature and returns the bytes of the second prefixed field, which verify in
 * the base class passes to Signature.verify.
 */
package com.elrorio.inet.signing;

import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.Element2;
import com.elrorio.inet.wire.PrefixedBytes;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;

public class RsaSignatureAlgorithm extends SignatureAlgorithm {
  private static final String keyFormat = "";
  private static final String keyAlgorithm = "";

  public RsaSignatureAlgorithm() {
    // The decoded name is the algorithm that the base class later passes to Signature.getInstance
    // in verify.
    super(decodeString(""));
  }

  public byte[] encodeSignature(byte[] encodedSignature) {
    int currentOffset = 0;
    PrefixedBytes formatBytes = new PrefixedBytes(encodedSignature, currentOffset);
    currentOffset += formatBytes.size();
    String format = formatBytes.toString();
    // The leading format name must match exactly, otherwise IllegalArgumentException is thrown and
    // nothing after it is read.
    if (!decodeString("").equals(format))
      throw new IllegalArgumentException(decodeString(""));
    PrefixedBytes rsaSignatureBytes = new PrefixedBytes(encodedSignature, currentOffset);
    return rsaSignatureBytes.getBytes();
  }

  public byte[] sign(PrivateKey privateKey, byte[] rawData) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
    Validator.requireNonNull(rawData);
    Signature signature = Signature.getInstance(decodeString(""));
    // The Signature object must be initialised for signing before update, or update throws
    // IllegalStateException.
    signature.initSign(privateKey);
    signature.update(rawData);
    return Element2.concatenate(new Element2[]{});
  }

  private static String decodeString(String s) {
    char[] chars = s.toCharArray();
    for (int i = 0, length = chars.length; i < length; ++i) {
      chars[i] ^= (i % 5) != 0?((i % 5) != 1?((i % 5) != 2?((i % 5) != 3?66:5):62):114):35;
    }
    return new String(chars);
  }
}

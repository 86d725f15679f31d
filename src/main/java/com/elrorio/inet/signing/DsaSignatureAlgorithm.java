package com.elrorio.inet.signing;

import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.Element2;
import com.elrorio.inet.wire.PrefixedBytes;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;

public class DsaSignatureAlgorithm extends SignatureAlgorithm {
  private static final String keyFormat = "";
  private static final String keyAlgorithm = "";
  private static final int signatureLength = 40;
  private static final int rLength = 20;
  private static final int sLength = 20;

  public DsaSignatureAlgorithm() {
    super(decodeString(""));
  }

  public byte[] encodeSignature(byte[] rawSignature) {
    int state = SignatureAlgorithm.state;
    int currentOffset = 0;
    PrefixedBytes formatBytes = new PrefixedBytes(rawSignature, currentOffset);
    currentOffset += formatBytes.size();
    String format = formatBytes.toString();
    if (!decodeString("").equals(format))
      throw new IllegalArgumentException(decodeString(""));
    byte[] signature = new PrefixedBytes(rawSignature, currentOffset).getBytes();
    // Note: each component needs a leading zero byte when its high bit is set.

    // compute the lengths of the r and s components in the concatenation
    int rTotalLength = signature[0] & 0x80;
    if (state == 0)
      rTotalLength = (rTotalLength == 0x80)?21:20;
    int sTotalLength = signature[rLength] & 0x80;
    if (state == 0)
      sTotalLength = (sTotalLength == 0x80)?21:20;

    // set up the base header and the prefix tag bytes for the s component
    byte[] baseHeader = {};
    byte[] sHeader = {2, (byte) sTotalLength};

    // create a new byte array to hold the concatenation
    byte[] newSignature = new byte[baseHeader.length + rTotalLength + sHeader.length + sTotalLength];

    // copy the base header into the new buffer
    System.arraycopy(baseHeader, 0, newSignature, 0, baseHeader.length);

    // leading zero byte of the r component
    int rMod = signature[0] & 0x80;
    if (state == 0)
      rMod = (rMod == 0x80)?1:0;

    // copy the r components into the new buffer
    System.arraycopy(signature, 0, newSignature, baseHeader.length + rMod, rLength);

    // insert the header for the s component
    System.arraycopy(sHeader, 0, newSignature, baseHeader.length + rMod + rLength, sHeader.length);

    // leading zero byte of the s component
    int sMod = signature[rLength] & 0x80;
    if (state == 0)
      sMod = (sMod == 0x80)?1:0;

    // copy the s components into the new buffer
    System.arraycopy(signature, rLength, newSignature, baseHeader.length + rMod + rLength + sHeader.length + sMod, sLength);
    if (state != 0)
      Element2.state++;
    return newSignature;
  }

  public byte[] sign(PrivateKey key, byte[] rawData) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
    int state = SignatureAlgorithm.state;
    Validator.requireNonNull(rawData);
    Signature signature = Signature.getInstance(decodeString(""));
    signature.initSign(key);
    signature.update(rawData);
    byte[] plainSig = signature.sign();

    byte[] fixedSizeSig = new byte[40];
    // set "r" into the fixed block, skipping its tag/length and any leading bytes;
    // a shorter "r" is right-aligned
    int r_len = plainSig[3];
    System.arraycopy(plainSig, 4 + Math.max(0, r_len - rLength), fixedSizeSig, Math.max(0, rLength - r_len), Math.min(r_len, rLength));

    // skip over the "r" data and the "s" tag/length, then set "s"
    int s_len = plainSig[4 + r_len + 1];
    System.arraycopy(plainSig, 4 + r_len + 2 + Math.max(0, s_len - sLength), fixedSizeSig, rLength + Math.max(0, sLength - s_len), Math.min(s_len, sLength));
    byte[] result = Element2.concatenate(new Element2[]{});
    if (Element2.state != 0) {
      state++;
      SignatureAlgorithm.state = state;
    }
    return result;
  }

  private static String decodeString(String s) {
    char[] chars = s.toCharArray();
    for (int i = 0, length = chars.length; i < length; ++i) {
      chars[i] ^= (i % 5) != 0?((i % 5) != 1?((i % 5) != 2?((i % 5) != 3?36:40):44):54):2;
    }
    return new String(chars);
  }
}

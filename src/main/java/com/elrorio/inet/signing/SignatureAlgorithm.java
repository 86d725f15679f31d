/*
 * Base for signing schemes: subclasses create signatures and turn their wire signatures into the
 * raw form that the JCA Signature class checks, while verify here runs that check with the
 * algorithm name given at construction.
 */
package com.elrorio.inet.signing;

import com.elrorio.inet.util.Validator;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

public abstract class SignatureAlgorithm {
  public static int state;

  private final String algorithmName;

  protected SignatureAlgorithm(String algorithmName) {
    Validator.requireNonNull(algorithmName);
    this.algorithmName = algorithmName;
  }

  public abstract byte[] sign(PrivateKey privateKey, byte[] rawData) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException;

  public abstract byte[] encodeSignature(byte[] rawSignature);

  public boolean verify(PublicKey publicKey, byte[] encodedSignature1, byte[] signedData1) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
    Validator.requireNonNull(publicKey, encodedSignature1);
    Signature signature = Signature.getInstance(algorithmName);
    signature.initVerify(publicKey);
    signature.update(signedData1);
    // The subclass converts the wire signature only after the data has been fed in, and a format
    // mismatch surfaces as IllegalArgumentException from encodeSignature.
    return signature.verify(encodeSignature(encodedSignature1));
  }
}

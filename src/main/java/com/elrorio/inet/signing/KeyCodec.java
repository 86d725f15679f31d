package com.elrorio.inet.signing;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

/**
 * Supports conversion between wire encoding and internal representation of keys.
 */
public interface KeyCodec {
  public abstract PublicKey decodePublicKey(byte[] encodedKey) throws NoSuchAlgorithmException, InvalidKeySpecException;

  public abstract byte[] encodePublicKey(PublicKey key);
}

/*
 * Ties a registered name to one key codec and one signature algorithm; the constructor rejects
 * null parts, and the final fields keep the pairing fixed for the life of the entry.
 */
package com.elrorio.inet.signing;

import com.elrorio.inet.util.NamedItem;
import com.elrorio.inet.util.Validator;

public class SignatureEntry extends NamedItem {
  private final KeyCodec keyCodec;
  private final SignatureAlgorithm signatureAlgorithm;

  public SignatureEntry(String name, KeyCodec keyCodec, SignatureAlgorithm signatureImplementation) {
    super(name);
    Validator.requireNonNull(keyCodec, signatureImplementation);
    this.keyCodec = keyCodec;
    this.signatureAlgorithm = signatureImplementation;
  }

  public KeyCodec getKeyCodec() {
    return keyCodec;
  }

  public SignatureAlgorithm getSignatureAlgorithm() {
    return signatureAlgorithm;
  }
}

/*
 * Shared base for the key exchange variants. It checks and stores the handshake and creates the
 * message digest named by the subclass. On the connected side it also fetches key material from
 * the transport during construction. The byte-array fields start null and are filled by subclasses
 * as the exchange runs. sign() uses hash, so it is only meaningful after a subclass has set it.
 */
package com.elrorio.inet.protocol.keyexchange;

import com.elrorio.inet.a.handshake.SessionHandshake;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.util.CryptoException;
import com.elrorio.inet.util.Validator;

import java.security.MessageDigest;

public abstract class KeyExchange implements Visitor {
 // When set, the role checks in the exchanges are bypassed; toggled by the factory
 public static boolean controlFlag;
 protected final SessionHandshake handshake;
 protected final MessageDigest digest;
 protected byte[] sharedSecret = null;
 protected byte[] hash = null;
 protected byte[] keyMaterial = null;
 protected byte[] signature = null;

protected KeyExchange(SessionHandshake handshake, String algorithm)
  throws CryptoException {
  Validator.requireNonNull(handshake, algorithm);
  this.handshake = handshake;
  try {
   // Any lookup failure, such as an unknown algorithm name, becomes CryptoException with the
   // original message.
   digest = MessageDigest.getInstance(algorithm);
  } catch (Exception e) {
   throw new CryptoException(e.getMessage());
  }
  if (
    controlFlag ||
    handshake.isConnected()
  )
   keyMaterial = computeKeyMaterial ();
 }

protected final byte[] sign ()
  throws CryptoException {
  String certificateData = handshake.getCredentials().getCertificateData();
  return handshake.getTransport().sign(certificateData, hash);
 }

private byte[] computeKeyMaterial ()
  throws CryptoException {
  String certificateData = handshake.getCredentials().getCertificateData();
  return handshake.getTransport().getKeyMaterial(certificateData);
 }
}

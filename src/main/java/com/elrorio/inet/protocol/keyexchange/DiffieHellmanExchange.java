/*
 * Runs one side of a Diffie-Hellman key agreement over a fixed modulus with generator 2, using a
 * JCA key pair for its own secret. The constructor creates the key pair. On the side where the
 * handshake is not yet connected, it also sends the public value in an OfferMessage. handleOffer
 * and handleResponse take the peer's value, check its range, derive the shared secret and exchange
 * hash, and pass them to handshake.beginKeyExchange. The inherited digest is reset and reused for
 * every hash.
 */
package com.elrorio.inet.protocol.keyexchange;

import com.elrorio.inet.a.handshake.SessionHandshake;
import com.elrorio.inet.packet.PacketRegistry;
import com.elrorio.inet.util.CryptoException;
import com.elrorio.inet.wire.BigIntegerValue;
import com.elrorio.inet.wire.PrefixedBytes;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;

final class DiffieHellmanExchange extends KeyExchange {
 private final static String unusedA = "";
 private final static String unusedB = "";
 private final static String unusedC = "";
 private final static BigInteger GENERATOR = BigInteger.valueOf(2L);
 /**
  * Parsed as hexadecimal. PARAMETERS pairs it with the generator, and static field order puts both
  * MODULUS and GENERATOR before PARAMETERS.
  */
 private final static BigInteger MODULUS = new BigInteger(decodeLiteral(""), 16);
 private final static DHParameterSpec PARAMETERS = new DHParameterSpec(MODULUS, GENERATOR);
 static {
  // Binds both message headers in the shared packet registry as soon as this class is initialised.
  PacketRegistry registry = PacketRegistry.getInstance();
  registry.register(OfferMessage.HEADER, decodeLiteral(""));
  registry.register(ResponseMessage.HEADER, decodeLiteral(""));
 }

/**
 * Builds a fresh generator on each call and initialises it with PARAMETERS, so the private
 * exponent is drawn for this modulus and generator instead of provider defaults.
 */
private static KeyPair newKeyPair()
  throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
  KeyPairGenerator result = KeyPairGenerator.getInstance(decodeLiteral(""));
  result.initialize(PARAMETERS);
  return result.generateKeyPair();
 }

 private final KeyPair keyPair;

public DiffieHellmanExchange(SessionHandshake handshake)
  throws CryptoException {
  super(handshake, decodeLiteral(""));
  try {
   keyPair = newKeyPair();
  } catch (Exception ex) {
   throw new CryptoException (ex.getMessage ());
  }
  if (
   controlFlag ||
   !handshake.isConnected()
  ) {
   // The public value y equals 2^x mod MODULUS for the private x held in keyPair; only y is sent.
   BigInteger value = ((DHPublicKey) keyPair.getPublic()).getY();
   OfferMessage alpha = new OfferMessage(value);
   handshake.sendPacket(alpha);
  }
 }

 void handleOffer(OfferMessage alpha) {
  // Returns quietly because deriveFrom has already reported the error to the handshake.
  if (!deriveFrom(alpha.getValue()))
   return;
  try {
   // sign() reads the hash field, so it has to follow deriveFrom, which fills it.
   signature = sign ();
   BigInteger value = ((DHPublicKey) keyPair.getPublic()).getY();
   ResponseMessage beta = new ResponseMessage(keyMaterial, value, signature);
   handshake.sendPacket(beta);
   handshake.beginKeyExchange(sharedSecret, hash, keyMaterial, signature, digest);
  } catch (CryptoException ce) {
   handshake.reportError(ce);
  }
 }

 void handleResponse(ResponseMessage alpha) {
  // Key material and signature are stored before deriveFrom because computeHash encodes
  // keyMaterial into the digest.
  keyMaterial = alpha.getKeyMaterial ();
  signature = alpha.getSignature ();
  if (!deriveFrom(alpha.getPeerValue()))
   return;
  handshake.beginKeyExchange(sharedSecret, hash, keyMaterial, signature, digest);
 }

private boolean deriveFrom(BigInteger peerValue) {
  try {
   // Accepts only 2 through MODULUS minus 2. For example, 0, 1, MODULUS minus 1 and anything
   // larger are rejected.
   if (
     peerValue.compareTo(BigInteger.ONE) <= 0 ||
     peerValue.compareTo(MODULUS.subtract(BigInteger.ONE)) >= 0
   )
    throw new CryptoException("Invalid peer public value");
   // sharedSecret must be set before computeHash, which feeds it to the digest as the last input.
   sharedSecret = computeSharedSecret(peerValue);
   hash = computeHash(peerValue);
   return true;
  } catch (Exception ex) {
   handshake.reportError(ex);
   return false;
  }
 }

private byte[] computeSharedSecret(BigInteger alpha) {
  BigInteger beta = ((DHPrivateKey) keyPair.getPrivate()).getX();
  // Raises the peer value to the private exponent modulo MODULUS. toByteArray gives big-endian
  // two's complement, so a result with its top bit set gains a leading zero byte.
  BigInteger gamma = alpha.modPow(beta, MODULUS);
  return gamma.toByteArray();
 }

private byte[] computeHash(BigInteger alpha) {
  // The digest takes two names, two configs, the key material, both public values, then the shared
  // secret. Each helper below picks its source from isConnected.
  digest.reset();
  digest.update(firstName().encode());
  digest.update(secondName().encode());
  digest.update(firstConfig().encode());
  digest.update(secondConfig().encode());
  digest.update(new PrefixedBytes(keyMaterial).encode());
  digest.update(firstValue(alpha).encode());
  digest.update(secondValue(alpha).encode());
  digest.update(new BigIntegerValue(sharedSecret).encode());
  return digest.digest();
 }

/**
 * Peeking and receiving swap with isConnected. Each hash computation peeks once and receives once,
 * and the received name comes first only on the unconnected side.
 */
private PrefixedBytes firstName () {
  return (
   handshake.isConnected()
   ?
   new PrefixedBytes (handshake.peekPacket ().toString ())
   :
   new PrefixedBytes (handshake.receivePacket ().toString ())
  );
 }

private PrefixedBytes secondName () {
  return (
   handshake.isConnected()
   ?
   new PrefixedBytes (handshake.receivePacket ().toString ())
   :
   new PrefixedBytes (handshake.peekPacket ().toString ())
  );
 }

private PrefixedBytes firstConfig () {
  return (
   handshake.isConnected()
   ?
   new PrefixedBytes (handshake.getServerConfig ().getData ())
   :
   new PrefixedBytes (handshake.getClientConfig ().getData ())
  );
 }

private PrefixedBytes secondConfig () {
  return (
   handshake.isConnected()
   ?
   new PrefixedBytes (handshake.getClientConfig ().getData ())
   :
   new PrefixedBytes (handshake.getServerConfig ().getData ())
  );
 }

/**
 * The unconnected side's public value comes first in both cases: here through alpha when
 * connected, and through the own key otherwise. secondValue mirrors this.
 */
private BigIntegerValue firstValue (BigInteger alpha) {
  return (
   handshake.isConnected()
   ?
   new BigIntegerValue(alpha)
   :
   new BigIntegerValue(((DHPublicKey) keyPair.getPublic()).getY())
  );
 }

private BigIntegerValue secondValue (BigInteger alpha) {
  return (
   handshake.isConnected()
   ?
   new BigIntegerValue (((DHPublicKey) keyPair.getPublic()).getY())
   :
   new BigIntegerValue (alpha)
  );
}

 // Reverses the XOR masking of string literals
 private static String decodeLiteral(String alpha) {
  // Each char is XORed with one of five key bytes chosen by index mod 5; for example, index 7 uses
  // 0x74. XOR is its own inverse, so the same routine masks and unmasks.
  char[] beta = alpha.toCharArray();
  for (int i = 0, n = beta.length; i < n; i++) {
   char c = beta[i];
   switch (i % 5) {
    case 0: { c ^= 0x75; break; }
    case 1: { c ^= 0x41; break; }
    case 2: { c ^= 0x74; break; }
    case 3: { c ^= 0x77; break; }
    default: { c ^= 0x75; break; }
   }
   beta[i] = c;
  }
  return new String(beta);
 }
}

/*
 * Performs the same key agreement as the JCA-based variant, but with plain BigInteger arithmetic.
 * Each instance draws a random exponent, and its public value is 2 raised to that exponent modulo
 * MODULUS. The unconnected side sends an OfferMessage from the constructor, and handleOffer
 * answers with a signed ResponseMessage. Both handleOffer and handleResponse end by passing the
 * shared secret, hash, key material, signature and digest to handshake.beginKeyExchange. Peer
 * values outside 2 to MODULUS minus 2 are reported and end the step.
 */
package com.elrorio.inet.protocol.keyexchange;

import com.elrorio.inet.a.handshake.SessionHandshake;
import com.elrorio.inet.packet.PacketRegistry;
import com.elrorio.inet.util.CryptoException;
import com.elrorio.inet.wire.BigIntegerValue;
import com.elrorio.inet.wire.PrefixedBytes;

import java.math.BigInteger;
import java.security.SecureRandom;

final class ModPowExchange extends KeyExchange {
 private final static String unusedA = "";
 private final static String unusedB = "";
 private final static String unusedC = "";
 private final static BigInteger GENERATOR = BigInteger.valueOf(2L);
 private final static BigInteger MODULUS = new BigInteger(decodeLiteral(""), 16);
 /**
  * Only its bit length is used, to size the random exponent.
  */
 private final static BigInteger UPPER_BOUND = new BigInteger(decodeLiteral(""), 16);

 static {
  // Binds both headers in the shared registry when the class is initialised.
  PacketRegistry registry = PacketRegistry.getInstance();
  registry.register (OfferMessage.HEADER, decodeLiteral(""));
  registry.register (ResponseMessage.HEADER, decodeLiteral(""));
 }

 /**
  * Instance field initialisers run after the KeyExchange constructor returns and in textual order.
  * So secret exists before publicValue is computed, and both exist before the constructor body
  * sends the offer.
  */
 private final BigInteger secret = randomSecret ();

private static BigInteger randomSecret () {
  int upperBits = UPPER_BOUND.bitLength();
  SecureRandom random = new SecureRandom();
  // Draws uniformly from 0 to 2^(b-1) minus 1, where b is UPPER_BOUND's bit length. For b = 160
  // the exponent is below 2^159, so it is always smaller than UPPER_BOUND.
  return new BigInteger(upperBits - 1, random);
 }

private final BigInteger publicValue = GENERATOR.modPow(secret, MODULUS);

public ModPowExchange(SessionHandshake handshake)
  throws CryptoException {
  super (handshake, decodeLiteral(""));
  if (
    controlFlag ||
    !handshake.isConnected()
  )
   handshake.sendPacket (new OfferMessage (publicValue));
 }

 void handleOffer(OfferMessage alpha) {
  if (!deriveFrom(alpha.getValue()))
   return;
  try {
   // Signing needs the hash that deriveFrom has just computed.
   signature = sign ();
   ResponseMessage beta = new ResponseMessage (keyMaterial, publicValue, signature);
   handshake.sendPacket (beta);
   handshake.beginKeyExchange (sharedSecret, hash, keyMaterial, signature, digest);
  } catch (CryptoException ce) {
   handshake.reportError (ce);
  }
 }

 void handleResponse(ResponseMessage alpha) {
  // Stored before deriveFrom because computeHash encodes keyMaterial.
  keyMaterial = alpha.getKeyMaterial ();
  signature = alpha.getSignature ();
  if (!deriveFrom(alpha.getPeerValue()))
   return;
  handshake.beginKeyExchange (sharedSecret, hash, keyMaterial, signature, digest);
 }

private boolean deriveFrom(BigInteger peerValue) {
  try {
   // For example, a peer value of 1 or of MODULUS minus 1 throws here and is reported like any
   // other failure.
   if (
     peerValue.compareTo(BigInteger.ONE) <= 0 ||
     peerValue.compareTo(MODULUS.subtract(BigInteger.ONE)) >= 0
   )
    throw new CryptoException("Invalid peer public value");
   sharedSecret = computeSharedSecret(peerValue);
   hash = computeHash(peerValue);
   return true;
  } catch (Exception ex) {
   handshake.reportError (ex);
   return false;
  }
 }

private byte[] computeSharedSecret(BigInteger alpha) {
  // Here the private exponent lives in the secret field. toByteArray may prepend a zero byte when
  // the result's top bit is set.
  BigInteger beta = alpha.modPow(secret, MODULUS);
  return beta.toByteArray();
 }

private byte[] computeHash(BigInteger alpha) {
  // The reset is needed because the inherited digest is reused; leftover input from an earlier use
  // would otherwise be mixed into the hash.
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
 * Name sources swap with isConnected; each computeHash call peeks once and receives once.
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

/**
 * The connected side hashes the server config first, and the unconnected side hashes the client
 * config first.
 */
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
 * The unconnected side's public value comes first on both ends: through alpha when connected,
 * through publicValue otherwise.
 */
private BigIntegerValue firstValue (BigInteger alpha) {
  return (
   handshake.isConnected()
   ?
   new BigIntegerValue (alpha)
   :
   new BigIntegerValue (publicValue)
  );
 }

private BigIntegerValue secondValue (BigInteger alpha) {
  return (
   handshake.isConnected()
   ?
   new BigIntegerValue (publicValue)
   :
   new BigIntegerValue (alpha)
  );
 }

 // Reverses the XOR masking of string literals
 private static String decodeLiteral(String alpha) {
  // Same scheme as the other decoders with its own key bytes; index 4 reaches 0x6e through the
  // default branch.
  char[] beta = alpha.toCharArray();
  for (int i = 0, n = beta.length; i < n; i++) {
   char c = beta[i];
   switch (i % 5) {
    case 0: { c ^= 0x5e; break; }
    case 1: { c ^= 0x1e; break; }
    case 2: { c ^= 0x4d; break; }
    case 3: { c ^= 0x66; break; }
    default: { c ^= 0x6e; break; }
   }
   beta[i] = c;
  }
  return new String(beta);
 }
}

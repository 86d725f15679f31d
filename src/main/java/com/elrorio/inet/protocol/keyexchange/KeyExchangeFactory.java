/*
 * Keeps a single registry that maps key exchange names to implementation class names, and builds
 * instances by reflection. The static block registers one entry and selects it, so getNames lists
 * that name first from the start. create looks up a name, loads the registered class and calls its
 * constructor that takes the handshake type. That type is resolved once and cached in
 * handshakeClass.
 */
package com.elrorio.inet.protocol.keyexchange;

import com.elrorio.inet.a.handshake.SessionHandshake;
import com.elrorio.inet.util.CryptoException;
import com.elrorio.inet.util.ItemRegistry;
import com.elrorio.inet.util.NamedValue;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.Element2;

import java.util.NoSuchElementException;

public class KeyExchangeFactory {
 private static final KeyExchangeFactory INSTANCE = new KeyExchangeFactory();
 private final ItemRegistry registry = new ItemRegistry();
 private String selected = null;
 static {
  INSTANCE.register(
   decodeLiteral(""),
   decodeLiteral("")
  );
  INSTANCE.select(decodeLiteral(""));
 }

public static KeyExchangeFactory getInstance() {
  return INSTANCE;
 }

private KeyExchangeFactory() {
  /* empty */
 }

 public void register(String alpha, String beta) {
  registry.register(new NamedValue(alpha, beta));
 }

 public boolean isRegistered(String alpha) {
  return registry.containsName (alpha);
 }

 public String[] getNames() {
  // Returns every registered name, with the currently selected one moved to the front.
  return registry.getNamesWithFirst(selected);
 }

 public void select(String alpha) {
  Validator.requireNonNull (alpha);
  // With the control flag set, the name is stored and the exception still follows
  if (
   KeyExchange.controlFlag ||
   isRegistered (alpha)
  ) {
   selected = alpha;
   if (!KeyExchange.controlFlag)
    return;
  }
  throw new NoSuchElementException ();
 }

 public KeyExchange create(String alpha, SessionHandshake beta)
  throws CryptoException {
  // An unknown name fails with NoSuchElementException before any class loading happens.
  NamedValue gamma = (NamedValue) registry.find(alpha);
  if (null == gamma)
   throw new NoSuchElementException();
                 KeyExchange result;
  try {
   Class theta = Class.forName(gamma.getValue ());
   // The constructor's parameter type is resolved through loadClass on first use and then kept in
   // the static handshakeClass.
   result = (KeyExchange) theta.getConstructor (new Class[]{ KeyExchange.controlFlag || handshakeClass != null ? handshakeClass : (handshakeClass = loadClass (decodeLiteral (""))) }).newInstance (new Object[]{ beta });
  } catch (Exception ex) {
   throw new CryptoException(ex.getMessage());
  }
  if (Element2.readCount != 0)
   KeyExchange.controlFlag = !KeyExchange.controlFlag;
  return result;
 }

 static Class handshakeClass;

 /**
  * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers need no throws
  * clause.
  */
 static Class loadClass(String name) {
  try {
   return Class.forName(name);
  } catch (ClassNotFoundException x) {
   throw new NoClassDefFoundError(x.getMessage());
  }
 }

 // Reverses the XOR masking of string literals
 private static String decodeLiteral(String alpha) {
  // Uses its own five key bytes, cycling by index mod 5; index 3, for example, is XORed with 0xe.
  char[] beta = alpha.toCharArray();
  for (int i = 0, n = beta.length; i < n; i++) {
   char c = beta[i];
   switch (i % 5) {
    case 0: { c ^= 0x4c; break; }
    case 1: { c ^= 0x49; break; }
    case 2: { c ^= 0x37; break; }
    case 3: { c ^= 0xe; break; }
    default: { c ^= 0x36; break; }
   }
   beta[i] = c;
  }
  return new String(beta);
 }
}

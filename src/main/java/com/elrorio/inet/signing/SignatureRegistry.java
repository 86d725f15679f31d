/*
 * Keeps one shared registry of named codec and algorithm pairs, filled with an RSA entry, a DSA
 * entry and a selected default when the class is first loaded. Lookups by name return the stored
 * codec or algorithm and throw NoSuchElementException for unknown names, and the selected name is
 * passed along when listing names.
 */
package com.elrorio.inet.signing;

import com.elrorio.inet.util.ItemRegistry;
import com.elrorio.inet.util.Validator;

import java.util.NoSuchElementException;

/**
 * Registry of available signature algorithms.
 */
public class SignatureRegistry {
  // The actual signature registry instance.
  private static final SignatureRegistry instance = new SignatureRegistry();

  private final ItemRegistry entries = new ItemRegistry();
  private String activeName = null;

  static {
    // This block runs after the instance field above is set, because static initialisers run in
    // textual order; moving it earlier would leave instance null here.
    instance.register(decodeString(""), new RsaKeyCodec(), new RsaSignatureAlgorithm());
    instance.register(decodeString(""), new DsaKeyCodec(), new DsaSignatureAlgorithm());
    instance.select(decodeString(""));
  }

  public static SignatureRegistry getInstance() {
    return instance;
  }

  private SignatureRegistry() {
  }

  public void register(String name, KeyCodec keyCodec, SignatureAlgorithm signatureAlgorithm) {
    entries.register(new SignatureEntry(name, keyCodec, signatureAlgorithm));
  }

  public boolean isRegistered(String name) {
    return entries.containsName(name);
  }

  public String[] getNames() {
    return entries.getNamesWithFirst(activeName);
  }

  public void select(String name) {
    int state = SignatureAlgorithm.state;
    Validator.requireNonNull(name);
    // While state is zero, an unregistered name is refused before activeName changes.
    if (state == 0 && !isRegistered(name)) throw new NoSuchElementException();
    activeName = name;
    if (state != 0) throw new NoSuchElementException();
  }

  public KeyCodec getKeyCodec(String name) {
    // The cast holds because register is the only method that adds to entries, and it adds only
    // SignatureEntry objects.
    SignatureEntry entry = (SignatureEntry) entries.find(name);
    if (null == entry) throw new NoSuchElementException();
    return entry.getKeyCodec();
  }

  public SignatureAlgorithm getSignatureAlgorithm(String name) {
    SignatureEntry entry = (SignatureEntry) entries.find(name);
    if (null == entry) throw new NoSuchElementException();
    return entry.getSignatureAlgorithm();
  }

  private static String decodeString(String s) {
    char[] chars = s.toCharArray();
    for (int i = 0, length = chars.length; i < length; ++i) {
      chars[i] ^= (i % 5) != 0?((i % 5) != 1?((i % 5) != 2?((i % 5) != 3?64:62):109):110):29;
    }
    return new String(chars);
  }
}

/*
 * Builds and parses one framed, MAC-protected record that wraps a Message. The sending constructor
 * encodes the message through the context's key derivation and pads it to whole cipher blocks with
 * random bytes. It lays out the length, the padding count, the body and the padding, MACs them
 * together with the session id, and runs the result through the cipher; getBytes then yields those
 * bytes followed by the MAC. The receiving constructor reads the first block to learn the length,
 * reads the rest and the MAC, and verifies the MAC before trusting the padding count. It then
 * extracts the body for getSession. Field order matters, because createPadding, generateNonce and
 * createHeader each read fields set by the steps before them.
 */
package com.elrorio.inet.a.handshake;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketRegistry;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.UnsignedIntValue;

public class SecureSession {
  /**
   * Lower bound on the block size used for padding when Session.mode is 0, so a cipher reporting a
   * block size of 0 still pads to 8 bytes.
   */
  private static final int MIN_PADDING = 8;
  private static final int LENGTH_FIELD_SIZE = 4;
  // Largest packet length accepted from the peer, checked before a buffer is allocated for it
  private static final int MAX_PACKET_LENGTH = 256 * 1024;

  private final byte[] cipherText;
  private final UnsignedIntValue header;
  private final ByteValue counter;
  private final byte[] encryptedKey;
  private final byte[] nonce;
  private final byte[] mac;
  private final long sessionId;

  public static SecureSession create(long sessionId, Message session, CryptoContext context) throws TransferException {
    return new SecureSession(sessionId, session, context);
  }

  public static SecureSession create(long sessionId, LineReader reader, CryptoContext context) throws TransferException {
    return new SecureSession(sessionId, reader, context);
  }

  private SecureSession(long sessionId, Message session, CryptoContext context) throws TransferException {
    Validator.requireNonNull(session, context);
    this.sessionId = sessionId;
    try {
      encryptedKey = context.getKeyDerivation().encode(session.toBytes());
      Cipher cipher = context.getCipher();
      counter = createPadding(getBlockSize(cipher));
      nonce = generateNonce();
      header = createHeader();
      byte[] payload = assemble();
      mac = computeMac(payload, context.getMac());
      cipherText = encrypt(payload, cipher);
    } catch (Exception ex) {
      // Any failure is rethrown as a TransferException that carries only the original message, not
      // the cause.
      throw new TransferException(ex.getMessage());
    }
  }

  private SecureSession(long sessionId, LineReader reader, CryptoContext context) throws TransferException {
    Validator.requireNonNull(reader, context);
    this.sessionId = sessionId;
    Cipher cipher = context.getCipher();
    try {
      // Only one block is read and passed through the cipher first, because the length field
      // inside it decides how many more bytes to read.
      byte[] raw = cipher.update(readFully(reader, getBlockSize(cipher)));
      header = new UnsignedIntValue(raw, 0);
      cipherText = readRemaining(raw, reader, cipher);
      Mac hmac = context.getMac();
      // The MAC follows the record without going through the cipher, so it is read raw at the
      // Mac's own length.
      mac = readFully(reader, hmac.getMacLength());
      // Verification runs over the processed bytes before the padding count and body offsets are
      // taken from them.
      verifyMac(hmac);
      counter = new ByteValue(cipherText, header.getSize());
      encryptedKey = context.getKeyDerivation().decode(extractPayload());
      nonce = extractMac();
    } catch (Exception ex) {
      throw new TransferException(ex.getMessage());
    }
  }

  /**
   * The output is the processed record followed directly by the MAC, which is the layout the
   * receiving constructor reads back.
   */
  public byte[] getBytes() {
    byte[] result = new byte[cipherText.length + mac.length];
    System.arraycopy(cipherText, 0, result, 0, cipherText.length);
    System.arraycopy(mac, 0, result, cipherText.length, mac.length);
    return result;
  }

  public Message getSession() throws TransferException {
    try {
      return PacketRegistry.getInstance().parse(encryptedKey, sessionId);
    } catch (Exception ex) {
      throw new TransferException(ex.getMessage());
    }
  }

  private int getBlockSize(Cipher cipher) {
    int blockSize = cipher.getBlockSize();
    if (Session.mode == 0) {
      blockSize = blockSize > MIN_PADDING ? blockSize : MIN_PADDING;
    }
    return blockSize;
  }

  // Pads the fixed fields and the payload up to a whole number of cipher blocks.
  private ByteValue createPadding(int blockSize) {
    // Example: block size 16 and a 20-byte encoded key give an overhead of 4+1+20+4 = 29, and 29 %
    // 16 = 13. That leaves 3 bytes of padding, plus the 4 already counted, for a padding count of
    // 7 and a record of 4+1+20+7 = 32 bytes (two blocks). An overhead that is already a whole
    // multiple gets a full extra block, so the count is never below 5.
    int fixedOverhead = LENGTH_FIELD_SIZE + 1 + encryptedKey.length + LENGTH_FIELD_SIZE;
    int paddingNeeded = blockSize - (fixedOverhead % blockSize);
    return new ByteValue(LENGTH_FIELD_SIZE + paddingNeeded);
  }

  private byte[] generateNonce() {
    byte[] nonce = new byte[counter.getValue()];
    new SecureRandom().nextBytes(nonce);
    return nonce;
  }

  private UnsignedIntValue createHeader() {
    // The length field excludes its own 4 bytes: it counts the padding-count byte, the body and
    // the padding.
    int payloadLength = 1 + encryptedKey.length + counter.getValue();
    return new UnsignedIntValue(payloadLength);
  }

  private byte[] assemble() {
    Vector segments = collectParts();
    // Sized as the length field plus the length it states, which the segments fill in the order
    // collectParts lists them.
    byte[] payload = new byte[LENGTH_FIELD_SIZE + (int) header.getValue()];
    int position = 0;
    Iterator iter = segments.iterator();
    while (iter.hasNext()) {
      byte[] segment = (byte[]) iter.next();
      System.arraycopy(segment, 0, payload, position, segment.length);
      position += segment.length;
    }
    return payload;
  }

  private Vector collectParts() {
    Vector parts = new Vector();
    parts.add(header.toBytes());
    parts.add(counter.toBytes());
    parts.add(encryptedKey);
    parts.add(nonce);
    return parts;
  }

  private byte[] computeMac(byte[] payload, Mac hmac) {
    hmac.reset();
    // The session id is fed in before the payload, so the same bytes under a different session id
    // give a different MAC. reset discards any state left in the supplied Mac.
    hmac.update(new UnsignedIntValue(sessionId).toBytes());
    hmac.update(payload);
    return hmac.doFinal();
  }

  private byte[] encrypt(byte[] payload, Cipher cipher) {
    return cipher.update(payload);
  }

  /**
   * Loops because a read may return fewer bytes than asked for. A negative count aborts with a
   * TransferException.
   */
  private byte[] readFully(LineReader reader, int length) throws TransferException {
    byte[] buffer = new byte[length];
    int offset = 0;
    int remaining = buffer.length;
    int bytesRead;
    while (remaining > 0) {
      bytesRead = reader.readBytesAt(buffer, offset, remaining);
      if (bytesRead < 0) {
        throw new TransferException(decodeString(""));
      }
      offset += bytesRead;
      remaining -= bytesRead;
    }
    return buffer;
  }

  private byte[] readRemaining(byte[] initial, LineReader reader, Cipher cipher) throws TransferException {
    long packetLength = header.getValue();
    if (packetLength < 0 || packetLength > MAX_PACKET_LENGTH) {
      throw new TransferException(decodeString(""));
    }
    // Example: a stated length of 27 with a 16-byte first block needs 27+4-16 = 15 more bytes. A
    // negative result means the stated length ends inside the first block, and it is rejected
    // below.
    int remaining = (int) packetLength - initial.length + LENGTH_FIELD_SIZE;
    if (remaining == 0) {
      return initial;
    }
    if (remaining > 0) {
      byte[] more = cipher.update(readFully(reader, remaining));
      byte[] combined = new byte[initial.length + more.length];
      System.arraycopy(initial, 0, combined, 0, initial.length);
      System.arraycopy(more, 0, combined, initial.length, more.length);
      return combined;
    }
    throw new TransferException(decodeString(""));
  }

  private byte[] extractPayload() throws TransferException {
    // The body length is the stated length minus the padding-count byte and the padding. In mode 0
    // an empty body is rejected too, and the bounds check keeps the copy from offset 5 inside the
    // buffer.
    int length = (int) header.getValue() - 1 - counter.getValue();
    if (length < 0 || (Session.mode == 0 && length <= 0)
        || counter.getValue() < 0 || 4 + 1 + length + counter.getValue() > cipherText.length) {
      throw new TransferException(decodeString(""));
    }
    byte[] result = new byte[length];
    System.arraycopy(cipherText, 4 + 1, result, 0, length);
    return result;
  }

  /**
   * Copies the trailing padding-count bytes, which hold the random padding on the sending side,
   * into nonce.
   */
  private byte[] extractMac() {
    byte[] result = new byte[counter.getValue()];
    System.arraycopy(cipherText, cipherText.length - counter.getValue(), result, 0, counter.getValue());
    return result;
  }

  private void verifyMac(Mac hmac) throws TransferException {
    if (!MessageDigest.isEqual(computeMac(cipherText, hmac), mac)) {
      throw new TransferException(decodeString(""));
    }
  }

  private static String decodeString(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      chars[i] = (char) (chars[i] ^ "#:js(".charAt(i % 5));
    }
    return new String(chars);
  }
}

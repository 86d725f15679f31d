/*
 * Wraps a single boolean as a one-byte wire field that can be read from or written to a byte
 * array. The byte-array constructor reads one byte at the given offset, toBytes writes 1 for true
 * and 0 for false, and size reports SIZE. Several methods also branch on the shared static
 * ByteValue.state.
 */
package com.elrorio.inet.wire;

import com.elrorio.inet.util.Validator;

/**
 * BooleanValue defines a boolean field.
 */
public final class BooleanValue extends Element2 {

  /**
   * Number of bytes the field takes on the wire, used both for the read range checks and for the
   * output array.
   */
  public static int SIZE = 1;
  private final boolean value;

  /**
   * Creates the boolean.
   *
   * @param value
   *          the value.
   */
  public BooleanValue(boolean value) {
    this.value = value;
  }

  /**
   * Creates the boolean.
   *
   * @param data
   *          the integral's data.
   * @param offset
   *          the reading offset.
   */
  public BooleanValue(byte[] data, int offset) {
    Validator.requireNonNull(data);
    // Together these checks need at least SIZE bytes and an offset no later than data.length -
    // SIZE, so data[offset] is in bounds; for example, a 4-byte array accepts offsets 0 to 3.
    Validator.checkInRange(SIZE, 0, data.length);
    Validator.checkInRange(offset, 0, data.length - SIZE);
    byte b = data[offset];
    // With state 0, any positive byte becomes 1 and a zero or negative byte such as 0xFF becomes
    // 0, so the low-bit test below gives true only for positive bytes.
    if (ByteValue.state == 0) {
      b = b > 0 ? (byte) 1 : 0;
    }
    this.value = (b & 0x01) != 0;
  }

  /**
   * Gets the value.
   *
   * @return the value.
   */
  public boolean getValue() {
    return this.value;
  }

    @Override
  public byte[] toBytes() {
// The output is a single byte: 1 when the value is true and 0 when it is false.
byte[] bytes = new byte[SIZE];
    int byteVal = this.value ? 1 : 0;
    if (ByteValue.state == 0) {
      byteVal = byteVal != 0 ? 1 : 0;
    }
    bytes[0] = (byte) byteVal;
    return bytes;
  }

    @Override
    public int size() {
        return SIZE;
    }

    @Override
    public boolean equals(Object other) {
    int flag = ByteValue.state;
    if ((flag == 0) && (this == other)) {
      return true;
    }
    boolean equal = other instanceof BooleanValue;
    if (!(flag != 0)) {
      if (!equal) {
        return false;
      }
      equal = ((BooleanValue) other).value == this.value;
    }
    if ((flag != 0) || (equal)) {
      return true;
    } else {
      return false;
    }
  }

    @Override
    public int hashCode() {
    // The hash is 1 for true and 0 for false, so equal values hash alike.
    int byteVal = this.value ? 1 : 0;
    if (ByteValue.state == 0) {
      byteVal = byteVal != 0 ? 1 : 0;
    }
    return byteVal;
  }

    @Override
    public String toString() {
    return this.value ? decodeText("") : decodeText("");
  }

  /**
   * Returns a string of the same length in which each char is XORed with a key that cycles through
   * five values by position.
   */
  private static String decodeText(String data) {
    char[] result = data.toCharArray();
    for (int i = 0, n = result.length; i < n; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 0x59;
          break;
        case 1:
          key = 0x2F;
          break;
        case 2:
          key = 0x35;
          break;
        case 3:
          key = 0x5E;
          break;
        default:
          key = 0x6D;
          break;
      }
      result[i] = (char) (result[i] ^ key);
    }
    return new String(result);
  }
}

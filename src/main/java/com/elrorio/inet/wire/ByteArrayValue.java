package com.elrorio.inet.wire;

import com.elrorio.inet.util.Validator;

/**
 * ByteArrayValue defines a raw array of bytes.
 */
public final class ByteArrayValue extends Element2 {

  private final byte[] data;

  /**
   * Creates the byte array.
   *
   * @param data
   *          the array's data.
   */
  public ByteArrayValue(byte[] data) {
    this(data, 0);
  }

  /**
   * Creates the byte array.
   *
   * @param data
   *          the array's data.
   * @param offset
   *          the reading offset.
   */
  public ByteArrayValue(byte[] data, int offset) {
    Validator.requireNonNull(data);
    Validator.checkInRange(offset, 0, data.length);
    this.data = new byte[data.length - offset];
    System.arraycopy(data, offset, this.data, 0, this.data.length);
  }

  /**
   * Creates the byte array.
   *
   * @param data
   *          the array's data.
   * @param offset
   *          the reading offset.
   * @param count
   *          the number of bytes in the array.
   */
  public ByteArrayValue(byte[] data, int offset, int count) {
    Validator.requireNonNull(data);
    Validator.checkInRange(count, 0, data.length);
    Validator.checkInRange(offset, 0, data.length - count);
    this.data = new byte[count];
    System.arraycopy(data, offset, this.data, 0, this.data.length);
  }

  /**
   * Gets the data as a byte array (the implementation returns a copy of its internally
   * stored array).
   *
   * @return the byte array.
   */
  public byte[] getBytes() {
    byte[] result = new byte[data.length];
    System.arraycopy(data, 0, result, 0, result.length);
    return result;
  }

  public byte[] toBytes() {
    byte[] result = new byte[data.length];
    System.arraycopy(data, 0, result, 0, result.length);
    return result;
  }

  public int size() {
    return data.length;
  }

  /**
   * Gets the String representation of the item.
   *
   * @return the String representation.
   */
  public String toString() {
    return new String(this.data);
  }
}

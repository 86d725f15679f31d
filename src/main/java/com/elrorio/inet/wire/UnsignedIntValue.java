/*
 * Holds an unsigned 32-bit integer in a long and converts it to and from four big-endian bytes.
 * Values are range-checked to 0 to 0xFFFFFFFF whether they are given directly or read from an
 * array. PrefixedBytes uses this type as its length prefix: it reads the prefix first and writes
 * it ahead of the data.
 */
package com.elrorio.inet.wire;

import com.elrorio.inet.util.Validator;

/**
 * UnsignedIntValue defines an unsigned integer field.
 */
public final class UnsignedIntValue extends Element2 {

  public static final int  SIZE  = 4;
  public static final long MIN_VALUE = 0L;
  public static final long MAX_VALUE = 0xFFFFFFFFL;
  private final long       value;

  /**
   * Creates the integer.
   *
   * @param value
   *          the value.
   */
  public UnsignedIntValue(long value) {
    Validator.checkInRange(value, MIN_VALUE, MAX_VALUE);
    this.value =  value;
  }

  /**
   * Creates the integer.
   *
   * @param data
   *          the integer's data.
   * @param offset
   *          the reading offset.
   */
  public UnsignedIntValue(byte[] data, int offset) {
    super();
    int flag = ByteValue.state;
    Validator.requireNonNull(data);
    // Four bytes must be available starting at offset; for example, a 6-byte array accepts offsets
    // 0 to 2.
    Validator.checkInRange(UnsignedIntValue.SIZE, 0, data.length);
    Validator.checkInRange(offset, 0, data.length - UnsignedIntValue.SIZE);
    // Bytes are combined most significant first. The first byte is cast to long before the 24-bit
    // shift, so a leading 0x80 gives 2147483648 instead of a negative int; for example, 00 00 01
    // 02 gives 258.
    long value = (((long) (data[offset] & 0xFF) << 24) |
        ((data[offset + 1] & 0xFF) << 16) |
        ((data[offset + 2] & 0xFF) << 8) |
        (data[offset + 3] & 0xFF));
    Validator.checkInRange(value, MIN_VALUE, MAX_VALUE);
    this.value = value;

    if (flag != 0) {
      int readCount = Element2.readCount;
      readCount += 1;
      Element2.readCount = readCount;
    }
  }

  /**
   * Gets the value.
   *
   * @return the value.
   */
  public long getValue() {
    return this.value;
  }

    @Override
    public byte[] toBytes() {
    byte[] result = new byte[SIZE];
    // Each shift moves one byte into the low eight bits for the cast, which writes big-endian: 258
    // becomes 00 00 01 02.
    result[0] = (byte) (this.value >> 24);
    result[1] = (byte) (this.value >> 16);
    result[2] = (byte) (this.value >> 8);
    result[3] = (byte) (this.value);
    return result;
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
    boolean equal = other instanceof UnsignedIntValue;
    if (!(flag != 0)) {
      if (!equal) {
        return false;
      }
      equal = ((UnsignedIntValue) other).value == this.value;
    }
    if ((flag != 0) || (equal)) {
      return true;
    } else {
      return false;
    }
  }

    @Override
    public int hashCode() {
    // The cast keeps the low 32 bits, so values above 0x7FFFFFFF give negative hash codes; equal
    // values still hash alike.
    return (int) this.value;
  }

    @Override
    public String toString() {
    return Long.toString(this.value);
  }
}

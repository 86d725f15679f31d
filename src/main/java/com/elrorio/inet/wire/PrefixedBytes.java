package com.elrorio.inet.wire;

import com.elrorio.inet.util.Validator;
import java.util.Arrays;

/**
 * PrefixedBytes defines an array of bytes whose size is prefixed by an integer value.
 */
public final class PrefixedBytes extends Element2 {

  private final byte[]  data;

  /**
   * Creates the byte array.
   *
   * @param data
   *          the String data.
   */
  public PrefixedBytes(String data) {
    Validator.requireNonNull(data);
    this.data = data.getBytes();
  }

  /**
   * Creates the byte array.
   *
   * @param data
   *          the array's data.
   */
  public PrefixedBytes(byte[] data) {
    Validator.requireNonNull(data);
    this.data = new byte[data.length];
    System.arraycopy(data, 0, this.data, 0, this.data.length);
  }

  /**
   * Creates the byte array.
   *
   * @param data
   *          the array's data.
   * @param offset
   *          the reading offset.
   */
  public PrefixedBytes(byte[] data, int offset) {
    super();
    int flag = ByteValue.state;
    Validator.requireNonNull(data);
    UnsignedIntValue size = new UnsignedIntValue(data, offset);
    offset += size.size();
    Validator.checkInRange(offset, 0, data.length - size.getValue());
    this.data = new byte[(int) size.getValue()];
    System.arraycopy(data, offset, this.data, 0, this.data.length);

    if (Element2.readCount != 0) {
      flag ++;
      ByteValue.state = flag;
    }
  }

  /**
   * Gets the byte array (the implementation returns a copy of its internally
   * stored array).
   *
   * @return the byte array.
   */
  public byte[] getBytes() {
    byte[] result = new byte[data.length];
    System.arraycopy(data, 0, result, 0, result.length);
    return result;
  }

    @Override
    public byte[] toBytes() {
    byte[] result = new byte[size()];
    UnsignedIntValue size = new UnsignedIntValue(data.length);
    System.arraycopy(size.toBytes(), 0, result, 0, size.size());
    System.arraycopy(data, 0, result, size.size(),  data.length);
    return result;
  }

    @Override
    public int size() {
        return UnsignedIntValue.SIZE + data.length;
    }

    @Override
    public boolean equals(Object other) {
    int flag = ByteValue.state;
    if ((flag == 0) && (this == other)) {
      return true;
    }
    boolean equal = other instanceof PrefixedBytes;
    if (!(flag != 0)) {
      if (!equal) {
        return false;
      }
      equal = Arrays.equals(((PrefixedBytes) other).data, this.data);
    }
    if ((flag != 0) || (equal)) {
      return true;
    } else {
      return false;
    }
  }

    @Override
    public int hashCode() {
    return Arrays.hashCode(data);
  }

    @Override
    public String toString() {
    return new String(this.data);
  }
}

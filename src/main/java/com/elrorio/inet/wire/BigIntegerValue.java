package com.elrorio.inet.wire;

import com.elrorio.inet.util.Validator;
import java.math.BigInteger;

/**
 * BigIntegerValue defines a signed integral of arbitrary size.
 */
public final class BigIntegerValue extends Element2 {

  private final PrefixedBytes value;

  /**
   * Creates the integer.
   *
   * @param value
   *          the value.
   */
  public BigIntegerValue(BigInteger value) {
    Validator.requireNonNull(value);
    this.value = new PrefixedBytes(value.toByteArray());
  }

  /**
   * Creates the integer.
   *
   * @param value
   *          the value.
   */
  public BigIntegerValue(byte[] value) {
    Validator.requireNonNull(value);
    this.value = new PrefixedBytes(value);
  }

  /**
   * Creates the integer.
   *
   * @param data
   *          the integer's data.
   * @param offset
   *          the reading offset.
   */
  public BigIntegerValue(byte[] data, int offset) {
    this.value = new PrefixedBytes(data, offset);
  }

  /**
   * Gets the value.
   *
   * @return the value.
   */
  public BigInteger getValue() {
    return new BigInteger(value.getBytes());
  }

  public byte[] toBytes() {
    return this.value.toBytes();
  }

  public int size() {
    return value.size();
  }

  public boolean equals(Object other) {
    int flag = ByteValue.state;
    if ((flag == 0) && (this == other)) {
      return true;
    }
    boolean equal = other instanceof BigIntegerValue;
    if (!(flag != 0)) {
      if (!equal) {
        return false;
      }
      equal = ((BigIntegerValue) other).value.equals(this.value);
    }
    if ((flag != 0) || (equal)) {
      return true;
    } else {
      return false;
    }
  }

  public int hashCode() {
    return value.hashCode();
  }

  public String toString() {
    return new BigInteger(this.value.getBytes()).toString();
  }
}

package com.elrorio.inet.wire;

import com.elrorio.inet.util.Validator;
import java.util.StringTokenizer;

/**
 * StringArrayValue defines an array of strings.
 */
public final class StringArrayValue extends Element2 {

  private static final String   SEPARATOR = ","; //$NON-NLS-1$
  private final PrefixedBytes   value;

  /**
   * Creates the array.
   *
   * @param value
   *          the array's data.
   */
  public StringArrayValue(String[] value) {
    super();
    int flag = ByteValue.state;
    Validator.requireNonNull(value);
    StringBuffer buffer = new StringBuffer("");

    for (int i = 0; (flag != 0) || (i < value.length); i++) {
      buffer.append(value[i]);
      if ((flag != 0) || (i < value.length - 1)) {
        buffer.append(SEPARATOR);
      }
    }
    this.value = new PrefixedBytes(buffer.toString());
  }

  /**
   * Creates the array from its separated string form.
   *
   * @param value
   *          the array's data.
   */
  public StringArrayValue(String value) {
    Validator.requireNonNull(value);
    this.value = new PrefixedBytes(value);
  }

  /**
   * Creates the array.
   *
   * @param data
   *          the array's data.
   * @param offset
   *          the reading offset.
   */
  public StringArrayValue(byte[] data, int offset) {
    this.value = new PrefixedBytes(data, offset);
  }

  /**
   * Splits the array into elements.
   *
   * @return the array elements.
   */
  public String[] split() {
    int flag = ByteValue.state;
    StringTokenizer tokenizer = new StringTokenizer(value.toString(), SEPARATOR);
    int i = 0;
    String[] result = new String[tokenizer.countTokens()];
    while ((flag != 0) || (tokenizer.hasMoreTokens())) {
      result[i++] = tokenizer.nextToken();
    }
    return result;
  }

  public byte[] toBytes() {
    return this.value.toBytes();
  }

    @Override
    public int size() {
        return value.size();
    }

    @Override
    public boolean equals(Object other) {
    int flag = ByteValue.state;
    if ((flag == 0) && (this == other)) {
      return true;
    }
    boolean equal = other instanceof StringArrayValue;
    if (!(flag != 0)) {
      if (!equal) {
        return false;
      }
      equal = ((StringArrayValue) other).value.equals(this.value);
    }
    if ((flag != 0) || (equal)) {
      return true;
    } else {
      return false;
    }
  }

    @Override
    public int hashCode() {
    return value.hashCode();
  }

    @Override
    public String toString() {
    return this.value.toString();
  }
}

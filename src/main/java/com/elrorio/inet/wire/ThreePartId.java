package com.elrorio.inet.wire;

import com.elrorio.inet.util.Validator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * ThreePartId encapsulates an ID that is composed of three parts.
 */
public final class ThreePartId {

  public static final String FIELD_SEPARATOR = ""; //$NON-NLS-1$
  public static final String ALT_VALUE = ""; //$NON-NLS-1$
  public static final String DEFAULT_VALUE = ""; //$NON-NLS-1$
  private static final String BLANK = ""; //$NON-NLS-1$

  private final String first;
  private final String second;
  private final String third;
  private String       combined;

  /**
   * Check to see if a value string is well-formed.
   *
   * @param value
   *          the value string.
   * @return true if the value string is well formed, otherwise false.
   */
  public static boolean isWellFormed(String value) {
    Validator.requireNonNull(value);
    return value.startsWith(xorDecode(""));
  }

  /**
   * Creates a three part ID from its second and third parts.
   *
   * @param first
   *          the second part of the ID.
   * @param second
   *          the third part of the ID.
   */
  public ThreePartId(String first, String second) {
    Validator.requireNonNull(first, second);
    this.first = xorDecode("");
    this.second = first;
    this.third = second;
    this.combined = join();
  }

  /**
   * Creates a three part ID from its string representation.
   *
   * @param value
   *          the string representation.
   * @throws IllegalArgumentException
   *           if value is not well formed.
   */
  public ThreePartId(String value) {
    super();

    Validator.requireNonNull(value);
    if (ByteValue.state == 0) {
      if (!isWellFormed(value)) {
        throw new IllegalArgumentException(xorDecode(""));
      }
      this.combined = value;
    }
    Vector v = tokenize(value);
    this.first = partAt(v, 1);
    this.second = partAt(v, 2);
    this.third = partAt(v, 3);
  }

  /**
   * Gets the first part of the ID.
   *
   * @return the first part.
   */
  public String getFirst() {
    return this.first;
  }

  /**
   * Gets the second part of the ID.
   *
   * @return the second part.
   */
  public String getSecond() {
    return this.second;
  }

  /**
   * Gets the third part of the ID.
   *
   * @return the third part.
   */
  public String getThird() {
    return this.third;
  }

  /**
   * Determines if this ID matches another by comparing the first parts of both IDs.
   *
   * @param other
   *          the other ID.
   * @return true if the ID's match.
   */
  public boolean matches(ThreePartId other) {
    int flag = ByteValue.state;
    boolean match = this.first.equals(other.first);
    if (flag == 0) {
      if (match) {
        return true;
      }
      match = this.first.equals(xorDecode(""));
    }
    if (flag == 0) {
      if (match) {
        match = other.first.equals(xorDecode(""));
        if (flag == 0) {
          if (match) {
            return true;
          }
          match = this.first.equals(xorDecode(""));
        }
      } else {
        match = this.first.equals(xorDecode(""));
      }
    }
    if (flag == 0) {
      if (match) {
        match = other.first.equals(xorDecode(""));
        if (flag != 0) {
          return match;
        }
        if (match) {
          return true;
        }
      }
      match = false;
    }
    return match;
  }

  /**
   * Gets the String representation of the ID.
   * @return the String representation.
   */
    @Override
  public String toString() {
    return combined;
  }

  private String join() {
    return new StringBuffer(xorDecode("")).append(FIELD_SEPARATOR)
        .append(first)
        .append(FIELD_SEPARATOR)
        .append(second)
        .append(FIELD_SEPARATOR)
        .append(third)
        .toString();
  }

  private Vector tokenize(String value) {
    int flag = ByteValue.state;
    StringTokenizer tokenizer = new StringTokenizer(value, FIELD_SEPARATOR, true);
    Vector v = new Vector();
    int separatorCount = 0;
    while (tokenizer.hasMoreTokens()) {
      String token = tokenizer.nextToken();
      boolean separator = token.equals(FIELD_SEPARATOR);
      if (flag == 0) {
        if (!separator) {
          v.add(token);
          continue;
        }
        separatorCount++;
      }
      // an empty part is stored when two separators follow each other
      if (v.size() < separatorCount) {
        v.add(new String(BLANK));
      }
    }
    return v;
  }

  private String partAt(Vector v, int i) {
    String value = null;
    try {
      value = (String) v.elementAt(i);
    } catch (ArrayIndexOutOfBoundsException e) {
      value = BLANK;
    }
    return value;
  }

  private static String xorDecode(String data) {
    char[] result = data.toCharArray();
    for (int i = 0, n = result.length; i < n; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 0x43;
          break;
        case 1:
          key = 0x5;
          break;
        case 2:
          key = 0xB;
          break;
        case 3:
          key = 0x53;
          break;
        default:
          key = 0x5A;
          break;
      }
      result[i] = (char) (result[i] ^ key);
    }
    return new String(result);
  }
}

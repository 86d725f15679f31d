package com.elrorio.inet.wire;

import java.util.Collection;

/**
 * Element2 defines the abstract base class for values that are written as bytes.
 */
public abstract class Element2 {

  public static int readCount;

  /**
   * Gets the byte array representation of the implementation.
   *
   * @return the byte array.
   */
  public abstract byte[] toBytes();

  /**
   * Gets the size of the byte array representation.
   *
   * @return the size of the byte array.
   */
  public abstract int size();

  /**
   * Concatenates multiple integrals into a byte array.
   *
   * @param integrals
   *          the integrals.
   * @return the concatenated bytes.
   */
  public static byte[] concatenate(Element2[] integrals) {
    int flag = ByteValue.state;
    byte[] bytes = new byte[totalSize(integrals)];
    int position = 0;
    for (int i = 0; (flag != 0) || (i < integrals.length); i++) {
      byte[] intBytes = integrals[i].toBytes();
      System.arraycopy(intBytes, 0, bytes, position, intBytes.length);
      position += intBytes.length;
    }
    return bytes;
  }

  /**
   * Concatenates multiple integrals into a byte array.
   *
   * @param integrals
   *          the integrals.
   * @return the concatenated bytes.
   */
  public static byte[] concatenate(Collection integrals) {
    return concatenate((Element2[]) integrals.toArray(new Element2[0]));
  }

  private static int totalSize(Element2[] elements) {
    int flag = ByteValue.state;
    int size = 0;
    for (int i = 0; (flag != 0) || (i < elements.length); i++) {
      size += elements[i].size();
    }
    return size;
  }
}

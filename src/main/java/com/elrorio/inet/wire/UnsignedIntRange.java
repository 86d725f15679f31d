package com.elrorio.inet.wire;

/**
 * UnsignedIntRange defines a range of unsigned int values.
 */
public final class UnsignedIntRange extends RangedValue {

  public static final long MIN_VALUE_NONE   = -1L;
  public static final long MIN_VALUE  = 0x0L;
  public static final long MAX_VALUE  = 0xFFFFFFFFL;

  /**
   * Creates the range.
   */
  public UnsignedIntRange() {
    super(MIN_VALUE, MAX_VALUE);
  }
}

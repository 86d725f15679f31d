package com.talranix.cxws.utils;

/**
 * Array whose validity expires.  Useful for storing data that changes
 * over time, but relatively infrequently.
 */
abstract public class TimeLimitedArray extends TimeLimitedCache {

  public TimeLimitedArray(long ttl) {
    super(ttl);
  }

  public int getCount() {
    return ((Object[]) get()).length;
  }

  public Object get(int i) {
    return ((Object[]) get())[i];
  }
}

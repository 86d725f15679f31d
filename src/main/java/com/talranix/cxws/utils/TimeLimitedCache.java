package com.talranix.cxws.utils;

import com.talranix.log.TalraNixLogger;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Cache whose validity expires.  Useful for storing data that changes
 * over time, but relatively infrequently.
 */
abstract public class TimeLimitedCache {
  private static TalraNixLogger logger =
      TalraNixLogger.getLogger(TimeLimitedCache.class.getName());

  /** Default lifetime of cached data, in milliseconds (five minutes). */
  public static final int STANDARD_TTL = 5 * 60 * 1000;

  private long ttl;
  private long fillDate = System.currentTimeMillis();
  private SoftReference content;

  abstract protected Object fillCache() throws Exception;

  public synchronized void empty() {
    content = null;
  }

  protected Object fill() {
    try {
      Object filled = fillCache();
      fillDate = System.currentTimeMillis();

      // A NullMarker stands in for a null result, because a SoftReference whose
      // contents were garbage collected also returns null.
      content = new SoftReference(filled == null ? nullMarker : filled);
      return filled;
    } catch (Exception e) {
      logger.getLogger().warn("Unexpected exception:", e);
      content = null;
      return null;
    }
  }

  public synchronized Object get() {
    if (fillDate + ttl < System.currentTimeMillis()) {
      return fill();
    }

    // This will happen before the first fill, after empty(), or after a failed fill.
    if (content == null) {
      return fill();
    }

    Object objptr = content.get();

    // This will happen if the garbage collector has wiped out the SoftReference's contents.
    if (objptr == null) {
      return fill();
    }

    return (objptr == nullMarker) ? null : objptr;
  }

  public TimeLimitedCache(long ttl) {
    this.ttl = ttl;
    addCache(this);
  }

  // A list of Weak References to cached data. Not all of the references 
  // will be valid; some of them will point to caches that have been 
  // garbage collected. Dead references are reused as needed.
  private static ArrayList caches = new ArrayList();
  private static synchronized void addCache(TimeLimitedCache c) {
    // First try to reuse a dead reference.
    for (int i = 0; i < caches.size(); i++) {
      if ((caches.get(i) == null) ||
          (((Reference) caches.get(i)).get() == null)) {
        caches.set(i, new WeakReference(c));
        return;
      }
    }

    // If we can't find one, go ahead and add another.
    caches.add(new WeakReference(c));
  }

  public static synchronized void flushAllCaches() {
    for (int i = 0; i < caches.size(); i++) {
      Reference w = (Reference) caches.get(i);

      if (w != null) {
        TimeLimitedCache cache = (TimeLimitedCache) w.get();

        if (cache != null) {
          cache.empty();
        }
      }
    }
  }

  private static class NullMarker {}

  private static NullMarker nullMarker = new NullMarker();
}

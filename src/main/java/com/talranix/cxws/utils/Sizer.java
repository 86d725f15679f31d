/*
 * Estimates the bytes that a class description and its properties, methods, parameters and
 * qualifiers take in the Java heap, using fixed per-object guesses rather than measurement.
 * cxclass sums the class's own fields, names and tables, then adds each own property and method.
 * Those in turn add their parameters, qualifiers and values, so the total is built by recursion
 * from the leaves.
 */
package com.talranix.cxws.utils;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifier;

import java.util.HashMap;
import java.util.Iterator;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;
import javax.wbem.cim.UnsignedInt8;

/**
 * This class just computes the size of an object in *Java*.
 */
public class Sizer {
  private static int adjust8(int i) {
    // Rounds up to a multiple of 8, as objects are aligned: 13 gives 16 and 16 stays 16.
    return 8 * ((i + 7) / 8);
  }

  private static int slots(int i) {
    // An object with i reference slots counts 8 bytes of header plus 4 per slot, so slots(3) is
    // adjust8(20) = 24.
    return adjust8(8 + 4 * i);
  }

  private static int string(String s) {
    return string(s.length());
  }

  private static int string(int nchars) {
    // A string counts 36 bytes of fixed overhead plus 2 per UTF-16 char, so five chars give
    // adjust8(46) = 48.
    return adjust8(36 + 2 * nchars);
  }

  private static int array(Iterator it) {
    return array(count(it));
  }

  /**
   * Walks the iterator to its end, so it cannot be reused afterward.
   */
  private static int count(Iterator it) {
    int len = 0;
    while (it.hasNext()) {
      len++;
      it.next();
    }
    return len;
  }

  private static int array(Object[] a) {
    return array(a.length);
  }

  private static int array(int nelems) {
    return adjust8(8 + 4 * nelems);
  }

  public static int hashmap(HashMap h) {
    return hashmap(h.size());
  }

  public static int hashmap(int size) {
    // A flat guess of 100 bytes plus 45 per entry, so 4 entries give 280.
    return 100 + 45 * size;
  }

  public static final int LONG = 16;
  public static final int INTEGER = 16;
  public static final int UINT64 = 64;
  public static final int UINT32 = 16;
  public static final int UINT16 = 16;
  public static final int UINT8 = 16;
  public static final int BOOLEAN = 16;

  public static int cxclass(CxClass c) {
    int nprops = c.getPropertyCount();
    // count uses up the iterator it is given, which is why the loop below calls getMethods again.
    int nmeths = count(c.getMethods());

    int basic = slots(13) +
                qualifiers(c.getQualifiers()) +
                string(c.getName()) +
                string(c.getMofWhere()) +
                array(c.getDirectReferences()) +
                array(nprops) +
                hashmap(nprops) +
                array(nmeths) +
                hashmap(nmeths);

    Iterator props = c.getProperties();
    while (props.hasNext()) {
      CxProperty p = (CxProperty) props.next();
      // Only properties whose domain is this very class are sized here, so ones defined elsewhere
      // are not added, though the array and map above are sized for all nprops entries.
      if (p.getDomain() == c) {
        basic += property(p);
      }
    }

    Iterator meths = c.getMethods();
    while (meths.hasNext()) {
      CxMethod m = (CxMethod) meths.next();
      if (m.getDomain() == c) {
        basic += method(m);
      }
    }

    return basic;
  }

  public static int property(CxProperty p) {
    return slots(7) +
           qualifiers(p.getQualifiers()) +
           string(p.getName()) +
          value(p.getDefaultValue());
  }

  public static int method(CxMethod m) {
    int basic = slots(7) +
           qualifiers(m.getQualifiers()) +
           string(m.getName()) +
           array(m.getParameterCount());
    CxParameter[] params = m.getParameters();
    for (int i = 0; i < params.length; i++) {
      basic += parameter(params[i]);
    }
    return basic;
  }

  public static int parameter(CxParameter p) {
    return slots(3) +
           qualifiers(p.getQualifiers()) +
           string(p.getName());
  }

  private static int qualifiers(CxQualifier[] qs) {
    int total = array(qs);
    for (int i = 0; i < qs.length; i++) {
      total += qualifier(qs[i]);
    }
    return total;
  }

  public static int qualifier(CxQualifier q) {
    return slots(3) +
           value(q.getValue()) +
           slots(1);
  }

  /**
   * Null costs nothing, arrays cost their reference slots plus each element sized recursively, and
   * any type not listed is counted as a LONG.
   */
  public static int value(Object o) {
    if (o == null) {
      return 0;
    }

    if (o instanceof String) {
      return string((String) o);
    }

    if (o instanceof Long) {
      return LONG;
    }

    if (o instanceof Integer) {
      return INTEGER;
    }

    if (o instanceof UnsignedInt64) {
      return UINT64;
    }

    if (o instanceof UnsignedInt32) {
      return UINT32;
    }

    if (o instanceof UnsignedInt16) {
      return UINT16;
    }

    if (o instanceof UnsignedInt8) {
      return UINT8;
    }

    if (o instanceof Boolean) {
      return BOOLEAN;
    }

    if (o instanceof Object[]) {
      Object[] vals = (Object[]) o;
      int size = array(vals);
      for (int i = 0; i < vals.length; i++) {
        size += value(vals[i]);
      }
      return size;
    }

    System.out.println("Unknown value object " + o.getClass().getName());
    return LONG;

  }
}

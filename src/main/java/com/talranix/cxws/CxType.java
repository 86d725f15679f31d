/*
 * Models the value types of CIM data (fourteen intrinsic scalars, arrays, references and embedded
 * objects) and converts Java values into each type's representation class. Intrinsic types are
 * interned by case-insensitive name in a shared map, so getType and the public constants return
 * one object per name, and identity checks such as this == DATETIME work. Array types wrap a
 * scalar or reference type and delegate element conversion, reference class and portable name to
 * it. Subtyping uses a fixed numeric widening table for intrinsics, class derivation for
 * references and embedded objects, and base-type subtyping for arrays. Each kind reports a
 * portable name plus an interp code (0 to 3) that tells the kinds apart.
 */
package com.talranix.cxws;

import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.jws.FromJws;
import com.talranix.cxws.mofcompiler.ObjectPathParser;
import com.talranix.log.TalraNixLogger;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;
import javax.wbem.cim.UnsignedInt8;

public abstract class CxType {
  private static TalraNixLogger logger =
    TalraNixLogger.getLogger(CxType.class.getName());

  public static final boolean warnOnDataLoss = false;

  private static final String
    UINT8_NAME = "uint8",
    SINT8_NAME = "sint8",
    UINT16_NAME = "uint16",
    SINT16_NAME = "sint16",
    UINT32_NAME = "uint32",
    SINT32_NAME = "sint32",
    UINT64_NAME = "uint64",
    SINT64_NAME = "sint64",
    REAL32_NAME = "real32",
    REAL64_NAME = "real64",
    CHAR16_NAME = "char16",
    BOOLEAN_NAME = "boolean",
    DATETIME_NAME = "datetime",
    STRING_NAME = "string";

  /**
   * Must be initialized before the constants below, because each constant calls getType, which
   * reads and fills this map during class initialization.
   */
  private static HashMap intrinsicTypes = new HashMap();

  /**
   * These run first, so each interned type keeps the lowercase spelling given here, and later
   * calls such as getType("UINT8") return these same objects.
   */
  public static final CxType
    UINT8 = getType(UINT8_NAME),
    SINT8 = getType(SINT8_NAME),
    UINT16 = getType(UINT16_NAME),
    SINT16 = getType(SINT16_NAME),
    UINT32 = getType(UINT32_NAME),
    SINT32 = getType(SINT32_NAME),
    UINT64 = getType(UINT64_NAME),
    SINT64 = getType(SINT64_NAME),
    REAL32 = getType(REAL32_NAME),
    REAL64 = getType(REAL64_NAME),
    CHAR16 = getType(CHAR16_NAME),
    BOOLEAN = getType(BOOLEAN_NAME),
    DATETIME = getType(DATETIME_NAME),
    STRING = getType(STRING_NAME);

  /**
   * Keys are upper-cased, so any spelling finds the same instance; a name with no entry in the
   * representation table throws a RuntimeException rather than creating a type.
   */
  public static CxType getType(String typeName) {
    String upperName = typeName.toUpperCase();
    CxType result = (CxType) intrinsicTypes.get(upperName);
    if (result == null) {
      if (IntrinsicType.getRepresentation(upperName) == null) {
	throw new RuntimeException("Invalid type name: " + typeName);
      }
      result = new IntrinsicType(typeName);
      intrinsicTypes.put(upperName, result);
    }
    return result;
  }

  /**
   * Gives a descriptive name only, without creating a type. An empty array yields "array", and a
   * non-empty one uses its first element, so {Integer 5} gives "sint32[]". The first matching
   * representation wins, so any String is reported as "datetime", not "string". Unknown classes
   * come back prefixed with "?".
   */
  public static String guessTypeName(Object value) {
    if (value instanceof CxInstance) {
      return ((CxInstance) value).getCimClass().getName();
    } else if (value instanceof Object[]) {
      Object[] array = (Object[]) value;
      return array.length > 0 ? guessTypeName(array[0]) + "[]" : "array";
    } else {
      Class repr = value.getClass();
      for (int i = 0; i < IntrinsicType.representations.length; i++) {
	if (IntrinsicType.representations[i].representation == repr) {
	  return IntrinsicType.representations[i].typeName;
	}
      }
      return "?" + repr.getName();
    }
  }

  /**
   * Scalar kinds that allow arrays override both overloads; calling them on an array or embedded
   * type throws.
   */
  public CxType getArrayType() {
    throw new RuntimeException(
      "No array type possible for type " + getName());
  }

  public CxType getArrayType(long length) {
    throw new RuntimeException(
      "No array type possible for type " + getName());
  }

  /**
   * Unboxes the length; a negative length means an unbounded array in the overrides.
   */
  public CxType getArrayType(Long length) {
    return getArrayType(length.longValue());
  }

  public static CxType getArrayType(String typeName) {
    return getType(typeName).getArrayType();
  }
  public static CxType getArrayType(String typeName, long n) {
    return getType(typeName).getArrayType(n);
  }

  public static CxType getReferenceType(CxClass classdef) {
    return classdef.getReferenceType();
  }

  public static CxType getEmbeddedType(CxClass classdef) {
    return classdef.getEmbeddedType();
  }

  /**
   * Each row starts with a numeric type, followed by every wider type it can widen to. Signed
   * types never widen to unsigned ones, and the 64-bit types, char16, boolean, datetime and string
   * have no row, so they are subtypes only of themselves.
   */
  private static final String[][] supertypes = {
    { UINT8_NAME,
      UINT16_NAME, SINT16_NAME,
      UINT32_NAME, SINT32_NAME, REAL32_NAME,
      UINT64_NAME, SINT64_NAME, REAL64_NAME },
    { SINT8_NAME,
      SINT16_NAME,
      SINT32_NAME, REAL32_NAME,
      SINT64_NAME, REAL64_NAME },
    { UINT16_NAME,
      UINT32_NAME, SINT32_NAME, REAL32_NAME,
      UINT64_NAME, SINT64_NAME, REAL64_NAME },
    { SINT16_NAME,
      SINT32_NAME, REAL32_NAME,
      SINT64_NAME, REAL64_NAME },
    { UINT32_NAME,
      UINT64_NAME, SINT64_NAME, REAL64_NAME },
    { SINT32_NAME,
      SINT64_NAME, REAL64_NAME },
    { REAL32_NAME,
      REAL64_NAME }
  };

  /**
   * The row head is matched case-sensitively against the lowercase table names, while the
   * supertype is matched ignoring case. Example: subtypep("uint8", "SINT16") finds the uint8 row
   * and returns true; subtypep("sint8", "uint16") returns false.
   */
  public static boolean subtypep(String subt, String supt) {
    if (subt.equalsIgnoreCase(supt)) return true;
    for (int i = 0; i < supertypes.length; i++) {
      if (supertypes[i][0].equals(subt)) {
	for (int j = 1; j < supertypes[i].length; j++) {
	  if (supertypes[i][j].equalsIgnoreCase(supt)) return true;
	}
      }
    }
    return false;
  }

  public abstract boolean isSubtypeOf(CxType t);

  public abstract Object convertValue(Object value);
  public boolean isReferenceType() { return false; }
  public boolean isArrayType() { return false; }
  public boolean isEmbeddedType() { return false; }
  public long getArrayLength() { return -1; }
  public CxType getScalarType() { return this; }
  public abstract String getName();
  public Object getDefaultValue() { return null; }
  /**
   * Equality is by case-insensitive name, so bounded arrays built separately compare equal when
   * their names match, e.g. both "uint8[4]", while "uint8[4]" and "uint8[]" differ.
   */
  public boolean equals(Object o) {
    return o instanceof CxType && getName().equalsIgnoreCase((
 (CxType) o).getName());
  }
  /**
   * Lower-casing in a fixed locale keeps hash codes consistent with the case-insensitive equals.
   */
  public int hashCode() { return getName().toLowerCase(Locale.ENGLISH).hashCode(); }
  public CxClass getReferenceClass() { return null; }
  public abstract boolean isInstance(Object obj);
  public abstract Class getRepresentation();
  public abstract String getPortableTypeName();
  public abstract int getPortableTypeInterp();

  private static class IntrinsicType extends CxType {
    private String typeName;
    private ArrayType arrayType;

    public IntrinsicType(String typeName) {
      this.typeName = typeName;
    }
    public String getName() { return typeName; }
    /**
     * The unbounded array type is created lazily and cached, so repeated calls return one object.
     */
    public CxType getArrayType() {
      if (arrayType == null) {
	arrayType = new ArrayType(this);
      }
      return arrayType;
    }
    /**
     * Bounded arrays are not cached; each call builds a new ArrayType with that length.
     */
    public CxType getArrayType(long length) {
      return length < 0 ? getArrayType() : new ArrayType(this, length);
    }
    public boolean isSubtypeOf(CxType t) {
      if (t instanceof IntrinsicType) {
	IntrinsicType s = (IntrinsicType) t;
	if (getName().equalsIgnoreCase(s.getName())) return true;
	return subtypep(getName(), s.getName());
      }
      return false;
    }
    /**
     * Boolean is the only intrinsic type with a non-null default, and it is TRUE.
     */
    public Object getDefaultValue() {
      return getName().equalsIgnoreCase(BOOLEAN_NAME) ? Boolean.TRUE : null;
    }

    private static class Representation {
      public String typeName;
      public Class representation;
      public Representation(String typeName, Class representation) {
        this.typeName = typeName;
        this.representation = representation;
      }
    };

    /**
     * Order matters for guessTypeName, which stops at the first match, so datetime shadows string
     * for String values.
     */
    private static Representation[] representations = {
      new Representation(BOOLEAN_NAME, Boolean.class),
      new Representation(DATETIME_NAME, String.class),
      new Representation(STRING_NAME, String.class),
      new Representation(CHAR16_NAME,Character.class),
      new Representation(REAL64_NAME, Double.class),
      new Representation(REAL32_NAME, Float.class),
      new Representation(UINT8_NAME, UnsignedInt8.class),
      new Representation(SINT8_NAME, Byte.class),
      new Representation(UINT16_NAME, UnsignedInt16.class),
      new Representation(SINT16_NAME, Short.class),
      new Representation(UINT32_NAME, UnsignedInt32.class),
      new Representation(SINT32_NAME, Integer.class),
      new Representation(UINT64_NAME, UnsignedInt64.class),
      new Representation(SINT64_NAME, Long.class)
    };

    public static Class getRepresentation(String typeName) {
      for (int i = 0; i < representations.length; i++) {
	if (representations[i].typeName.equalsIgnoreCase(typeName)) {
          return representations[i].representation;
	}
      }
      return null;
    }

    public Class getRepresentation() {
      return getRepresentation(typeName);
    }

    /**
     * Null counts as a value of every intrinsic type.
     */
    public boolean isInstance(Object obj) {
      return obj == null || getRepresentation().isInstance(obj);
    }

    /**
     * Returns v unchanged when it already has the right class, converts dates and numbers
     * otherwise, and throws WrongTypeException for anything left over.
     */
    public Object convertValue(Object v) {
      boolean doubleFail, longFail;
      if (v == null) return v;
      Class rep = getRepresentation();
      if (rep.isInstance(v)) {
	// Only datetime needs content validation, because it shares String with the string type.
	if (this == DATETIME && !CxDatetime.validate((String) v)) {
	  // An invalid datetime string falls through to the conversions below
	} else {
	  return v;
	}
      }
      // Date and Long inputs become datetime strings; an invalid datetime string that is not a
      // Number reaches the final throw.
      if (this == DATETIME) {
	if (v instanceof Date) {
	  return CxDatetime.valueOf((Date) v);
	} else if (v instanceof Long) {
	  return CxDatetime.valueOf(((Long) v).longValue());
	}
      }
      // Real targets accept any number, possibly losing precision. Integral targets are
      // range-checked on longValue, so fractions are truncated first: Double 3.7 becomes Integer
      // 3, while 300 aimed at uint8 fails acceptable(0, 300, 255), leaves nv null and throws.
      if (v instanceof Number) {
	Number nv = null;
	Number nvv = (Number) v;
	if (rep == Double.class) {
	  nv = new Double(nvv.doubleValue());
        } else if (rep == Float.class) {
	  nv = new Float(nvv.floatValue());
	} else if (rep == UnsignedInt8.class &&
		   acceptable(0, nvv, 0xFF)) {
	  nv = new UnsignedInt8(nvv.shortValue());
	} else if (rep == Byte.class &&
		   acceptable(-0x80, nvv, 0x7F)) {
	  nv = new Byte(nvv.byteValue());
	} else if (rep == UnsignedInt16.class &&
		   acceptable(0, nvv, 0xFFFF)) {
	  nv = new UnsignedInt16(nvv.intValue());
	} else if (rep == Short.class &&
		   acceptable(-0x8000, nvv, 0x7FFF)) {
	  nv = new Short(nvv.shortValue());
	} else if (rep == UnsignedInt32.class &&
		   acceptable(0, nvv, 0xFFFFFFFFL)) {
	  nv = new UnsignedInt32(nvv.longValue());
	} else if (rep == Integer.class &&
		   acceptable(-0x80000000L, nvv, 0x7FFFFFFFL)) {
	  nv = new Integer(nvv.intValue());
	} else if (rep == UnsignedInt64.class &&
		   v instanceof BigInteger) {
	  // A BigInteger goes straight to the unsigned 64-bit constructor without the range check used
	  // for other numbers.
	  nv = new UnsignedInt64((BigInteger) v);
        } else if (rep == UnsignedInt64.class &&
		   acceptable(0, nvv, Long.MAX_VALUE)) {
          // Other numbers must be between 0 and Long.MAX_VALUE and are passed through their
          // decimal string form.
          nv = new UnsignedInt64(Long.toString(nvv.longValue()));
	} else if (rep == Long.class) {
	  nv = new Long(nvv.longValue());
	}
	if (nv != null) {
          longFail = nvv.longValue() != nv.longValue();
          doubleFail = nvv.doubleValue() != nv.doubleValue();
	  return nv;
	}
      }
      // Reached for non-numeric inputs, for numbers out of range, and for numbers aimed at char16,
      // boolean, string or datetime.
      throw new WrongTypeException("Can't make a " + typeName + " (" + rep.getName() + ") from " + v.getClass().getName() + " " + v);
    }
    /**
     * Both bounds are inclusive and compared on the long value of the input.
     */
    private boolean acceptable(long min, Number nvv, long max) {
      return min <= nvv.longValue() && nvv.longValue() <= max;
    }

    public String getPortableTypeName() { return typeName; }
    /**
     * Interp codes identify the kind: 0 intrinsic, 1 array, 2 reference, 3 embedded.
     */
    public int getPortableTypeInterp() { return 0; }
  }

  private static class ArrayType extends CxType {
    private CxType baseType;
    private long arrayLength = -1;

    public ArrayType(CxType baseType) {
      this(baseType, -1);
    }
    public ArrayType(CxType baseType, long length) {
      this.baseType = baseType;
      this.arrayLength = length;
    }
    public CxType getBaseType() {
      return baseType;
    }
    public long getArrayLength() {
      return arrayLength;
    }
    /**
     * Only base types are compared and lengths are ignored, so uint8[] is a subtype of sint16[3].
     */
    public boolean isSubtypeOf(CxType t) {
      return t instanceof ArrayType &&
	getBaseType().isSubtypeOf(((ArrayType) t).getBaseType());
    }

    /**
     * A single zero-length array is returned as the default by every array type.
     */
    private static Object[] defaultValue = new Object[0];

    public Object getDefaultValue() {
      return defaultValue;
    }

    /**
     * Elements are converted in place, so the caller's array is changed and returned. If one
     * element fails, the exception leaves the earlier elements already converted.
     */
    public Object convertValue(Object v) {
      if (v == null) {
	return v;
      }
      if (v instanceof Object[]) {
	Object[] vec = (Object[]) v;
	for (int i = 0; i < vec.length; i++) {
	  vec[i] = baseType.convertValue(vec[i]);
	}
	return vec;
      } else {
	throw new WrongTypeException("Can't make a " + baseType.getName() + " array from " + v);
      }
    }

    /**
     * Checks only that the value is an Object array and does not inspect element types.
     */
    public boolean isInstance(Object obj) {
      return obj == null || obj instanceof Object[];
    }

    public Class getRepresentation() {
      return Object[].class;
    }

    public boolean isArrayType() {
      return true;
    }
    public boolean isReferenceType() {
      return baseType.isReferenceType();
    }
    public CxClass getReferenceClass() {
      return baseType.getReferenceClass();
    }
    public String getName() {
      return arrayLength < 0 ? baseType.getName() + "[]" : baseType.getName() + "[" + arrayLength + "]";
    }
    public String getPortableTypeName() { return baseType.getPortableTypeName(); }
    /**
     * The portable name is the base type's name, so this interp code is what marks the value as an
     * array.
     */
    public int getPortableTypeInterp() { return 1; }
    public CxType getScalarType() {
      return baseType;
    }
  }

  protected static class ReferenceType extends CxType {
    private CxClass refClass;
    private CxType arrayType = null;

    public ReferenceType(CxClass refClass) {
      this.refClass = refClass;
    }
    public CxClass getReferenceClass() {
      return refClass;
    }
    public boolean isSubtypeOf(CxType t) {
      return t instanceof ReferenceType &&
	refClass.derivesFrom(t.getReferenceClass());
    }
    public CxType getArrayType() {
      if (arrayType == null) {
	arrayType = new ArrayType(this);
      }
      return arrayType;
    }
    public CxType getArrayType(long length) {
      return length < 0 ? getArrayType() : new ArrayType(this, length);
    }
    /**
     * Tries, in order: a matching instance, an instance from another namespace, a CIMObjectPath,
     * then an object path string. Anything else, or any exception raised on the way, ends in
     * WrongTypeException.
     */
    public Object convertValue(Object v) {
      if (isInstance(v)) return v;
      // Namespaces are compared by identity, and a cross-namespace instance is accepted as is
      // after a log entry, without a class check.
      if ((v instanceof CxInstance) &&
	  ((CxInstance) v).getCimClass().getNamespace() !=
	  refClass.getNamespace()) {
        logger.getLogger().info("Cross-namespace association to " + v + " as a(n) " +
          refClass.shortForm());
	return v;
      }
      Exception ee = null;
      try {
	if (v instanceof CIMObjectPath) {
	  return FromJws.getInstance((CIMObjectPath) v);
	}
	// The parsed path is used only if its class derives from the referenced class; otherwise
	// control falls through to the failure.
	if (v instanceof String) {
	  CxCondition cond = ObjectPathParser.parse((String) v);
	  if(cond.getDomain().derivesFrom(getReferenceClass()))
	    return CxInstance.getInstance(cond.getDomain(), cond, null);
	}
      } catch (Exception exc) {
	ee = exc;
      }
      WrongTypeException fail = new WrongTypeException("Can't make a " +
	refClass.shortForm() + " ref from " + v);
      // Any exception from the lookup or the parser is attached as the cause.
      if (ee != null) fail.initCause(ee);
      throw fail;
    }
    public boolean isInstance(Object obj) {
      // Null is accepted; otherwise the instance's class must derive from the referenced class.
      return obj == null ||
        (obj instanceof CxInstance) &&
	((CxInstance) obj).getCimClass().derivesFrom(refClass);
    }
    public Class getRepresentation() {
      return CxInstance.class;
    }
    public boolean isReferenceType() {
      return true;
    }
    public String getName() {
      return refClass.getName() + " ref";
    }
    public String getPortableTypeName() { return refClass.getName(); }
    public int getPortableTypeInterp() { return 2; }
  }

  /**
   * Returns the static flag, which starts out true.
   */
  public static boolean supportingEmbeddedObject() {
        return embedding;
  }

  private static boolean embedding = true;
  protected static class EmbeddedType extends CxType {
    /**
     * A null class makes this the nonspecific embedded type, which accepts any CxInstance.
     */
    public static final EmbeddedType NONSPECIFIC =
    	new EmbeddedType(null);
    private CxClass refClass;

    public EmbeddedType(CxClass refClass) {
        this.refClass = refClass;
    }
    public CxClass getReferenceClass() {
        return refClass;
    }
    /**
     * Every embedded type is a subtype of the nonspecific one, while the nonspecific type is a
     * subtype only of another nonspecific type.
     */
    public boolean isSubtypeOf(CxType sup) {
        return (sup instanceof EmbeddedType) &&
               (sup.getReferenceClass() == null ||
                (refClass != null && refClass.derivesFrom(sup.getReferenceClass())));
    }
    /**
     * Performs no conversion, only accepts values that are already valid instances.
     */
    public Object convertValue(Object obj) {
        if(isInstance(obj)) {
            return obj;
        }
        throw new WrongTypeException("Can't make an " + getName() + " from " + obj);
    }
    public boolean isInstance(Object obj) {
        if (null == obj) {
            return true;
        }
        if (!(obj instanceof CxInstance)) {
            return false;
        }
        return (null == refClass) || (((CxInstance)obj).getCimClass().derivesFrom(refClass));
    }
    public Class getRepresentation() {
        return CxInstance.class;
    }
    public boolean isEmbeddedType() {
        return true;
    }
    public String getName() {
        return (null == refClass) ? "nonspecific embedded" : "embedded " + refClass.getName();
    }
    /**
     * The nonspecific type has no portable name and returns null.
     */
    public String getPortableTypeName() {
        return (null == refClass) ? null : refClass.getName();
    }
    public int getPortableTypeInterp() {
        return 3;
    }
  }
}

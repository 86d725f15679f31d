// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

public class CIMDataType implements java.io.Serializable {
    public static final int UINT8 = 0;
    public static final int SINT8 = 1;
    public static final int UINT16 = 2;
    public static final int SINT16 = 3;
    public static final int UINT32 = 4;
    public static final int SINT32 = 5;
    public static final int UINT64 = 6;
    public static final int SINT64 = 7;
    public static final int STRING = 8;
    public static final int BOOLEAN = 9;
    public static final int REAL32 = 10;
    public static final int REAL64 = 11;
    public static final int DATETIME = 12;
    public static final int CHAR16 = 13;
    public static final int UINT8_ARRAY = 14;
    public static final int SINT8_ARRAY = 15;
    public static final int UINT16_ARRAY = 16;
    public static final int SINT16_ARRAY = 17;
    public static final int UINT32_ARRAY = 18;
    public static final int SINT32_ARRAY = 19;
    public static final int UINT64_ARRAY = 20;
    public static final int SINT64_ARRAY = 21;
    public static final int STRING_ARRAY = 22;
    public static final int BOOLEAN_ARRAY = 23;
    public static final int REAL32_ARRAY = 24;
    public static final int REAL64_ARRAY = 25;
    public static final int DATETIME_ARRAY = 26;
    public static final int CHAR16_ARRAY = 27;
    public static final int REFERENCE = 28;
    public static final int REFERENCE_ARRAY = 29;
    public static final int NULL = 30;

    private static final String[] NAMES = {"uint8", "sint8", "uint16", "sint16", "uint32", "sint32",
        "uint64", "sint64", "string", "boolean", "real32", "real64", "datetime", "char16"};

    private final int type;
    private final String refClassName;

    public CIMDataType(int type) {
        if (type < UINT8 || type > NULL) {
            throw new IllegalArgumentException("Unknown CIM data type " + type);
        }
        this.type = type;
        this.refClassName = null;
    }

    public CIMDataType(String refClassName) {
        this.type = REFERENCE;
        this.refClassName = refClassName;
    }

    public static CIMDataType getPredefinedType(int type) {
        return new CIMDataType(type);
    }

    public static CIMDataType getDataType(String name) throws CIMException {
        return getDataType(name, false);
    }

    /** Type for a MOF type name ("uint16", "string", ...). */
    public static CIMDataType getDataType(String name, boolean array) throws CIMException {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equalsIgnoreCase(name)) {
                return new CIMDataType(array ? findArrayType(i) : i);
            }
        }
        throw new CIMException("CIM_ERR_INVALID_PARAMETER", name);
    }

    public static int findArrayType(int type) {
        if (type >= UINT8 && type <= CHAR16) {
            return type + UINT8_ARRAY;
        }
        if (type == REFERENCE) {
            return REFERENCE_ARRAY;
        }
        return isArray(type) ? type : NULL;
    }

    private static int findSimpleType(int type) {
        if (type >= UINT8_ARRAY && type <= CHAR16_ARRAY) {
            return type - UINT8_ARRAY;
        }
        return type == REFERENCE_ARRAY ? REFERENCE : type;
    }

    private static boolean isArray(int type) {
        return (type >= UINT8_ARRAY && type <= CHAR16_ARRAY) || type == REFERENCE_ARRAY;
    }

    public int getType() {
        return type;
    }

    /** Arrays here are never of a fixed size: -1. */
    public int getSize() {
        return -1;
    }

    public String getRefClassName() {
        return refClassName;
    }

    public boolean isArrayType() {
        return isArray(type);
    }

    public boolean isReferenceType() {
        return type == REFERENCE || type == REFERENCE_ARRAY;
    }

    public boolean equals(Object o) {
        if (!(o instanceof CIMDataType)) {
            return false;
        }
        CIMDataType t = (CIMDataType) o;
        return t.type == type
            && (refClassName == null ? t.refClassName == null : refClassName.equalsIgnoreCase(t.refClassName));
    }

    public int hashCode() {
        return type;
    }

    /** The MOF type name; for an array, the element's ("uint16" for uint16[]). */
    public String toMOF() {
        int simple = findSimpleType(type);
        return simple == REFERENCE ? (refClassName == null ? "" : refClassName) + " REF"
            : simple == NULL ? "null" : NAMES[simple];
    }

    public String toString() {
        return isArrayType() ? toMOF() + "[]" : toMOF();
    }
}

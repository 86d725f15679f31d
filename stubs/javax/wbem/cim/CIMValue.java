// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

import java.util.Vector;

public class CIMValue implements java.io.Serializable {
    private Object value;
    private CIMDataType type;

    public CIMValue(Object value) {
        this(value, null);
    }

    /** Without a type, the type is worked out from the value's Java class (arrays from the first element). */
    public CIMValue(Object value, CIMDataType type) {
        this.value = value;
        this.type = type != null ? type : typeOf(value);
    }

    private static CIMDataType typeOf(Object value) {
        if (value instanceof Vector) {
            Vector v = (Vector) value;
            CIMDataType t = v.isEmpty() ? null : typeOf(v.get(0));
            return t == null ? null : new CIMDataType(CIMDataType.findArrayType(t.getType()));
        }
        int t;
        if (value instanceof UnsignedInt8) t = CIMDataType.UINT8;
        else if (value instanceof Byte) t = CIMDataType.SINT8;
        else if (value instanceof UnsignedInt16) t = CIMDataType.UINT16;
        else if (value instanceof Short) t = CIMDataType.SINT16;
        else if (value instanceof UnsignedInt32) t = CIMDataType.UINT32;
        else if (value instanceof Integer) t = CIMDataType.SINT32;
        else if (value instanceof UnsignedInt64) t = CIMDataType.UINT64;
        else if (value instanceof Long) t = CIMDataType.SINT64;
        else if (value instanceof String) t = CIMDataType.STRING;
        else if (value instanceof Boolean) t = CIMDataType.BOOLEAN;
        else if (value instanceof Float) t = CIMDataType.REAL32;
        else if (value instanceof Double) t = CIMDataType.REAL64;
        else if (value instanceof CIMDateTime) t = CIMDataType.DATETIME;
        else if (value instanceof Character) t = CIMDataType.CHAR16;
        else if (value instanceof CIMObjectPath) return new CIMDataType(((CIMObjectPath) value).getObjectName());
        else return null;
        return new CIMDataType(t);
    }

    public Object getValue() {
        return value;
    }

    public CIMDataType getType() {
        return type;
    }

    public boolean equals(Object o) {
        if (!(o instanceof CIMValue)) {
            return false;
        }
        Object v = ((CIMValue) o).value;
        return value == null ? v == null : value.equals(v);
    }

    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    public String toString() {
        if (value instanceof Vector) {
            StringBuffer sb = new StringBuffer("{");
            Vector v = (Vector) value;
            for (int i = 0; i < v.size(); i++) {
                sb.append(i == 0 ? "" : ", ").append(literal(v.get(i)));
            }
            return sb.append("}").toString();
        }
        return literal(value);
    }

    private static String literal(Object o) {
        if (o == null) {
            return "null";
        }
        if (o instanceof String || o instanceof CIMDateTime || o instanceof CIMObjectPath) {
            return "\"" + o.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
        if (o instanceof Character) {
            return "'" + o + "'";
        }
        return o.toString();
    }
}

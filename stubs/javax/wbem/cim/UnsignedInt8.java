// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

public class UnsignedInt8 extends Number implements java.io.Serializable {
    public static final short MIN_VALUE = 0;
    public static final short MAX_VALUE = 255;
    private final short value;

    public UnsignedInt8(short value) {
        if (value < MIN_VALUE || value > MAX_VALUE) {
            throw new NumberFormatException("uint8 out of range: " + value);
        }
        this.value = value;
    }

    public UnsignedInt8(String value) {
        this(Short.parseShort(value.trim()));
    }

    public int intValue() { return value; }
    public long longValue() { return value; }
    public float floatValue() { return value; }
    public double doubleValue() { return value; }
    public short shortValue() { return value; }

    public boolean equals(Object o) {
        return o instanceof UnsignedInt8 && ((UnsignedInt8) o).value == value;
    }

    public int hashCode() { return value; }

    public String toString() { return Short.toString(value); }
}

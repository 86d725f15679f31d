// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

public class UnsignedInt16 extends Number implements java.io.Serializable {
    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 65535;
    private final int value;

    public UnsignedInt16(int value) {
        if (value < MIN_VALUE || value > MAX_VALUE) {
            throw new NumberFormatException("uint16 out of range: " + value);
        }
        this.value = value;
    }

    public UnsignedInt16(String value) {
        this(Integer.parseInt(value.trim()));
    }

    public int intValue() { return value; }
    public long longValue() { return value; }
    public float floatValue() { return value; }
    public double doubleValue() { return value; }

    public boolean equals(Object o) {
        return o instanceof UnsignedInt16 && ((UnsignedInt16) o).value == value;
    }

    public int hashCode() { return value; }

    public String toString() { return Integer.toString(value); }
}

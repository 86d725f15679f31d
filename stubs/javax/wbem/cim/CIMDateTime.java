// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

/** A CIM datetime in its 25-character form yyyymmddhhmmss.mmmmmmsutc, or an interval ddddddddhhmmss.mmmmmm:000. */
public class CIMDateTime implements java.io.Serializable {
    private final String value;

    public CIMDateTime(String value) {
        if (value == null || value.length() != 25) {
            throw new IllegalArgumentException("Not a CIM datetime: " + value);
        }
        this.value = value;
    }

    public boolean equals(Object o) {
        return o instanceof CIMDateTime && ((CIMDateTime) o).value.equals(value);
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return value;
    }
}

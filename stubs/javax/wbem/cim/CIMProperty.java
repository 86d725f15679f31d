// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

import java.util.Vector;

public class CIMProperty implements java.io.Serializable {
    private String name;
    private CIMValue value;
    private CIMDataType type;
    private Vector qualifiers = new Vector();
    private String originClass;

    public CIMProperty(String name, CIMValue value) {
        this(name, value, value == null ? null : value.getType());
    }

    public CIMProperty(String name, CIMValue value, CIMDataType type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public CIMValue getValue() {
        return value;
    }

    public void setValue(CIMValue value) {
        this.value = value;
        if (type == null && value != null) {
            type = value.getType();
        }
    }

    public CIMDataType getType() {
        return type;
    }

    public void setType(CIMDataType type) {
        this.type = type;
    }

    public Vector getQualifiers() {
        return qualifiers;
    }

    public void setQualifiers(Vector qualifiers) {
        this.qualifiers = qualifiers == null ? new Vector() : qualifiers;
    }

    public void setOriginClass(String originClass) {
        this.originClass = originClass;
    }

    public boolean equals(Object o) {
        if (!(o instanceof CIMProperty)) {
            return false;
        }
        CIMProperty p = (CIMProperty) o;
        return name != null && name.equalsIgnoreCase(p.name)
            && (value == null ? p.value == null : value.equals(p.value));
    }

    public int hashCode() {
        return name == null ? 0 : name.toLowerCase().hashCode();
    }

    public String toString() {
        return (type == null ? "" : type + " ") + name + (value == null ? "" : " = " + value) + ";";
    }
}

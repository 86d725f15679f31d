// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

import java.util.Vector;

public class CIMParameter implements java.io.Serializable {
    private String name;
    private CIMDataType type;
    private Vector qualifiers = new Vector();

    public CIMParameter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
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

    public String toString() {
        return type + " " + name;
    }
}

// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

import java.util.Vector;

public class CIMQualifier implements java.io.Serializable {
    private String name;
    private CIMValue value;
    private CIMQualifierType qualifierType;
    private Vector flavors = new Vector();

    /** Starts with the type's flavors and default value. */
    public CIMQualifier(String name, CIMQualifierType qualifierType) {
        this.name = name;
        this.qualifierType = qualifierType;
        if (qualifierType != null) {
            flavors.addAll(qualifierType.getFlavor());
            value = qualifierType.getDefaultValue();
        }
    }

    public String getName() {
        return name;
    }

    public CIMValue getValue() {
        return value;
    }

    public void setValue(CIMValue value) {
        this.value = value;
    }

    public Vector getFlavor() {
        return flavors;
    }

    public void addFlavor(CIMFlavor flavor) {
        if (!flavors.contains(flavor)) {
            flavors.add(flavor);
        }
    }

    public String toString() {
        return name + (value == null ? "" : "(" + value + ")");
    }
}

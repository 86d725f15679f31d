// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

import java.util.Vector;

public class CIMQualifierType implements java.io.Serializable {
    private String name;
    private CIMDataType type;
    private CIMValue defaultValue;
    private Vector flavors = new Vector();
    private Vector scopes = new Vector();

    public CIMQualifierType(String name) {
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

    public CIMValue getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(CIMValue defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Vector getFlavor() {
        return flavors;
    }

    public void addFlavor(CIMFlavor flavor) {
        if (!flavors.contains(flavor)) {
            flavors.add(flavor);
        }
    }

    public Vector getScope() {
        return scopes;
    }

    public void addScope(CIMScope scope) {
        if (!scopes.contains(scope)) {
            scopes.add(scope);
        }
    }

    public String toString() {
        return "Qualifier " + name + " : " + type + (defaultValue == null ? "" : " = " + defaultValue)
            + ", Scope" + scopes + (flavors.isEmpty() ? "" : ", Flavor" + flavors) + ";";
    }
}

// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

import java.util.Vector;

/** Common base of CIMClass and CIMInstance: a name, properties and qualifiers. */
public abstract class CIMObject implements java.io.Serializable {
    protected String name;
    protected Vector properties = new Vector();
    protected Vector qualifiers = new Vector();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Vector getProperties() {
        return properties;
    }

    public void setProperties(Vector properties) {
        this.properties = properties == null ? new Vector() : properties;
    }

    /** Property by name, compared case-insensitively; null when absent. */
    public CIMProperty getProperty(String propertyName) {
        for (int i = 0; i < properties.size(); i++) {
            CIMProperty p = (CIMProperty) properties.get(i);
            if (p.getName().equalsIgnoreCase(propertyName)) {
                return p;
            }
        }
        return null;
    }

    public Vector getQualifiers() {
        return qualifiers;
    }

    public void setQualifiers(Vector qualifiers) {
        this.qualifiers = qualifiers == null ? new Vector() : qualifiers;
    }

    protected String body() {
        StringBuffer sb = new StringBuffer("{\n");
        for (int i = 0; i < properties.size(); i++) {
            sb.append("    ").append(properties.get(i)).append('\n');
        }
        return sb.append("};").toString();
    }
}

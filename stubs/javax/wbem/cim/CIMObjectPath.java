// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

import java.util.Vector;

/** Path of a class or instance; string form is [//host/][namespace:]Class[.key=value,...]. */
public class CIMObjectPath implements java.io.Serializable {
    private String host;
    private String nameSpace;
    private String objectName;
    private Vector keys = new Vector();

    public CIMObjectPath(String objectName) {
        this.objectName = objectName;
    }

    public CIMObjectPath(String objectName, String nameSpace) {
        this.objectName = objectName;
        this.nameSpace = nameSpace;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getNameSpace() {
        return nameSpace;
    }

    public void setNameSpace(String nameSpace) {
        this.nameSpace = nameSpace;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /** The keys, as CIMProperty objects. */
    public Vector getKeys() {
        return keys;
    }

    public void setKeys(Vector keys) {
        this.keys = keys == null ? new Vector() : keys;
    }

    public void addKey(String name, CIMValue value) {
        keys.add(new CIMProperty(name, value));
    }

    /** The key property of that name, compared case-insensitively; null when absent. */
    public CIMProperty getKey(String name) {
        for (int i = 0; i < keys.size(); i++) {
            CIMProperty p = (CIMProperty) keys.get(i);
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    public boolean equals(Object o) {
        return o instanceof CIMObjectPath && toString().equalsIgnoreCase(o.toString());
    }

    public int hashCode() {
        return toString().toLowerCase().hashCode();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        if (host != null && host.length() > 0) {
            sb.append("//").append(host).append('/');
        }
        if (nameSpace != null && nameSpace.length() > 0) {
            sb.append(nameSpace).append(':');
        }
        sb.append(objectName == null ? "" : objectName);
        for (int i = 0; i < keys.size(); i++) {
            CIMProperty p = (CIMProperty) keys.get(i);
            sb.append(i == 0 ? '.' : ',').append(p.getName()).append('=');
            sb.append(p.getValue() == null ? "null" : p.getValue().toString());
        }
        return sb.toString();
    }
}

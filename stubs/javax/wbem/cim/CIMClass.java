// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

import java.util.Vector;

public class CIMClass extends CIMObject {
    private String superClass;
    private Vector methods = new Vector();

    public CIMClass(String name) {
        this.name = name;
    }

    public String getSuperClass() {
        return superClass;
    }

    public void setSuperClass(String superClass) {
        this.superClass = superClass;
    }

    public Vector getMethods() {
        return methods;
    }

    public void setMethods(Vector methods) {
        this.methods = methods == null ? new Vector() : methods;
    }

    /** An instance of this class holding a copy of each property with its default value. */
    public CIMInstance newInstance() {
        CIMInstance ci = new CIMInstance(name);
        Vector props = new Vector(properties.size());
        for (int i = 0; i < properties.size(); i++) {
            CIMProperty p = (CIMProperty) properties.get(i);
            CIMProperty copy = new CIMProperty(p.getName(), p.getValue(), p.getType());
            copy.setQualifiers(p.getQualifiers());
            props.add(copy);
        }
        ci.setProperties(props);
        return ci;
    }

    public String toString() {
        return "class " + name + (superClass == null ? "" : " : " + superClass) + " " + body();
    }
}

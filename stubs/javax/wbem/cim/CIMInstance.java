// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

public class CIMInstance extends CIMObject {
    public CIMInstance() {
    }

    public CIMInstance(String className) {
        this.name = className;
    }

    public String getClassName() {
        return name;
    }

    public void setClassName(String className) {
        this.name = className;
    }

    public void setProperty(String propertyName, CIMValue value) {
        CIMProperty p = getProperty(propertyName);
        if (p == null) {
            properties.add(new CIMProperty(propertyName, value));
        } else {
            p.setValue(value);
        }
    }

    public String toString() {
        return "instance of " + name + " " + body();
    }
}

// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

public class CIMArgument implements java.io.Serializable {
    private String name;
    private CIMValue value;

    public CIMArgument(String name) {
        this.name = name;
    }

    public CIMArgument(String name, CIMValue value) {
        this.name = name;
        setValue(value);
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

    public String toString() {
        return name + " = " + value;
    }
}

// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

public class CIMNameSpace implements java.io.Serializable {
    private String host;
    private String nameSpace;

    public CIMNameSpace(String host, String nameSpace) {
        this.host = host;
        this.nameSpace = nameSpace;
    }

    public String getNameSpace() {
        return nameSpace;
    }

    public String toString() {
        return (host == null ? "" : "//" + host + "/") + (nameSpace == null ? "" : nameSpace);
    }
}

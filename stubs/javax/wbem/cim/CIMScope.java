// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

public class CIMScope implements java.io.Serializable {
    private static final String[] MOF = {"Schema", "Class", "Association", "Indication", "Property",
        "Reference", "Method", "Parameter", "Any"};

    private final int scope;

    private CIMScope(int scope) {
        if (scope < 0 || scope >= MOF.length) {
            throw new IllegalArgumentException("Unknown scope " + scope);
        }
        this.scope = scope;
    }

    public static CIMScope getScope(int scope) {
        return new CIMScope(scope);
    }

    public String toMOF() {
        return MOF[scope];
    }

    public boolean equals(Object o) {
        return o instanceof CIMScope && ((CIMScope) o).scope == scope;
    }

    public int hashCode() {
        return scope;
    }

    public String toString() {
        return toMOF();
    }
}

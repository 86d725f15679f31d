// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

public class CIMFlavor implements java.io.Serializable {
    private static final String[] MOF = {"EnableOverride", "DisableOverride", "Restricted", "ToSubclass", "Translatable"};

    private final int flavor;

    private CIMFlavor(int flavor) {
        if (flavor < 0 || flavor >= MOF.length) {
            throw new IllegalArgumentException("Unknown flavor " + flavor);
        }
        this.flavor = flavor;
    }

    public static CIMFlavor getFlavor(int flavor) {
        return new CIMFlavor(flavor);
    }

    public String toMOF() {
        return MOF[flavor];
    }

    public boolean equals(Object o) {
        return o instanceof CIMFlavor && ((CIMFlavor) o).flavor == flavor;
    }

    public int hashCode() {
        return flavor;
    }

    public String toString() {
        return toMOF();
    }
}

/*
 * A qualifier pairs a definition with a value and a flavor. Instances are created only through the
 * get factories, which reuse the definition's most recently created qualifier when both value and
 * flavor match.
 */
package com.talranix.cxws;

public class CxQualifier {
    private CxQualifierDefinition defn;
    private Object value;
    private int flavor;

    public static CxQualifier get(String qname, CxNamespace ns, Object value, int flavor) {
        return get(ns.getQualifierDefinition(qname), value, flavor);
    }

    public static CxQualifier get(String qname, CxNamespace ns, int flavor) {
        return get(ns.getQualifierDefinition(qname), flavor);
    }

    public static CxQualifier get(CxQualifierDefinition defn, int flavor) {
        return get(defn, defn.getType().getDefaultValue(), flavor);
    }

    /**
     * Only the most recent qualifier is compared. For example, the sequence (true, false, true)
     * creates three objects, even though the first and third are equal.
     */
    public static CxQualifier get(CxQualifierDefinition defn, Object value, int flavor) {
        CxQualifier q = defn.getLastQualifier();
        if (q != null) {
            if (((q.value == value) 
                 || ((q.value != null) && q.value.equals(value)))
                && q.flavor == flavor) 
            {
                return q;
            }
        }

        return new CxQualifier(defn, value, flavor);
    }

    private CxQualifier(CxQualifierDefinition defn, Object value, int flavor) {
        this.defn = defn;
        this.value = value;
        this.flavor = flavor;
        
        // Every new qualifier becomes its definition's candidate for reuse in the next get call.
        defn.setLastQualifier(this);
    }

    public String getName() {
        return defn.getName();
    }

    public Object getValue() {
        return value;
    }

    public CxQualifierDefinition getDefinition() {
        return defn;
    }

    public int getFlavor() {
        return flavor;
    }

    public boolean allowInheritance() {
        // Both checks combine this qualifier's flavor with the definition's default flavor.
        return CxFlavor.allowInheritance(getFlavor(), getDefinition().getDefaultFlavor());
    }

    public boolean allowOverride() {
        return CxFlavor.allowOverride(getFlavor(), getDefinition().getDefaultFlavor());
    }

    public boolean equivalent(CxQualifier q) {
        // Compares the values obtained through the definition's get rather than the raw stored
        // values, and handles null on either side.
        return (defn == q.getDefinition())
            && (getFlavor() == q.getFlavor())
            && ((defn.get(this) == defn.get(q)) || ((defn.get(this) != null) && defn.get(this).equals(defn.get(q))));
    }

    public String toString() {
        // Array values are printed right after the name, while other values are wrapped in
        // parentheses.
        if (getValue() instanceof Object[]) {
            return getName()+Printer.print(getValue());
        } else {
            return getName()+"("+Printer.print(getValue())+")";
        }
    }
}

/*
 * Caches the Antecedent and Dependent CxProperty handles for each CxClass in a static linked list.
 * A node whose class is the same object is reused; otherwise a new node is built and placed in
 * front under the class lock.
 */
package com.talranix.providers;

import com.talranix.cim.ComputerSystemHasAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class ComputerSystemHasAgentProperties implements ComputerSystemHasAgent {
    public static synchronized ComputerSystemHasAgentProperties getProperties(CxClass cc) {
        if (head != null) {
            ComputerSystemHasAgentProperties props = head.getPropertiesFor(cc);
            if (props != null) return props;
        }
        return head = new ComputerSystemHasAgentProperties(cc);
    }

    private static ComputerSystemHasAgentProperties head = null;
    public CxClass cc;
        private ComputerSystemHasAgentProperties next;
    public CxProperty antecedent;
    public CxProperty dependent;

    private ComputerSystemHasAgentProperties(CxClass cc) {
        this.cc = cc;
        antecedent = cc.getExpectedProperty("Antecedent");
        dependent = cc.getExpectedProperty("Dependent");
        next = head;
    }

    /**
     * Recurses along next and returns null once it passes the last node without finding an
     * identical CxClass.
     */
    private ComputerSystemHasAgentProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc)
            ? this
            : ((next == null) ? null : next.getPropertiesFor(cc));
    }
}

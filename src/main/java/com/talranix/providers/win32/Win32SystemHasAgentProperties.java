/*
 * Caches, per CxClass, the handles of its Antecedent and Dependent properties in a linked list
 * that getProperties searches from head and extends at the front on a miss.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SystemHasAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32SystemHasAgentProperties
    implements Win32SystemHasAgent{

    public static synchronized Win32SystemHasAgentProperties
            getProperties(CxClass cc) {
        if (head != null) {
            Win32SystemHasAgentProperties props =
                head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        return head = new Win32SystemHasAgentProperties(cc);
    }

    private static Win32SystemHasAgentProperties head = null;

    public CxClass cc;
    private Win32SystemHasAgentProperties next;

    public CxProperty antecedent;
    public CxProperty dependent;

    
    
    private Win32SystemHasAgentProperties(CxClass cc) {
        this.cc = cc;


        this.antecedent = cc.getExpectedProperty("Antecedent");

        this.dependent = cc.getExpectedProperty("Dependent");

        // The constructor runs before head is reassigned, so next holds the former head.
        this.next = head;
    }
    private Win32SystemHasAgentProperties getPropertiesFor(CxClass cc) {
        // Classes are compared with ==, so only the very same CxClass object counts as a hit.
        return this.cc == cc
            ? this
            : next == null
            ? null
            : next.getPropertiesFor(cc);
    }
}

/*
 * Resolves and caches the "Meth", "Param" and "Index" handles of a method-parameter association
 * class. The static getProperties keeps one entry per class object in a linked list. It searches
 * the list by identity before creating a new head.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.MethodParameter;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class MethodParameterProperties implements MethodParameter {
    /**
     * Synchronized on the class so that list reads and head updates from several threads do not
     * interleave.
     */
    public static synchronized MethodParameterProperties getProperties(CxClass cc) {
        if (head != null) {
            MethodParameterProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        
        return head = new MethodParameterProperties(cc);
    }
    
    private static MethodParameterProperties head = null;
        
    public CxClass cc;
    public CxProperty meth, param, index;
    
    private MethodParameterProperties next;

    private MethodParameterProperties(CxClass cc) {
        this.cc = cc;
        this.meth = cc.getExpectedProperty("Meth");
        this.param = cc.getExpectedProperty("Param");
        this.index = cc.getExpectedProperty("Index");
        this.next = head;
    }
        
    /**
     * Recurses down next until an identical class object is found. Reaching the tail gives null,
     * which getProperties treats as a miss.
     */
    private MethodParameterProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc) ? this : ((this.next == null) ? null : this.next.getPropertiesFor(cc));
    }
}

/*
 * Holds the "Meth" and "Domain" property handles of a method-to-domain association class. There is
 * one cached entry per class object, kept in a static linked list that getProperties searches and
 * extends.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.MethodDomain;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class MethodDomainProperties implements MethodDomain {
    /**
     * Lookup compares class objects with ==, so two distinct CxClass objects get separate entries
     * even if they describe the same class.
     */
    public static synchronized MethodDomainProperties getProperties(CxClass cc) {
        if (head != null) {
            MethodDomainProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        
        return head = new MethodDomainProperties(cc);
    }
    
    private static MethodDomainProperties head = null;
        
    public CxClass cc;
    public CxProperty meth, domain;
    
    private MethodDomainProperties next;

    private MethodDomainProperties(CxClass cc) {
        this.cc = cc;
        this.meth = cc.getExpectedProperty("Meth");
        this.domain = cc.getExpectedProperty("Domain");
        // The new entry points at the old head; getProperties then makes it the head.
        this.next = head;
    }
        
    private MethodDomainProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc) ? this : ((this.next == null) ? null : this.next.getPropertiesFor(cc));
    }
}

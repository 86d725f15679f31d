/*
 * Holds the four property handles of the method reference class: namespace name, domain name,
 * method name and return type. One entry per class object is cached in a static list, so
 * MethodProvider and the association providers share it.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.Method;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class MethodProperties implements Method {
    /**
     * A miss builds an entry, which fetches all four names with getExpectedProperty, and pushes it
     * onto the list head.
     */
    public static synchronized MethodProperties getProperties(CxClass cc) {
        if (head != null) {
            MethodProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        
        return head = new MethodProperties(cc);
    }
    
    private static MethodProperties head = null;
        
    public CxClass cc;
    public CxProperty name, namespaceName, domainName, returnType;
    
    private MethodProperties next;

    private MethodProperties(CxClass cc) {
        this.cc = cc;
        this.namespaceName = cc.getExpectedProperty("NamespaceName");
        this.domainName = cc.getExpectedProperty("DomainName");
        this.name = cc.getExpectedProperty("Name");
        this.returnType = cc.getExpectedProperty("ReturnType");
        this.next = head;
    }
        
    /**
     * Walks the chain recursively, comparing class objects by identity.
     */
    private MethodProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc) ? this : ((this.next == null) ? null : this.next.getPropertiesFor(cc));
    }
}

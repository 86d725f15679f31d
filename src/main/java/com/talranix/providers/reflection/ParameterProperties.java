/*
 * Caches the six property handles of the parameter reference class. Three of them, the namespace,
 * domain and method names, locate the owning method; the others are the parameter's name, index
 * and type. Entries are kept one per class object in a static linked list searched by identity.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.Parameter;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class ParameterProperties implements Parameter {
    /**
     * Synchronized so that the lookup and the head replacement happen as one step. A miss resolves
     * all six names through getExpectedProperty.
     */
    public static synchronized ParameterProperties getProperties(CxClass cc) {
        if (head != null) {
            ParameterProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        
        return head = new ParameterProperties(cc);
    }
    
    private static ParameterProperties head = null;
        
    public CxClass cc;
    public CxProperty namespaceName, domainName, methodName, name, index, type;
    
    private ParameterProperties next;

    private ParameterProperties(CxClass cc) {
        this.cc = cc;
        this.namespaceName = cc.getExpectedProperty("NamespaceName");
        this.domainName = cc.getExpectedProperty("DomainName");
        this.methodName = cc.getExpectedProperty("MethodName");
        this.name = cc.getExpectedProperty("Name");
        this.index = cc.getExpectedProperty("Index");
        this.type = cc.getExpectedProperty("Type");
        // Set before getProperties stores the new entry as head, which keeps the earlier entries
        // reachable.
        this.next = head;
    }
        
    private ParameterProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc) ? this : ((this.next == null) ? null : this.next.getPropertiesFor(cc));
    }
}

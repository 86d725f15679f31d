/*
 * Caches, per association class, the two property handles "Prop" and "ExposingClass", so providers
 * resolve them only once. Entries form a singly linked list headed by a static field and are
 * searched by identity of the class object.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.ExposedProperties;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class ExposedPropertiesProperties implements ExposedProperties {
    /**
     * Synchronized so that concurrent first lookups for the same class cannot both create an
     * entry. A miss creates an entry and makes it the new head.
     */
    public static synchronized ExposedPropertiesProperties getProperties(CxClass cc) {
        if (head != null) {
            ExposedPropertiesProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        
        return head = new ExposedPropertiesProperties(cc);
    }
    
    private static ExposedPropertiesProperties head = null;
        
    public CxClass cc;
    public CxProperty prop, exposingClass;
    
    private ExposedPropertiesProperties next;

    private ExposedPropertiesProperties(CxClass cc) {
        this.cc = cc;
        this.prop = cc.getExpectedProperty("Prop");
        this.exposingClass = cc.getExpectedProperty("ExposingClass");
        // This runs before getProperties assigns head, so the new entry links to the previous head
        // and no earlier entry is lost.
        this.next = head;
    }
        
    private ExposedPropertiesProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc) ? this : ((this.next == null) ? null : this.next.getPropertiesFor(cc));
    }
}

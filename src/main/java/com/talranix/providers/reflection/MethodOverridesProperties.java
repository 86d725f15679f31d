/*
 * Caches the handles for the "OverridingProperty" and "OverriddenProperty" properties of a
 * method-override association class. Entries are created lazily, one per class object, and chained
 * into a static list with the newest entry at the head.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.MethodOverrides;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class MethodOverridesProperties implements MethodOverrides {
    /**
     * A hit returns the existing entry. Otherwise getExpectedProperty resolves both names and the
     * new entry becomes the head, all under the class lock.
     */
    public static synchronized MethodOverridesProperties getProperties(CxClass cc) {
        if (head != null) {
            MethodOverridesProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        
        return head = new MethodOverridesProperties(cc);
    }
    
    private static MethodOverridesProperties head = null;
        
    public CxClass cc;
    public CxProperty overridingProperty, overriddenProperty;
    
    private MethodOverridesProperties next;

    private MethodOverridesProperties(CxClass cc) {
        this.cc = cc;
        this.overridingProperty = cc.getExpectedProperty("OverridingProperty");
        this.overriddenProperty = cc.getExpectedProperty("OverriddenProperty");
        // Captured while head still holds the older entry, before the assignment in getProperties
        // replaces it.
        this.next = head;
    }
        
    private MethodOverridesProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc) ? this : ((this.next == null) ? null : this.next.getPropertiesFor(cc));
    }
}

/*
 * Caches the OverridingProperty and OverriddenProperty handles per class in a static singly linked
 * list. The synchronized getProperties makes lookup and insertion atomic, so each class is
 * resolved once.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.PropertyOverrides;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class PropertyOverridesProperties implements PropertyOverrides {
    public static synchronized PropertyOverridesProperties getProperties (CxClass cc) {
	if (head != null) {
	    PropertyOverridesProperties props = head.getPropertiesFor(cc);
	    if (props != null) {
		return props;
	    }
	}
	head = new PropertyOverridesProperties(cc);
	return head;
    }

    private static PropertyOverridesProperties head = null;

    public CxClass cc;

    private PropertyOverridesProperties next;


    public CxProperty overridingProperty;
    public CxProperty overriddenProperty;


    private PropertyOverridesProperties (CxClass cc) {
	this.cc = cc;

	overridingProperty = cc.getExpectedProperty("OverridingProperty");
	overriddenProperty = cc.getExpectedProperty("OverriddenProperty");

	// The new node points at the old head, and getProperties then replaces the head with it.
	next = head;
    }


    /**
     * Walks the chain recursively, comparing classes by identity.
     */
    private PropertyOverridesProperties getPropertiesFor (CxClass cc) {
	return (this.cc == cc) 
	    ? this
	    : ((next == null) 
	       ? null
	       : next.getPropertiesFor(cc));
    }
}

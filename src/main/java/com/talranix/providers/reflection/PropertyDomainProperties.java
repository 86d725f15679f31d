/*
 * Caches the Prop and Domain property handles per class in a singly linked list headed by a static
 * field. The synchronized getProperties makes lookup and insertion atomic, so each class gets one
 * shared object.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.PropertyDomain;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class PropertyDomainProperties implements PropertyDomain {
    public static synchronized PropertyDomainProperties getProperties (CxClass cc) {
	if (head != null) {
	    PropertyDomainProperties props = head.getPropertiesFor(cc);
	    if (props != null) {
		return props;
	    }
	}
	head = new PropertyDomainProperties(cc);
	return head;
    }

    private static PropertyDomainProperties head = null;

    public CxClass cc;

    private PropertyDomainProperties next;


    public CxProperty prop;
    public CxProperty domain;


    private PropertyDomainProperties (CxClass cc) {
	this.cc = cc;

	prop = cc.getExpectedProperty("Prop");
	domain = cc.getExpectedProperty("Domain");

	// The new node links to the old head; getProperties then makes it the new head.
	next = head;
    }


    /**
     * Recursive scan that matches classes by identity, not by name.
     */
    private PropertyDomainProperties getPropertiesFor (CxClass cc) {
	return (this.cc == cc) 
	    ? this
	    : ((next == null) 
	       ? null
	       : next.getPropertiesFor(cc));
    }
}

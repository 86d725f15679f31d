/*
 * Caches, per class, handles for the NamespaceName, DomainName, Name, Type and DefaultValue
 * properties. The cache is a singly linked list behind a static head. getProperties is
 * synchronized, so a class seen before always gets back the same object and a new class is added
 * at the front.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.Property;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class PropertyProperties implements Property {
    public static synchronized PropertyProperties getProperties (CxClass cc) {
	if (head != null) {
	    PropertyProperties props = head.getPropertiesFor(cc);
	    if (props != null) {
		return props;
	    }
	}
	head = new PropertyProperties(cc);
	return head;
    }

    private static PropertyProperties head = null;

    public CxClass cc;

    private PropertyProperties next;


    public CxProperty namespaceName;
    public CxProperty domainName;
    public CxProperty name;
    public CxProperty type;
    public CxProperty defaultValue;


    private PropertyProperties (CxClass cc) {
	this.cc = cc;

	namespaceName = cc.getExpectedProperty("NamespaceName");
	domainName = cc.getExpectedProperty("DomainName");
	name = cc.getExpectedProperty("Name");
	type = cc.getExpectedProperty("Type");
	defaultValue = cc.getExpectedProperty("DefaultValue");

	// Links to the current head; getProperties then installs this node as the head.
	next = head;
    }


    /**
     * Recursive identity search down the chain, returning null at its end.
     */
    private PropertyProperties getPropertiesFor (CxClass cc) {
	return (this.cc == cc) 
	    ? this
	    : ((next == null) 
	       ? null
	       : next.getPropertiesFor(cc));
    }
}

/*
 * Caches the Meth and ExposingClass reference handles of the exposed-methods association, one
 * entry per CxClass, in a static singly linked list. getProperties finds an entry by class
 * identity or creates a new head.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.ExposedMethods;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class ExposedMethodsProperties implements ExposedMethods 
{
	public static synchronized ExposedMethodsProperties getProperties(CxClass cc) {
		if (head != null) {
			ExposedMethodsProperties props = head.getPropertiesFor (cc);
			if (props != null) {
				return props;
			}
		}
		return head = new ExposedMethodsProperties (cc);	
	}


	/**
	 * Newest entry, or null until getProperties first runs.
	 */
	private static ExposedMethodsProperties head = null;
	public CxClass cc;

	public CxProperty meth;
	public CxProperty exposingClass;


	private ExposedMethodsProperties next;

	private ExposedMethodsProperties(CxClass cc) {
		this.cc = cc;
		
		this.meth = cc.getExpectedProperty("Meth");
		this.exposingClass = cc.getExpectedProperty("ExposingClass");

		// Links to the previous head; getProperties then stores this entry as the new head.
		next = head;
	}


	private ExposedMethodsProperties getPropertiesFor(CxClass cc) {
		return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
	}
}

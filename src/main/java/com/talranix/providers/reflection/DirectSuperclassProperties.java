/*
 * Caches the Superclass and Subclass reference handles of the direct-superclass association, one
 * entry per CxClass, in a static linked list matched by class identity.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.DirectSuperclass;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class DirectSuperclassProperties implements DirectSuperclass 
{
	public static synchronized DirectSuperclassProperties getProperties(CxClass cc) {
		if (head != null) {
			DirectSuperclassProperties props = head.getPropertiesFor (cc);
			if (props != null) {
				return props;
			}
		}
		return head = new DirectSuperclassProperties (cc);	
	}


	/**
	 * Newest entry, or null before any lookup.
	 */
	private static DirectSuperclassProperties head = null;
	public CxClass cc;

	public CxProperty superclass;
	public CxProperty subclass;


	private DirectSuperclassProperties next;

	private DirectSuperclassProperties(CxClass cc) {
		this.cc = cc;
		
		this.superclass = cc.getExpectedProperty("Superclass");
		this.subclass = cc.getExpectedProperty("Subclass");

		// Captures the old head so the new entry sits in front of the existing chain.
		next = head;
	}


	private DirectSuperclassProperties getPropertiesFor(CxClass cc) {
		return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
	}
}

/*
 * Caches the two reference property handles of the class-in-namespace association, with one entry
 * per CxClass kept in a static linked list. getProperties matches classes by identity and adds a
 * new head entry when none is found.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.ClassInNamespace;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class ClassInNamespaceProperties implements ClassInNamespace 
{
	public static synchronized ClassInNamespaceProperties getProperties(CxClass cc) {
		if (head != null) {
			ClassInNamespaceProperties props = head.getPropertiesFor (cc);
			if (props != null) {
				return props;
			}
		}
		return head = new ClassInNamespaceProperties (cc);	
	}


	/**
	 * Newest entry in the list, or null before the first lookup.
	 */
	private static ClassInNamespaceProperties head = null;
	public CxClass cc;

	public CxProperty theClass;
	public CxProperty theNamespace;


	private ClassInNamespaceProperties next;

	private ClassInNamespaceProperties(CxClass cc) {
		this.cc = cc;
		
		this.theClass = cc.getExpectedProperty("theClass");
		this.theNamespace = cc.getExpectedProperty("theNamespace");

		// Reads the old head before getProperties replaces it, which chains this entry in front of
		// the earlier ones.
		next = head;
	}


	private ClassInNamespaceProperties getPropertiesFor(CxClass cc) {
		return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
	}
}

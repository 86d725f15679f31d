/*
 * Caches the NamespaceName and Name property handles of the class-reflection class, one entry per
 * CxClass, in a static linked list searched by class identity.
 */
package com.talranix.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class ClassProperties implements com.talranix.cim.reflection.Class 
{
	public static synchronized ClassProperties getProperties(CxClass cc) {
		if (head != null) {
			ClassProperties props = head.getPropertiesFor (cc);
			if (props != null) {
				return props;
			}
		}
		return head = new ClassProperties (cc);	
	}


	/**
	 * Newest entry, or null until getProperties first runs.
	 */
	private static ClassProperties head = null;
	public CxClass cc;

	public CxProperty namespaceName;
	public CxProperty name;


	private ClassProperties next;

	private ClassProperties(CxClass cc) {
		this.cc = cc;
		
		this.namespaceName = cc.getExpectedProperty("NamespaceName");
		this.name = cc.getExpectedProperty("Name");

		// Chains this entry in front of the earlier ones before getProperties makes it the head.
		next = head;
	}


	private ClassProperties getPropertiesFor(CxClass cc) {
		return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
	}
}

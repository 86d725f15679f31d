/*
 * Caches the property handles of the Antecedent, Dependent and FixedMedia properties, one set per
 * class, in a static singly linked list headed by head.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32MediaPresent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32MediaPresentProperties implements Win32MediaPresent {

	/**
	 * Synchronized so that two threads cannot each miss the lookup and both push a set for the
	 * same class.
	 */
	public static synchronized Win32MediaPresentProperties getProperties(CxClass cc) {
		if(head!=null) {
			Win32MediaPresentProperties props = head.getPropertiesFor(cc);
			if(props!=null) {return props;}
		}
		
		return head = new Win32MediaPresentProperties(cc);
	}
	
	private static Win32MediaPresentProperties head = null;
	
	public CxClass cc;
	private Win32MediaPresentProperties next;
	
	public CxProperty antecedent;
	public CxProperty dependent;
	public CxProperty fixedMedia;
	
	private Win32MediaPresentProperties(CxClass cc) {
		this.cc = cc;
		
		antecedent = cc.getExpectedProperty("Antecedent");
		dependent = cc.getExpectedProperty("Dependent");
		fixedMedia = cc.getExpectedProperty("FixedMedia");
		
		// The new set is linked in front of the old head; getProperties then stores it as the new
		// head.
		next = head;
	}
	
	/**
	 * Matches by identity, not equals, and walks the chain recursively until a match or the end.
	 */
	private Win32MediaPresentProperties getPropertiesFor(CxClass cc) {
		return (this.cc==cc)? this:
			next==null? null:
			next.getPropertiesFor(cc);
	}
}

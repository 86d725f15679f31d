/*
 * Caches the property handles of the Antecedent, Dependent, StartingAddress, EndingAddress and
 * OrderIndex properties, one set per class, in a static singly linked list starting at head.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PartitionBasedOnRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32PartitionBasedOnRawDiskExtentProperties implements Win32PartitionBasedOnRawDiskExtent {

	/**
	 * Synchronized so the lookup and the push onto head run as one step; without it two threads
	 * could add duplicate entries for the same class.
	 */
	public static synchronized Win32PartitionBasedOnRawDiskExtentProperties getProperties(CxClass cc) {
		if(head!=null) {
			Win32PartitionBasedOnRawDiskExtentProperties props = head.getPropertiesFor(cc);
			if(props!=null) {return props;}
		}
		
		return head = new Win32PartitionBasedOnRawDiskExtentProperties(cc);
	}
	
	private static Win32PartitionBasedOnRawDiskExtentProperties head = null;
	
	public CxClass cc;
	private Win32PartitionBasedOnRawDiskExtentProperties next;
	
	public CxProperty antecedent;
	public CxProperty dependent;
	public CxProperty startingAddress;
	public CxProperty endingAddress;
        public CxProperty orderIndex;
	
	private Win32PartitionBasedOnRawDiskExtentProperties(CxClass cc) {
		this.cc = cc;
		
		antecedent = cc.getExpectedProperty("Antecedent");
		dependent = cc.getExpectedProperty("Dependent");
		startingAddress = cc.getExpectedProperty("StartingAddress");
		endingAddress = cc.getExpectedProperty("EndingAddress");
		orderIndex = cc.getExpectedProperty("OrderIndex");
		
		// Prepends this set to the existing chain; getProperties then makes it the new head.
		next = head;
	}
	
	/**
	 * Compares classes by identity and recurses down next, returning null at the end of the chain.
	 */
	private Win32PartitionBasedOnRawDiskExtentProperties getPropertiesFor(CxClass cc) {
		return (this.cc==cc)? this:
			next==null? null:
			next.getPropertiesFor(cc);
	}
}

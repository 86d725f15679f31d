/*
 * Caches the property handles of the dynamic volume-to-partition association, one object per
 * class, in a singly linked list whose head is the newest entry. getProperties is synchronized and
 * searches the list by class identity before prepending a new entry, so each class resolves its
 * named properties only once.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DynamicVolumeBasedOnPartition;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32DynamicVolumeBasedOnPartitionProperties implements Win32DynamicVolumeBasedOnPartition
{
    static public synchronized Win32DynamicVolumeBasedOnPartitionProperties getProperties(CxClass cc) {
	if(head != null) {
	    Win32DynamicVolumeBasedOnPartitionProperties props = head.getPropertiesFor(cc);
	    if(props != null) {
		return props;
	    }
	}
	return head = new Win32DynamicVolumeBasedOnPartitionProperties(cc);
    }

    private static Win32DynamicVolumeBasedOnPartitionProperties head = null;

    public CxClass cc;
    private Win32DynamicVolumeBasedOnPartitionProperties next;
    public CxProperty antecedent;
    public CxProperty dependent;
    public CxProperty startingAddress;
    public CxProperty endingAddress;
    public CxProperty orderIndex;

    private Win32DynamicVolumeBasedOnPartitionProperties(CxClass cc) {
	this.cc = cc;
	this.antecedent = cc.getExpectedProperty("Antecedent");
	this.dependent = cc.getExpectedProperty("Dependent");
	this.startingAddress = cc.getExpectedProperty("StartingAddress");
	this.endingAddress = cc.getExpectedProperty("EndingAddress");
	this.orderIndex = cc.getExpectedProperty("OrderIndex");
	// Links to the old head; getProperties then makes this object the new head, and that order
	// keeps the list intact.
	this.next = head;
    }

    private Win32DynamicVolumeBasedOnPartitionProperties getPropertiesFor(CxClass cc) {
	return this.cc == cc ? this : 
	    next == null ? null : next.getPropertiesFor(cc);
    }
}

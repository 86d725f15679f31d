/*
 * Caches the property handles of the RAID group based on disk extent association class, one holder
 * per CxClass. Holders sit in a singly linked list reached from a static head, and holders are
 * never removed. getProperties is synchronized and prepends a holder only when no cached one has
 * the same class reference. The constructor resolves the five named properties once, so providers
 * reuse the handles instead of looking them up per instance.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppRaidGroupBasedOnDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppRaidGroupBasedOnDiskExtentProperties implements NetAppRaidGroupBasedOnDiskExtent {
	public static synchronized NetAppRaidGroupBasedOnDiskExtentProperties getProperties(CxClass cc) {
		if (head != null) {
			NetAppRaidGroupBasedOnDiskExtentProperties props = head.getPropertiesFor(cc);
			if (props != null)
				return props;
		}
		return head = new NetAppRaidGroupBasedOnDiskExtentProperties(cc);
	}
	private static NetAppRaidGroupBasedOnDiskExtentProperties head = null;

    public CxClass cc;
	private NetAppRaidGroupBasedOnDiskExtentProperties	next;

	private NetAppRaidGroupBasedOnDiskExtentProperties(CxClass cc) {
		this.cc = cc;
		antecedent = cc.getExpectedProperty("Antecedent");
		dependent = cc.getExpectedProperty("Dependent");
		startingAddress = cc.getExpectedProperty("StartingAddress");
		endingAddress = cc.getExpectedProperty("EndingAddress");
		orderIndex = cc.getExpectedProperty("OrderIndex");
		next = head;
	}

	private NetAppRaidGroupBasedOnDiskExtentProperties getPropertiesFor(CxClass cc) {
		// Walks the list recursively and compares by reference, not equals. For list B, then A, a
		// lookup of A checks B, then A, and returns A; an unknown class returns null at the tail.
		return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
	}
	

    public CxProperty antecedent;

    public CxProperty dependent;

    public CxProperty startingAddress;

    public CxProperty endingAddress;

    public CxProperty orderIndex;

}

/*
 * Caches the Antecedent, Dependent, StartingAddress, EndingAddress and OrderIndex property
 * handles, one entry per CxClass. Entries sit in a linked list that starts at head and are
 * compared by class identity. Unlike the other property caches shown, getProperties here is not
 * declared synchronized.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppPlexBasedOnRaidGroup;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * Cached properties of the TALRANIX_NetAppPlexBasedOnRaidGroup class.
 */

public class NetAppPlexBasedOnRaidGroupProperties implements
		NetAppPlexBasedOnRaidGroup {

	/**
	 * Returns the cached entry for cc, or creates one and makes it the new head of the list.
	 */
	public static NetAppPlexBasedOnRaidGroupProperties getProperties(CxClass cc) {
		if (head != null) {
			NetAppPlexBasedOnRaidGroupProperties props = head
					.getPropertiesFor(cc);
			if (props != null)
				return props;
		}
		return head = new NetAppPlexBasedOnRaidGroupProperties(cc);
	}

	private static NetAppPlexBasedOnRaidGroupProperties head = null;

	public CxClass cc;
	private NetAppPlexBasedOnRaidGroupProperties next;

	public CxProperty antecedent, dependent, startingAddress, endingAddress,
			orderIndex;

	private NetAppPlexBasedOnRaidGroupProperties(CxClass cc) {
		this.cc = cc;

		antecedent = cc.getExpectedProperty("Antecedent");
		dependent = cc.getExpectedProperty("Dependent");
		startingAddress = cc.getExpectedProperty("StartingAddress");
		endingAddress = cc.getExpectedProperty("EndingAddress");
		orderIndex = cc.getExpectedProperty("OrderIndex");

		// Links to the previous front before getProperties stores this entry as head.
		next = head;
	}

	private NetAppPlexBasedOnRaidGroupProperties getPropertiesFor(CxClass cc) {
		// Recursive search that compares classes with ==; it returns null once the end of the list
		// is reached.
		return (this.cc == cc ? this : next == null ? null : next
				.getPropertiesFor(cc));
	}
}

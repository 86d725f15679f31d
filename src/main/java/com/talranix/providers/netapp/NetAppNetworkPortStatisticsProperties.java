/*
 * Caches the Stats and Element property handles of the association class, one entry per CxClass.
 * Entries form a singly linked list that starts at head. getProperties matches a class by identity
 * and, when it finds none, puts a new entry at the front of the list. The method is synchronized,
 * so two concurrent first calls cannot both add an entry for the same class.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppNetworkPortStatistics;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * Cached properties of the TALRANIX_NetAppNetworkPortStatistics class.
 */

public class NetAppNetworkPortStatisticsProperties implements NetAppNetworkPortStatistics {

    public static synchronized NetAppNetworkPortStatisticsProperties getProperties(CxClass cc) {
	if (head != null) {
	    NetAppNetworkPortStatisticsProperties props = head.getPropertiesFor(cc);
	    if (props != null)
		return props;
	}
	return head = new NetAppNetworkPortStatisticsProperties(cc);
    }

    /**
     * Front of the cache list; it is replaced each time a new class is added.
     */
    private static NetAppNetworkPortStatisticsProperties head = null;

    public CxClass cc;
    private NetAppNetworkPortStatisticsProperties next;

    public CxProperty stats, element;

    private NetAppNetworkPortStatisticsProperties(CxClass cc) {
	this.cc = cc;


	stats = cc.getExpectedProperty("Stats");
	element = cc.getExpectedProperty("Element");

	// The new entry links to the old front; getProperties then makes it the new head.
	next = head;
    }

    private NetAppNetworkPortStatisticsProperties getPropertiesFor(CxClass cc) {
	// Walks the list recursively and compares classes with ==, returning null at the end of the
	// list.
	return (this.cc == cc ? this : next == null ? null
		: next.getPropertiesFor(cc));
    }
}

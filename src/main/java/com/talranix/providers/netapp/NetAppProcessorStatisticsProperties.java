/*
 * Caches the Stats and Element property handles of the processor statistics association class, one
 * holder per CxClass, in a singly linked list that starts at a static head. getProperties compares
 * classes by reference and prepends a new holder when none matches; it is synchronized, so two
 * callers cannot both add a holder for one class.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppProcessorStatistics;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppProcessorStatisticsProperties implements NetAppProcessorStatistics {
	public static synchronized NetAppProcessorStatisticsProperties getProperties(CxClass cc) {
		if (head != null) {
			NetAppProcessorStatisticsProperties props = head.getPropertiesFor(cc);
			if (props != null)
				return props;
		}
		// The constructor stores the old head in next before this assignment replaces it: class A
		// then class B gives B, then A.
		return head = new NetAppProcessorStatisticsProperties(cc);
	}
	private static NetAppProcessorStatisticsProperties head = null;

    public CxClass cc;
	private NetAppProcessorStatisticsProperties	next;

	private NetAppProcessorStatisticsProperties(CxClass cc) {
		this.cc = cc;
		stats = cc.getExpectedProperty("Stats");
		element = cc.getExpectedProperty("Element");
		next = head;
	}

	private NetAppProcessorStatisticsProperties getPropertiesFor(CxClass cc) {
		return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
	}
	

    public CxProperty stats;

    public CxProperty element;

}

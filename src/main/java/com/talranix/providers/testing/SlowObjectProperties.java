/*
 * Caches the id, count, pace and failure property handles for each SlowObject CxClass. It uses the
 * same head-first linked list as the agent property cache: getProperties is synchronized, matches
 * classes with ==, and on a miss makes a new entry the head.
 */
package com.talranix.providers.testing;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class SlowObjectProperties implements SlowObject {
    public static synchronized SlowObjectProperties getProperties(CxClass cc) {
	if (head != null) {
	    SlowObjectProperties props = head.getPropertiesFor(cc);
	    if (props != null) {
		return props;
	    }
	}
	return head = new SlowObjectProperties(cc);
    }

    private static SlowObjectProperties head = null;
    public CxClass cc;
    private SlowObjectProperties next;

        /** id */
    public CxProperty	id;
        /** count */
    public CxProperty	count;
        /** pace */
    public CxProperty	pace;
        /** failure */
    public CxProperty	failure;

    private SlowObjectProperties(CxClass cc) {
	this.cc = cc;
	id = cc.getExpectedProperty("id");
	count = cc.getExpectedProperty("count");
	pace = cc.getExpectedProperty("pace");
	failure = cc.getExpectedProperty("failure");
	// Reads head before getProperties overwrites it, which keeps the earlier entries reachable.
	next = head;
    }

    private SlowObjectProperties 
	getPropertiesFor(CxClass cc) {

	// Matching is by object identity, and the search recurses once for each entry it passes.
	return (this.cc == cc) ? this :
	    next == null ? null :
	    next.getPropertiesFor(cc);
    }
}

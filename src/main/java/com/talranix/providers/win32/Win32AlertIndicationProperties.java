/*
 * Caches the CxProperty handles of an alert indication class, with one entry per CxClass object.
 * getProperties searches a static linked list, newest entry first, and creates and prepends an
 * entry only when the CxClass reference has not been seen. Each entry resolves its twenty
 * properties by name when it is built; after that, callers use plain field access. The lock on
 * getProperties covers the shared head and the list it starts.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32AlertIndication;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32AlertIndicationProperties implements Win32AlertIndication
{
    /**
     * A hit returns the existing entry unchanged, so repeated calls with one CxClass always give
     * the same object. A miss constructs an entry, which links itself to the current head, and
     * then makes that entry the new head.
     */
    public static synchronized Win32AlertIndicationProperties getProperties(CxClass cc) {
	if (head != null) {
	    Win32AlertIndicationProperties props = head.getPropertiesFor(cc);
	    if (props != null) return props;
	}
	return head = new Win32AlertIndicationProperties(cc);
    }

    /**
     * Front of the cache list; the only writes happen in getProperties while holding the class
     * lock.
     */
    private static Win32AlertIndicationProperties head = null;
    public CxClass cc;
    private Win32AlertIndicationProperties next;

    public CxProperty indicationIdentifier;
    public CxProperty correlatedIndications;
    public CxProperty indicationTime;
    public CxProperty description;
    public CxProperty alertingManagedElement;
    public CxProperty alertingElementFormat;
    public CxProperty otherAlertingElementFormat;
    public CxProperty alertType;
    public CxProperty otherAlertType;
    public CxProperty perceivedSeverity;
    public CxProperty otherSeverity;
    public CxProperty probableCause;
    public CxProperty probableCauseDescription;
    public CxProperty trending;
    public CxProperty recommendedActions;
    public CxProperty eventID;
    public CxProperty eventTime;
    public CxProperty systemCreationClassName;
    public CxProperty systemName;
    public CxProperty providerName;

    /**
     * Every lookup runs before next is set. A failure in any lookup therefore leaves both this
     * object and the shared list untouched.
     */
    private Win32AlertIndicationProperties(CxClass cc) {
	this.cc = cc;
        indicationIdentifier = cc.getExpectedProperty("IndicationIdentifier");
        correlatedIndications = cc.getExpectedProperty("CorrelatedIndications");
        indicationTime = cc.getExpectedProperty("IndicationTime");
        description = cc.getExpectedProperty("Description");
        alertingManagedElement = cc.getExpectedProperty("AlertingManagedElement");
        alertingElementFormat = cc.getExpectedProperty("AlertingElementFormat");
        otherAlertingElementFormat = cc.getExpectedProperty("OtherAlertingElementFormat");
        alertType = cc.getExpectedProperty("AlertType");
        otherAlertType = cc.getExpectedProperty("OtherAlertType");
        perceivedSeverity = cc.getExpectedProperty("PerceivedSeverity");
        otherSeverity = cc.getExpectedProperty("OtherSeverity");
        probableCause = cc.getExpectedProperty("ProbableCause");
        probableCauseDescription = cc.getExpectedProperty("ProbableCauseDescription");
        trending = cc.getExpectedProperty("Trending");
        recommendedActions = cc.getExpectedProperty("RecommendedActions");
        eventID = cc.getExpectedProperty("EventID");
        eventTime = cc.getExpectedProperty("EventTime");
        systemCreationClassName = cc.getExpectedProperty("SystemCreationClassName");
        systemName = cc.getExpectedProperty("SystemName");
        providerName = cc.getExpectedProperty("ProviderName");

	// Chains the new entry in front of the current list; getProperties then assigns this entry to
	// head.
	next = head;
    }

    /**
     * Identity comparison on the CxClass. Example: for list C -> B -> A, a request for A makes
     * three calls and returns A, while an unknown class runs off the end and gives null.
     */
    private Win32AlertIndicationProperties getPropertiesFor(CxClass cc) {
	return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
    }
}

/*
 * Applies the same per-CxClass cache pattern to system classes, holding eighteen property handles
 * resolved by name in the constructor. A lookup returns the entry built for that exact CxClass
 * object. On first sight of an object, it builds an entry and places it at the front of the static
 * chain.
 */
package com.talranix.providers.dmtf;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * Class to hold properties for Java class System.
 *
 * Maintains a cache of CxProperty objects for multiple CxClass objects.
 */

public class SystemProperties implements net.calleno.cim.dmtf.System {

    /**
     * For example, calling with class A, then B, then A again builds two entries and leaves the
     * chain as B then A; the third call returns the A entry, found on the second step of the walk.
     */
    public static synchronized SystemProperties getProperties(CxClass cc) {
	if (head != null) {
	    SystemProperties props = head.getPropertiesFor(cc);
	    if (props != null) {
		return props;
	    }
	}
	head = new SystemProperties(cc);
	return head;
    }

    private static SystemProperties head = null;

    public CxClass cc;

    private SystemProperties next;

    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty installDate;
    public CxProperty name;
    public CxProperty operationalStatus;
    public CxProperty statusDescriptions;
    public CxProperty status;
    public CxProperty enabledState;
    public CxProperty otherEnabledState;
    public CxProperty requestedState;
    public CxProperty enabledDefault;
    public CxProperty timeOfLastStateChange;
    public CxProperty creationClassName;
    public CxProperty nameFormat;
    public CxProperty primaryOwnerName;
    public CxProperty primaryOwnerContact;
    public CxProperty roles;

    private SystemProperties(CxClass cc) {
	this.cc = cc;

	caption = cc.getExpectedProperty("Caption");
	description = cc.getExpectedProperty("Description");
	elementName = cc.getExpectedProperty("ElementName");
	installDate = cc.getExpectedProperty("InstallDate");
	name = cc.getExpectedProperty("Name");
	operationalStatus = cc.getExpectedProperty("OperationalStatus");
	statusDescriptions = cc.getExpectedProperty("StatusDescriptions");
	status = cc.getExpectedProperty("Status");
	enabledState = cc.getExpectedProperty("EnabledState");
	otherEnabledState = cc.getExpectedProperty("OtherEnabledState");
	requestedState = cc.getExpectedProperty("RequestedState");
	enabledDefault = cc.getExpectedProperty("EnabledDefault");
	timeOfLastStateChange = cc.getExpectedProperty("TimeOfLastStateChange");
	creationClassName = cc.getExpectedProperty("CreationClassName");
	nameFormat = cc.getExpectedProperty("NameFormat");
	primaryOwnerName = cc.getExpectedProperty("PrimaryOwnerName");
	primaryOwnerContact = cc.getExpectedProperty("PrimaryOwnerContact");
	roles = cc.getExpectedProperty("Roles");

	// head here is the entry that was first before this one, since getProperties assigns head only
	// after construction returns.
	this.next = head;
    }

    /**
     * Reference comparison: a CxClass that is equal in content but is a different object is not a
     * match.
     */
    private SystemProperties getPropertiesFor(CxClass cc) {
	if (this.cc == cc) {
	    return this;
	}
	if (next == null) {
	    return null;
	}
	return next.getPropertiesFor(cc);
    }
}

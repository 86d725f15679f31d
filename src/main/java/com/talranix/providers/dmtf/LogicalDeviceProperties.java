/*
 * Keeps one set of CxProperty handles per CxClass for classes with the logical-device property
 * layout, resolving each of the thirty named properties through getExpectedProperty once, when an
 * entry is built. Entries are chained newest-first from the static head, and getProperties is the
 * only way to obtain one. It searches the chain by object identity and, when nothing matches,
 * constructs an entry that links itself to the current head before becoming the new head. Entries
 * are never removed, so the chain grows by one for each distinct CxClass passed in.
 */
package com.talranix.providers.dmtf;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import net.calleno.cim.dmtf.LogicalDevice;

/**
 * Class to hold properties for Java class LogicalDevice.
 *
 * Maintains a cache of CxProperty objects for multiple CxClass objects.
 */

public class LogicalDeviceProperties implements LogicalDevice {

    /**
     * Synchronized on the class so that reading head, searching and replacing head happen as one
     * step; without it two threads could both miss, and one new entry would be lost from the
     * chain.
     */
    public static synchronized LogicalDeviceProperties getProperties(CxClass cc) {
	if (head != null) {
	    LogicalDeviceProperties props = head.getPropertiesFor(cc);
	    if (props != null) {
		return props;
	    }
	}
	head = new LogicalDeviceProperties(cc);
	return head;
    }

    /**
     * Front of the chain; null until the first call to getProperties.
     */
    private static LogicalDeviceProperties head = null;

    /**
     * The class this entry was built for, compared by reference during lookup.
     */
    public CxClass cc;

    private LogicalDeviceProperties next;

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
    public CxProperty systemCreationClassName;
    public CxProperty systemName;
    public CxProperty creationClassName;
    public CxProperty deviceID;
    public CxProperty powerManagementSupported;
    public CxProperty powerManagementCapabilities;
    public CxProperty availability;
    public CxProperty statusInfo;
    public CxProperty lastErrorCode;
    public CxProperty errorDescription;
    public CxProperty errorCleared;
    public CxProperty otherIdentifyingInfo;
    public CxProperty powerOnHours;
    public CxProperty totalPowerOnHours;
    public CxProperty identifyingDescriptions;
    public CxProperty additionalAvailability;
    public CxProperty maxQuiesceTime;

    /**
     * Called only from getProperties while the lock is held, which keeps the read of head below
     * consistent.
     */
    private LogicalDeviceProperties(CxClass cc) {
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
	systemCreationClassName = cc.getExpectedProperty("SystemCreationClassName");
	systemName = cc.getExpectedProperty("SystemName");
	creationClassName = cc.getExpectedProperty("CreationClassName");
	deviceID = cc.getExpectedProperty("DeviceID");
	powerManagementSupported = cc.getExpectedProperty("PowerManagementSupported");
	powerManagementCapabilities = cc.getExpectedProperty("PowerManagementCapabilities");
	availability = cc.getExpectedProperty("Availability");
	statusInfo = cc.getExpectedProperty("StatusInfo");
	lastErrorCode = cc.getExpectedProperty("LastErrorCode");
	errorDescription = cc.getExpectedProperty("ErrorDescription");
	errorCleared = cc.getExpectedProperty("ErrorCleared");
	otherIdentifyingInfo = cc.getExpectedProperty("OtherIdentifyingInfo");
	powerOnHours = cc.getExpectedProperty("PowerOnHours");
	totalPowerOnHours = cc.getExpectedProperty("TotalPowerOnHours");
	identifyingDescriptions = cc.getExpectedProperty("IdentifyingDescriptions");
	additionalAvailability = cc.getExpectedProperty("AdditionalAvailability");
	maxQuiesceTime = cc.getExpectedProperty("MaxQuiesceTime");

	// Links to whatever was first before this entry; getProperties then makes this entry the head.
	this.next = head;
    }

    /**
     * Returns this entry on a reference match, null at the end of the chain, and otherwise
     * recurses into next.
     */
    private LogicalDeviceProperties getPropertiesFor(CxClass cc) {
	if (this.cc == cc) {
	    return this;
	}
	if (next == null) {
	    return null;
	}
	return next.getPropertiesFor(cc);
    }
}

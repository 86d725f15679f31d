/*
 * Caches the property handles of the NetApp raid group class, one holder per CxClass, in a singly
 * linked list reached from a static head. getProperties returns the cached holder whose class
 * reference matches, or builds one and prepends it; it is synchronized so concurrent first calls
 * for one class do not both add a holder. The constructor resolves every listed property name
 * once, so later get and set calls use the stored CxProperty handles instead of names. Holders are
 * never removed, so each distinct class passed in stays reachable from head.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppRaidGroup;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppRaidGroupProperties implements NetAppRaidGroup {
	/**
	 * Example: calls for A, B, then A again create A, then prepend B, then find A on the second
	 * step of the walk without creating anything.
	 */
	public static synchronized NetAppRaidGroupProperties getProperties(CxClass cc) {
		if (head != null) {
			NetAppRaidGroupProperties props = head.getPropertiesFor(cc);
			if (props != null)
				return props;
		}
		// The constructor reads head into next before this assignment replaces it, which is what
		// links the new holder in front of the old list.
		return head = new NetAppRaidGroupProperties(cc);
	}
	private static NetAppRaidGroupProperties head = null;

    /**
     * The reference identity of this class is what getPropertiesFor compares, so an equal but
     * distinct CxClass object gets its own holder.
     */
    public CxClass cc;
	/**
	 * The holder added before this one, or null at the tail.
	 */
	private NetAppRaidGroupProperties	next;

	/**
	 * Each name is passed exactly as spelled here, so a property renamed in the class definition
	 * must be renamed here as well.
	 */
	private NetAppRaidGroupProperties(CxClass cc) {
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
		dataOrganization = cc.getExpectedProperty("DataOrganization");
		purpose = cc.getExpectedProperty("Purpose");
		access = cc.getExpectedProperty("Access");
		errorMethodology = cc.getExpectedProperty("ErrorMethodology");
		blockSize = cc.getExpectedProperty("BlockSize");
		numberOfBlocks = cc.getExpectedProperty("NumberOfBlocks");
		consumableBlocks = cc.getExpectedProperty("ConsumableBlocks");
		isBasedOnUnderlyingRedundancy = cc.getExpectedProperty("IsBasedOnUnderlyingRedundancy");
		sequentialAccess = cc.getExpectedProperty("SequentialAccess");
		extentStatus = cc.getExpectedProperty("ExtentStatus");
		noSinglePointOfFailure = cc.getExpectedProperty("NoSinglePointOfFailure");
		dataRedundancy = cc.getExpectedProperty("DataRedundancy");
		packageRedundancy = cc.getExpectedProperty("PackageRedundancy");
		deltaReservation = cc.getExpectedProperty("DeltaReservation");
		primordial = cc.getExpectedProperty("Primordial");
		// Linking to head here, and not in getProperties, keeps the new holder's list complete
		// before head is switched to it.
		next = head;
	}

	/**
	 * Recursion depth grows by one for each holder checked, so it is bounded by the number of
	 * distinct classes cached.
	 */
	private NetAppRaidGroupProperties getPropertiesFor(CxClass cc) {
		return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
	}
	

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

    /**
     * Together with DeviceID this identifies a raid group; the disk extent association reads these
     * two values from raid group instances by name.
     */
    public CxProperty systemName;

    public CxProperty creationClassName;

    /**
     * Matched against a disk extent's raid group name when the disk extent association is
     * restricted to one raid group.
     */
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

    public CxProperty dataOrganization;

    public CxProperty purpose;

    public CxProperty access;

    public CxProperty errorMethodology;

    public CxProperty blockSize;

    public CxProperty numberOfBlocks;

    public CxProperty consumableBlocks;

    public CxProperty isBasedOnUnderlyingRedundancy;

    public CxProperty sequentialAccess;

    public CxProperty extentStatus;

    public CxProperty noSinglePointOfFailure;

    public CxProperty dataRedundancy;

    public CxProperty packageRedundancy;

    public CxProperty deltaReservation;

    /**
     * Like every handle here, this one is set once in the constructor and only read afterwards.
     */
    public CxProperty primordial;

}

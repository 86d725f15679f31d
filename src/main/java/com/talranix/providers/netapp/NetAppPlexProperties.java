/*
 * Caches the property handles of the plex class so that providers resolve each CIM property by
 * name only once per CxClass. getProperties looks for an entry whose class is identical to cc in a
 * linked list that starts at head. When there is none, the constructor resolves every handle with
 * getExpectedProperty, links the new entry to the old head, and getProperties stores it as the new
 * head. The method is synchronized, so concurrent first calls for a class add only one entry. The
 * public fields are read and written by code that builds plex instances, for example through
 * set(values, ...) on a default-value array.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppPlex;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * Cached properties of the Plex class.
 */

public class NetAppPlexProperties implements NetAppPlex {

    public static synchronized NetAppPlexProperties getProperties(CxClass cc) {
	if (head != null) {
	    NetAppPlexProperties props = head.getPropertiesFor(cc);
	    if (props != null)
		return props;
	}
	return head = new NetAppPlexProperties(cc);
    }

    /**
     * Front of the cache list; it changes only when a class not seen before is requested.
     */
    private static NetAppPlexProperties head = null;

    /**
     * The class these handles belong to; it is the identity key that getPropertiesFor compares
     * against.
     */
    public CxClass cc;
    private NetAppPlexProperties next;

    /**
     * Each handle is resolved in the constructor from the CIM property of the same name written in
     * upper camel case. A new field must also be assigned there, or it stays null.
     */
    public CxProperty caption, description, elementName,
	    installDate, name;
    public CxProperty  operationalStatus , statusDescriptions, status,
	    enabledState, otherEnabledState, requestedState, enabledDefault,
	    timeOfLastStateChange;
    /**
     * SystemCreationClassName, SystemName, CreationClassName and DeviceID are the properties that
     * the association providers read back from plex instances by name, such as DeviceID and
     * SystemName.
     */
    public CxProperty systemCreationClassName, systemName,
	    creationClassName, deviceID;
    public CxProperty powerManagementSupported, powerManagementCapabilities;
    public CxProperty availability, statusInfo, lastErrorCode, errorDescription,
	    errorCleared, otherIdentifyingInfo, powerOnHours,
	    totalPowerOnHours, identifyingDescriptions, additionalAvailability, maxQuiesceTime;
    /**
     * Handles for the storage-extent and redundancy properties of the plex class, resolved the
     * same way as the others.
     */
    public CxProperty dataOrganization, purpose, access, errorMethodology,
	    blockSize, numberOfBlocks, consumableBlocks,
	    isBasedOnUnderlyingRedundancy, sequentialAccess, extentStatus,
	    noSinglePointOfFailure, dataRedundancy, packageRedundancy,
	    deltaReservation, primordial;

    private NetAppPlexProperties(CxClass cc) {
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
	powerManagementCapabilities = cc
		.getExpectedProperty("PowerManagementCapabilities");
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
	isBasedOnUnderlyingRedundancy = cc
		.getExpectedProperty("IsBasedOnUnderlyingRedundancy");
	sequentialAccess = cc.getExpectedProperty("SequentialAccess");
	extentStatus = cc.getExpectedProperty("ExtentStatus");
	noSinglePointOfFailure = cc.getExpectedProperty("NoSinglePointOfFailure");
	dataRedundancy = cc.getExpectedProperty("DataRedundancy");
	packageRedundancy = cc.getExpectedProperty("PackageRedundancy");
	deltaReservation = cc.getExpectedProperty("DeltaReservation");
	primordial = cc.getExpectedProperty("Primordial");

	// Links to the previous head; getProperties then makes this entry the front.
	next = head;
    }

    private NetAppPlexProperties getPropertiesFor(CxClass cc) {
	// Returns this entry when its class is identical to cc, otherwise it recurses along next and
	// ends with null.
	return (this.cc == cc ? this : next == null ? null
		: next.getPropertiesFor(cc));
    }
}

/*
 * Caches, per CIM class, the handles of every property of an HDLM raw disk extent class, so each
 * handle is looked up by name only once. getProperties searches a linked list of cached entries,
 * comparing classes by reference, and on a miss builds a new entry and puts it at the front. The
 * private constructor resolves all handles and links itself to the current head, which is why it
 * must run before head is reassigned. Callers such as the association provider read fields like
 * systemName directly.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HdlmRawDiskExtentProperties implements Win32HdlmRawDiskExtent
{
	/**
	 * Synchronized so lookup and insertion happen as one step; otherwise two threads could both
	 * miss, both link to the same old head, and the later assignment to head would drop the other
	 * entry from the list.
	 */
	public static synchronized Win32HdlmRawDiskExtentProperties getProperties(CxClass cc)
	{
		// With an empty cache the search is skipped and the first entry is created directly.
		if (head != null) {
			Win32HdlmRawDiskExtentProperties props = head.getPropertiesFor(cc);
			if (props != null)
				return props;
		}
		
		// The constructor runs before the assignment, so the new entry's next still points at the
		// old head and the list grows at the front.
		return head = new Win32HdlmRawDiskExtentProperties(cc);
	}
   
	/**
	 * Most recently created entry, or null until the first call; reached only through
	 * getProperties.
	 */
	private static Win32HdlmRawDiskExtentProperties head = null;
   
	/**
	 * The class these handles belong to; it is the key matched by reference in getPropertiesFor.
	 */
	public CxClass cc;
   
	/**
	 * Entry created before this one, or null for the oldest entry.
	 */
	private Win32HdlmRawDiskExtentProperties next;

	/**
	 * Handles for the class's properties, each resolved in the constructor from its CIM property
	 * name; they are public so providers can read and set instance values without a lookup by
	 * name.
	 */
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
	public CxProperty primordial;
	public CxProperty subPaths;
	public CxProperty multipathingSoftware;
	public CxProperty multipathingSoftwareVersion;
	public CxProperty multipathingType;

	private Win32HdlmRawDiskExtentProperties(CxClass cc)
	{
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
		// The association provider reads this handle to take the system name from an antecedent
		// restriction.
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
		subPaths = cc.getExpectedProperty("SubPaths"); 
		multipathingSoftware = cc.getExpectedProperty("MultipathingSoftware"); 
		multipathingSoftwareVersion = cc.getExpectedProperty("MultipathingSoftwareVersion"); 
		multipathingType = cc.getExpectedProperty("MultipathingType"); 

		// Reads head while getProperties has not yet replaced it, linking this entry in front of
		// every earlier one.
		next = head;
	}

	private Win32HdlmRawDiskExtentProperties getPropertiesFor(CxClass cc)
	{
		// Walks the list recursively from this entry, so a class equal to a cached one but a
		// different object finds no match and gets a new entry; the recursion depth grows with the
		// number of cached classes.
		return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
	}
}

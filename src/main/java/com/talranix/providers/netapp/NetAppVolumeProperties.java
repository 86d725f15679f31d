/*
 * Holds the resolved property handles of one volume class, with one object per CxClass kept in a
 * static singly linked list. getProperties finds an existing entry or creates one, and the
 * constructor resolves every property by its name. Providers can then read and write instance
 * values through these fields without looking up names again.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppVolume;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppVolumeProperties implements NetAppVolume 
{
	/**
	 * Synchronized so that two callers cannot both miss and add duplicate entries. The lookup
	 * compares classes by identity, so two distinct CxClass objects with the same name get
	 * separate entries. For example, asking for class A and then class B leaves the list as B then
	 * A, and asking for A again returns the existing A entry.
	 */
	public static synchronized NetAppVolumeProperties getProperties(CxClass cc) {
		if (head != null) {
			NetAppVolumeProperties props = head.getPropertiesFor (cc);
			if (props != null) {
				return props;
			}
		}
		// The constructor runs before the assignment, so it reads the old head as its next link;
		// the new entry then becomes the head.
		return head = new NetAppVolumeProperties (cc);	
	}


	/**
	 * The most recently created entry, or null until the first call.
	 */
	private static NetAppVolumeProperties head = null;
	/**
	 * The class these handles belong to, and the key that getPropertiesFor compares against.
	 */
	public CxClass cc;

	/**
	 * Each field holds the handle for the class property of the same name, set once in the
	 * constructor and then used for get and set on instance value arrays.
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
	public CxProperty availableSpace;
	public CxProperty usedSpace;
	public CxProperty fileSystem;
	public CxProperty fileSystemSize;
	public CxProperty driveType;


	/**
	 * The entry created before this one, or null at the end of the list.
	 */
	private NetAppVolumeProperties next;

	private NetAppVolumeProperties(CxClass cc) {
		this.cc = cc;
		
		// Each handle is fetched by its exact property name from the class, so a rename in the
		// class definition must be matched here.
		this.caption = cc.getExpectedProperty("Caption");
		this.description = cc.getExpectedProperty("Description");
		this.elementName = cc.getExpectedProperty("ElementName");
		this.installDate = cc.getExpectedProperty("InstallDate");
		this.name = cc.getExpectedProperty("Name");
		this.operationalStatus = cc.getExpectedProperty("OperationalStatus");
		this.statusDescriptions = cc.getExpectedProperty("StatusDescriptions");
		this.status = cc.getExpectedProperty("Status");
		this.enabledState = cc.getExpectedProperty("EnabledState");
		this.otherEnabledState = cc.getExpectedProperty("OtherEnabledState");
		this.requestedState = cc.getExpectedProperty("RequestedState");
		this.enabledDefault = cc.getExpectedProperty("EnabledDefault");
		this.timeOfLastStateChange = cc.getExpectedProperty("TimeOfLastStateChange");
		this.systemCreationClassName = cc.getExpectedProperty("SystemCreationClassName");
		this.systemName = cc.getExpectedProperty("SystemName");
		this.creationClassName = cc.getExpectedProperty("CreationClassName");
		this.deviceID = cc.getExpectedProperty("DeviceID");
		this.powerManagementSupported = cc.getExpectedProperty("PowerManagementSupported");
		this.powerManagementCapabilities = cc.getExpectedProperty("PowerManagementCapabilities");
		this.availability = cc.getExpectedProperty("Availability");
		this.statusInfo = cc.getExpectedProperty("StatusInfo");
		this.lastErrorCode = cc.getExpectedProperty("LastErrorCode");
		this.errorDescription = cc.getExpectedProperty("ErrorDescription");
		this.errorCleared = cc.getExpectedProperty("ErrorCleared");
		this.otherIdentifyingInfo = cc.getExpectedProperty("OtherIdentifyingInfo");
		this.powerOnHours = cc.getExpectedProperty("PowerOnHours");
		this.totalPowerOnHours = cc.getExpectedProperty("TotalPowerOnHours");
		this.identifyingDescriptions = cc.getExpectedProperty("IdentifyingDescriptions");
		this.additionalAvailability = cc.getExpectedProperty("AdditionalAvailability");
		this.maxQuiesceTime = cc.getExpectedProperty("MaxQuiesceTime");
		this.dataOrganization = cc.getExpectedProperty("DataOrganization");
		this.purpose = cc.getExpectedProperty("Purpose");
		this.access = cc.getExpectedProperty("Access");
		this.errorMethodology = cc.getExpectedProperty("ErrorMethodology");
		this.blockSize = cc.getExpectedProperty("BlockSize");
		this.numberOfBlocks = cc.getExpectedProperty("NumberOfBlocks");
		this.consumableBlocks = cc.getExpectedProperty("ConsumableBlocks");
		this.isBasedOnUnderlyingRedundancy = cc.getExpectedProperty("IsBasedOnUnderlyingRedundancy");
		this.sequentialAccess = cc.getExpectedProperty("SequentialAccess");
		this.extentStatus = cc.getExpectedProperty("ExtentStatus");
		this.noSinglePointOfFailure = cc.getExpectedProperty("NoSinglePointOfFailure");
		this.dataRedundancy = cc.getExpectedProperty("DataRedundancy");
		this.packageRedundancy = cc.getExpectedProperty("PackageRedundancy");
		this.deltaReservation = cc.getExpectedProperty("DeltaReservation");
		this.primordial = cc.getExpectedProperty("Primordial");
		this.availableSpace = cc.getExpectedProperty("AvailableSpace");
		this.usedSpace = cc.getExpectedProperty("UsedSpace");
		this.fileSystem = cc.getExpectedProperty("FileSystem");
		this.fileSystemSize = cc.getExpectedProperty("FileSystemSize");
		this.driveType = cc.getExpectedProperty("DriveType");

		// Links to the earlier entries; getProperties then makes this object the new head.
		next = head;
	}


	/**
	 * Walks the list recursively, so the call depth grows with the number of cached classes.
	 */
	private NetAppVolumeProperties getPropertiesFor(CxClass cc) {
		return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
	}
}

/*
 * Caches, per CIM class object, one bundle of property handles for the dynamic volume class, so
 * each property name is resolved only once. getProperties walks a static singly linked list of
 * bundles from head and returns the one whose class is the same object as the argument. On a miss
 * it builds a new bundle. The constructor looks up every property by name and links the new bundle
 * in front of the old head. Every read and write of head happens inside the synchronized
 * getProperties, including the read made by the constructor it calls. Win32DynamicVolumeProvider
 * reads the public handle fields when it fills instance values.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DynamicVolume;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32DynamicVolumeProperties implements Win32DynamicVolume {
    /**
     * Returns the cached bundle for cc or creates one. Being synchronized, two threads asking for
     * the same new class cannot both miss and push two bundles for it. Matching is by object
     * identity, so a distinct but equal CxClass object gets its own bundle.
     */
    public static synchronized Win32DynamicVolumeProperties getProperties(CxClass cc) {
	// An empty list (head null) skips the search and creates the first bundle, whose next stays
	// null.
	if (head != null) {
	    Win32DynamicVolumeProperties props = head.getPropertiesFor(cc);
	    if (props != null)
		return props;
	}
	// The constructor runs before the assignment, so it reads the old head into next. For example,
	// with list A and a new class B, B.next becomes A and head becomes B, giving the order B then
	// A.
	return head = new Win32DynamicVolumeProperties(cc);
    }

    /**
     * Most recently created bundle, or null before the first call. Entries are never removed, so
     * the list grows by one for each distinct class object seen.
     */
    private static Win32DynamicVolumeProperties head = null;

    /**
     * Class whose properties this bundle holds. getPropertiesFor compares it with ==, and the
     * provider uses it for default values and to construct instances.
     */
    public CxClass cc;
    /**
     * Next older bundle in the list, null at the tail.
     */
    private Win32DynamicVolumeProperties next;

    /**
     * Each handle below is fetched by its CIM property name in the constructor. The provider
     * writes a property by calling set on its handle with an instance's values array.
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
    public CxProperty bootable;
    public CxProperty allocatable;
    public CxProperty signature;
    public CxProperty signatureAlgorithm;
    public CxProperty signatureState;
    public CxProperty extendable;
    public CxProperty primaryPartition;
    public CxProperty partitionType;
    public CxProperty partitionSubtype;
    public CxProperty talranix_Vendor;
    public CxProperty talranix_Version;
    public CxProperty talranix_ConfigurationData;
    public CxProperty fileSystem;
    public CxProperty volumeSerialNumber;

    /**
     * Private, so bundles are made only by getProperties while its lock is held, which keeps the
     * read of head at the end consistent with the list.
     */
    private Win32DynamicVolumeProperties(CxClass cc) {
	this.cc = cc;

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
	this.bootable = cc.getExpectedProperty("Bootable");
	this.allocatable = cc.getExpectedProperty("Allocatable");
	this.signature = cc.getExpectedProperty("Signature");
	this.signatureAlgorithm = cc.getExpectedProperty("SignatureAlgorithm");
	this.signatureState = cc.getExpectedProperty("SignatureState");
	this.extendable = cc.getExpectedProperty("Extendable");
	this.primaryPartition = cc.getExpectedProperty("PrimaryPartition");
	this.partitionType = cc.getExpectedProperty("PartitionType");
	this.partitionSubtype = cc.getExpectedProperty("PartitionSubtype");
	this.talranix_Vendor = cc.getExpectedProperty("TALRANIX_Vendor");
	this.talranix_Version = cc.getExpectedProperty("TALRANIX_Version");
	this.talranix_ConfigurationData = cc.getExpectedProperty("TALRANIX_ConfigurationData");
	this.fileSystem = cc.getExpectedProperty("FileSystem");
	this.volumeSerialNumber = cc.getExpectedProperty("VolumeSerialNumber");

	// Links this bundle in front of the current head. getProperties then makes it the new head.
	this.next = head;
    }

    /**
     * Recursive walk from this bundle toward the tail that returns the first bundle whose class is
     * the same object as cc, or null past the tail. Recursion depth equals the number of bundles
     * passed.
     */
    private Win32DynamicVolumeProperties getPropertiesFor(CxClass cc) {
	return this.cc == cc ? this
		: (next == null ? null : next.getPropertiesFor(cc));
    }
}

/*
 * Holds the CxProperty handles of a disk-drive class, each resolved once by its exact property
 * name, and shares one handle set per class across callers. getProperties is synchronized and
 * walks a static linked list from head, returning the entry whose class is the same object.
 * Otherwise it constructs a new entry, links it to the current list and makes it the head. Entries
 * are never removed, so the list grows by one for each distinct class object passed in.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmDiskDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32VxvmDiskDriveProperties implements Win32VxvmDiskDrive
{
    /**
     * On a hit no new lookup is done; on a miss all 57 names are resolved against cc before the
     * entry becomes head.
     */
    public static synchronized Win32VxvmDiskDriveProperties getProperties(CxClass cc)
    {
	if(head != null){
	    Win32VxvmDiskDriveProperties props = head.getPropertiesFor(cc);
	    if(props != null)
		return props;
	}
	// This assignment runs after the constructor has captured the old head as next, so no earlier
	// entry is lost.
	return (head = new Win32VxvmDiskDriveProperties(cc));
    }

    /**
     * Guarded by the class lock through getProperties; the private constructor is reached only
     * from there.
     */
    private static Win32VxvmDiskDriveProperties head = null;

    /**
     * Public and non-final, like the handles below; callers read these fields directly rather than
     * through accessors.
     */
    public CxClass cc;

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
    public CxProperty capabilities;
    public CxProperty capabilityDescriptions;
    public CxProperty errorMethodology;
    public CxProperty compressionMethod;
    public CxProperty numberOfMediaSupported;
    public CxProperty maxMediaSize;
    public CxProperty defaultBlockSize;
    public CxProperty maxBlockSize;
    public CxProperty minBlockSize;
    public CxProperty needsCleaning;
    public CxProperty mediaIsLocked;
    public CxProperty security;
    public CxProperty lastCleaned;
    public CxProperty maxAccessTime;
    public CxProperty uncompressedDataRate;
    public CxProperty loadTime;
    public CxProperty unloadTime;
    public CxProperty mountCount;
    public CxProperty timeOfLastMount;
    public CxProperty totalMountTime;
    public CxProperty unitsDescription;
    public CxProperty maxUnitsBeforeCleaning;
    public CxProperty unitsUsed;
    /**
     * These four SCSI handles map to names with an upper-case SCSI prefix, not the camel case of
     * the field names.
     */
    public CxProperty scsiBus;
    public CxProperty scsiLogicalUnit;
    public CxProperty scsiTargetId;
    public CxProperty scsiPort;

    private Win32VxvmDiskDriveProperties(CxClass cc)
    {
	// cc is stored first so that getPropertiesFor can match this entry by identity.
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
	capabilities = cc.getExpectedProperty("Capabilities");
	capabilityDescriptions = cc.getExpectedProperty("CapabilityDescriptions");
	errorMethodology = cc.getExpectedProperty("ErrorMethodology");
	compressionMethod = cc.getExpectedProperty("CompressionMethod");
	numberOfMediaSupported = cc.getExpectedProperty("NumberOfMediaSupported");
	maxMediaSize = cc.getExpectedProperty("MaxMediaSize");
	defaultBlockSize = cc.getExpectedProperty("DefaultBlockSize");
	maxBlockSize = cc.getExpectedProperty("MaxBlockSize");
	minBlockSize = cc.getExpectedProperty("MinBlockSize");
	needsCleaning = cc.getExpectedProperty("NeedsCleaning");
	mediaIsLocked = cc.getExpectedProperty("MediaIsLocked");
	security = cc.getExpectedProperty("Security");
	lastCleaned = cc.getExpectedProperty("LastCleaned");
	maxAccessTime = cc.getExpectedProperty("MaxAccessTime");
	uncompressedDataRate = cc.getExpectedProperty("UncompressedDataRate");
	loadTime = cc.getExpectedProperty("LoadTime");
	unloadTime = cc.getExpectedProperty("UnloadTime");
	mountCount = cc.getExpectedProperty("MountCount");
	timeOfLastMount = cc.getExpectedProperty("TimeOfLastMount");
	totalMountTime = cc.getExpectedProperty("TotalMountTime");
	unitsDescription = cc.getExpectedProperty("UnitsDescription");
	maxUnitsBeforeCleaning = cc.getExpectedProperty("MaxUnitsBeforeCleaning");
	unitsUsed = cc.getExpectedProperty("UnitsUsed");
	// Lookups use these exact strings, so a field's name need not match its property name, as
	// these four show.
	scsiBus = cc.getExpectedProperty("SCSIBus");
	scsiLogicalUnit = cc.getExpectedProperty("SCSILogicalUnit");
	scsiTargetId = cc.getExpectedProperty("SCSITargetId");
	scsiPort = cc.getExpectedProperty("SCSIPort");

	// Reads head while getProperties still holds the lock and before it stores this object, so
	// next is the previous first entry, or null for the first entry.
	this.next = head;
    }

    /**
     * Set only in the constructor, so the chain order is fixed once built, with the newest class
     * first.
     */
    private Win32VxvmDiskDriveProperties next;

    private Win32VxvmDiskDriveProperties getPropertiesFor(CxClass cc)
    {
	// Recursion visits one entry per cached class until it finds a match or reaches the end, where
	// null tells getProperties to build a new entry.
	return(this.cc == cc ? this :
	       (next == null ? null :
		next.getPropertiesFor(cc)));
    }
}

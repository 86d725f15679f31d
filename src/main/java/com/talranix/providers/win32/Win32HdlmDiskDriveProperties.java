/*
 * Caches, per CxClass, the handles for every property of the HDLM disk drive class, so each handle
 * is looked up by name only once. Entries form a singly linked list headed by a static field.
 * getProperties walks that list by object identity. On a miss it builds a new entry, whose
 * constructor resolves all handles and links itself in front of the old head, and getProperties
 * then makes it the head. Callers read the public fields directly to get or set values on
 * instances of that class.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmDiskDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HdlmDiskDriveProperties implements Win32HdlmDiskDrive
{
    /**
     * Synchronized on the class, so the search and the prepend happen as one step and two threads
     * asking for the same class cannot both add an entry. Example: with entries for classes A then
     * B, asking for B returns B's entry; asking for C builds C, links it to A, and makes C the
     * head.
     */
    public static synchronized Win32HdlmDiskDriveProperties getProperties(CxClass cc)
    {
        // Lookup in the per-class list; a miss prepends a new entry.
        if(head != null) {
            Win32HdlmDiskDriveProperties props = head.getPropertiesFor(cc);
            if(props != null) {
                return props;
            }
        }
        return head = new Win32HdlmDiskDriveProperties(cc);
    }

    /**
     * Most recently added entry; null until the first call to getProperties. Entries are never
     * removed.
     */
    private static Win32HdlmDiskDriveProperties head = null;

    /**
     * The class these handles belong to; entries are matched on this field by reference, not by
     * name.
     */
    public CxClass cc;
    /**
     * Entry added before this one, or null for the first entry.
     */
    private Win32HdlmDiskDriveProperties next;

    /**
     * Each handle below is assigned in the constructor from the class property of the matching
     * name, one for one.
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
    public CxProperty scsiBus;
    public CxProperty scsiLogicalUnit;
    public CxProperty scsiTargetId;
    public CxProperty scsiPort;

    /**
     * Private so that only getProperties creates entries, which keeps every entry on the list. It
     * runs while getProperties holds the class lock, so the head read at the end is the current
     * one.
     */
    private Win32HdlmDiskDriveProperties(CxClass cc)
    {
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
        this.capabilities = cc.getExpectedProperty("Capabilities");
        this.capabilityDescriptions = cc.getExpectedProperty("CapabilityDescriptions");
        this.errorMethodology = cc.getExpectedProperty("ErrorMethodology");
        this.compressionMethod = cc.getExpectedProperty("CompressionMethod");
        this.numberOfMediaSupported = cc.getExpectedProperty("NumberOfMediaSupported");
        this.maxMediaSize = cc.getExpectedProperty("MaxMediaSize");
        this.defaultBlockSize = cc.getExpectedProperty("DefaultBlockSize");
        this.maxBlockSize = cc.getExpectedProperty("MaxBlockSize");
        this.minBlockSize = cc.getExpectedProperty("MinBlockSize");
        this.needsCleaning = cc.getExpectedProperty("NeedsCleaning");
        this.mediaIsLocked = cc.getExpectedProperty("MediaIsLocked");
        this.security = cc.getExpectedProperty("Security");
        this.lastCleaned = cc.getExpectedProperty("LastCleaned");
        this.maxAccessTime = cc.getExpectedProperty("MaxAccessTime");
        this.uncompressedDataRate = cc.getExpectedProperty("UncompressedDataRate");
        this.loadTime = cc.getExpectedProperty("LoadTime");
        this.unloadTime = cc.getExpectedProperty("UnloadTime");
        this.mountCount = cc.getExpectedProperty("MountCount");
        this.timeOfLastMount = cc.getExpectedProperty("TimeOfLastMount");
        this.totalMountTime = cc.getExpectedProperty("TotalMountTime");
        this.unitsDescription = cc.getExpectedProperty("UnitsDescription");
        this.maxUnitsBeforeCleaning = cc.getExpectedProperty("MaxUnitsBeforeCleaning");
        this.unitsUsed = cc.getExpectedProperty("UnitsUsed");
        this.scsiBus = cc.getExpectedProperty("SCSIBus");
        this.scsiLogicalUnit = cc.getExpectedProperty("SCSILogicalUnit");
        this.scsiTargetId = cc.getExpectedProperty("SCSITargetId");
        this.scsiPort = cc.getExpectedProperty("SCSIPort");

        // Must read head before getProperties assigns the new entry to it; linking after that
        // assignment would make the entry point at itself and drop the rest of the list.
        next = head;
    }

    /**
     * Recurses down the list and returns null after the last entry. A different CxClass object
     * with the same name is not a match, so it gets its own entry. Recursion depth grows with the
     * number of cached classes.
     */
    private Win32HdlmDiskDriveProperties getPropertiesFor(CxClass cc)
    {
        return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
    }
}

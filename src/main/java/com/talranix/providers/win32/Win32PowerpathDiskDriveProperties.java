/*
 * Caches, per CxClass object, the CxProperty handles of a PowerPath disk drive class, so providers
 * can read and write instance value arrays through fields instead of property names. getProperties
 * is the only way in. It searches a static singly linked list, matching the CxClass by identity,
 * and on a miss it builds a new entry and puts it at the front. The constructor resolves every
 * property once by its CIM name, so later callers share one object per class object. The list only
 * grows, by one entry for each distinct class object passed in.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathDiskDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32PowerpathDiskDriveProperties implements Win32PowerpathDiskDrive {

    /**
     * Synchronized so that the lookup and any prepend that follows happen as one step. Without it,
     * two threads asking for the same new class could each build an entry. Returns the existing
     * entry for cc when one is found, else the new one.
     */
    public static synchronized Win32PowerpathDiskDriveProperties getProperties(CxClass cc) {
        if (head != null) {
            Win32PowerpathDiskDriveProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        // The constructor runs before the assignment, so it captures the old head as its next
        // link, and the new entry then becomes head. For example, classes A then B give the list B
        // -> A.
        return head = new Win32PowerpathDiskDriveProperties(cc);
    }
    /**
     * Most recently created entry; null until the first getProperties call.
     */
    private static Win32PowerpathDiskDriveProperties head = null;
    /**
     * The class these handles were resolved against; it is also the key that getPropertiesFor
     * compares with ==.
     */
    public CxClass cc;
    /**
     * Older entry in the list, or null at the tail.
     */
    private Win32PowerpathDiskDriveProperties next;
    /**
     * Each public CxProperty below is a handle to the CIM property of the matching name, used with
     * set and get on an instance's value array.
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
     * Private so that instances come only from getProperties, which keeps one entry per class
     * object.
     */
    private Win32PowerpathDiskDriveProperties(CxClass cc) {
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
        // The SCSI handles use upper-case CIM names, unlike the field names.
        scsiBus = cc.getExpectedProperty("SCSIBus");
        scsiLogicalUnit = cc.getExpectedProperty("SCSILogicalUnit");
        scsiTargetId = cc.getExpectedProperty("SCSITargetId");
        scsiPort = cc.getExpectedProperty("SCSIPort");
        // Links to the current head; getProperties then replaces head with this object.
        next = head;
    }

    /**
     * Walks recursively from this entry toward the tail and matches by reference, so two distinct
     * CxClass objects get separate entries. Returns null when it passes the tail without a match.
     */
    private Win32PowerpathDiskDriveProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc) ? this : ((next == null) ? null : next.getPropertiesFor(cc));
    }
}

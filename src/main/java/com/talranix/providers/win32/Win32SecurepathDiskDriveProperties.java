/*
 * Resolves a handle for each property of a Securepath disk drive class, once per CxClass, and
 * shares that set among callers. getProperties searches a static singly linked list of earlier
 * results by class identity. On a miss it builds a new entry, whose constructor looks up every
 * property by name and links the entry in front of the old head. The method is synchronized, so
 * lookups and insertions on the list never interleave, and entries are never removed.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathDiskDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32SecurepathDiskDriveProperties implements
Win32SecurepathDiskDrive
{
    /**
     * Returns the stored entry when one exists for this exact CxClass object; otherwise the new
     * entry becomes the head. Classes that are equal but are distinct objects each get their own
     * entry, because the match is by reference.
     */
    public static synchronized Win32SecurepathDiskDriveProperties getProperties(CxClass cc) {
        Win32SecurepathDiskDriveProperties props;

        if (head != null && (props = head.getPropertiesFor(cc)) != null)
            return props;
        // The constructor copies head into next before this assignment replaces it, which keeps
        // the earlier entries reachable.
        head = new Win32SecurepathDiskDriveProperties(cc);
        return head;
    }

    /**
     * The most recently created entry; null until the first call to getProperties.
     */
    private static Win32SecurepathDiskDriveProperties head = null;

    /**
     * The class these handles were resolved from, and the identity by which getPropertiesFor finds
     * this entry again.
     */
    public CxClass cc;

    /**
     * Public handles, one per CIM property; the constructor sets each once and callers read them
     * directly.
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
    /**
     * These handles map to property names spelled with an upper-case SCSI prefix, such as SCSIBus
     * and SCSITargetId.
     */
    public CxProperty scsiBus;
    public CxProperty scsiLogicalUnit;
    public CxProperty scsiTargetId;
    public CxProperty scsiPort;

    /**
     * Link to the entry created before this one; null for the first entry.
     */
    private Win32SecurepathDiskDriveProperties next;

    private Win32SecurepathDiskDriveProperties(CxClass cc) {
        this.cc = cc;

        // Each handle is looked up by its exact CIM property name; getExpectedProperty decides
        // what happens when the class lacks a property.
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

        // Links to the current head; getProperties makes this object the head only after the
        // constructor returns.
        this.next = head;
    }

    /**
     * Walks the list recursively from this entry, so the call depth grows with the number of
     * distinct classes seen; returns null when the tail is passed without a match.
     */
    private Win32SecurepathDiskDriveProperties getPropertiesFor(CxClass cc) {
        if (this.cc == cc)
            return this;
        if (next == null)
            return null;
        return next.getPropertiesFor(cc);
    }
}

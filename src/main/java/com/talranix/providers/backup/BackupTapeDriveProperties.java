/*
 * Resolves and caches the CxProperty handles of a tape drive class, one set per CxClass, so the
 * drive provider and the library-drive association can read and write drive values through fields
 * instead of name lookups. Instances come only from the synchronized getProperties. It searches a
 * static singly linked list from head, matching on CxClass reference, and on a miss builds a new
 * entry that the constructor pushes onto the front. Entries are never removed, and the public
 * fields are assigned only in the constructor.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTapeDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupTapeDriveProperties implements BackupTapeDrive
{
    /**
     * Looks up each property by the name the class model uses. Most fields mirror those names with
     * a lower-case first letter, while "WWN" and "EOTWarningZoneSize" become wwn and
     * eotWarningZoneSize. The constructor runs only from getProperties, under its lock.
     */
    private BackupTapeDriveProperties(CxClass cc)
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
        this.eotWarningZoneSize = cc.getExpectedProperty("EOTWarningZoneSize");
        this.maxPartitionCount = cc.getExpectedProperty("MaxPartitionCount");
        this.padding = cc.getExpectedProperty("Padding");
        this.maxRewindTime = cc.getExpectedProperty("MaxRewindTime");
        this.driveType = cc.getExpectedProperty("DriveType");
        this.driveIndex = cc.getExpectedProperty("DriveIndex");
        this.drivePath = cc.getExpectedProperty("DrivePath");
        this.wwn = cc.getExpectedProperty("WWN");
        this.model = cc.getExpectedProperty("Model");
        
// Links the new entry ahead of the current head. getProperties assigns head right after
// construction, so the list is ordered newest first and no entry is lost between the two steps.
this.next = head;
    }

    /**
     * Returns the one entry for cc, creating it on first use. Example: with A and B already cached
     * (head = B -> A), a call with C builds C, links C -> B -> A and returns C; a later call with
     * A walks C and B and returns the existing A. The method is synchronized on the class, so two
     * threads asking for the same new cc cannot both build an entry.
     */
    public static synchronized BackupTapeDriveProperties getProperties(CxClass cc)
    {
        if (head != null)
        {
            BackupTapeDriveProperties props = head.getPropertiesFor(cc);
            if (props != null)
            {
                return props;
            }
        }
        return head = new BackupTapeDriveProperties(cc);
    }

    /**
     * Compares this.cc with == and recurses into next; null means the whole list was walked
     * without a match. Two distinct CxClass objects describing the same class therefore get
     * separate entries.
     */
    private BackupTapeDriveProperties getPropertiesFor(CxClass cc)
    {
        return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
    }
    
    /**
     * Start of the cache list; null until the first getProperties call.
     */
    private static BackupTapeDriveProperties head = null;
    /**
     * Set once, in the constructor, to the entry that was head at that moment.
     */
    private BackupTapeDriveProperties next;

    /**
     * The class these handles belong to. BackupTapeDriveProvider also uses it to get default
     * values and to build the CxInstance.
     */
    public CxClass cc;
    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty installDate;
    /**
     * BackupTapeDriveProvider fills this with the drive name, and deviceID and elementName as
     * well.
     */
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
     * Holds the owning library's name; the library-drive association queries drives by this
     * property.
     */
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
    public CxProperty eotWarningZoneSize;
    public CxProperty maxPartitionCount;
    public CxProperty padding;
    public CxProperty maxRewindTime;
    public CxProperty driveType;
    public CxProperty driveIndex;
    public CxProperty drivePath;
    public CxProperty wwn;
    public CxProperty model;
}

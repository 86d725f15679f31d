/*
 * Keeps one set of property handles for each CxClass describing a Win32 logical disk, so providers
 * such as the local logical disk provider can read values like DeviceID straight from instances.
 * getProperties, synchronized on the class, searches a singly linked list from the static head for
 * an entry whose class is the same object and returns it; otherwise it constructs a new entry. The
 * constructor resolves every handle by schema name and links the entry in front of the existing
 * list, after which the factory makes it the new head. Nothing removes entries.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32LogicalDisk;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32LogicalDiskProperties implements Win32LogicalDisk
{

    /**
     * The lock makes the search and insertion atomic; without it two threads could each create an
     * entry for the same class and one would be lost from the list. Example: classes A then B give
     * the list B then A, and a second request for A returns the first A entry.
     */
    public static synchronized Win32LogicalDiskProperties getProperties(CxClass cc)
    {
        if (head != null) {
            Win32LogicalDiskProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        // Construction reads the current head before this line replaces it.
        head = new Win32LogicalDiskProperties(cc);
        return head;
    }

    /**
     * Only written inside getProperties, so all list changes happen under the class lock.
     */
    private static Win32LogicalDiskProperties head = null;

    /**
     * Key of this entry, compared by reference in getPropertiesFor.
     */
    public CxClass cc;

    /**
     * Older entry, or null at the end of the list.
     */
    private Win32LogicalDiskProperties next;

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

    public CxProperty providerName;

    public CxProperty volumeName;

    public CxProperty compressed;

    public CxProperty minimumComponentLength;

    public CxProperty mediaType;

    public CxProperty supportsFileBasedCompression;

    public CxProperty volumeSerialNumber;

    public CxProperty size;

    public CxProperty freeSpace;

    private Win32LogicalDiskProperties(CxClass cc)
    {
        this.cc = cc;
        // Handles are resolved once per class here by exact property name; the fields after
        // Primordial cover the properties particular to logical disks.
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
        availableSpace = cc.getExpectedProperty("AvailableSpace");
        usedSpace = cc.getExpectedProperty("UsedSpace");
        fileSystem = cc.getExpectedProperty("FileSystem");
        fileSystemSize = cc.getExpectedProperty("FileSystemSize");
        driveType = cc.getExpectedProperty("DriveType");
        providerName = cc.getExpectedProperty("ProviderName");
        volumeName = cc.getExpectedProperty("VolumeName");
        compressed = cc.getExpectedProperty("Compressed");
        minimumComponentLength = cc.getExpectedProperty("MinimumComponentLength");
        mediaType = cc.getExpectedProperty("MediaType");
        supportsFileBasedCompression = cc.getExpectedProperty("SupportsFileBasedCompression");
        volumeSerialNumber = cc.getExpectedProperty("VolumeSerialNumber");
        size = cc.getExpectedProperty("Size");
        freeSpace = cc.getExpectedProperty("FreeSpace");

        // This must stay in the constructor, which is private and reached only from getProperties
        // while the lock is held.
        next = head;
    }

    private Win32LogicalDiskProperties getPropertiesFor(CxClass cc)
    {
        // Walks the list recursively until the class object matches, returning null when the end
        // is reached.
        return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
    }
}

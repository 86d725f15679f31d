/*
 * Keeps one set of property handles for each CxClass describing a host raw disk extent, so callers
 * can read and write instance values through fields instead of looking up properties by name.
 * getProperties is the only way in: under the class lock it walks a singly linked list starting at
 * the static head, matching classes by reference identity. On a miss it builds a new entry, which
 * resolves every handle by its schema name and links itself in front of the old head. Entries are
 * never removed, so each distinct class passed in stays cached for the life of the JVM.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HostRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HostRawDiskExtentProperties implements Win32HostRawDiskExtent
{

    /**
     * Synchronized so the lookup and the insertion of a new head happen as one step and two
     * threads cannot build separate entries for the same class. Example: a call with class A
     * creates A (next null); a call with B creates B, whose next is A; a later call with A walks
     * B, then A, and returns the existing A without resolving anything again.
     */
    public static synchronized Win32HostRawDiskExtentProperties getProperties(CxClass cc)
    {
        // On the very first call the list is empty and the lookup is skipped.
        if (head != null) {
            Win32HostRawDiskExtentProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        // The constructor reads head before this assignment replaces it, which is how the new
        // entry ends up in front of the old list.
        head = new Win32HostRawDiskExtentProperties(cc);
        return head;
    }

    /**
     * Start of the cache list; it is private and changed only inside the synchronized factory.
     */
    private static Win32HostRawDiskExtentProperties head = null;

    /**
     * The class these handles were resolved against; the lookup compares it with == rather than
     * equals.
     */
    public CxClass cc;

    /**
     * The entry that was head when this one was built, or null for the first entry.
     */
    private Win32HostRawDiskExtentProperties next;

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

    public CxProperty diskIndex;

    private Win32HostRawDiskExtentProperties(CxClass cc)
    {
        this.cc = cc;
        // Each handle is resolved once here by its exact property name on the class passed in, so
        // a spelling change must match the class's schema.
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
        diskIndex = cc.getExpectedProperty("DiskIndex");

        // Linking must happen inside the constructor, which is private and reached only from
        // getProperties while the lock is held.
        next = head;
    }

    private Win32HostRawDiskExtentProperties getPropertiesFor(CxClass cc)
    {
        // Recursive walk that ends with null after the last entry; its depth equals the number of
        // distinct classes cached so far.
        return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
    }
}

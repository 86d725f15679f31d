/*
 * Caches, for each raw disk extent class, a handle for each of that class's named properties, so
 * providers can read instance values without repeated name lookups. getProperties is the only way
 * to obtain a table. Under a class-wide lock it walks a static linked list by class identity. On a
 * miss it constructs a table whose constructor links it to the current head, and getProperties
 * then makes that table the new head. Entries are never removed. The two association providers in
 * this document read systemName, deviceID and subPaths through these tables.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32PowerpathRawDiskExtentProperties
    implements Win32PowerpathRawDiskExtent
{
    /**
     * Synchronized on the class, so lookup and insertion run under one lock and two threads asking
     * for the same new CxClass cannot both build and link an entry.
     */
    public static synchronized Win32PowerpathRawDiskExtentProperties getProperties(CxClass cc)
    {
        if (head != null)
        {
            // The lookup compares CxClass references with ==, so two distinct objects that
            // describe the same class get separate tables.
            Win32PowerpathRawDiskExtentProperties props = head.getPropertiesFor(cc);

            if (props != null)
            {
                return props;
            }
        }

        // The constructor runs before this assignment, which is why it can still read the old head
        // into next.
        return (head = new Win32PowerpathRawDiskExtentProperties(cc));
    }

    /**
     * The most recently added table, or null until the first call.
     */
    private static Win32PowerpathRawDiskExtentProperties
        head = null;

    /**
     * The class this table was built from, used as the identity key during lookups.
     */
    public CxClass
        cc;

    /**
     * Link to the table added just before this one; null for the first table ever created.
     */
    private Win32PowerpathRawDiskExtentProperties
        next;

    public CxProperty
        caption;

    public CxProperty
        description;

    public CxProperty
        elementName;

    public CxProperty
        installDate;

    public CxProperty
        name;

    public CxProperty
        operationalStatus;

    public CxProperty
        statusDescriptions;

    public CxProperty
        status;

    public CxProperty
        enabledState;

    public CxProperty
        otherEnabledState;

    public CxProperty
        requestedState;

    public CxProperty
        enabledDefault;

    public CxProperty
        timeOfLastStateChange;

    public CxProperty
        systemCreationClassName;

    /**
     * SystemName handle; both association providers read it to answer getSystemName for a
     * condition restricted to an extent.
     */
    public CxProperty
        systemName;

    public CxProperty
        creationClassName;

    /**
     * DeviceID handle; the raw disk extent association strips a "harddisk" prefix from its value
     * to form a disk-number key.
     */
    public CxProperty
        deviceID;

    public CxProperty
        powerManagementSupported;

    public CxProperty
        powerManagementCapabilities;

    public CxProperty
        availability;

    public CxProperty
        statusInfo;

    public CxProperty
        lastErrorCode;

    public CxProperty
        errorDescription;

    public CxProperty
        errorCleared;

    public CxProperty
        otherIdentifyingInfo;

    public CxProperty
        powerOnHours;

    public CxProperty
        totalPowerOnHours;

    public CxProperty
        identifyingDescriptions;

    public CxProperty
        additionalAvailability;

    public CxProperty
        maxQuiesceTime;

    public CxProperty
        dataOrganization;

    public CxProperty
        purpose;

    public CxProperty
        access;

    public CxProperty
        errorMethodology;

    public CxProperty
        blockSize;

    public CxProperty
        numberOfBlocks;

    public CxProperty
        consumableBlocks;

    public CxProperty
        isBasedOnUnderlyingRedundancy;

    public CxProperty
        sequentialAccess;

    public CxProperty
        extentStatus;

    public CxProperty
        noSinglePointOfFailure;

    public CxProperty
        dataRedundancy;

    public CxProperty
        packageRedundancy;

    public CxProperty
        deltaReservation;

    public CxProperty
        primordial;

    /**
     * SubPaths handle; the multipath association casts its value to String[] and maps each entry,
     * minus a two-character "s" suffix, to the extent.
     */
    public CxProperty
        subPaths;

    public CxProperty
        multipathingSoftware;

    public CxProperty
        multipathingSoftwareVersion;

    public CxProperty
        multipathingType;


    private Win32PowerpathRawDiskExtentProperties(CxClass cc)
    {
        // Each handle is resolved once here by its exact CIM property name and is never looked up
        // again, so a renamed property needs a change here.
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

        // Captures the head as it stood before this table is published; getProperties assigns head
        // only after this constructor returns.
        next = head;
    }

    private Win32PowerpathRawDiskExtentProperties getPropertiesFor(CxClass cc)
    {
        // Walks recursively from this entry toward older ones and returns the first table whose cc
        // is the same object as the argument, or null when the list ends.
        return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
    }
}

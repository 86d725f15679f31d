/*
 * Resolves every property of a raw-disk-extent CxClass to a CxProperty handle once, so providers
 * can read and write values by handle. Entries are kept per class in a static singly linked list
 * starting at head. getProperties searches that list and, on a miss, builds a new entry whose
 * constructor links it in front of the old head. Because getProperties is synchronized on the
 * class object, the search and the insert run together, so two threads asking for the same new
 * class cannot both add an entry.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppRawDiskExtentProperties
    implements NetAppRawDiskExtent
{
    /**
     * Example: with an empty list, a call for class A builds A and head becomes A. A call for B
     * misses A, builds B with next pointing to A, and head becomes B. A later call for A walks B,
     * then A, and returns the existing entry.
     */
    public static synchronized NetAppRawDiskExtentProperties getProperties(CxClass cc)
    {
        if(head != null)
        {
            NetAppRawDiskExtentProperties props = head.getPropertiesFor(cc);
            if(props != null)
                return props;
        }
        return head = new NetAppRawDiskExtentProperties(cc);
    }

    /**
     * Private, so entries are made only inside getProperties, which holds the lock while this
     * constructor reads head.
     */
    private NetAppRawDiskExtentProperties(CxClass cc)
    {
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
        plex = cc.getExpectedProperty("Plex");
        // Runs before getProperties assigns head, because that assignment waits for the
        // constructor to finish. So next holds the previous head, or null for the first entry.
        next = head;
    }

    /**
     * Matches by reference, so two distinct CxClass objects get separate entries even if they
     * describe the same class. Recursion depth grows with the number of entries.
     */
    private NetAppRawDiskExtentProperties getPropertiesFor(CxClass cc)
    {
        return this.cc != cc ? next != null ? next.getPropertiesFor(cc) : null : this;
    }

    /**
     * Written only inside the synchronized getProperties. Entries are never removed, so the list
     * grows by one for each distinct class.
     */
    private static NetAppRawDiskExtentProperties head = null;
    public CxClass cc;
    private NetAppRawDiskExtentProperties next;
    /**
     * The handles are public and not final, and one entry is shared by every caller for its class,
     * so reassigning a field changes it for all of them.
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
    /**
     * Adding a property needs both a field here and a lookup in the constructor; a field without a
     * lookup stays null.
     */
    public CxProperty plex;

}

/*
 * Caches, for each CxClass seen, the resolved handles for the aggregate class's properties, so
 * that providers can set and read instance values through fields. Entries form a static
 * newest-first linked list that is searched by reference. The constructor resolves every handle
 * and links itself ahead of the current head, and getProperties then makes it the new head.
 * NetAppAggregateBasedOnPlexProvider reads an entry's cc to build aggregate instances.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppAggregate;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * This class is for quick access to properties.
 * Property fields are initialized in the constructor based on
 * the class so when CxProperties change for a namespace
 * (e.g. during an update) new properties must be created.
 * Instances are cached per class and a new one is only
 * constructed for a class that has not been seen before.
 */
public class NetAppAggregateProperties implements NetAppAggregate {

    /**
     * Synchronized so that the search and the insertion happen together, and concurrent callers
     * with the same class object receive one shared entry. A different CxClass object for the same
     * class is a miss and adds a new entry, leaving the old one in the list.
     */
    public static synchronized NetAppAggregateProperties getProperties(CxClass cc) {
        if (head != null) {
            NetAppAggregateProperties props = head.getPropertiesFor(cc);

            if (props != null) {
                return props;
            }
        }

        // The constructor reads head before this assignment, so the new entry's next is the
        // previous head.
        return head = new NetAppAggregateProperties(cc);
    }

    /**
     * Null until the first call; entries are never removed.
     */
    private static NetAppAggregateProperties head = null;

    private NetAppAggregateProperties(CxClass cc) {
        // Each handle is looked up once, by its exact property name string. Renaming a field here
        // leaves the lookup unchanged, but changing a string changes which property is bound.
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
        // NetAppAggregateBasedOnPlexProvider reads DeviceID and SystemName from aggregate
        // instances by literal name rather than through these handles.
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

        // Links to the previous head; head itself is updated by getProperties after this
        // constructor returns.
        next = head;
    }

    /**
     * Older entry, or null at the end of the list.
     */
    private NetAppAggregateProperties next;

    /**
     * Recursive, with one call per entry passed; with two cached classes a miss makes two calls
     * before returning null.
     */
    private NetAppAggregateProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc
                       ? this
                       : next == null
                             ? null
                             : next.getPropertiesFor(cc);
    }

    /**
     * Key for the reference comparison in getPropertiesFor, and the class handed to endpoint
     * providers.
     */
    public CxClass cc;
    /**
     * These handles are public and not final, so assigning one changes it for every provider
     * sharing this entry.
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
}

/*
 * Caches, for each class definition, the handles of every property of the raw disk extent class,
 * so that providers can reach them as fields instead of looking them up by name. getProperties
 * searches a static singly linked list by class identity. On a miss it builds a new entry, whose
 * constructor resolves every handle and links the entry in front of the old head. The extent
 * provider and the association provider both get their handles here, so repeated calls for one
 * class return a single shared object.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32SecurepathRawDiskExtentProperties implements Win32SecurepathRawDiskExtent {
    /**
     * The method is synchronized so that two threads asking for the same new class cannot both
     * miss and prepend duplicate entries. It also means head is only read and written under one
     * lock.
     */
    public static synchronized Win32SecurepathRawDiskExtentProperties getProperties(CxClass cc) {
        if (head != null) {
            Win32SecurepathRawDiskExtentProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        // Java runs the constructor before it assigns head. The constructor's next = head
        // therefore still sees the old head, and the new entry becomes the front of the list.
        return head = new Win32SecurepathRawDiskExtentProperties(cc);
    }

    /**
     * Front of the cache list. It is null until the first lookup, and entries are never removed.
     */
    private static Win32SecurepathRawDiskExtentProperties head = null;
    /**
     * The class these handles were resolved against. It is the identity key for getPropertiesFor,
     * and providers use it for default values and instance construction.
     */
    public CxClass cc;
           /**
            * Next older cache entry, or null at the end of the list.
            */
           private Win32SecurepathRawDiskExtentProperties next;
    
    /**
     * Public handles, one per property of the class. Providers use them as
     * props.deviceID.get(instance) or props.deviceID.set(values, x), and they are assigned only in
     * the constructor.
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
    public CxProperty subPaths;
    public CxProperty multipathingSoftware;
    public CxProperty multipathingSoftwareVersion;
    public CxProperty multipathingType;
    /**
     * The constructor is private, so getProperties is the only way to create an entry, and the
     * cache list stays the single owner of these objects.
     */
    private Win32SecurepathRawDiskExtentProperties(CxClass cc) {
        this.cc = cc;
              
        // Each handle is looked up by its exact CIM property name on the class passed in, so every
        // string must match that class's definition.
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
        // This links only to the current head; the caller then makes this object the new head, so
        // the list grows from the front.
        next = head;
    }

    private Win32SecurepathRawDiskExtentProperties getPropertiesFor(CxClass cc) {
        // Classes are compared by reference, not by name. The search recurses down the list,
        // costing one call per older entry, and returns null when no entry matches.
        return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
    }
}

/*
 * Caches, per CxClass, the handles of every property the underlying raw disk extent class carries,
 * from Caption through Primordial, so a provider resolves each name once. getProperties searches a
 * singly linked list from head, comparing classes by reference. On a miss it builds a new entry
 * whose constructor looks up each property by its CIM name and links to the old head; that entry
 * then replaces head. Entries are never removed, so the list holds one entry per distinct class
 * ever requested.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathUnderlyingRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32SecurepathUnderlyingRawDiskExtentProperties
    implements Win32SecurepathUnderlyingRawDiskExtent{

    /**
     * Synchronized because the search and the prepend must not interleave; otherwise two threads
     * could add separate entries for one class, and later calls would see only the newer one.
     */
    public static synchronized Win32SecurepathUnderlyingRawDiskExtentProperties
            getProperties(CxClass cc) {
        if (head != null) {
            Win32SecurepathUnderlyingRawDiskExtentProperties props =
                head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        // Assignment and return happen in one expression: the new entry becomes head and is handed
        // back to the caller.
        return head = new Win32SecurepathUnderlyingRawDiskExtentProperties(cc);
    }

    /**
     * Start of the cache list; null until the first request.
     */
    private static Win32SecurepathUnderlyingRawDiskExtentProperties head = null;

    /**
     * The class these handles were resolved from; it is also the key that getPropertiesFor
     * compares against.
     */
    public CxClass cc;
    /**
     * Next older entry, or null at the tail.
     */
    private Win32SecurepathUnderlyingRawDiskExtentProperties next;

    /**
     * Handles for the managed element and logical device properties; providers pass them to set
     * and get on value arrays rather than naming properties.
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
    /**
     * Handles for the storage extent properties, such as block counts and redundancy flags.
     */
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
     * Private so entries are only made through getProperties, which keeps the list free of
     * duplicates.
     */
    private Win32SecurepathUnderlyingRawDiskExtentProperties(CxClass cc) {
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

        // SystemName is also the property the underlying extent provider reads as a restriction in
        // getSystemName.
        this.systemName = cc.getExpectedProperty("SystemName");

        this.creationClassName = cc.getExpectedProperty("CreationClassName");

        // DeviceID is the property whose restriction narrows enumeration to one path.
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

        this.dataOrganization = cc.getExpectedProperty("DataOrganization");

        this.purpose = cc.getExpectedProperty("Purpose");

        this.access = cc.getExpectedProperty("Access");

        this.errorMethodology = cc.getExpectedProperty("ErrorMethodology");

        this.blockSize = cc.getExpectedProperty("BlockSize");

        this.numberOfBlocks = cc.getExpectedProperty("NumberOfBlocks");

        this.consumableBlocks = cc.getExpectedProperty("ConsumableBlocks");

        this.isBasedOnUnderlyingRedundancy = cc.getExpectedProperty("IsBasedOnUnderlyingRedundancy");

        this.sequentialAccess = cc.getExpectedProperty("SequentialAccess");

        this.extentStatus = cc.getExpectedProperty("ExtentStatus");

        this.noSinglePointOfFailure = cc.getExpectedProperty("NoSinglePointOfFailure");

        this.dataRedundancy = cc.getExpectedProperty("DataRedundancy");

        this.packageRedundancy = cc.getExpectedProperty("PackageRedundancy");

        this.deltaReservation = cc.getExpectedProperty("DeltaReservation");

        this.primordial = cc.getExpectedProperty("Primordial");

        // Runs while head still points to the previous entry, because getProperties assigns head
        // only after this constructor returns.
        this.next = head;
    }
    /**
     * Recurses along next until an entry has the very same CxClass object; it returns null past
     * the tail, which tells getProperties to build an entry.
     */
    private Win32SecurepathUnderlyingRawDiskExtentProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc
            ? this
            : next == null
            ? null
            : next.getPropertiesFor(cc);
    }
}

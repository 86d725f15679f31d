/*
 * Keeps one set of CxProperty handles for each CxClass of the VxVM disk-partition class, so
 * callers read fields instead of looking up properties by name. getProperties walks a singly
 * linked list that starts at the static head and compares classes by reference. On a miss, the
 * constructor links the new entry to the current head, and getProperties then makes the entry the
 * new head. Because getProperties is static and synchronized, a lookup and the head update that
 * follows it cannot interleave across threads.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmDiskPartition;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

    public class Win32VxvmDiskPartitionProperties implements Win32VxvmDiskPartition
{
    /**
     * For example, a first call for class A creates entry A with no next. A call for B creates B
     * with next A. A second call for A walks B, then A, and returns the existing entry. Entries
     * are never removed, so the list grows by one for each distinct class.
     */
    public static synchronized Win32VxvmDiskPartitionProperties getProperties(CxClass cc)
    {
        // The head is null only before the first call, when the list is empty.
        if (head != null)
        {
            Win32VxvmDiskPartitionProperties props = head.getPropertiesFor(cc);

            if (props != null)
            {
                return props;
            }
        }

        // The assignment yields the new entry, which is both returned and stored as the new head.
        return (head = new Win32VxvmDiskPartitionProperties(cc));
    }

    /**
     * The most recently added entry. It is read and replaced only inside the synchronized
     * getProperties.
     */
    private static Win32VxvmDiskPartitionProperties head = null;
    /**
     * The class these handles belong to. getPropertiesFor uses it as the lookup key by identity.
     */
    public CxClass cc;
    /**
     * The entry added before this one, or null for the oldest entry.
     */
    private Win32VxvmDiskPartitionProperties next;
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
    public CxProperty bootable;
    public CxProperty allocatable;
    public CxProperty signature;
    public CxProperty signatureAlgorithm;
    public CxProperty signatureState;
    public CxProperty extendable;
    public CxProperty primaryPartition;
    public CxProperty partitionType;
    public CxProperty partitionSubtype;
    public CxProperty talranix_ConfigurationData;
    public CxProperty size;

    /**
     * Resolves every property once so callers use fields instead of name lookups. Each string must
     * match the property name in the class exactly, including TALRANIX_ConfigurationData.
     */
    private Win32VxvmDiskPartitionProperties(CxClass cc)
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
        bootable = cc.getExpectedProperty("Bootable");
        allocatable = cc.getExpectedProperty("Allocatable");
        signature = cc.getExpectedProperty("Signature");
        signatureAlgorithm = cc.getExpectedProperty("SignatureAlgorithm");
        signatureState = cc.getExpectedProperty("SignatureState");
        extendable = cc.getExpectedProperty("Extendable");
        primaryPartition = cc.getExpectedProperty("PrimaryPartition");
        partitionType = cc.getExpectedProperty("PartitionType");
        partitionSubtype = cc.getExpectedProperty("PartitionSubtype");
        talranix_ConfigurationData = cc.getExpectedProperty("TALRANIX_ConfigurationData");
        size = cc.getExpectedProperty("Size");

        // Runs inside getProperties while it holds the class lock, before the caller replaces
        // head. Because the constructor is private, no entry can be linked in any other way.
        next = head;
    }

    /**
     * Recurses along next until an entry whose cc is the same object, or returns null at the end
     * of the list. Since the comparison is by reference, two distinct but equal CxClass objects
     * get separate entries. Recursion depth grows with the list length.
     */
    private Win32VxvmDiskPartitionProperties getPropertiesFor(CxClass cc)
       {
        return (this.cc == cc) ? this :
               (next==null ? null :
                 next.getPropertiesFor(cc));
    }
}

/*
 * Keeps, per CxClass object, one holder of CxProperty handles for the VxVM volume class. It holds
 * 45 extent properties shared with the raw disk extent, nine partition properties, and three
 * TALRANIX_ extension properties. getProperties searches a static singly linked list by reference
 * equality of the class. On a miss it builds a holder that links to the previous head and then
 * replaces it. The volume-on-partition provider reads DeviceID and SystemName of volume instances
 * through these handles.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmVolume;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32VxvmVolumeProperties
    implements Win32VxvmVolume
{

    /**
     * A repeated call with the same class object returns the cached holder without touching the
     * class again. A new class object costs one new holder and 57 lookups.
     */
    public static synchronized Win32VxvmVolumeProperties getProperties( CxClass cc )
    {
        if (head != null)
        {
            Win32VxvmVolumeProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        // Construction finishes before head is reassigned. The new holder's next therefore
        // captures the previous head, and a failed construction leaves the list unchanged.
        return head = new Win32VxvmVolumeProperties( cc );
    }

    /**
     * Newest holder; null until first use. Nothing here resets it, so holders stay reachable as
     * long as this class is loaded.
     */
    private static Win32VxvmVolumeProperties head = null;
	/**
	 * Compared by identity in getPropertiesFor, so equal but distinct class objects do not match.
	 */
	public CxClass cc;
	/**
	 * Older holder, or null at the tail of the list.
	 */
	private Win32VxvmVolumeProperties next;

    /**
     * Looks up each property once so providers access values through these handles. Every name,
     * including the TALRANIX_ ones, must be defined on cc.
     */
    private Win32VxvmVolumeProperties( CxClass cc )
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
        // Read by the association provider's getSystemName when the condition restricts the
        // Dependent end to a volume.
        this.systemName = cc.getExpectedProperty("SystemName");
        this.creationClassName = cc.getExpectedProperty("CreationClassName");
        // Win32VxvmVolumeBasedOnPartitionProvider.hashTheFew keys volumes by this value and leaves
        // out volumes where it is null.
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
        // The nine handles from Bootable through PartitionSubtype are resolved for the volume
        // class but not for the raw disk extent.
        this.bootable = cc.getExpectedProperty("Bootable");
        this.allocatable = cc.getExpectedProperty("Allocatable");
        this.signature = cc.getExpectedProperty("Signature");
        this.signatureAlgorithm = cc.getExpectedProperty("SignatureAlgorithm");
        this.signatureState = cc.getExpectedProperty("SignatureState");
        this.extendable = cc.getExpectedProperty("Extendable");
        this.primaryPartition = cc.getExpectedProperty("PrimaryPartition");
        this.partitionType = cc.getExpectedProperty("PartitionType");
        this.partitionSubtype = cc.getExpectedProperty("PartitionSubtype");

        // The TALRANIX_ names keep their prefix in the field names as well.
        this.talranix_Vendor = cc.getExpectedProperty("TALRANIX_Vendor");
        this.talranix_Version = cc.getExpectedProperty("TALRANIX_Version");
        this.talranix_ConfigurationData = cc.getExpectedProperty("TALRANIX_ConfigurationData");
        // Linking comes last, so next reflects head as it stood before this holder was added.
        this.next = head;
    }
    
    /**
     * Walks from this holder toward the oldest, recursing once per holder, and returns null if no
     * holder has this exact class object.
     */
    private Win32VxvmVolumeProperties getPropertiesFor(CxClass cc) 
    { 
       return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc); 
    }     
    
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
    /**
     * Partition keys from the association's computeHashKey are matched against the values read
     * through this handle.
     */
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

    /**
     * The handles for the TALRANIX_ extension properties resolved in the constructor.
     */
    public CxProperty talranix_Vendor;
    /**
     * Like the standard handles, these are resolved once per class object and shared by every
     * provider using this holder.
     */
    public CxProperty talranix_Version;
    public CxProperty talranix_ConfigurationData;
}

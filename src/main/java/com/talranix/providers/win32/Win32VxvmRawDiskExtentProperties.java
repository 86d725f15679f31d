/*
 * Caches, per CxClass object, one holder with a CxProperty handle for each of 45 named properties,
 * so each name is resolved once per class. Holders form a singly linked list that starts at a
 * static head. getProperties walks the list comparing classes by reference. On a miss it builds a
 * new holder, which links to the old head and then becomes the head. The list only grows and is
 * shared by every caller. The synchronized lookup keeps two threads from adding a holder for the
 * same class at once.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32VxvmRawDiskExtentProperties
    implements Win32VxvmRawDiskExtent
{

    /**
     * Returns the holder already built for this exact CxClass object, or builds one. The match
     * uses ==, so two distinct CxClass objects for the same class get separate holders. Example:
     * the first call with class A builds holder A, which becomes head. A call with B builds holder
     * B with next = A. A later call with A walks B, then A, and returns the first A holder.
     */
    public static synchronized Win32VxvmRawDiskExtentProperties getProperties( CxClass cc )
    {
        if (head != null)
        {
            Win32VxvmRawDiskExtentProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        // The constructor runs before the assignment, so it reads the old head for its next link.
        // If a lookup inside the constructor throws, head keeps its previous value.
        return head = new Win32VxvmRawDiskExtentProperties( cc );
    }

    /**
     * Most recently added holder; null until the first getProperties call.
     */
    private static Win32VxvmRawDiskExtentProperties head = null;
	/**
	 * The class these handles were resolved from, and the identity key that getPropertiesFor
	 * compares against.
	 */
	public CxClass cc;
	/**
	 * Link to the holder that was head when this one was built; null for the first holder.
	 */
	private Win32VxvmRawDiskExtentProperties next;

    private Win32VxvmRawDiskExtentProperties( CxClass cc )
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
        this.next = head;
    }
    
    /**
     * Recursive search from this node toward the oldest node. Recursion depth grows with the
     * number of distinct class objects registered, and a miss at the tail returns null.
     */
    private Win32VxvmRawDiskExtentProperties getPropertiesFor(CxClass cc) 
    { 
       return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc); 
    }     
    
    /**
     * Handles are public fields that providers read directly. Nothing in this class changes them
     * after the constructor.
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

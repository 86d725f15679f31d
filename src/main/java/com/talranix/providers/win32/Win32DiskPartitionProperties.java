/*
 * Caches, for each CxClass, the handles of every Win32 disk partition property, so that each
 * property name is resolved only once per class. The blocks form a singly linked list that starts
 * at the static head. getProperties searches the list by CxClass identity and, on a miss, builds a
 * block that puts itself in front of the old head. The constructor looks up each field through the
 * property-name constants this class inherits from Win32DiskPartition.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DiskPartition;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * This class contains properties to be set up the first time an instance
 * of this type is needed.
 */

public class Win32DiskPartitionProperties implements Win32DiskPartition
{
    /**
     * Get the properties for the given cxclass.
     *
     * @param   cc	The class for which we want properties.
     * @return	The properties for the given class.
     */
    public static synchronized Win32DiskPartitionProperties getProperties(CxClass cc)
    {
	// head stays null until the first block has been built, so the first call goes straight to
	// construction.
	if (head != null)
	{
	    // Classes are matched with ==, not by name, so separate CxClass objects get separate
	    // blocks.
	    Win32DiskPartitionProperties props = head.getPropertiesFor(cc);
	    // A null result means no block exists for this exact object yet.
	    if (props != null)
		return props;
	}
	
	// The constructor has already stored the old head in next, so this assignment puts the new
	// block in front without losing the others. For example, requests for A and then B leave the
	// list as B then A.
	return head = new Win32DiskPartitionProperties(cc);
    }

    /**
     * Front of the list. The only code that touches it is the synchronized getProperties and the
     * private constructor called from it, so all access happens under the class lock.
     */
    private static Win32DiskPartitionProperties head = null;

    /**
     * CxClass for these properties.
     */
    public CxClass cc;
    /**
     * Next block of properties.
     */
    private Win32DiskPartitionProperties next;

    /**
     * Property Caption.
     */
    public CxProperty caption;
    /**
     * Property Description.
     */
    public CxProperty description;
    /**
     * Property ElementName.
     */
    public CxProperty elementName;
    /**
     * Property InstallDate.
     */
    public CxProperty installDate;
    /**
     * Property Name.
     */
    public CxProperty name;
    /**
     * Property OperationalStatus.
     */
    public CxProperty operationalStatus;
    /**
     * Property StatusDescriptions.
     */
    public CxProperty statusDescriptions;
    /**
     * Property Status.
     */
    public CxProperty status;
    /**
     * Property EnabledState.
     */
    public CxProperty enabledState;
    /**
     * Property OtherEnabledState.
     */
    public CxProperty otherEnabledState;
    /**
     * Property RequestedState.
     */
    public CxProperty requestedState;
    /**
     * Property EnabledDefault.
     */
    public CxProperty enabledDefault;
    /**
     * Property TimeOfLastStateChange.
     */
    public CxProperty timeOfLastStateChange;
    /**
     * Property SystemCreationClassName.
     */
    public CxProperty systemCreationClassName;
    /**
     * Property SystemName.
     */
    public CxProperty systemName;
    /**
     * Property CreationClassName.
     */
    public CxProperty creationClassName;
    /**
     * Property DeviceID.
     */
    public CxProperty deviceID;
    /**
     * Property PowerManagementSupported.
     */
    public CxProperty powerManagementSupported;
    /**
     * Property PowerManagementCapabilities.
     */
    public CxProperty powerManagementCapabilities;
    /**
     * Property Availability.
     */
    public CxProperty availability;
    /**
     * Property StatusInfo.
     */
    public CxProperty statusInfo;
    /**
     * Property LastErrorCode.
     */
    public CxProperty lastErrorCode;
    /**
     * Property ErrorDescription.
     */
    public CxProperty errorDescription;
    /**
     * Property ErrorCleared.
     */
    public CxProperty errorCleared;
    /**
     * Property OtherIdentifyingInfo.
     */
    public CxProperty otherIdentifyingInfo;
    /**
     * Property PowerOnHours.
     */
    public CxProperty powerOnHours;
    /**
     * Property TotalPowerOnHours.
     */
    public CxProperty totalPowerOnHours;
    /**
     * Property IdentifyingDescriptions.
     */
    public CxProperty identifyingDescriptions;
    /**
     * Property AdditionalAvailability.
     */
    public CxProperty additionalAvailability;
    /**
     * Property MaxQuiesceTime.
     */
    public CxProperty maxQuiesceTime;
    /**
     * Property DataOrganization.
     */
    public CxProperty dataOrganization;
    /**
     * Property Purpose.
     */
    public CxProperty purpose;
    /**
     * Property Access.
     */
    public CxProperty access;
    /**
     * Property ErrorMethodology.
     */
    public CxProperty errorMethodology;
    /**
     * Property BlockSize.
     */
    public CxProperty blockSize;
    /**
     * Property NumberOfBlocks.
     */
    public CxProperty numberOfBlocks;
    /**
     * Property ConsumableBlocks.
     */
    public CxProperty consumableBlocks;
    /**
     * Property IsBasedOnUnderlyingRedundancy.
     */
    public CxProperty isBasedOnUnderlyingRedundancy;
    /**
     * Property SequentialAccess.
     */
    public CxProperty sequentialAccess;
    /**
     * Property ExtentStatus.
     */
    public CxProperty extentStatus;
    /**
     * Property NoSinglePointOfFailure.
     */
    public CxProperty noSinglePointOfFailure;
    /**
     * Property DataRedundancy.
     */
    public CxProperty dataRedundancy;
    /**
     * Property PackageRedundancy.
     */
    public CxProperty packageRedundancy;
    /**
     * Property DeltaReservation.
     */
    public CxProperty deltaReservation;
    /**
     * Property Primordial.
     */
    public CxProperty primordial;
    /**
     * Property Bootable.
     */
    public CxProperty bootable;
    /**
     * Property Allocatable.
     */
    public CxProperty allocatable;
    /**
     * Property Signature.
     */
    public CxProperty signature;
    /**
     * Property SignatureAlgorithm.
     */
    public CxProperty signatureAlgorithm;
    /**
     * Property SignatureState.
     */
    public CxProperty signatureState;
    /**
     * Property Extendable.
     */
    public CxProperty extendable;
    /**
     * Property PrimaryPartition.
     */
    public CxProperty primaryPartition;
    /**
     * Property PartitionType.
     */
    public CxProperty partitionType;
    /**
     * Property PartitionSubtype.
     */
    public CxProperty partitionSubtype;
    /**
     * Property BootPartition.
     */
    public CxProperty bootPartition;
    /**
     * Property DiskIndex.
     */
    public CxProperty diskIndex;
    /**
     * Property HiddenSectors.
     */
    public CxProperty hiddenSectors;
    /**
     * Property Index.
     */
    public CxProperty index;
    /**
     * Property RewritePartition.
     */
    public CxProperty rewritePartition;
    /**
     * Property Size.
     */
    public CxProperty size;
    /**
     * Property StartingOffset.
     */
    public CxProperty startingOffset;

    /**
     * cc must not be null, because every lookup below is a call on it.
     */
    private Win32DiskPartitionProperties(CxClass cc)
    {
        // Set before the lookups; getPropertiesFor compares against this field.
        this.cc = cc;
	// Unqualified constants such as CAPTION come from the Win32DiskPartition interface that this
	// class implements.
	caption = cc.getExpectedProperty(CAPTION);
	description = cc.getExpectedProperty(DESCRIPTION);
	elementName = cc.getExpectedProperty(ELEMENT_NAME);
	installDate = cc.getExpectedProperty(INSTALL_DATE);
	name = cc.getExpectedProperty(NAME);
	operationalStatus = cc.getExpectedProperty(OPERATIONAL_STATUS);
	statusDescriptions = cc.getExpectedProperty(STATUS_DESCRIPTIONS);
	status = cc.getExpectedProperty(STATUS);
	enabledState = cc.getExpectedProperty(ENABLED_STATE);
	otherEnabledState = cc.getExpectedProperty(OTHER_ENABLED_STATE);
	requestedState = cc.getExpectedProperty(REQUESTED_STATE);
	enabledDefault = cc.getExpectedProperty(ENABLED_DEFAULT);
	timeOfLastStateChange = cc.getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
	systemCreationClassName = cc.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
	systemName = cc.getExpectedProperty(SYSTEM_NAME);
	creationClassName = cc.getExpectedProperty(CREATION_CLASS_NAME);
	// Uses the DEVICE_ID constant, the same name Win32DiskPartitionFilter reads to find the "Disk
	// #N," prefix.
	deviceID = cc.getExpectedProperty(DEVICE_ID);
	powerManagementSupported = cc.getExpectedProperty(POWER_MANAGEMENT_SUPPORTED);
	powerManagementCapabilities = cc.getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);
	availability = cc.getExpectedProperty(AVAILABILITY);
	statusInfo = cc.getExpectedProperty(STATUS_INFO);
	lastErrorCode = cc.getExpectedProperty(LAST_ERROR_CODE);
	errorDescription = cc.getExpectedProperty(ERROR_DESCRIPTION);
	errorCleared = cc.getExpectedProperty(ERROR_CLEARED);
	otherIdentifyingInfo = cc.getExpectedProperty(OTHER_IDENTIFYING_INFO);
	powerOnHours = cc.getExpectedProperty(POWER_ON_HOURS);
	totalPowerOnHours = cc.getExpectedProperty(TOTAL_POWER_ON_HOURS);
	identifyingDescriptions = cc.getExpectedProperty(IDENTIFYING_DESCRIPTIONS);
	additionalAvailability = cc.getExpectedProperty(ADDITIONAL_AVAILABILITY);
	maxQuiesceTime = cc.getExpectedProperty(MAX_QUIESCE_TIME);
	// Each lookup depends only on cc and its own constant, so their order does not change the
	// result.
	dataOrganization = cc.getExpectedProperty(DATA_ORGANIZATION);
	purpose = cc.getExpectedProperty(PURPOSE);
	access = cc.getExpectedProperty(ACCESS);
	errorMethodology = cc.getExpectedProperty(ERROR_METHODOLOGY);
	blockSize = cc.getExpectedProperty(BLOCK_SIZE);
	numberOfBlocks = cc.getExpectedProperty(NUMBER_OF_BLOCKS);
	consumableBlocks = cc.getExpectedProperty(CONSUMABLE_BLOCKS);
	isBasedOnUnderlyingRedundancy = cc.getExpectedProperty(IS_BASED_ON_UNDERLYING_REDUNDANCY);
	sequentialAccess = cc.getExpectedProperty(SEQUENTIAL_ACCESS);
	extentStatus = cc.getExpectedProperty(EXTENT_STATUS);
	noSinglePointOfFailure = cc.getExpectedProperty(NO_SINGLE_POINT_OF_FAILURE);
	dataRedundancy = cc.getExpectedProperty(DATA_REDUNDANCY);
	packageRedundancy = cc.getExpectedProperty(PACKAGE_REDUNDANCY);
	deltaReservation = cc.getExpectedProperty(DELTA_RESERVATION);
	primordial = cc.getExpectedProperty(PRIMORDIAL);
	bootable = cc.getExpectedProperty(BOOTABLE);
	allocatable = cc.getExpectedProperty(ALLOCATABLE);
	signature = cc.getExpectedProperty(SIGNATURE);
	signatureAlgorithm = cc.getExpectedProperty(SIGNATURE_ALGORITHM);
	signatureState = cc.getExpectedProperty(SIGNATURE_STATE);
	extendable = cc.getExpectedProperty(EXTENDABLE);
	primaryPartition = cc.getExpectedProperty(PRIMARY_PARTITION);
	partitionType = cc.getExpectedProperty(PARTITION_TYPE);
	partitionSubtype = cc.getExpectedProperty(PARTITION_SUBTYPE);
	bootPartition = cc.getExpectedProperty(BOOT_PARTITION);
	// The DiskIndex property; the filter takes the same disk number from the DeviceID text instead
	// of from this property.
	diskIndex = cc.getExpectedProperty(DISK_INDEX);
	hiddenSectors = cc.getExpectedProperty(HIDDEN_SECTORS);
	// The Index property is kept in the field named index; it is unrelated to this block's place
	// in the list.
	index = cc.getExpectedProperty(INDEX);
	rewritePartition = cc.getExpectedProperty(REWRITE_PARTITION);
	size = cc.getExpectedProperty(SIZE);
	// The last lookup. An exception from any earlier lookup ends construction before getProperties
	// assigns head, so a partly filled block never joins the list.
	startingOffset = cc.getExpectedProperty(STARTING_OFFSET);

	// Link us into the list.
        next = head;
    }

    /**
     * Recursive walk from this block. It returns this block when cc is the same object, follows
     * next otherwise, and returns null once next is null.
     */
    private Win32DiskPartitionProperties getPropertiesFor(CxClass cc)
    {
	// For example, with the list B then A, a request for A checks B, follows next and returns A. A
	// request for some other class returns null after A.
	return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
    }
}

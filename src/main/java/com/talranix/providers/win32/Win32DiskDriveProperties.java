/*
 * Caches, for each CxClass, the handles of every Win32 disk drive property, so that each property
 * name is resolved only once per class. The blocks form a singly linked list whose front is the
 * static head. getProperties searches the list by CxClass identity and, on a miss, builds a new
 * block that links itself in front of the old head. The constructor resolves each field through
 * the property-name constants this class inherits from Win32DiskDrive.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DiskDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * This class contains properties to be set up the first time an instance
 * of this type is needed.
 */

public class Win32DiskDriveProperties implements Win32DiskDrive
{
    /**
     * Get the properties for the given cxclass.
     *
     * @param   cc	The class for which we want properties.
     * @return	The properties for the given class.
     */
    public static synchronized Win32DiskDriveProperties getProperties(CxClass cc)
    {
	// head is null only until the first block has been built, so the search is skipped on the
	// first call.
	if (head != null)
	{
	    // The search compares classes with ==, so two distinct CxClass objects describing the same
	    // class get separate blocks.
	    Win32DiskDriveProperties props = head.getPropertiesFor(cc);
	    // A null result means no block exists for this exact object, and one is built below.
	    if (props != null)
		return props;
	}
	
	// The constructor copies the old head into next before this assignment runs, so the new block
	// is put in front and the older blocks stay reachable. For example, after classes A and then B
	// have been requested, the list is B then A.
	return head = new Win32DiskDriveProperties(cc);
    }

    /**
     * Front of the list. The constructor is private and its only caller is the synchronized
     * getProperties, so every read and write of head happens under the class lock.
     */
    private static Win32DiskDriveProperties head = null;

    /**
     * CxClass for these properties.
     */
    public CxClass cc;
    /**
     * Next block of properties.
     */
    private Win32DiskDriveProperties next;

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
     * Property Capabilities.
     */
    public CxProperty capabilities;
    /**
     * Property CapabilityDescriptions.
     */
    public CxProperty capabilityDescriptions;
    /**
     * Property ErrorMethodology.
     */
    public CxProperty errorMethodology;
    /**
     * Property CompressionMethod.
     */
    public CxProperty compressionMethod;
    /**
     * Property NumberOfMediaSupported.
     */
    public CxProperty numberOfMediaSupported;
    /**
     * Property MaxMediaSize.
     */
    public CxProperty maxMediaSize;
    /**
     * Property DefaultBlockSize.
     */
    public CxProperty defaultBlockSize;
    /**
     * Property MaxBlockSize.
     */
    public CxProperty maxBlockSize;
    /**
     * Property MinBlockSize.
     */
    public CxProperty minBlockSize;
    /**
     * Property NeedsCleaning.
     */
    public CxProperty needsCleaning;
    /**
     * Property MediaIsLocked.
     */
    public CxProperty mediaIsLocked;
    /**
     * Property Security.
     */
    public CxProperty security;
    /**
     * Property LastCleaned.
     */
    public CxProperty lastCleaned;
    /**
     * Property MaxAccessTime.
     */
    public CxProperty maxAccessTime;
    /**
     * Property UncompressedDataRate.
     */
    public CxProperty uncompressedDataRate;
    /**
     * Property LoadTime.
     */
    public CxProperty loadTime;
    /**
     * Property UnloadTime.
     */
    public CxProperty unloadTime;
    /**
     * Property MountCount.
     */
    public CxProperty mountCount;
    /**
     * Property TimeOfLastMount.
     */
    public CxProperty timeOfLastMount;
    /**
     * Property TotalMountTime.
     */
    public CxProperty totalMountTime;
    /**
     * Property UnitsDescription.
     */
    public CxProperty unitsDescription;
    /**
     * Property MaxUnitsBeforeCleaning.
     */
    public CxProperty maxUnitsBeforeCleaning;
    /**
     * Property UnitsUsed.
     */
    public CxProperty unitsUsed;
    /**
     * Property SCSIBus.
     */
    public CxProperty scsiBus;
    /**
     * Property SCSILogicalUnit.
     */
    public CxProperty scsiLogicalUnit;
    /**
     * Property SCSITargetId.
     */
    public CxProperty scsiTargetId;
    /**
     * Property Index.
     */
    public CxProperty index;
    /**
     * Property InterfaceType.
     */
    public CxProperty interfaceType;
    /**
     * Property Manufacturer.
     */
    public CxProperty manufacturer;
    /**
     * Property MediaLoaded.
     */
    public CxProperty mediaLoaded;
    /**
     * Property MediaType.
     */
    public CxProperty mediaType;
    /**
     * Property Model.
     */
    public CxProperty model;
    /**
     * Property Partitions.
     */
    public CxProperty partitions;
    /**
     * Property SectorsPerTrack.
     */
    public CxProperty sectorsPerTrack;
    /**
     * Property Size.
     */
    public CxProperty size;
    /**
     * Property TotalCylinders.
     */
    public CxProperty totalCylinders;
    /**
     * Property TotalHeads.
     */
    public CxProperty totalHeads;
    /**
     * Property TotalSectors.
     */
    public CxProperty totalSectors;
    /**
     * Property TotalTracks.
     */
    public CxProperty totalTracks;
    /**
     * Property TracksPerCylinder.
     */
    public CxProperty tracksPerCylinder;
    /**
     * Property SCSIPort.
     */
    public CxProperty scsiPort;

    /**
     * cc must not be null, since each lookup below is a call on it.
     */
    private Win32DiskDriveProperties(CxClass cc)
    {
        // Stored first; getPropertiesFor matches on this field.
        this.cc = cc;
	// Constants such as CAPTION are inherited from the Win32DiskDrive interface, so each field
	// uses the same name that other code passes to Win32DiskDrive lookups.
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
	// Uses the DEVICE_ID constant, the name that Win32DiskDriveFilter reads from remote instances.
	deviceID = cc.getExpectedProperty(DEVICE_ID);
	powerManagementSupported = cc.getExpectedProperty(POWER_MANAGEMENT_SUPPORTED);
	powerManagementCapabilities = cc.getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);
	// The order of these lookups has no effect on the result; each field depends only on cc and
	// its own constant.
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
	capabilities = cc.getExpectedProperty(CAPABILITIES);
	capabilityDescriptions = cc.getExpectedProperty(CAPABILITY_DESCRIPTIONS);
	errorMethodology = cc.getExpectedProperty(ERROR_METHODOLOGY);
	compressionMethod = cc.getExpectedProperty(COMPRESSION_METHOD);
	numberOfMediaSupported = cc.getExpectedProperty(NUMBER_OF_MEDIA_SUPPORTED);
	maxMediaSize = cc.getExpectedProperty(MAX_MEDIA_SIZE);
	defaultBlockSize = cc.getExpectedProperty(DEFAULT_BLOCK_SIZE);
	maxBlockSize = cc.getExpectedProperty(MAX_BLOCK_SIZE);
	minBlockSize = cc.getExpectedProperty(MIN_BLOCK_SIZE);
	needsCleaning = cc.getExpectedProperty(NEEDS_CLEANING);
	mediaIsLocked = cc.getExpectedProperty(MEDIA_IS_LOCKED);
	security = cc.getExpectedProperty(SECURITY);
	lastCleaned = cc.getExpectedProperty(LAST_CLEANED);
	maxAccessTime = cc.getExpectedProperty(MAX_ACCESS_TIME);
	uncompressedDataRate = cc.getExpectedProperty(UNCOMPRESSED_DATA_RATE);
	loadTime = cc.getExpectedProperty(LOAD_TIME);
	unloadTime = cc.getExpectedProperty(UNLOAD_TIME);
	mountCount = cc.getExpectedProperty(MOUNT_COUNT);
	timeOfLastMount = cc.getExpectedProperty(TIME_OF_LAST_MOUNT);
	totalMountTime = cc.getExpectedProperty(TOTAL_MOUNT_TIME);
	unitsDescription = cc.getExpectedProperty(UNITS_DESCRIPTION);
	maxUnitsBeforeCleaning = cc.getExpectedProperty(MAX_UNITS_BEFORE_CLEANING);
	unitsUsed = cc.getExpectedProperty(UNITS_USED);
	// The SCSI bus, logical unit and target id are resolved here; the port is resolved last.
	scsiBus = cc.getExpectedProperty(SCSI_BUS);
	scsiLogicalUnit = cc.getExpectedProperty(SCSI_LOGICAL_UNIT);
	scsiTargetId = cc.getExpectedProperty(SCSI_TARGET_ID);
	// The Index property is kept in the field named index; it is unrelated to the list position of
	// this block.
	index = cc.getExpectedProperty(INDEX);
	interfaceType = cc.getExpectedProperty(INTERFACE_TYPE);
	manufacturer = cc.getExpectedProperty(MANUFACTURER);
	mediaLoaded = cc.getExpectedProperty(MEDIA_LOADED);
	mediaType = cc.getExpectedProperty(MEDIA_TYPE);
	model = cc.getExpectedProperty(MODEL);
	partitions = cc.getExpectedProperty(PARTITIONS);
	sectorsPerTrack = cc.getExpectedProperty(SECTORS_PER_TRACK);
	// The Size property is kept in the field named size.
	size = cc.getExpectedProperty(SIZE);
	totalCylinders = cc.getExpectedProperty(TOTAL_CYLINDERS);
	totalHeads = cc.getExpectedProperty(TOTAL_HEADS);
	totalSectors = cc.getExpectedProperty(TOTAL_SECTORS);
	totalTracks = cc.getExpectedProperty(TOTAL_TRACKS);
	tracksPerCylinder = cc.getExpectedProperty(TRACKS_PER_CYLINDER);
	// The last lookup. If any lookup before this point throws, the constructor never returns and
	// the assignment in getProperties never runs, so head is left unchanged and no partly filled
	// block joins the list.
	scsiPort = cc.getExpectedProperty(SCSI_PORT);

	// Link us into the list.
        next = head;
    }

    /**
     * Walks the list recursively from this block. The recursion depth equals the number of blocks
     * passed before a match, and the walk returns null after the last block.
     */
    private Win32DiskDriveProperties getPropertiesFor(CxClass cc)
    {
	// For example, with the list B then A, a request for A checks B, moves to next, matches A and
	// returns it. A request for some other class C reaches A, whose next is null, and returns
	// null.
	return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
    }
}

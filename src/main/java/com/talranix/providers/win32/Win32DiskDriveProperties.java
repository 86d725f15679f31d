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
    public static Win32DiskDriveProperties getProperties(CxClass cc)
    {
	// The cache is keyed by CxClass identity, so each distinct class object gets its own block of
	// property handles.
	if (head != null)
	{
	    // Walks the whole list from the newest block; a miss returns null and falls through to
	    // creating a new block.
	    Win32DiskDriveProperties props = head.getPropertiesFor(cc);
	    if (props != null)
		return props;
	}
	
	// The constructor reads the old head into next before this assignment replaces it, so the new
	// block is pushed onto the front of the list.
	return head = new Win32DiskDriveProperties(cc);
    }

    /**
     * Front of a singly linked list of property blocks, newest first. It stays null until the
     * first getProperties call.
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
     * Looks up every property once, so callers can reuse these handles instead of looking them up
     * by name for each instance. Only getProperties calls this.
     */
    private Win32DiskDriveProperties(CxClass cc)
    {
        // getPropertiesFor matches on this field, so it must be the same object that callers later
        // pass in.
        this.cc = cc;
	// Each handle comes from this class's own definition, which keeps blocks for different CxClass
	// objects separate.
	caption = cc.getExpectedProperty(CAPTION);
	description = cc.getExpectedProperty(DESCRIPTION);
	elementName = cc.getExpectedProperty(ELEMENTNAME);
	installDate = cc.getExpectedProperty(INSTALLDATE);
	name = cc.getExpectedProperty(NAME);
	operationalStatus = cc.getExpectedProperty(OPERATIONALSTATUS);
	statusDescriptions = cc.getExpectedProperty(STATUSDESCRIPTIONS);
	status = cc.getExpectedProperty(STATUS);
	enabledState = cc.getExpectedProperty(ENABLEDSTATE);
	otherEnabledState = cc.getExpectedProperty(OTHERENABLEDSTATE);
	requestedState = cc.getExpectedProperty(REQUESTEDSTATE);
	enabledDefault = cc.getExpectedProperty(ENABLEDDEFAULT);
	timeOfLastStateChange = cc.getExpectedProperty(TIMEOFLASTSTATECHANGE);
	systemCreationClassName = cc.getExpectedProperty(SYSTEMCREATIONCLASSNAME);
	systemName = cc.getExpectedProperty(SYSTEMNAME);
	creationClassName = cc.getExpectedProperty(CREATIONCLASSNAME);
	deviceID = cc.getExpectedProperty(DEVICEID);
	powerManagementSupported = cc.getExpectedProperty(POWERMANAGEMENTSUPPORTED);
	powerManagementCapabilities = cc.getExpectedProperty(POWERMANAGEMENTCAPABILITIES);
	availability = cc.getExpectedProperty(AVAILABILITY);
	statusInfo = cc.getExpectedProperty(STATUSINFO);
	lastErrorCode = cc.getExpectedProperty(LASTERRORCODE);
	errorDescription = cc.getExpectedProperty(ERRORDESCRIPTION);
	errorCleared = cc.getExpectedProperty(ERRORCLEARED);
	otherIdentifyingInfo = cc.getExpectedProperty(OTHERIDENTIFYINGINFO);
	powerOnHours = cc.getExpectedProperty(POWERONHOURS);
	totalPowerOnHours = cc.getExpectedProperty(TOTALPOWERONHOURS);
	identifyingDescriptions = cc.getExpectedProperty(IDENTIFYINGDESCRIPTIONS);
	additionalAvailability = cc.getExpectedProperty(ADDITIONALAVAILABILITY);
	maxQuiesceTime = cc.getExpectedProperty(MAXQUIESCETIME);
	capabilities = cc.getExpectedProperty(CAPABILITIES);
	capabilityDescriptions = cc.getExpectedProperty(CAPABILITYDESCRIPTIONS);
	errorMethodology = cc.getExpectedProperty(ERRORMETHODOLOGY);
	compressionMethod = cc.getExpectedProperty(COMPRESSIONMETHOD);
	numberOfMediaSupported = cc.getExpectedProperty(NUMBEROFMEDIASUPPORTED);
	maxMediaSize = cc.getExpectedProperty(MAXMEDIASIZE);
	defaultBlockSize = cc.getExpectedProperty(DEFAULTBLOCKSIZE);
	maxBlockSize = cc.getExpectedProperty(MAXBLOCKSIZE);
	minBlockSize = cc.getExpectedProperty(MINBLOCKSIZE);
	needsCleaning = cc.getExpectedProperty(NEEDSCLEANING);
	mediaIsLocked = cc.getExpectedProperty(MEDIAISLOCKED);
	security = cc.getExpectedProperty(SECURITY);
	lastCleaned = cc.getExpectedProperty(LASTCLEANED);
	maxAccessTime = cc.getExpectedProperty(MAXACCESSTIME);
	uncompressedDataRate = cc.getExpectedProperty(UNCOMPRESSEDDATARATE);
	loadTime = cc.getExpectedProperty(LOADTIME);
	unloadTime = cc.getExpectedProperty(UNLOADTIME);
	mountCount = cc.getExpectedProperty(MOUNTCOUNT);
	timeOfLastMount = cc.getExpectedProperty(TIMEOFLASTMOUNT);
	totalMountTime = cc.getExpectedProperty(TOTALMOUNTTIME);
	unitsDescription = cc.getExpectedProperty(UNITSDESCRIPTION);
	maxUnitsBeforeCleaning = cc.getExpectedProperty(MAXUNITSBEFORECLEANING);
	unitsUsed = cc.getExpectedProperty(UNITSUSED);
	scsiBus = cc.getExpectedProperty(SCSIBUS);
	scsiLogicalUnit = cc.getExpectedProperty(SCSILOGICALUNIT);
	scsiTargetId = cc.getExpectedProperty(SCSITARGETID);
	index = cc.getExpectedProperty(INDEX);
	interfaceType = cc.getExpectedProperty(INTERFACETYPE);
	manufacturer = cc.getExpectedProperty(MANUFACTURER);
	mediaLoaded = cc.getExpectedProperty(MEDIALOADED);
	mediaType = cc.getExpectedProperty(MEDIATYPE);
	model = cc.getExpectedProperty(MODEL);
	partitions = cc.getExpectedProperty(PARTITIONS);
	sectorsPerTrack = cc.getExpectedProperty(SECTORSPERTRACK);
	size = cc.getExpectedProperty(SIZE);
	totalCylinders = cc.getExpectedProperty(TOTALCYLINDERS);
	totalHeads = cc.getExpectedProperty(TOTALHEADS);
	totalSectors = cc.getExpectedProperty(TOTALSECTORS);
	totalTracks = cc.getExpectedProperty(TOTALTRACKS);
	tracksPerCylinder = cc.getExpectedProperty(TRACKSPERCYLINDER);
	scsiPort = cc.getExpectedProperty(SCSIPORT);

	// Link us into the list.
        next = head;
    }

    /**
     * Recursive search along next. It compares by reference, not equals, and recurses once per
     * block in the list.
     */
    private Win32DiskDriveProperties getPropertiesFor(CxClass cc)
    {
	// Returns null at the end of the list, which tells getProperties to create a new block.
	return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
    }
}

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
    public static Win32DiskPartitionProperties getProperties(CxClass cc)
    {
	// The cache is keyed by CxClass identity, so each distinct class object gets its own block of
	// property handles.
	if (head != null)
	{
	    // Walks the whole list from the newest block; a miss returns null and falls through to
	    // creating a new block.
	    Win32DiskPartitionProperties props = head.getPropertiesFor(cc);
	    if (props != null)
		return props;
	}
	
	// The constructor reads the old head into next before this assignment replaces it, so the new
	// block is pushed onto the front of the list.
	return head = new Win32DiskPartitionProperties(cc);
    }

    /**
     * Front of a singly linked list of property blocks, newest first. It stays null until the
     * first getProperties call.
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
     * Looks up every partition property once, so callers can reuse the handles instead of looking
     * them up by name each time. Only getProperties calls this.
     */
    private Win32DiskPartitionProperties(CxClass cc)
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
	dataOrganization = cc.getExpectedProperty(DATAORGANIZATION);
	purpose = cc.getExpectedProperty(PURPOSE);
	access = cc.getExpectedProperty(ACCESS);
	errorMethodology = cc.getExpectedProperty(ERRORMETHODOLOGY);
	blockSize = cc.getExpectedProperty(BLOCKSIZE);
	numberOfBlocks = cc.getExpectedProperty(NUMBEROFBLOCKS);
	consumableBlocks = cc.getExpectedProperty(CONSUMABLEBLOCKS);
	isBasedOnUnderlyingRedundancy = cc.getExpectedProperty(ISBASEDONUNDERLYINGREDUNDANCY);
	sequentialAccess = cc.getExpectedProperty(SEQUENTIALACCESS);
	extentStatus = cc.getExpectedProperty(EXTENTSTATUS);
	noSinglePointOfFailure = cc.getExpectedProperty(NOSINGLEPOINTOFFAILURE);
	dataRedundancy = cc.getExpectedProperty(DATAREDUNDANCY);
	packageRedundancy = cc.getExpectedProperty(PACKAGEREDUNDANCY);
	deltaReservation = cc.getExpectedProperty(DELTARESERVATION);
	primordial = cc.getExpectedProperty(PRIMORDIAL);
	bootable = cc.getExpectedProperty(BOOTABLE);
	allocatable = cc.getExpectedProperty(ALLOCATABLE);
	signature = cc.getExpectedProperty(SIGNATURE);
	signatureAlgorithm = cc.getExpectedProperty(SIGNATUREALGORITHM);
	signatureState = cc.getExpectedProperty(SIGNATURESTATE);
	extendable = cc.getExpectedProperty(EXTENDABLE);
	primaryPartition = cc.getExpectedProperty(PRIMARYPARTITION);
	partitionType = cc.getExpectedProperty(PARTITIONTYPE);
	partitionSubtype = cc.getExpectedProperty(PARTITIONSUBTYPE);
	bootPartition = cc.getExpectedProperty(BOOTPARTITION);
	diskIndex = cc.getExpectedProperty(DISKINDEX);
	hiddenSectors = cc.getExpectedProperty(HIDDENSECTORS);
	index = cc.getExpectedProperty(INDEX);
	rewritePartition = cc.getExpectedProperty(REWRITEPARTITION);
	size = cc.getExpectedProperty(SIZE);
	startingOffset = cc.getExpectedProperty(STARTINGOFFSET);

	// Link us into the list.
        next = head;
    }

    /**
     * Recursive search along next. It compares by reference, not equals, and recurses once per
     * block in the list.
     */
    private Win32DiskPartitionProperties getPropertiesFor(CxClass cc)
    {
	// Returns null at the end of the list, which tells getProperties to create a new block.
	return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
    }
}

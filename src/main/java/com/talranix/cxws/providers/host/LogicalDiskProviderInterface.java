/*
 * Resolves one schema class through a chain of static lookups and publishes the results as
 * constants for providers, alongside plain property-name strings and numeric value-set codes. The
 * chain runs in declaration order. The namespace handle comes first, the class handle is asked of
 * it, and then each property handle is asked of that class, so every later field depends on the
 * ones before it. All fields are static and final, so every implementing provider loaded by the
 * same class loader shares one set of handles and one object per code. The String fields are
 * compile-time constants and stand apart from the lookup chain, while the handle and code fields
 * belong to it.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/**
 * Binding for the TALRANIX_LogicalDisk class in the root/cimv2 namespace. Providers take the class's
 * property handles, property names and value-set codes from here, and every implementing provider
 * sees them unqualified. The interface declares no methods and no default methods, so loading an
 * implementing class does not initialize it. Initialization happens on the first read of a field
 * that is not a compile-time constant.
 */
public interface LogicalDiskProviderInterface
	extends com.talranix.cxws.Provider
{

	
	/**
	 * _CLASS and _NAMESPACE repeat the literals passed to the lookups below and appear again as
	 * TALRANIX_LOGICAL_DISK and ROOT_CIMV2. Nothing ties these copies together, so a rename must
	 * touch all of them. As String constants they are inlined where read and never trigger the
	 * lookups.
	 */
	public static final String _CLASS = "TALRANIX_LogicalDisk";
	public static final String _NAMESPACE = "root/cimv2";
	/**
	 * If this lookup returns null, the initializer of _class on the next line dereferences it and
	 * throws NullPointerException. During interface initialization that surfaces as
	 * ExceptionInInitializerError on the first access. Every later access in the same class loader
	 * then gets NoClassDefFoundError; initialization is not retried.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	/**
	 * Java rejects a read of a static field by simple name in an initializer placed above that
	 * field's declaration. Moving this line above _namespace, or any property line above this one,
	 * is therefore a compile error rather than a silent null at run time.
	 */
	public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_LogicalDisk");
	/**
	 * Each property handle is fetched by a string literal, not by the matching upper-case name
	 * constant further down, so every property name is written in two places. An exception from
	 * any one getExpectedProperty call stops the remaining lookups and fails initialization of the
	 * whole interface. After that, even a provider that only reads a value-set code cannot use it.
	 */
	public static final CxProperty caption = _class.getExpectedProperty("Caption");
	public static final CxProperty description = _class.getExpectedProperty("Description");
	public static final CxProperty elementName = _class.getExpectedProperty("ElementName");
	public static final CxProperty installDate = _class.getExpectedProperty("InstallDate");
	/**
	 * Inside an implementing provider this handle is reached by the simple name name. A field,
	 * parameter or local variable of the same name in that provider hides it, and the handle must
	 * then be written as LogicalDiskProviderInterface.name. The same applies to description,
	 * status, access and purpose.
	 */
	public static final CxProperty name = _class.getExpectedProperty("Name");
	public static final CxProperty operationalStatus = _class.getExpectedProperty("OperationalStatus");
	public static final CxProperty statusDescriptions = _class.getExpectedProperty("StatusDescriptions");
	public static final CxProperty status = _class.getExpectedProperty("Status");
	public static final CxProperty enabledState = _class.getExpectedProperty("EnabledState");
	public static final CxProperty otherEnabledState = _class.getExpectedProperty("OtherEnabledState");
	public static final CxProperty requestedState = _class.getExpectedProperty("RequestedState");
	public static final CxProperty enabledDefault = _class.getExpectedProperty("EnabledDefault");
	public static final CxProperty timeOfLastStateChange = _class.getExpectedProperty("TimeOfLastStateChange");
	public static final CxProperty systemCreationClassName = _class.getExpectedProperty("SystemCreationClassName");
	public static final CxProperty systemName = _class.getExpectedProperty("SystemName");
	public static final CxProperty creationClassName = _class.getExpectedProperty("CreationClassName");
	public static final CxProperty deviceID = _class.getExpectedProperty("DeviceID");
	public static final CxProperty powerManagementSupported = _class.getExpectedProperty("PowerManagementSupported");
	public static final CxProperty powerManagementCapabilities = _class.getExpectedProperty("PowerManagementCapabilities");
	public static final CxProperty availability = _class.getExpectedProperty("Availability");
	public static final CxProperty statusInfo = _class.getExpectedProperty("StatusInfo");
	public static final CxProperty lastErrorCode = _class.getExpectedProperty("LastErrorCode");
	public static final CxProperty errorDescription = _class.getExpectedProperty("ErrorDescription");
	public static final CxProperty errorCleared = _class.getExpectedProperty("ErrorCleared");
	public static final CxProperty otherIdentifyingInfo = _class.getExpectedProperty("OtherIdentifyingInfo");
	public static final CxProperty powerOnHours = _class.getExpectedProperty("PowerOnHours");
	public static final CxProperty totalPowerOnHours = _class.getExpectedProperty("TotalPowerOnHours");
	public static final CxProperty identifyingDescriptions = _class.getExpectedProperty("IdentifyingDescriptions");
	public static final CxProperty additionalAvailability = _class.getExpectedProperty("AdditionalAvailability");
	public static final CxProperty maxQuiesceTime = _class.getExpectedProperty("MaxQuiesceTime");
	/**
	 * This handle and DATA_ORGANIZATION further down refer to the same property under the same
	 * literal, but nothing links the two. Renaming the property in the schema means editing both
	 * lines, and the same holds for every other handle and its upper-case twin.
	 */
	public static final CxProperty dataOrganization = _class.getExpectedProperty("DataOrganization");
	public static final CxProperty purpose = _class.getExpectedProperty("Purpose");
	public static final CxProperty access = _class.getExpectedProperty("Access");
	public static final CxProperty errorMethodology = _class.getExpectedProperty("ErrorMethodology");
	public static final CxProperty blockSize = _class.getExpectedProperty("BlockSize");
	public static final CxProperty numberOfBlocks = _class.getExpectedProperty("NumberOfBlocks");
	public static final CxProperty consumableBlocks = _class.getExpectedProperty("ConsumableBlocks");
	public static final CxProperty isBasedOnUnderlyingRedundancy = _class.getExpectedProperty("IsBasedOnUnderlyingRedundancy");
	public static final CxProperty sequentialAccess = _class.getExpectedProperty("SequentialAccess");
	public static final CxProperty extentStatus = _class.getExpectedProperty("ExtentStatus");
	public static final CxProperty noSinglePointOfFailure = _class.getExpectedProperty("NoSinglePointOfFailure");
	public static final CxProperty dataRedundancy = _class.getExpectedProperty("DataRedundancy");
	public static final CxProperty packageRedundancy = _class.getExpectedProperty("PackageRedundancy");
	public static final CxProperty deltaReservation = _class.getExpectedProperty("DeltaReservation");
	public static final CxProperty primordial = _class.getExpectedProperty("Primordial");
	public static final CxProperty availableSpace = _class.getExpectedProperty("AvailableSpace");
	public static final CxProperty usedSpace = _class.getExpectedProperty("UsedSpace");
	public static final CxProperty fileSystem = _class.getExpectedProperty("FileSystem");
	public static final CxProperty fileSystemSize = _class.getExpectedProperty("FileSystemSize");
	public static final CxProperty driveType = _class.getExpectedProperty("DriveType");
	public static final CxProperty providerName = _class.getExpectedProperty("ProviderName");
	public static final CxProperty volumeName = _class.getExpectedProperty("VolumeName");

	/**
	 * These String fields are compile-time constants, so the compiler copies their text into each
	 * class that reads them. Editing a value here changes nothing in an already compiled provider
	 * until that provider is rebuilt. Unlike the handle and code fields, they can serve as case
	 * labels in a switch on a String.
	 */
	public static final java.lang.String TALRANIX_LOGICAL_DISK = "TALRANIX_LogicalDisk";
	public static final java.lang.String ROOT_CIMV2 = "root/cimv2";
	/**
	 * The codes after this name form the DriveType value set. They are the only set here built as
	 * UnsignedInt32 from long literals; every other set uses UnsignedInt16. A DriveType code is
	 * therefore a different type from the codes of every other property in this interface.
	 */
	public static final java.lang.String DRIVE_TYPE = "DriveType";
	/**
	 * Each code is its own object created with new. A provider that builds its own UnsignedInt32
	 * from 3L and compares it to DRIVE_TYPE_LOCAL_DISK with == gets false even though both hold 3,
	 * so comparisons must go by value. Reading any of these fields starts the lookup chain, so a
	 * code can only be used once the namespace and class resolve.
	 */
	public static final javax.wbem.cim.UnsignedInt32 DRIVE_TYPE_UNKNOWN = new javax.wbem.cim.UnsignedInt32(0L);
	public static final javax.wbem.cim.UnsignedInt32 DRIVE_TYPE_NO_ROOT_DIRECTORY = new javax.wbem.cim.UnsignedInt32(1L);
	public static final javax.wbem.cim.UnsignedInt32 DRIVE_TYPE_REMOVABLE_DISK = new javax.wbem.cim.UnsignedInt32(2L);
	/**
	 * The DriveType set runs from 0 through 6 with no gaps. For example, DRIVE_TYPE_LOCAL_DISK
	 * wraps 3 and DRIVE_TYPE_NETWORK_DRIVE wraps 4.
	 */
	public static final javax.wbem.cim.UnsignedInt32 DRIVE_TYPE_LOCAL_DISK = new javax.wbem.cim.UnsignedInt32(3L);
	public static final javax.wbem.cim.UnsignedInt32 DRIVE_TYPE_NETWORK_DRIVE = new javax.wbem.cim.UnsignedInt32(4L);
	public static final javax.wbem.cim.UnsignedInt32 DRIVE_TYPE_COMPACT_DISC = new javax.wbem.cim.UnsignedInt32(5L);
	public static final javax.wbem.cim.UnsignedInt32 DRIVE_TYPE_RAM_DISK = new javax.wbem.cim.UnsignedInt32(6L);
	public static final java.lang.String DATA_ORGANIZATION = "DataOrganization";
	/**
	 * In this set 0 is OTHER and 1 is UNKNOWN, the reverse of OperationalStatus, where 0 is
	 * UNKNOWN and 1 is OTHER. A raw 1 therefore means different things depending on the property
	 * it came from. Always map a number through the set of the property that was actually read.
	 */
	public static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_OTHER = new javax.wbem.cim.UnsignedInt16(0);
	public static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_UNKNOWN = new javax.wbem.cim.UnsignedInt16(1);
	public static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK = new javax.wbem.cim.UnsignedInt16(2);
	public static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK = new javax.wbem.cim.UnsignedInt16(3);
	public static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA = new javax.wbem.cim.UnsignedInt16(4);
	/**
	 * DataRedundancy, like Description, ElementName and Name after it, has only a name constant
	 * here and no codes.
	 */
	public static final java.lang.String DATA_REDUNDANCY = "DataRedundancy";
	public static final java.lang.String DESCRIPTION = "Description";
	public static final java.lang.String ELEMENT_NAME = "ElementName";
	public static final java.lang.String INSTALL_DATE = "InstallDate";
	public static final java.lang.String NAME = "Name";
	public static final java.lang.String OPERATIONAL_STATUS = "OperationalStatus";
	/**
	 * OperationalStatus codes run from 0 through 18 with no gaps, 19 values in all. For example, 2
	 * is OK, 3 is DEGRADED and 6 is ERROR.
	 */
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(1);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OK = new javax.wbem.cim.UnsignedInt16(2);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new javax.wbem.cim.UnsignedInt16(3);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new javax.wbem.cim.UnsignedInt16(4);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new javax.wbem.cim.UnsignedInt16(5);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ERROR = new javax.wbem.cim.UnsignedInt16(6);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new javax.wbem.cim.UnsignedInt16(7);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STARTING = new javax.wbem.cim.UnsignedInt16(8);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new javax.wbem.cim.UnsignedInt16(9);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new javax.wbem.cim.UnsignedInt16(10);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new javax.wbem.cim.UnsignedInt16(11);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new javax.wbem.cim.UnsignedInt16(12);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new javax.wbem.cim.UnsignedInt16(13);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new javax.wbem.cim.UnsignedInt16(14);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new javax.wbem.cim.UnsignedInt16(15);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new javax.wbem.cim.UnsignedInt16(16);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new javax.wbem.cim.UnsignedInt16(17);
	public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new javax.wbem.cim.UnsignedInt16(18);
	public static final java.lang.String STATUS_DESCRIPTIONS = "StatusDescriptions";
	public static final java.lang.String STATUS = "Status";
	public static final java.lang.String ENABLED_STATE = "EnabledState";
	/**
	 * EnabledState codes run from 0 through 10 with no gaps. Here 2 is ENABLED and 3 is DISABLED.
	 */
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_OTHER = new javax.wbem.cim.UnsignedInt16(1);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED = new javax.wbem.cim.UnsignedInt16(2);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DISABLED = new javax.wbem.cim.UnsignedInt16(3);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new javax.wbem.cim.UnsignedInt16(4);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(5);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new javax.wbem.cim.UnsignedInt16(6);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_IN_TEST = new javax.wbem.cim.UnsignedInt16(7);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DEFERRED = new javax.wbem.cim.UnsignedInt16(8);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_QUIESCE = new javax.wbem.cim.UnsignedInt16(9);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_STARTING = new javax.wbem.cim.UnsignedInt16(10);
	public static final java.lang.String OTHER_ENABLED_STATE = "OtherEnabledState";
	public static final java.lang.String REQUESTED_STATE = "RequestedState";
	/**
	 * RequestedState starts at 2, so 0 and 1 have no constant, and it reaches 11 (RESET), one past
	 * the top of EnabledState. From 2 to 10 the numbers line up with EnabledState, but the names
	 * do not always match. For example, 4 is SHUTTING_DOWN there and SHUT_DOWN here, 7 is IN_TEST
	 * there and TEST here, and 10 is STARTING there and REBOOT here.
	 */
	public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_ENABLED = new javax.wbem.cim.UnsignedInt16(2);
	public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DISABLED = new javax.wbem.cim.UnsignedInt16(3);
	public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new javax.wbem.cim.UnsignedInt16(4);
	public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new javax.wbem.cim.UnsignedInt16(5);
	public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_OFFLINE = new javax.wbem.cim.UnsignedInt16(6);
	public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_TEST = new javax.wbem.cim.UnsignedInt16(7);
	public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DEFERRED = new javax.wbem.cim.UnsignedInt16(8);
	public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_QUIESCE = new javax.wbem.cim.UnsignedInt16(9);
	public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_REBOOT = new javax.wbem.cim.UnsignedInt16(10);
	public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_RESET = new javax.wbem.cim.UnsignedInt16(11);
	public static final java.lang.String ENABLED_DEFAULT = "EnabledDefault";
	/**
	 * EnabledDefault defines only 2, 3, 5, 6 and 7. There is no constant for 4, so a 4 read from
	 * an instance has no matching name in this interface. The 5 and 6 codes reuse the EnabledState
	 * names NOT_APPLICABLE and ENABLED_BUT_OFFLINE, but they are separate objects.
	 */
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_ENABLED = new javax.wbem.cim.UnsignedInt16(2);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_DISABLED = new javax.wbem.cim.UnsignedInt16(3);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(5);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new javax.wbem.cim.UnsignedInt16(6);
	public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new javax.wbem.cim.UnsignedInt16(7);
	public static final java.lang.String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
	/**
	 * CreationClassName, SystemCreationClassName, SystemName and DeviceID have only name constants
	 * and no codes.
	 */
	public static final java.lang.String CREATION_CLASS_NAME = "CreationClassName";
	public static final java.lang.String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	public static final java.lang.String SYSTEM_NAME = "SystemName";
	public static final java.lang.String DEVICE_ID = "DeviceID";
	public static final java.lang.String ACCESS = "Access";
	/**
	 * Access codes run from 0 (UNKNOWN) through 4 (WRITE_ONCE) with no gaps. READ_WRITE_SUPPORTED
	 * is its own code, 3, and not a combination of 1 and 2.
	 */
	public static final javax.wbem.cim.UnsignedInt16 ACCESS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
	public static final javax.wbem.cim.UnsignedInt16 ACCESS_READABLE = new javax.wbem.cim.UnsignedInt16(1);
	public static final javax.wbem.cim.UnsignedInt16 ACCESS_WRITEABLE = new javax.wbem.cim.UnsignedInt16(2);
	public static final javax.wbem.cim.UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED = new javax.wbem.cim.UnsignedInt16(3);
	public static final javax.wbem.cim.UnsignedInt16 ACCESS_WRITE_ONCE = new javax.wbem.cim.UnsignedInt16(4);
	public static final java.lang.String AVAILABLE_SPACE = "AvailableSpace";
	public static final java.lang.String BLOCK_SIZE = "BlockSize";
	public static final java.lang.String CAPTION = "Caption";
	public static final java.lang.String CONSUMABLE_BLOCKS = "ConsumableBlocks";
	public static final java.lang.String DELTA_RESERVATION = "DeltaReservation";
	public static final java.lang.String ERROR_CLEARED = "ErrorCleared";
	public static final java.lang.String ERROR_DESCRIPTION = "ErrorDescription";
	public static final java.lang.String ERROR_METHODOLOGY = "ErrorMethodology";
	public static final java.lang.String EXTENT_STATUS = "ExtentStatus";
	/**
	 * ExtentStatus follows the DataOrganization order, with 0 as OTHER and 1 as UNKNOWN. It then
	 * runs through 14 with no gaps; for example, 3 is BROKEN and 11 is REBUILD.
	 */
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(0);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(1);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(2);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_BROKEN = new javax.wbem.cim.UnsignedInt16(3);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_DATA_LOST = new javax.wbem.cim.UnsignedInt16(4);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG = new javax.wbem.cim.UnsignedInt16(5);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_EXPOSED = new javax.wbem.cim.UnsignedInt16(6);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED = new javax.wbem.cim.UnsignedInt16(7);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED = new javax.wbem.cim.UnsignedInt16(8);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED = new javax.wbem.cim.UnsignedInt16(9);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_READYING = new javax.wbem.cim.UnsignedInt16(10);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_REBUILD = new javax.wbem.cim.UnsignedInt16(11);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_RECALCULATE = new javax.wbem.cim.UnsignedInt16(12);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE = new javax.wbem.cim.UnsignedInt16(13);
	public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS = new javax.wbem.cim.UnsignedInt16(14);
	public static final java.lang.String FILE_SYSTEM = "FileSystem";
	public static final java.lang.String FILE_SYSTEM_SIZE = "FileSystemSize";
	public static final java.lang.String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
	public static final java.lang.String LAST_ERROR_CODE = "LastErrorCode";
	public static final java.lang.String MAX_QUIESCE_TIME = "MaxQuiesceTime";
	public static final java.lang.String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
	public static final java.lang.String NUMBER_OF_BLOCKS = "NumberOfBlocks";
	public static final java.lang.String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
	public static final java.lang.String PACKAGE_REDUNDANCY = "PackageRedundancy";
	public static final java.lang.String PRIMORDIAL = "Primordial";
	public static final java.lang.String SEQUENTIAL_ACCESS = "SequentialAccess";
	public static final java.lang.String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
	public static final java.lang.String AVAILABILITY = "Availability";
	/**
	 * Availability has no constant for 0; the set starts at 1 (OTHER) and ends at 21 (QUIESCED). A
	 * raw 0 therefore matches none of these codes, while 2, not 0, is UNKNOWN.
	 */
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OTHER = new javax.wbem.cim.UnsignedInt16(1);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_UNKNOWN = new javax.wbem.cim.UnsignedInt16(2);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new javax.wbem.cim.UnsignedInt16(3);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_WARNING = new javax.wbem.cim.UnsignedInt16(4);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_IN_TEST = new javax.wbem.cim.UnsignedInt16(5);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(6);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_OFF = new javax.wbem.cim.UnsignedInt16(7);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OFF_LINE = new javax.wbem.cim.UnsignedInt16(8);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OFF_DUTY = new javax.wbem.cim.UnsignedInt16(9);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_DEGRADED = new javax.wbem.cim.UnsignedInt16(10);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new javax.wbem.cim.UnsignedInt16(11);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new javax.wbem.cim.UnsignedInt16(12);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new javax.wbem.cim.UnsignedInt16(13);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new javax.wbem.cim.UnsignedInt16(14);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new javax.wbem.cim.UnsignedInt16(15);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_CYCLE = new javax.wbem.cim.UnsignedInt16(16);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new javax.wbem.cim.UnsignedInt16(17);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_PAUSED = new javax.wbem.cim.UnsignedInt16(18);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_READY = new javax.wbem.cim.UnsignedInt16(19);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new javax.wbem.cim.UnsignedInt16(20);
	public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_QUIESCED = new javax.wbem.cim.UnsignedInt16(21);
	public static final java.lang.String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
	/**
	 * AdditionalAvailability repeats the Availability numbers 1 through 21 under the same
	 * suffixes, yet each constant is a separate object. AVAILABILITY_DEGRADED and
	 * ADDITIONAL_AVAILABILITY_DEGRADED both wrap 10 but are not the same reference, so == between
	 * them is false.
	 */
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new javax.wbem.cim.UnsignedInt16(1);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new javax.wbem.cim.UnsignedInt16(2);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new javax.wbem.cim.UnsignedInt16(3);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new javax.wbem.cim.UnsignedInt16(4);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new javax.wbem.cim.UnsignedInt16(5);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(6);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new javax.wbem.cim.UnsignedInt16(7);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new javax.wbem.cim.UnsignedInt16(8);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new javax.wbem.cim.UnsignedInt16(9);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new javax.wbem.cim.UnsignedInt16(10);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new javax.wbem.cim.UnsignedInt16(11);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new javax.wbem.cim.UnsignedInt16(12);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new javax.wbem.cim.UnsignedInt16(13);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new javax.wbem.cim.UnsignedInt16(14);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new javax.wbem.cim.UnsignedInt16(15);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new javax.wbem.cim.UnsignedInt16(16);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new javax.wbem.cim.UnsignedInt16(17);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new javax.wbem.cim.UnsignedInt16(18);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new javax.wbem.cim.UnsignedInt16(19);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new javax.wbem.cim.UnsignedInt16(20);
	public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new javax.wbem.cim.UnsignedInt16(21);
	public static final java.lang.String USED_SPACE = "UsedSpace";
	public static final java.lang.String VOLUME_NAME = "VolumeName";
	public static final java.lang.String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
	/**
	 * PowerManagementCapabilities codes run from 0 (UNKNOWN) through 7 with no gaps, and 1 is
	 * NOT_SUPPORTED. The separate PowerManagementSupported name below has no codes of its own
	 * here.
	 */
	public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
	public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new javax.wbem.cim.UnsignedInt16(1);
	public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new javax.wbem.cim.UnsignedInt16(2);
	public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new javax.wbem.cim.UnsignedInt16(3);
	public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new javax.wbem.cim.UnsignedInt16(4);
	public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new javax.wbem.cim.UnsignedInt16(5);
	public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new javax.wbem.cim.UnsignedInt16(6);
	public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new javax.wbem.cim.UnsignedInt16(7);
	public static final java.lang.String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
	public static final java.lang.String POWER_ON_HOURS = "PowerOnHours";
	public static final java.lang.String PROVIDER_NAME = "ProviderName";
	public static final java.lang.String STATUS_INFO = "StatusInfo";
	/**
	 * StatusInfo starts at 1 like Availability and stops at 5. Here 3 is ENABLED and 4 is
	 * DISABLED, while in EnabledState 2 is ENABLED and 3 is DISABLED, so the same meaning has a
	 * different number in each set.
	 */
	public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_OTHER = new javax.wbem.cim.UnsignedInt16(1);
	public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_UNKNOWN = new javax.wbem.cim.UnsignedInt16(2);
	public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_ENABLED = new javax.wbem.cim.UnsignedInt16(3);
	public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_DISABLED = new javax.wbem.cim.UnsignedInt16(4);
	public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(5);
	public static final java.lang.String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
	/**
	 * Purpose, like Caption, VolumeName and TotalPowerOnHours, has only a name constant and no
	 * codes, so a provider sets or reads it by name or through the purpose handle alone.
	 */
	public static final java.lang.String PURPOSE = "Purpose";

}

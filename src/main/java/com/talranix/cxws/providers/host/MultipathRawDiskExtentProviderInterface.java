/*
 * Gathers, in one interface, the string names, numeric enumeration values and resolved property
 * handles that other code uses for the TALRANIX_MultipathRawDiskExtent class in the root/cimv2
 * namespace. The strings are plain constants, while each UnsignedInt16 value is an object built
 * when the interface is initialized. The final block resolves the namespace, then the class inside
 * it, then one handle per property name, and each step reads the field set by the step before.
 * Classes implementing this interface are also Providers through the extends clause, and they see
 * every field by its simple name.
 */
package com.talranix.cxws.providers.host;

/**
 * Constants for the TALRANIX_MultipathRawDiskExtent provider. Every field here is implicitly public,
 * static and final. The String fields are compile-time constants, so their text is copied into
 * calling classes when those are compiled, and callers must be recompiled after a value changes.
 * Reading only those strings does not initialize the interface. Reading any UnsignedInt16 value or
 * property handle does, and that runs the namespace and class lookups below.
 */
public interface MultipathRawDiskExtentProviderInterface extends com.talranix.cxws.Provider {

	/**
	 * Passed to the namespace lookup near the end, so changing it moves every property handle to
	 * another namespace. Code that reads only this string, or any other String constant here,
	 * keeps working even when that lookup fails, because such a read does not initialize the
	 * interface.
	 */
	static final String _NAMESPACE = "root/cimv2";
	/**
	 * Passed to getExpectedClass when _class is set, so all 49 property handles at the end are
	 * resolved against the class this string names.
	 */
	static final String _CLASS = "TALRANIX_MultipathRawDiskExtent";
	/**
	 * ROOT_CIMV2 holds the same text as _NAMESPACE, and TALRANIX_MULTIPATH_RAW_DISK_EXTENT holds the
	 * same text as _CLASS. The lookups below use the underscored pair, so keep each pair equal or
	 * code using the other name will address a different namespace or class.
	 */
	static final String ROOT_CIMV2 = "root/cimv2";
	static final String TALRANIX_MULTIPATH_RAW_DISK_EXTENT = "TALRANIX_MultipathRawDiskExtent";

	// Properties
	static final String ACCESS = "Access";
	/**
	 * Property names, each passed once to getExpectedProperty in the handle block at the end. Each
	 * of the 49 names here has exactly one handle there, but the two lists run in different
	 * orders. Adding a property therefore means adding both a string here and a handle line there.
	 */
	static final String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
	static final String BLOCK_SIZE = "BlockSize";
	static final String CAPTION = "Caption";
	static final String CONSUMABLE_BLOCKS = "ConsumableBlocks";
	static final String CREATION_CLASS_NAME = "CreationClassName";
	static final String DATA_ORGANIZATION = "DataOrganization";
	static final String DATA_REDUNDANCY = "DataRedundancy";
	static final String DELTA_RESERVATION = "DeltaReservation";
	static final String DESCRIPTION = "Description";
	static final String DEVICE_ID = "DeviceID";
	static final String ELEMENT_NAME = "ElementName";
	static final String ERROR_CLEARED = "ErrorCleared";
	static final String ERROR_DESCRIPTION = "ErrorDescription";
	static final String ERROR_METHODOLOGY = "ErrorMethodology";
	static final String EXTENT_STATUS = "ExtentStatus";
	static final String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
	static final String INSTALL_DATE = "InstallDate";
	static final String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
	static final String LAST_ERROR_CODE = "LastErrorCode";
	static final String MAX_QUIESCE_TIME = "MaxQuiesceTime";
	static final String MULTIPATHING_SOFTWARE = "MultipathingSoftware";
	static final String MULTIPATHING_SOFTWARE_VERSION = "MultipathingSoftwareVersion";
	static final String MULTIPATHING_TYPE = "MultipathingType";
	static final String NAME = "Name";
	static final String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
	static final String NUMBER_OF_BLOCKS = "NumberOfBlocks";
	static final String OPERATIONAL_STATUS = "OperationalStatus";
	static final String OTHER_ENABLED_STATE = "OtherEnabledState";
	static final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
	static final String PACKAGE_REDUNDANCY = "PackageRedundancy";
	static final String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
	static final String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
	static final String POWER_ON_HOURS = "PowerOnHours";
	static final String PRIMORDIAL = "Primordial";
	static final String PURPOSE = "Purpose";
	static final String REQUESTED_STATE = "RequestedState";
	static final String SEQUENTIAL_ACCESS = "SequentialAccess";
	static final String STATUS = "Status";
	static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
	static final String STATUS_INFO = "StatusInfo";
	static final String SUB_PATHS = "SubPaths";
	static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	static final String SYSTEM_NAME = "SystemName";
	static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
	static final String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
	/**
	 * EnabledDefault, EnabledState and Availability come after TotalPowerOnHours and break the
	 * alphabetical order kept above, so search the whole list before adding a name that may
	 * already be present.
	 */
	static final String ENABLED_DEFAULT = "EnabledDefault";
	static final String ENABLED_STATE = "EnabledState";
	static final String AVAILABILITY = "Availability";

	// Enumeration values for Access
	static final javax.wbem.cim.UnsignedInt16 ACCESS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
	/**
	 * Each enumeration constant is its own UnsignedInt16 object rather than a primitive, so ==
	 * compares references. A value read from an instance matches only if it is this same object,
	 * so compare by value, not with ==. Every number in this interface lies between 0 and 21.
	 */
	static final javax.wbem.cim.UnsignedInt16 ACCESS_READABLE = new javax.wbem.cim.UnsignedInt16(1);
	static final javax.wbem.cim.UnsignedInt16 ACCESS_WRITEABLE = new javax.wbem.cim.UnsignedInt16(2);
	static final javax.wbem.cim.UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED = new javax.wbem.cim.UnsignedInt16(3);
	static final javax.wbem.cim.UnsignedInt16 ACCESS_WRITE_ONCE = new javax.wbem.cim.UnsignedInt16(4);

	// Enumeration values for AdditionalAvailability
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new javax.wbem.cim.UnsignedInt16(1);
	/**
	 * AdditionalAvailability has no constant for 0. Its numbering runs without gaps from OTHER at
	 * 1 to QUIESCED at 21, so a stored 0 matches none of these names.
	 */
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new javax.wbem.cim.UnsignedInt16(2);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new javax.wbem.cim.UnsignedInt16(3);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new javax.wbem.cim.UnsignedInt16(4);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new javax.wbem.cim.UnsignedInt16(5);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(6);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new javax.wbem.cim.UnsignedInt16(7);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new javax.wbem.cim.UnsignedInt16(8);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new javax.wbem.cim.UnsignedInt16(9);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new javax.wbem.cim.UnsignedInt16(10);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new javax.wbem.cim.UnsignedInt16(11);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new javax.wbem.cim.UnsignedInt16(12);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new javax.wbem.cim.UnsignedInt16(13);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new javax.wbem.cim.UnsignedInt16(14);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new javax.wbem.cim.UnsignedInt16(15);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new javax.wbem.cim.UnsignedInt16(16);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new javax.wbem.cim.UnsignedInt16(17);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new javax.wbem.cim.UnsignedInt16(18);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new javax.wbem.cim.UnsignedInt16(19);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new javax.wbem.cim.UnsignedInt16(20);
	static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new javax.wbem.cim.UnsignedInt16(21);

	// Enumeration values for DataOrganization
	static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_OTHER = new javax.wbem.cim.UnsignedInt16(0);
	/**
	 * DataOrganization numbers OTHER as 0 and UNKNOWN as 1, one lower than the Availability
	 * groups, where OTHER is 1 and UNKNOWN is 2. A raw 1 therefore means UNKNOWN when it comes
	 * from DataOrganization but OTHER when it comes from Availability, so decode a number against
	 * the group of the property it was read from.
	 */
	static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_UNKNOWN = new javax.wbem.cim.UnsignedInt16(1);
	static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK = new javax.wbem.cim.UnsignedInt16(2);
	static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK = new javax.wbem.cim.UnsignedInt16(3);
	static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA = new javax.wbem.cim.UnsignedInt16(4);

	// Enumeration values for EnabledState
	static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_OTHER = new javax.wbem.cim.UnsignedInt16(1);
	/**
	 * OTHER (1) is declared before UNKNOWN (0), so declaration order is not numeric order here.
	 * The group still covers every number from 0 to 10.
	 */
	static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED = new javax.wbem.cim.UnsignedInt16(2);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DISABLED = new javax.wbem.cim.UnsignedInt16(3);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new javax.wbem.cim.UnsignedInt16(4);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(5);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new javax.wbem.cim.UnsignedInt16(6);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_IN_TEST = new javax.wbem.cim.UnsignedInt16(7);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DEFERRED = new javax.wbem.cim.UnsignedInt16(8);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_QUIESCE = new javax.wbem.cim.UnsignedInt16(9);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_STARTING = new javax.wbem.cim.UnsignedInt16(10);

	// Enumeration values for ExtentStatus
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(0);
	/**
	 * ExtentStatus covers 0 to 14 without gaps. Like DataOrganization, and unlike Availability, it
	 * puts OTHER at 0 and UNKNOWN at 1.
	 */
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(1);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(2);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_BROKEN = new javax.wbem.cim.UnsignedInt16(3);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_DATA_LOST = new javax.wbem.cim.UnsignedInt16(4);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG = new javax.wbem.cim.UnsignedInt16(5);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_EXPOSED = new javax.wbem.cim.UnsignedInt16(6);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED = new javax.wbem.cim.UnsignedInt16(7);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED = new javax.wbem.cim.UnsignedInt16(8);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED = new javax.wbem.cim.UnsignedInt16(9);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_READYING = new javax.wbem.cim.UnsignedInt16(10);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_REBUILD = new javax.wbem.cim.UnsignedInt16(11);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_RECALCULATE = new javax.wbem.cim.UnsignedInt16(12);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE = new javax.wbem.cim.UnsignedInt16(13);
	static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS = new javax.wbem.cim.UnsignedInt16(14);

	// Enumeration values for OperationalStatus
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OK = new javax.wbem.cim.UnsignedInt16(2);
	/**
	 * OperationalStatus is declared out of numeric order: OK (2) and DEGRADED (3) come first, then
	 * OTHER (1) and UNKNOWN (0), then 4 to 18 in sequence. Together they fill every number from 0
	 * to 18, so check a new value's number against all nineteen constants, not just the last line.
	 */
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new javax.wbem.cim.UnsignedInt16(3);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(1);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new javax.wbem.cim.UnsignedInt16(4);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new javax.wbem.cim.UnsignedInt16(5);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ERROR = new javax.wbem.cim.UnsignedInt16(6);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new javax.wbem.cim.UnsignedInt16(7);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STARTING = new javax.wbem.cim.UnsignedInt16(8);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new javax.wbem.cim.UnsignedInt16(9);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new javax.wbem.cim.UnsignedInt16(10);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new javax.wbem.cim.UnsignedInt16(11);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new javax.wbem.cim.UnsignedInt16(12);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new javax.wbem.cim.UnsignedInt16(13);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new javax.wbem.cim.UnsignedInt16(14);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new javax.wbem.cim.UnsignedInt16(15);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new javax.wbem.cim.UnsignedInt16(16);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new javax.wbem.cim.UnsignedInt16(17);
	static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new javax.wbem.cim.UnsignedInt16(18);

	// Enumeration values for PowerManagementCapabilities
	static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
	/**
	 * PowerManagementCapabilities runs from UNKNOWN at 0 to TIMED_POWER_ON_SUPPORTED at 7 with no
	 * gaps.
	 */
	static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new javax.wbem.cim.UnsignedInt16(1);
	static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new javax.wbem.cim.UnsignedInt16(2);
	static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new javax.wbem.cim.UnsignedInt16(3);
	static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new javax.wbem.cim.UnsignedInt16(4);
	static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new javax.wbem.cim.UnsignedInt16(5);
	static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new javax.wbem.cim.UnsignedInt16(6);
	static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new javax.wbem.cim.UnsignedInt16(7);

	// Enumeration values for RequestedState
	static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_ENABLED = new javax.wbem.cim.UnsignedInt16(2);
	/**
	 * RequestedState starts at 2 and has no constants for 0 or 1. It shares names with
	 * EnabledState at 2, 3, 8 and 9, but 5 is NO_CHANGE here and NOT_APPLICABLE there, and 10 is
	 * REBOOT here and STARTING there. Copying a number from one property to the other can change
	 * what it names, and 11 (RESET) has no counterpart in EnabledState.
	 */
	static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DISABLED = new javax.wbem.cim.UnsignedInt16(3);
	static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new javax.wbem.cim.UnsignedInt16(4);
	static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new javax.wbem.cim.UnsignedInt16(5);
	static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_OFFLINE = new javax.wbem.cim.UnsignedInt16(6);
	static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_TEST = new javax.wbem.cim.UnsignedInt16(7);
	static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DEFERRED = new javax.wbem.cim.UnsignedInt16(8);
	static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_QUIESCE = new javax.wbem.cim.UnsignedInt16(9);
	static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_REBOOT = new javax.wbem.cim.UnsignedInt16(10);
	static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_RESET = new javax.wbem.cim.UnsignedInt16(11);

	// Enumeration values for StatusInfo
	static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_OTHER = new javax.wbem.cim.UnsignedInt16(1);
	/**
	 * StatusInfo runs from 1 to 5 with no 0. OTHER is 1 and UNKNOWN is 2, matching the
	 * Availability groups rather than DataOrganization.
	 */
	static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_UNKNOWN = new javax.wbem.cim.UnsignedInt16(2);
	static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_ENABLED = new javax.wbem.cim.UnsignedInt16(3);
	static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_DISABLED = new javax.wbem.cim.UnsignedInt16(4);
	static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(5);

	// Enumeration values for EnabledDefault
	static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_ENABLED = new javax.wbem.cim.UnsignedInt16(2);
	/**
	 * EnabledDefault has 2, 3, 5, 6 and 7 but no 4. Numbers 2, 3, 5 and 6 carry the same names as
	 * in EnabledState, but 7 is NO_DEFAULT here and IN_TEST in EnabledState. The two groups share
	 * numbers without sharing every meaning.
	 */
	static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_DISABLED = new javax.wbem.cim.UnsignedInt16(3);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(5);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new javax.wbem.cim.UnsignedInt16(6);
	static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new javax.wbem.cim.UnsignedInt16(7);

	// Enumeration values for Availability
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OTHER = new javax.wbem.cim.UnsignedInt16(1);
	/**
	 * Availability repeats the AdditionalAvailability group name for name and number, 1 to 21, but
	 * as separate objects. AVAILABILITY_DEGRADED == ADDITIONAL_AVAILABILITY_DEGRADED is false even
	 * though both hold 10.
	 */
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_UNKNOWN = new javax.wbem.cim.UnsignedInt16(2);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new javax.wbem.cim.UnsignedInt16(3);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_WARNING = new javax.wbem.cim.UnsignedInt16(4);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_IN_TEST = new javax.wbem.cim.UnsignedInt16(5);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(6);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_OFF = new javax.wbem.cim.UnsignedInt16(7);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OFF_LINE = new javax.wbem.cim.UnsignedInt16(8);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OFF_DUTY = new javax.wbem.cim.UnsignedInt16(9);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_DEGRADED = new javax.wbem.cim.UnsignedInt16(10);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new javax.wbem.cim.UnsignedInt16(11);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new javax.wbem.cim.UnsignedInt16(12);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new javax.wbem.cim.UnsignedInt16(13);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new javax.wbem.cim.UnsignedInt16(14);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new javax.wbem.cim.UnsignedInt16(15);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_CYCLE = new javax.wbem.cim.UnsignedInt16(16);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new javax.wbem.cim.UnsignedInt16(17);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_PAUSED = new javax.wbem.cim.UnsignedInt16(18);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_READY = new javax.wbem.cim.UnsignedInt16(19);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new javax.wbem.cim.UnsignedInt16(20);
	static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_QUIESCED = new javax.wbem.cim.UnsignedInt16(21);

	// Namespace and class looked up once
	static final com.talranix.cxws.CxNamespace _namespace = com.talranix.cxws.CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	/**
	 * The namespace lookup just above runs first, and this line dereferences its result, so if
	 * that lookup returns null this line throws NullPointerException. An exception thrown while
	 * any of these fields is set surfaces as ExceptionInInitializerError at the first access that
	 * initializes the interface. Every later access in the same class loader then gets
	 * NoClassDefFoundError. The enumeration constants are set in the same initialization pass, so
	 * they become unreachable too.
	 */
	static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(_CLASS);
	// Property handles of the class
	static final com.talranix.cxws.CxProperty caption = _class.getExpectedProperty(CAPTION);
	/**
	 * Each handle is resolved once, during interface initialization, by a call on _class. The 49
	 * calls run in the order written. These lines must stay below _class, because a simple-name
	 * reference to a static field before its declaration is a compile error, and textual order is
	 * the order in which the values are set.
	 */
	static final com.talranix.cxws.CxProperty description = _class.getExpectedProperty(DESCRIPTION);
	static final com.talranix.cxws.CxProperty elementName = _class.getExpectedProperty(ELEMENT_NAME);
	static final com.talranix.cxws.CxProperty installDate = _class.getExpectedProperty(INSTALL_DATE);
	/**
	 * Handles such as name, status and access are inherited by simple name in every implementing
	 * class. A field or local variable of the same name there hides or shadows them, so qualify
	 * with the interface name when both are in scope.
	 */
	static final com.talranix.cxws.CxProperty name = _class.getExpectedProperty(NAME);
	static final com.talranix.cxws.CxProperty operationalStatus = _class.getExpectedProperty(OPERATIONAL_STATUS);
	static final com.talranix.cxws.CxProperty statusDescriptions = _class.getExpectedProperty(STATUS_DESCRIPTIONS);
	static final com.talranix.cxws.CxProperty status = _class.getExpectedProperty(STATUS);
	/**
	 * enabledState, requestedState and enabledDefault are three separate handles, and their headed
	 * groups above give different names to some of the same numbers. Check which handle a number
	 * came from before choosing a constant.
	 */
	static final com.talranix.cxws.CxProperty enabledState = _class.getExpectedProperty(ENABLED_STATE);
	static final com.talranix.cxws.CxProperty otherEnabledState = _class.getExpectedProperty(OTHER_ENABLED_STATE);
	static final com.talranix.cxws.CxProperty requestedState = _class.getExpectedProperty(REQUESTED_STATE);
	static final com.talranix.cxws.CxProperty enabledDefault = _class.getExpectedProperty(ENABLED_DEFAULT);
	static final com.talranix.cxws.CxProperty timeOfLastStateChange = _class.getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
	static final com.talranix.cxws.CxProperty systemCreationClassName = _class.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
	static final com.talranix.cxws.CxProperty systemName = _class.getExpectedProperty(SYSTEM_NAME);
	static final com.talranix.cxws.CxProperty creationClassName = _class.getExpectedProperty(CREATION_CLASS_NAME);
	static final com.talranix.cxws.CxProperty deviceID = _class.getExpectedProperty(DEVICE_ID);
	static final com.talranix.cxws.CxProperty powerManagementSupported = _class.getExpectedProperty(POWER_MANAGEMENT_SUPPORTED);
	static final com.talranix.cxws.CxProperty powerManagementCapabilities = _class.getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);
	/**
	 * availability and additionalAvailability (further down) have groups with identical numbers
	 * and names. A constant from either group names the same value by number, but never by
	 * reference.
	 */
	static final com.talranix.cxws.CxProperty availability = _class.getExpectedProperty(AVAILABILITY);
	static final com.talranix.cxws.CxProperty statusInfo = _class.getExpectedProperty(STATUS_INFO);
	static final com.talranix.cxws.CxProperty lastErrorCode = _class.getExpectedProperty(LAST_ERROR_CODE);
	static final com.talranix.cxws.CxProperty errorDescription = _class.getExpectedProperty(ERROR_DESCRIPTION);
	static final com.talranix.cxws.CxProperty errorCleared = _class.getExpectedProperty(ERROR_CLEARED);
	static final com.talranix.cxws.CxProperty otherIdentifyingInfo = _class.getExpectedProperty(OTHER_IDENTIFYING_INFO);
	static final com.talranix.cxws.CxProperty powerOnHours = _class.getExpectedProperty(POWER_ON_HOURS);
	static final com.talranix.cxws.CxProperty totalPowerOnHours = _class.getExpectedProperty(TOTAL_POWER_ON_HOURS);
	static final com.talranix.cxws.CxProperty identifyingDescriptions = _class.getExpectedProperty(IDENTIFYING_DESCRIPTIONS);
	static final com.talranix.cxws.CxProperty additionalAvailability = _class.getExpectedProperty(ADDITIONAL_AVAILABILITY);
	static final com.talranix.cxws.CxProperty maxQuiesceTime = _class.getExpectedProperty(MAX_QUIESCE_TIME);
	/**
	 * dataOrganization has its own group, where 0 is OTHER. Testing it against AVAILABILITY_OTHER
	 * (1) would actually match what DataOrganization calls UNKNOWN.
	 */
	static final com.talranix.cxws.CxProperty dataOrganization = _class.getExpectedProperty(DATA_ORGANIZATION);
	static final com.talranix.cxws.CxProperty purpose = _class.getExpectedProperty(PURPOSE);
	static final com.talranix.cxws.CxProperty access = _class.getExpectedProperty(ACCESS);
	static final com.talranix.cxws.CxProperty errorMethodology = _class.getExpectedProperty(ERROR_METHODOLOGY);
	static final com.talranix.cxws.CxProperty blockSize = _class.getExpectedProperty(BLOCK_SIZE);
	static final com.talranix.cxws.CxProperty numberOfBlocks = _class.getExpectedProperty(NUMBER_OF_BLOCKS);
	static final com.talranix.cxws.CxProperty consumableBlocks = _class.getExpectedProperty(CONSUMABLE_BLOCKS);
	static final com.talranix.cxws.CxProperty isBasedOnUnderlyingRedundancy = _class.getExpectedProperty(IS_BASED_ON_UNDERLYING_REDUNDANCY);
	static final com.talranix.cxws.CxProperty sequentialAccess = _class.getExpectedProperty(SEQUENTIAL_ACCESS);
	/**
	 * extentStatus values have the ExtentStatus group, 0 to 14, with no value shared by reference
	 * with any other group.
	 */
	static final com.talranix.cxws.CxProperty extentStatus = _class.getExpectedProperty(EXTENT_STATUS);
	static final com.talranix.cxws.CxProperty noSinglePointOfFailure = _class.getExpectedProperty(NO_SINGLE_POINT_OF_FAILURE);
	static final com.talranix.cxws.CxProperty dataRedundancy = _class.getExpectedProperty(DATA_REDUNDANCY);
	static final com.talranix.cxws.CxProperty packageRedundancy = _class.getExpectedProperty(PACKAGE_REDUNDANCY);
	static final com.talranix.cxws.CxProperty deltaReservation = _class.getExpectedProperty(DELTA_RESERVATION);
	static final com.talranix.cxws.CxProperty primordial = _class.getExpectedProperty(PRIMORDIAL);
	/**
	 * subPaths and the three multipathing handles that follow have no enumeration constants in
	 * this interface, so nothing here names their values.
	 */
	static final com.talranix.cxws.CxProperty subPaths = _class.getExpectedProperty(SUB_PATHS);
	static final com.talranix.cxws.CxProperty multipathingSoftware = _class.getExpectedProperty(MULTIPATHING_SOFTWARE);
	static final com.talranix.cxws.CxProperty multipathingSoftwareVersion = _class.getExpectedProperty(MULTIPATHING_SOFTWARE_VERSION);
	/**
	 * Last call of the initialization pass. Once it returns, every field in the interface has its
	 * value. A handle added later still has to come after _class.
	 */
	static final com.talranix.cxws.CxProperty multipathingType = _class.getExpectedProperty(MULTIPATHING_TYPE);
}

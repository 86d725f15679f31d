/*
 * Holds the wire names, numeric enumeration values and resolved metadata handles that a provider
 * of the Solaris DMP raw disk extent class uses to read and write instances. String constants name
 * the namespace, the class, its ancestors, its 49 properties and eight methods. UnsignedInt16 and
 * UnsignedInt32 constants carry the coded values for the state, status, availability, capability,
 * organization, access, extent-status and power families, and for RequestStateChange results. The
 * closing block turns names into live objects in a fixed chain: the namespace first, then the
 * class from it, then each property from the class, so every handle depends on the two before it.
 */
package com.talranix.cxws.providers.solaris.dmp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * Names, enumeration values and metadata handles for the TALRANIX_SolarisDMPRawDiskExtent class in
 * root/cimv2. Implementing providers inherit every field unqualified. The String fields are
 * compile-time constants, so the compiler copies their values into callers. Changing one therefore
 * needs callers recompiled, and reading one never initializes this interface. Reading any
 * UnsignedInt16, UnsignedInt32, CxNamespace, CxClass or CxProperty field does initialize it, and
 * that runs every lookup at the end in one go.
 */
public interface SolarisDMPRawDiskExtentProviderInterface extends Provider
{
    /**
     * Feeds the namespace lookup at _namespace. ROOT_CIMV2 holds the same text but feeds no
     * lookup, so editing ROOT_CIMV2 alone never moves the class to another namespace.
     */
    public static final String _NAMESPACE = "root/cimv2";
    /**
     * Must equal TALRANIX_SOLARIS_DMPRAW_DISK_EXTENT and the class name in the namespace, since
     * _class is resolved by this string.
     */
    public static final String _CLASS     = "TALRANIX_SolarisDMPRawDiskExtent";
    /**
     * Duplicates TALRANIX_MULTIPATH_RAW_DISK_EXTENT; keep the two in step.
     */
    public static final String _SUPER     = "TALRANIX_MultipathRawDiskExtent";

    /**
     * Class names in the CIM and TALRANIX hierarchy. They are plain strings and nothing in this
     * interface resolves them.
     */
    public static final String ROOT_CIMV2 = "root/cimv2";
    /**
     * Each of these ancestor names is only a string. Their order here is not used by any code in
     * this interface, so reordering or adding one changes nothing that is resolved.
     */
    public static final String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";
    public static final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
    public static final String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
    public static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
    public static final String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
    public static final String CIM_STORAGE_EXTENT  = "CIM_StorageExtent";
    public static final String TALRANIX_MULTIPATH_RAW_DISK_EXTENT = "TALRANIX_MultipathRawDiskExtent";
    public static final String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";
    public static final String TALRANIX_HOST_STORAGE_EXTENT = "TALRANIX_HostStorageExtent";
    /**
     * Equal in value to _CLASS, but the class lookup reads _CLASS and not this field, so editing
     * this one alone leaves _class pointing at the old class.
     */
    public static final String TALRANIX_SOLARIS_DMPRAW_DISK_EXTENT = "TALRANIX_SolarisDMPRawDiskExtent";
    /**
     * Property names begin here. Each of the 49 strings from CAPTION through MULTIPATHING_TYPE is
     * passed once to getExpectedProperty at the end, in the same order, so a new property needs
     * both a name here and a matching handle there to be reachable as a resolved CxProperty.
     */
    public static final String CAPTION         = "Caption";
    public static final String DESCRIPTION     = "Description";
    public static final String ELEMENT_NAME    = "ElementName";
    public static final String INSTALL_DATE    = "InstallDate";
    public static final String NAME            = "Name";
    /**
     * Takes the OPERATIONAL_STATUS_* codes, a contiguous run from 0 (UNKNOWN) to 18 (POWER_MODE).
     */
    public static final String OPERATIONAL_STATUS = "OperationalStatus";
    public static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
    public static final String STATUS          = "Status";
    /**
     * Takes the ENABLED_STATE_* codes 0 to 10. RequestedState and EnabledDefault have their own,
     * narrower sets. For example, 4 is listed as ENABLED_STATE_SHUTTING_DOWN and
     * REQUESTED_STATE_SHUT_DOWN, but it has no ENABLED_DEFAULT_* constant, so a code valid for one
     * of these three properties is not always listed for another.
     */
    public static final String ENABLED_STATE   = "EnabledState";
    public static final String OTHER_ENABLED_STATE = "OtherEnabledState";
    public static final String REQUESTED_STATE = "RequestedState";
    public static final String ENABLED_DEFAULT = "EnabledDefault";
    public static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
    public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
    public static final String SYSTEM_NAME     = "SystemName";
    public static final String CREATION_CLASS_NAME = "CreationClassName";
    public static final String DEVICE_ID       = "DeviceID";
    public static final String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
    /**
     * Takes the POWER_MANAGEMENT_CAPABILITIES_* codes, 0 to 7 with no gaps.
     */
    public static final String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
    /**
     * Takes the AVAILABILITY_* codes 1 to 21, with no constant for 0. ADDITIONAL_AVAILABILITY
     * below uses the same numbers under its own prefix.
     */
    public static final String AVAILABILITY    = "Availability";
    /**
     * Takes the STATUS_INFO_* codes 1 to 5, with no constant for 0.
     */
    public static final String STATUS_INFO     = "StatusInfo";
    public static final String LAST_ERROR_CODE = "LastErrorCode";
    public static final String ERROR_DESCRIPTION = "ErrorDescription";
    public static final String ERROR_CLEARED   = "ErrorCleared";
    public static final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
    public static final String POWER_ON_HOURS  = "PowerOnHours";
    public static final String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
    public static final String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
    public static final String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
    public static final String MAX_QUIESCE_TIME = "MaxQuiesceTime";
    /**
     * Takes the DATA_ORGANIZATION_* codes, where 0 is OTHER and 1 is UNKNOWN. That is the reverse
     * of the ENABLED_STATE and OPERATIONAL_STATUS families, where 0 is UNKNOWN and 1 is OTHER, so
     * a constant from one family cannot stand in for a same-named one in another.
     */
    public static final String DATA_ORGANIZATION = "DataOrganization";
    public static final String PURPOSE         = "Purpose";
    /**
     * Takes the ACCESS_* codes 0 to 4. Here 3 denotes read/write support, not the sum of READABLE
     * (1) and WRITEABLE (2) as bit flags.
     */
    public static final String ACCESS          = "Access";
    public static final String ERROR_METHODOLOGY = "ErrorMethodology";
    public static final String BLOCK_SIZE      = "BlockSize";
    public static final String NUMBER_OF_BLOCKS = "NumberOfBlocks";
    public static final String CONSUMABLE_BLOCKS = "ConsumableBlocks";
    public static final String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
    public static final String SEQUENTIAL_ACCESS = "SequentialAccess";
    /**
     * Takes the EXTENT_STATUS_* codes 0 to 14, with 0 as OTHER and 1 as UNKNOWN, as in
     * DATA_ORGANIZATION.
     */
    public static final String EXTENT_STATUS   = "ExtentStatus";
    public static final String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
    public static final String DATA_REDUNDANCY = "DataRedundancy";
    public static final String PACKAGE_REDUNDANCY = "PackageRedundancy";
    public static final String DELTA_RESERVATION = "DeltaReservation";
    public static final String PRIMORDIAL      = "Primordial";
    /**
     * SubPaths and the three multipathing names have no enumeration constants in this interface,
     * so their values are not restricted by anything declared here.
     */
    public static final String SUB_PATHS       = "SubPaths";
    public static final String MULTIPATHING_SOFTWARE = "MultipathingSoftware";
    public static final String MULTIPATHING_SOFTWARE_VERSION = "MultipathingSoftwareVersion";
    public static final String MULTIPATHING_TYPE = "MultipathingType";


    // Begin Enums

    public static final UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16(0);
    /**
     * Each enumeration field is its own object created with new. Two fields with the same number,
     * such as ENABLED_STATE_ENABLED and REQUESTED_STATE_ENABLED (both 2), are therefore different
     * references, and == between them is false.
     */
    public static final UnsignedInt16 ENABLED_STATE_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 ENABLED_STATE_ENABLED = new UnsignedInt16(2);
    public static final UnsignedInt16 ENABLED_STATE_DISABLED = new UnsignedInt16(3);
    public static final UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(4);
    public static final UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(5);
    public static final UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    public static final UnsignedInt16 ENABLED_STATE_IN_TEST = new UnsignedInt16(7);
    public static final UnsignedInt16 ENABLED_STATE_DEFERRED = new UnsignedInt16(8);
    public static final UnsignedInt16 ENABLED_STATE_QUIESCE = new UnsignedInt16(9);
    public static final UnsignedInt16 ENABLED_STATE_STARTING = new UnsignedInt16(10);
    /**
     * The RequestedState set starts at 2 (ENABLED) and ends at 9 (QUIESCE). Codes 0, 1 and 10,
     * which ENABLED_STATE lists, have no constant here.
     */
    public static final UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
    public static final UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
    public static final UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
    public static final UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5);
    public static final UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
    public static final UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7);
    public static final UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16(8);
    public static final UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);
    /**
     * The EnabledDefault set is 2, 3, 5, 6 and 7, with 4 skipped. The number 7 means NO_DEFAULT
     * here, while ENABLED_STATE_IN_TEST and REQUESTED_STATE_TEST also use 7, so a code's meaning
     * depends on which property holds it.
     */
    public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2);
    public static final UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3);
    public static final UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5);
    public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    public static final UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7);
    /**
     * These nineteen values run contiguously from 0 to 18.
     */
    public static final UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);
    public static final UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
    public static final UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16(3);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16(4);
    public static final UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(5);
    public static final UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16(6);
    public static final UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(7);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16(8);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16(9);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16(10);
    public static final UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(11);
    public static final UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(12);
    public static final UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(13);
    public static final UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16(14);
    public static final UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16(15);
    public static final UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(16);
    public static final UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(17);
    public static final UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(18);
    /**
     * The Availability set starts at 1 (OTHER) and 2 (UNKNOWN), so code 0 has no named meaning in
     * this family, unlike OPERATIONAL_STATUS, where 0 is UNKNOWN.
     */
    public static final UnsignedInt16 AVAILABILITY_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
    public static final UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
    public static final UnsignedInt16 AVAILABILITY_WARNING = new UnsignedInt16(4);
    public static final UnsignedInt16 AVAILABILITY_IN_TEST = new UnsignedInt16(5);
    public static final UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
    public static final UnsignedInt16 AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
    public static final UnsignedInt16 AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
    public static final UnsignedInt16 AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
    public static final UnsignedInt16 AVAILABILITY_DEGRADED = new UnsignedInt16(10);
    public static final UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
    public static final UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
    public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
    public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
    public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
    public static final UnsignedInt16 AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
    public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
    public static final UnsignedInt16 AVAILABILITY_PAUSED = new UnsignedInt16(18);
    public static final UnsignedInt16 AVAILABILITY_NOT_READY = new UnsignedInt16(19);
    public static final UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
    public static final UnsignedInt16 AVAILABILITY_QUIESCED = new UnsignedInt16(21);
    /**
     * Codes 1 to 5. Both 3 and 4 carry an enabled/disabled meaning here, while ENABLED_STATE uses
     * 2 and 3 for those, so the two families do not translate by number.
     */
    public static final UnsignedInt16 STATUS_INFO_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 STATUS_INFO_UNKNOWN = new UnsignedInt16(2);
    public static final UnsignedInt16 STATUS_INFO_ENABLED = new UnsignedInt16(3);
    public static final UnsignedInt16 STATUS_INFO_DISABLED = new UnsignedInt16(4);
    public static final UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new UnsignedInt16(5);
    /**
     * Codes 0 to 7, with 0 as UNKNOWN and 1 as NOT_SUPPORTED.
     */
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(0);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(1);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(2);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(3);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(4);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(5);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(6);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(7);
    /**
     * Repeats the AVAILABILITY_* numbers 1 to 21 one for one, as separate objects. An
     * AVAILABILITY_* constant equals its ADDITIONAL_AVAILABILITY_* twin in number but not by
     * reference.
     */
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new UnsignedInt16(4);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new UnsignedInt16(5);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new UnsignedInt16(10);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new UnsignedInt16(18);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new UnsignedInt16(19);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
    public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new UnsignedInt16(21);
    /**
     * Codes 0 to 4 for DataOrganization. FIXED_BLOCK (2) and VARIABLE_BLOCK (3) are adjacent
     * values, not flags.
     */
    public static final UnsignedInt16 DATA_ORGANIZATION_OTHER = new UnsignedInt16(0);
    public static final UnsignedInt16 DATA_ORGANIZATION_UNKNOWN = new UnsignedInt16(1);
    public static final UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK = new UnsignedInt16(2);
    public static final UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK = new UnsignedInt16(3);
    public static final UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA = new UnsignedInt16(4);
    /**
     * Codes 0 to 4 for Access, with UNKNOWN at 0.
     */
    public static final UnsignedInt16 ACCESS_UNKNOWN = new UnsignedInt16(0);
    public static final UnsignedInt16 ACCESS_READABLE = new UnsignedInt16(1);
    public static final UnsignedInt16 ACCESS_WRITEABLE = new UnsignedInt16(2);
    public static final UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED = new UnsignedInt16(3);
    public static final UnsignedInt16 ACCESS_WRITE_ONCE = new UnsignedInt16(4);
    /**
     * Codes 0 to 14 for ExtentStatus, a contiguous run.
     */
    public static final UnsignedInt16 EXTENT_STATUS_OTHER = new UnsignedInt16(0);
    public static final UnsignedInt16 EXTENT_STATUS_UNKNOWN = new UnsignedInt16(1);
    public static final UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE = new UnsignedInt16(2);
    public static final UnsignedInt16 EXTENT_STATUS_BROKEN = new UnsignedInt16(3);
    public static final UnsignedInt16 EXTENT_STATUS_DATA_LOST = new UnsignedInt16(4);
    public static final UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG = new UnsignedInt16(5);
    public static final UnsignedInt16 EXTENT_STATUS_EXPOSED = new UnsignedInt16(6);
    public static final UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED = new UnsignedInt16(7);
    public static final UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED = new UnsignedInt16(8);
    public static final UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED = new UnsignedInt16(9);
    public static final UnsignedInt16 EXTENT_STATUS_READYING = new UnsignedInt16(10);
    public static final UnsignedInt16 EXTENT_STATUS_REBUILD = new UnsignedInt16(11);
    public static final UnsignedInt16 EXTENT_STATUS_RECALCULATE = new UnsignedInt16(12);
    public static final UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE = new UnsignedInt16(13);
    public static final UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS = new UnsignedInt16(14);
    /**
     * Holds 8 again, the same number as REQUESTED_STATE_DEFERRED but as a separate object. Either
     * name yields code 8, and == between the two is false.
     */
    public static final UnsignedInt16 REQUESTED_STATE_DEFER = new UnsignedInt16(8);


    /**
     * Codes 1 to 6, with no constant for 0. No property name in this interface is PowerState, so
     * these values belong to no CxProperty handle resolved below.
     */
    public static final UnsignedInt16 POWER_STATE_FULL_POWER = new UnsignedInt16(1);
    public static final UnsignedInt16 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(2);
    public static final UnsignedInt16 POWER_STATE_POWER_SAVE___STANDBY = new UnsignedInt16(3);
    public static final UnsignedInt16 POWER_STATE_POWER_SAVE___OTHER = new UnsignedInt16(4);
    public static final UnsignedInt16 POWER_STATE_POWER_CYCLE = new UnsignedInt16(5);
    /**
     * Ends the UnsignedInt16 families. Every code above fits well inside the 0 to 65535 range of
     * an unsigned 16-bit value.
     */
    public static final UnsignedInt16 POWER_STATE_POWER_OFF = new UnsignedInt16(6);
    
    // Begin Enums
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new UnsignedInt32(0);
    /**
     * Result codes are UnsignedInt32, unlike the property codes above. They fall into two runs, 0
     * to 6 and 4096 to 4099, and only 0 is named as completion with no error.
     */
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new UnsignedInt32(1);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new UnsignedInt32(2);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new UnsignedInt32(3);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_FAILED = new UnsignedInt32(4);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new UnsignedInt32(5);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE = new UnsignedInt32(6);
    /**
     * Starts the second run at 4096. Codes 7 through 4095 have no constant here, so a result in
     * that gap matches none of these fields.
     */
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new UnsignedInt32(4096);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new UnsignedInt32(4097);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new UnsignedInt32(4098);
    /**
     * Last of the eleven result constants. 4099 is the highest named code.
     */
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_BUSY = new UnsignedInt32(4099);


    /**
     * Method names are plain strings, like the ancestor names. No lookup here resolves them, so a
     * misspelling is not caught when the interface initializes, unlike a misspelled property name.
     */
    public static final String SET_POWER_STATE = "SetPowerState";
    public static final String REQUEST_STATE_CHANGE = "RequestStateChange";
    public static final String SAVE_PROPERTIES = "SaveProperties";
    public static final String RESTORE_PROPERTIES = "RestoreProperties";
    public static final String RESET = "Reset";
    public static final String ENABLE_DEVICE = "EnableDevice";
    public static final String QUIESCE_DEVICE = "QuiesceDevice";
    /**
     * Last of the eight method names. None of them has a matching handle field.
     */
    public static final String ONLINE_DEVICE = "OnlineDevice";

    /**
     * Must come first among the lookups because _class reads it. If this call returns null, the
     * call on the next line throws NullPointerException during interface initialization.
     */
    public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
    /**
     * Every property handle below calls through this field. Moving it beneath them would make
     * those initializers illegal forward references, and the interface would no longer compile.
     */
    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);


    /**
     * The handles pair one to one with the name constants, in the same order, from caption with
     * CAPTION to multipathingType with MULTIPATHING_TYPE. Keep pairs aligned when adding or
     * removing a property so each handle still reads its own name.
     */
    public static final CxProperty caption = _class.getExpectedProperty(CAPTION);
    public static final CxProperty description = _class.getExpectedProperty(DESCRIPTION);
    public static final CxProperty elementName = _class.getExpectedProperty(ELEMENT_NAME);
    public static final CxProperty installDate = _class.getExpectedProperty(INSTALL_DATE);
    public static final CxProperty name = _class.getExpectedProperty(NAME);
    public static final CxProperty operationalStatus = _class.getExpectedProperty(OPERATIONAL_STATUS);
    public static final CxProperty statusDescriptions = _class.getExpectedProperty(STATUS_DESCRIPTIONS);
    public static final CxProperty status = _class.getExpectedProperty(STATUS);
    public static final CxProperty enabledState = _class.getExpectedProperty(ENABLED_STATE);
    public static final CxProperty otherEnabledState = _class.getExpectedProperty(OTHER_ENABLED_STATE);
    public static final CxProperty requestedState = _class.getExpectedProperty(REQUESTED_STATE);
    public static final CxProperty enabledDefault = _class.getExpectedProperty(ENABLED_DEFAULT);
    public static final CxProperty timeOfLastStateChange = _class.getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
    public static final CxProperty systemCreationClassName = _class.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
    public static final CxProperty systemName = _class.getExpectedProperty(SYSTEM_NAME);
    public static final CxProperty creationClassName = _class.getExpectedProperty(CREATION_CLASS_NAME);
    /**
     * Resolved from DEVICE_ID. The field name keeps the capital ID of the string rather than
     * lowering it to deviceId.
     */
    public static final CxProperty deviceID = _class.getExpectedProperty(DEVICE_ID);
    public static final CxProperty powerManagementSupported = _class.getExpectedProperty(POWER_MANAGEMENT_SUPPORTED);
    public static final CxProperty powerManagementCapabilities = _class.getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);
    public static final CxProperty availability = _class.getExpectedProperty(AVAILABILITY);
    public static final CxProperty statusInfo = _class.getExpectedProperty(STATUS_INFO);
    public static final CxProperty lastErrorCode = _class.getExpectedProperty(LAST_ERROR_CODE);
    public static final CxProperty errorDescription = _class.getExpectedProperty(ERROR_DESCRIPTION);
    public static final CxProperty errorCleared = _class.getExpectedProperty(ERROR_CLEARED);
    public static final CxProperty otherIdentifyingInfo = _class.getExpectedProperty(OTHER_IDENTIFYING_INFO);
    public static final CxProperty powerOnHours = _class.getExpectedProperty(POWER_ON_HOURS);
    public static final CxProperty totalPowerOnHours = _class.getExpectedProperty(TOTAL_POWER_ON_HOURS);
    public static final CxProperty identifyingDescriptions = _class.getExpectedProperty(IDENTIFYING_DESCRIPTIONS);
    public static final CxProperty additionalAvailability = _class.getExpectedProperty(ADDITIONAL_AVAILABILITY);
    /**
     * maxQuiesceTime through the block and redundancy handles resolve exactly as the handles
     * above, one call per property name on the same _class.
     */
    public static final CxProperty maxQuiesceTime = _class.getExpectedProperty(MAX_QUIESCE_TIME);
    public static final CxProperty dataOrganization = _class.getExpectedProperty(DATA_ORGANIZATION);
    public static final CxProperty purpose = _class.getExpectedProperty(PURPOSE);
    public static final CxProperty access = _class.getExpectedProperty(ACCESS);
    public static final CxProperty errorMethodology = _class.getExpectedProperty(ERROR_METHODOLOGY);
    public static final CxProperty blockSize = _class.getExpectedProperty(BLOCK_SIZE);
    public static final CxProperty numberOfBlocks = _class.getExpectedProperty(NUMBER_OF_BLOCKS);
    public static final CxProperty consumableBlocks = _class.getExpectedProperty(CONSUMABLE_BLOCKS);
    public static final CxProperty isBasedOnUnderlyingRedundancy = _class.getExpectedProperty(IS_BASED_ON_UNDERLYING_REDUNDANCY);
    public static final CxProperty sequentialAccess = _class.getExpectedProperty(SEQUENTIAL_ACCESS);
    public static final CxProperty extentStatus = _class.getExpectedProperty(EXTENT_STATUS);
    public static final CxProperty noSinglePointOfFailure = _class.getExpectedProperty(NO_SINGLE_POINT_OF_FAILURE);
    public static final CxProperty dataRedundancy = _class.getExpectedProperty(DATA_REDUNDANCY);
    public static final CxProperty packageRedundancy = _class.getExpectedProperty(PACKAGE_REDUNDANCY);
    public static final CxProperty deltaReservation = _class.getExpectedProperty(DELTA_RESERVATION);
    public static final CxProperty primordial = _class.getExpectedProperty(PRIMORDIAL);
    /**
     * subPaths and the three multipathing handles that follow resolve from the same _class as
     * every other handle.
     */
    public static final CxProperty subPaths = _class.getExpectedProperty(SUB_PATHS);
    public static final CxProperty multipathingSoftware = _class.getExpectedProperty(MULTIPATHING_SOFTWARE);
    public static final CxProperty multipathingSoftwareVersion = _class.getExpectedProperty(MULTIPATHING_SOFTWARE_VERSION);
    /**
     * Last lookup. If this or any earlier initializer throws, the interface's initialization fails
     * once, and every later read of a non-String field throws NoClassDefFoundError, because the
     * JVM does not retry a failed initialization.
     */
    public static final CxProperty multipathingType = _class.getExpectedProperty(MULTIPATHING_TYPE);
}

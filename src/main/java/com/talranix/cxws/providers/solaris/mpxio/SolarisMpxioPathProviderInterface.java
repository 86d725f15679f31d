/*
 * Gives the providers of TALRANIX_SolarisMpxioPath one shared set of property names, numeric codes
 * and resolved property handles. The String fields are compile-time constants that the compiler
 * copies into each class that reads them, so reading one never runs any lookup. Reading any other
 * field (an UnsignedInt16 or UnsignedInt32 code, _namespace, _class or a CxProperty) initializes
 * the interface, which runs every remaining initializer from top to bottom. That single pass
 * resolves the root/cimv2 namespace, then the class inside it, then each property of that class,
 * so the three steps depend on their textual order. Implementing the interface does not start that
 * pass, because initializing a class does not initialize a superinterface that declares no default
 * methods.
 */
package com.talranix.cxws.providers.solaris.mpxio;

/**
 * This interface holds property names, enumerated values and resolved property handles for
 * TALRANIX_SolarisMpxioPath in root/cimv2. Every field is implicitly public, static and final, and
 * implementers inherit all of them.
 */
public interface SolarisMpxioPathProviderInterface extends com.talranix.cxws.Provider {
    /**
     * Because this is a constant variable, its text is compiled into every class that reads it or
     * reads _CLASS, so after editing it those classes must be recompiled too or they keep the old
     * name.
     */
    String TALRANIX_SOLARIS_MPXIO_PATH = "TALRANIX_SolarisMpxioPath";

    /**
     * This is defined as TALRANIX_SOLARIS_MPXIO_PATH, so changing that string changes the class
     * lookup below too. The name must match a class present in root/cimv2.
     */
    String _CLASS = TALRANIX_SOLARIS_MPXIO_PATH;
    /**
     * Each property name string pairs with a CxProperty field at the end of the interface that is
     * resolved from the same string, e.g. ACCESS, "Access", feeds the access handle; when a name
     * has coded values, its constants follow it with the name as a prefix.
     */
    String ACCESS = "Access";
    /**
     * Access codes run 0 to 4 but are listed by name, not by number, so ACCESS_UNKNOWN (0) comes
     * after ACCESS_READ_WRITE_SUPPORTED (3); when adding a code, keep the number right rather than
     * the position. Each field is its own UnsignedInt16 object, built once when the interface
     * initializes.
     */
    javax.wbem.cim.UnsignedInt16 ACCESS_READABLE = new javax.wbem.cim.UnsignedInt16(
            1);
    javax.wbem.cim.UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED = new javax.wbem.cim.UnsignedInt16(
            3);
    javax.wbem.cim.UnsignedInt16 ACCESS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
            0);
    javax.wbem.cim.UnsignedInt16 ACCESS_WRITEABLE = new javax.wbem.cim.UnsignedInt16(
            2);
    javax.wbem.cim.UnsignedInt16 ACCESS_WRITE_ONCE = new javax.wbem.cim.UnsignedInt16(
            4);
    String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
    /**
     * ADDITIONAL_AVAILABILITY_* uses the same names and the same numbers 1 to 21 as AVAILABILITY_*
     * below, e.g. DEGRADED is 10 in both; the fields are still separate objects, so == between the
     * two groups is false even where the numbers agree.
     */
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new javax.wbem.cim.UnsignedInt16(
            10);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new javax.wbem.cim.UnsignedInt16(
            12);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new javax.wbem.cim.UnsignedInt16(
            5);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
            6);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new javax.wbem.cim.UnsignedInt16(
            20);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new javax.wbem.cim.UnsignedInt16(
            11);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new javax.wbem.cim.UnsignedInt16(
            19);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new javax.wbem.cim.UnsignedInt16(
            9);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new javax.wbem.cim.UnsignedInt16(
            8);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new javax.wbem.cim.UnsignedInt16(
            1);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new javax.wbem.cim.UnsignedInt16(
            18);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new javax.wbem.cim.UnsignedInt16(
            16);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new javax.wbem.cim.UnsignedInt16(
            7);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new javax.wbem.cim.UnsignedInt16(
            14);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new javax.wbem.cim.UnsignedInt16(
            15);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new javax.wbem.cim.UnsignedInt16(
            13);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new javax.wbem.cim.UnsignedInt16(
            17);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new javax.wbem.cim.UnsignedInt16(
            21);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new javax.wbem.cim.UnsignedInt16(
            3);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
            2);
    javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new javax.wbem.cim.UnsignedInt16(
            4);
    String AVAILABILITY = "Availability";
    /**
     * Same 1 to 21 numbering as the additional-availability codes; neither group has a constant
     * for 0, so a raw 0 read from an instance maps to no name in either group.
     */
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_DEGRADED = new javax.wbem.cim.UnsignedInt16(
            10);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new javax.wbem.cim.UnsignedInt16(
            12);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_IN_TEST = new javax.wbem.cim.UnsignedInt16(
            5);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
            6);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new javax.wbem.cim.UnsignedInt16(
            20);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new javax.wbem.cim.UnsignedInt16(
            11);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_READY = new javax.wbem.cim.UnsignedInt16(
            19);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_OFF_DUTY = new javax.wbem.cim.UnsignedInt16(
            9);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_OFF_LINE = new javax.wbem.cim.UnsignedInt16(
            8);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_OTHER = new javax.wbem.cim.UnsignedInt16(
            1);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_PAUSED = new javax.wbem.cim.UnsignedInt16(
            18);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_CYCLE = new javax.wbem.cim.UnsignedInt16(
            16);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_OFF = new javax.wbem.cim.UnsignedInt16(
            7);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new javax.wbem.cim.UnsignedInt16(
            14);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new javax.wbem.cim.UnsignedInt16(
            15);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new javax.wbem.cim.UnsignedInt16(
            13);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new javax.wbem.cim.UnsignedInt16(
            17);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_QUIESCED = new javax.wbem.cim.UnsignedInt16(
            21);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new javax.wbem.cim.UnsignedInt16(
            3);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
            2);
    javax.wbem.cim.UnsignedInt16 AVAILABILITY_WARNING = new javax.wbem.cim.UnsignedInt16(
            4);
    /**
     * From here the plain strings mix property names, which get a handle at the end of the
     * interface, with CIM_* class names, which get none; for example BLOCK_SIZE feeds blockSize,
     * but CIM_LOGICAL_DEVICE feeds no lookup in this interface.
     */
    String BLOCK_SIZE = "BlockSize";
    String CAPTION = "Caption";
    String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";
    String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
    String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
    String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
    String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
    String CIM_STORAGE_EXTENT = "CIM_StorageExtent";
    String CONSUMABLE_BLOCKS = "ConsumableBlocks";
    String CREATION_CLASS_NAME = "CreationClassName";
    String DATA_ORGANIZATION = "DataOrganization";
    /**
     * DataOrganization codes run 0 to 4 with OTHER as 0 and UNKNOWN as 1, the same as
     * ExtentStatus, whereas EnabledState and OperationalStatus use UNKNOWN for 0 and OTHER for 1,
     * so always compare against the group's own constant and never assume which number means
     * unknown.
     */
    javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA = new javax.wbem.cim.UnsignedInt16(
            4);
    javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK = new javax.wbem.cim.UnsignedInt16(
            2);
    javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_OTHER = new javax.wbem.cim.UnsignedInt16(
            0);
    javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
            1);
    javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK = new javax.wbem.cim.UnsignedInt16(
            3);
    String DATA_REDUNDANCY = "DataRedundancy";
    String DELTA_RESERVATION = "DeltaReservation";
    String DESCRIPTION = "Description";
    String DEVICE_ID = "DeviceID";
    String ELEMENT_NAME = "ElementName";
    String ENABLED_DEFAULT = "EnabledDefault";
    /**
     * EnabledDefault codes are only 2, 3, 5, 6 and 7, with no 0, 1 or 4; they match
     * ENABLED_STATE_* for 2, 3, 5 and 6, but 7 here is NO_DEFAULT while ENABLED_STATE uses 7 for
     * IN_TEST.
     */
    javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_DISABLED = new javax.wbem.cim.UnsignedInt16(
            3);
    javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_ENABLED = new javax.wbem.cim.UnsignedInt16(
            2);
    javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new javax.wbem.cim.UnsignedInt16(
            6);
    javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
            5);
    javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new javax.wbem.cim.UnsignedInt16(
            7);
    String ENABLED_STATE = "EnabledState";
    /**
     * EnabledState fills 0 to 10 with no gaps. Numbers 2, 3, 6 and 7 carry meanings like the
     * REQUESTED_STATE_* entries with the same numbers, but 4 here is SHUTTING_DOWN against
     * SHUT_DOWN there, and 5 is NOT_APPLICABLE here against NO_CHANGE there.
     */
    javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DEFERRED = new javax.wbem.cim.UnsignedInt16(
            8);
    javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DISABLED = new javax.wbem.cim.UnsignedInt16(
            3);
    javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED = new javax.wbem.cim.UnsignedInt16(
            2);
    javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new javax.wbem.cim.UnsignedInt16(
            6);
    javax.wbem.cim.UnsignedInt16 ENABLED_STATE_IN_TEST = new javax.wbem.cim.UnsignedInt16(
            7);
    javax.wbem.cim.UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
            5);
    javax.wbem.cim.UnsignedInt16 ENABLED_STATE_OTHER = new javax.wbem.cim.UnsignedInt16(
            1);
    javax.wbem.cim.UnsignedInt16 ENABLED_STATE_QUIESCE = new javax.wbem.cim.UnsignedInt16(
            9);
    javax.wbem.cim.UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new javax.wbem.cim.UnsignedInt16(
            4);
    javax.wbem.cim.UnsignedInt16 ENABLED_STATE_STARTING = new javax.wbem.cim.UnsignedInt16(
            10);
    javax.wbem.cim.UnsignedInt16 ENABLED_STATE_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
            0);
    /**
     * Several strings in this stretch, such as this one, ONLINE_DEVICE, QUIESCE_DEVICE, RESET and
     * SET_POWER_STATE, have no CxProperty handle built from them below, so any code using them
     * works from the bare string.
     */
    String ENABLE_DEVICE = "EnableDevice";
    String ERROR_CLEARED = "ErrorCleared";
    String ERROR_DESCRIPTION = "ErrorDescription";
    String ERROR_METHODOLOGY = "ErrorMethodology";
    String EXTENT_STATUS = "ExtentStatus";
    /**
     * ExtentStatus codes run 0 to 14 in alphabetical order, so line order is not number order,
     * e.g. OTHER (0) sits after NONE_NOT_APPLICABLE (2), and UNKNOWN (1) sits near the end.
     */
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_BROKEN = new javax.wbem.cim.UnsignedInt16(
            3);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_DATA_LOST = new javax.wbem.cim.UnsignedInt16(
            4);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG = new javax.wbem.cim.UnsignedInt16(
            5);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_EXPOSED = new javax.wbem.cim.UnsignedInt16(
            6);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED = new javax.wbem.cim.UnsignedInt16(
            7);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
            2);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(
            0);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED = new javax.wbem.cim.UnsignedInt16(
            8);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED = new javax.wbem.cim.UnsignedInt16(
            9);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_READYING = new javax.wbem.cim.UnsignedInt16(
            10);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_REBUILD = new javax.wbem.cim.UnsignedInt16(
            11);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_RECALCULATE = new javax.wbem.cim.UnsignedInt16(
            12);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE = new javax.wbem.cim.UnsignedInt16(
            13);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
            1);
    javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS = new javax.wbem.cim.UnsignedInt16(
            14);
    String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
    String INSTALL_DATE = "InstallDate";
    String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
    String LAST_ERROR_CODE = "LastErrorCode";
    String MAX_QUIESCE_TIME = "MaxQuiesceTime";
    String NAME = "Name";
    String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
    String NUMBER_OF_BLOCKS = "NumberOfBlocks";
    String ONLINE_DEVICE = "OnlineDevice";
    String OPERATIONAL_STATUS = "OperationalStatus";
    /**
     * OperationalStatus codes fill 0 to 18 and are listed alphabetically; OK is 2 and DEGRADED 3,
     * while the larger numbers such as COMPLETED 17 and POWER_MODE 18 come earlier in the list
     * than their values would suggest.
     */
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new javax.wbem.cim.UnsignedInt16(
            14);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new javax.wbem.cim.UnsignedInt16(
            17);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new javax.wbem.cim.UnsignedInt16(
            3);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new javax.wbem.cim.UnsignedInt16(
            15);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ERROR = new javax.wbem.cim.UnsignedInt16(
            6);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new javax.wbem.cim.UnsignedInt16(
            11);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new javax.wbem.cim.UnsignedInt16(
            13);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new javax.wbem.cim.UnsignedInt16(
            7);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new javax.wbem.cim.UnsignedInt16(
            12);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OK = new javax.wbem.cim.UnsignedInt16(
            2);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(
            1);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new javax.wbem.cim.UnsignedInt16(
            18);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new javax.wbem.cim.UnsignedInt16(
            5);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STARTING = new javax.wbem.cim.UnsignedInt16(
            8);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new javax.wbem.cim.UnsignedInt16(
            10);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new javax.wbem.cim.UnsignedInt16(
            9);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new javax.wbem.cim.UnsignedInt16(
            4);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new javax.wbem.cim.UnsignedInt16(
            16);
    javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
            0);
    String OTHER_ENABLED_STATE = "OtherEnabledState";
    String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
    String PACKAGE_REDUNDANCY = "PackageRedundancy";
    String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
    /**
     * PowerManagementCapabilities codes run 0 to 7. The POWER_STATE_* group right after this one
     * has no property-name string and no CxProperty handle of its own in this interface.
     */
    javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new javax.wbem.cim.UnsignedInt16(
            2);
    javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new javax.wbem.cim.UnsignedInt16(
            3);
    javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new javax.wbem.cim.UnsignedInt16(
            1);
    javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new javax.wbem.cim.UnsignedInt16(
            6);
    javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new javax.wbem.cim.UnsignedInt16(
            4);
    javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new javax.wbem.cim.UnsignedInt16(
            5);
    javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new javax.wbem.cim.UnsignedInt16(
            7);
    javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
            0);
    String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
    String POWER_ON_HOURS = "PowerOnHours";
    /**
     * POWER_STATE_* starts at 1, so 0 has no name here. The group is separate from
     * POWER_MANAGEMENT_CAPABILITIES_* even where the numbers coincide, e.g. 5 is POWER_CYCLE here
     * but POWER_STATE_SETTABLE there.
     */
    javax.wbem.cim.UnsignedInt16 POWER_STATE_FULL_POWER = new javax.wbem.cim.UnsignedInt16(
            1);
    javax.wbem.cim.UnsignedInt16 POWER_STATE_POWER_CYCLE = new javax.wbem.cim.UnsignedInt16(
            5);
    javax.wbem.cim.UnsignedInt16 POWER_STATE_POWER_OFF = new javax.wbem.cim.UnsignedInt16(
            6);
    javax.wbem.cim.UnsignedInt16 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new javax.wbem.cim.UnsignedInt16(
            2);
    javax.wbem.cim.UnsignedInt16 POWER_STATE_POWER_SAVE___OTHER = new javax.wbem.cim.UnsignedInt16(
            4);
    javax.wbem.cim.UnsignedInt16 POWER_STATE_POWER_SAVE___STANDBY = new javax.wbem.cim.UnsignedInt16(
            3);
    String PRIMORDIAL = "Primordial";
    String PURPOSE = "Purpose";
    String QUIESCE_DEVICE = "QuiesceDevice";
    String REQUESTED_STATE = "RequestedState";
    /**
     * REQUESTED_STATE_DEFER and REQUESTED_STATE_DEFERRED both hold 8, so a received 8 cannot be
     * mapped back to a single name, and sending either one yields the same value 8.
     */
    javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DEFER = new javax.wbem.cim.UnsignedInt16(
            8);
    javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DEFERRED = new javax.wbem.cim.UnsignedInt16(
            8);
    javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DISABLED = new javax.wbem.cim.UnsignedInt16(
            3);
    javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_ENABLED = new javax.wbem.cim.UnsignedInt16(
            2);
    javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new javax.wbem.cim.UnsignedInt16(
            5);
    javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_OFFLINE = new javax.wbem.cim.UnsignedInt16(
            6);
    javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_QUIESCE = new javax.wbem.cim.UnsignedInt16(
            9);
    javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new javax.wbem.cim.UnsignedInt16(
            4);
    javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_TEST = new javax.wbem.cim.UnsignedInt16(
            7);
    String REQUEST_STATE_CHANGE = "RequestStateChange";
    /**
     * RequestStateChange result codes are the only UnsignedInt32 group; every other code group
     * here is UnsignedInt16. Their values form two bands, 0 to 6 and 4096 to 4099, e.g.
     * METHOD_PARAMETERS_CHECKED___JOB_STARTED is 4096 and BUSY is 4099, so a range check over
     * these codes must allow for the gap between 6 and 4096.
     */
    javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_BUSY = new javax.wbem.cim.UnsignedInt32(
            4099);
    javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new javax.wbem.cim.UnsignedInt32(
            3);
    javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new javax.wbem.cim.UnsignedInt32(
            0);
    javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_FAILED = new javax.wbem.cim.UnsignedInt32(
            4);
    javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new javax.wbem.cim.UnsignedInt32(
            5);
    javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new javax.wbem.cim.UnsignedInt32(
            4097);
    javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE = new javax.wbem.cim.UnsignedInt32(
            6);
    javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new javax.wbem.cim.UnsignedInt32(
            4096);
    javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new javax.wbem.cim.UnsignedInt32(
            1);
    javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new javax.wbem.cim.UnsignedInt32(
            2);
    javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new javax.wbem.cim.UnsignedInt32(
            4098);
    String RESET = "Reset";
    String RESTORE_PROPERTIES = "RestoreProperties";
    String ROOT_CIMV2 = "root/cimv2";
    String SAVE_PROPERTIES = "SaveProperties";
    String SEQUENTIAL_ACCESS = "SequentialAccess";
    String SET_POWER_STATE = "SetPowerState";
    String STATUS = "Status";
    String STATUS_DESCRIPTIONS = "StatusDescriptions";
    String STATUS_INFO = "StatusInfo";
    /**
     * StatusInfo codes run 1 to 5 with ENABLED as 3 and DISABLED as 4, whereas ENABLED_STATE_*
     * uses 2 and 3 for those words, so the EnabledState constants give the wrong numbers if used
     * for the StatusInfo property.
     */
    javax.wbem.cim.UnsignedInt16 STATUS_INFO_DISABLED = new javax.wbem.cim.UnsignedInt16(
            4);
    javax.wbem.cim.UnsignedInt16 STATUS_INFO_ENABLED = new javax.wbem.cim.UnsignedInt16(
            3);
    javax.wbem.cim.UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
            5);
    javax.wbem.cim.UnsignedInt16 STATUS_INFO_OTHER = new javax.wbem.cim.UnsignedInt16(
            1);
    javax.wbem.cim.UnsignedInt16 STATUS_INFO_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
            2);
    String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
    String SYSTEM_NAME = "SystemName";
    String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
    String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
    /**
     * Holds the same text as ROOT_CIMV2, but only ROOT_CIMV2 feeds the namespace lookup on the
     * next field, so editing _NAMESPACE alone does not change which namespace _namespace resolves.
     */
    String _NAMESPACE = "root/cimv2";
    /**
     * Runs once, when the interface initializes. If it yields null, the getExpectedClass call on
     * the next field throws NullPointerException, which the JVM wraps in
     * ExceptionInInitializerError. After that, any use of a non-constant field of this interface
     * throws NoClassDefFoundError, while the String constants still work because they are inlined.
     */
    com.talranix.cxws.CxNamespace _namespace = com.talranix.cxws.CxNamespace
            .getExistingNamespaceOrNull(ROOT_CIMV2);
    /**
     * Must stay below _namespace, because the compiler rejects a field initializer that names a
     * field declared later as an illegal forward reference. Every CxProperty handle below is taken
     * from this one CxClass object.
     */
    com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(_CLASS);

    /**
     * Handles are resolved once, during interface initialization, in the order written here rather
     * than the alphabetical order of the name strings above; after that every implementer and
     * caller shares the same CxProperty objects instead of looking up names on each request.
     */
    com.talranix.cxws.CxProperty caption = _class.getExpectedProperty(CAPTION);
    com.talranix.cxws.CxProperty description = _class
            .getExpectedProperty(DESCRIPTION);
    com.talranix.cxws.CxProperty elementName = _class
            .getExpectedProperty(ELEMENT_NAME);
    com.talranix.cxws.CxProperty installDate = _class
            .getExpectedProperty(INSTALL_DATE);
    com.talranix.cxws.CxProperty name = _class.getExpectedProperty(NAME);
    com.talranix.cxws.CxProperty operationalStatus = _class
            .getExpectedProperty(OPERATIONAL_STATUS);
    com.talranix.cxws.CxProperty statusDescriptions = _class
            .getExpectedProperty(STATUS_DESCRIPTIONS);
    com.talranix.cxws.CxProperty status = _class.getExpectedProperty(STATUS);
    com.talranix.cxws.CxProperty enabledState = _class
            .getExpectedProperty(ENABLED_STATE);
    com.talranix.cxws.CxProperty otherEnabledState = _class
            .getExpectedProperty(OTHER_ENABLED_STATE);
    /**
     * Values of this property pair with the REQUESTED_STATE_* codes, not the ENABLED_STATE_* ones,
     * since the two groups give 4 and 5 different meanings.
     */
    com.talranix.cxws.CxProperty requestedState = _class
            .getExpectedProperty(REQUESTED_STATE);
    com.talranix.cxws.CxProperty enabledDefault = _class
            .getExpectedProperty(ENABLED_DEFAULT);
    com.talranix.cxws.CxProperty timeOfLastStateChange = _class
            .getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
    com.talranix.cxws.CxProperty systemCreationClassName = _class
            .getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
    com.talranix.cxws.CxProperty systemName = _class
            .getExpectedProperty(SYSTEM_NAME);
    com.talranix.cxws.CxProperty creationClassName = _class
            .getExpectedProperty(CREATION_CLASS_NAME);
    /**
     * The handle name keeps the capital ID from "DeviceID"; the other handles likewise copy the
     * property text with a lowercase first letter, so the handle for a new property is named from
     * its string the same way.
     */
    com.talranix.cxws.CxProperty deviceID = _class
            .getExpectedProperty(DEVICE_ID);
    com.talranix.cxws.CxProperty powerManagementSupported = _class
            .getExpectedProperty(POWER_MANAGEMENT_SUPPORTED);
    com.talranix.cxws.CxProperty powerManagementCapabilities = _class
            .getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);
    /**
     * The availability and additionalAvailability handles are distinct, and each pairs with its
     * own code group above; the numbers coincide, but the code objects are separate, so equality
     * checks must compare numbers rather than references.
     */
    com.talranix.cxws.CxProperty availability = _class
            .getExpectedProperty(AVAILABILITY);
    com.talranix.cxws.CxProperty statusInfo = _class
            .getExpectedProperty(STATUS_INFO);
    com.talranix.cxws.CxProperty lastErrorCode = _class
            .getExpectedProperty(LAST_ERROR_CODE);
    com.talranix.cxws.CxProperty errorDescription = _class
            .getExpectedProperty(ERROR_DESCRIPTION);
    com.talranix.cxws.CxProperty errorCleared = _class
            .getExpectedProperty(ERROR_CLEARED);
    com.talranix.cxws.CxProperty otherIdentifyingInfo = _class
            .getExpectedProperty(OTHER_IDENTIFYING_INFO);
    com.talranix.cxws.CxProperty powerOnHours = _class
            .getExpectedProperty(POWER_ON_HOURS);
    com.talranix.cxws.CxProperty totalPowerOnHours = _class
            .getExpectedProperty(TOTAL_POWER_ON_HOURS);
    com.talranix.cxws.CxProperty identifyingDescriptions = _class
            .getExpectedProperty(IDENTIFYING_DESCRIPTIONS);
    com.talranix.cxws.CxProperty additionalAvailability = _class
            .getExpectedProperty(ADDITIONAL_AVAILABILITY);
    com.talranix.cxws.CxProperty maxQuiesceTime = _class
            .getExpectedProperty(MAX_QUIESCE_TIME);
    /**
     * Values of this property pair with DATA_ORGANIZATION_*, where 0 means OTHER rather than
     * UNKNOWN.
     */
    com.talranix.cxws.CxProperty dataOrganization = _class
            .getExpectedProperty(DATA_ORGANIZATION);
    com.talranix.cxws.CxProperty purpose = _class.getExpectedProperty(PURPOSE);
    com.talranix.cxws.CxProperty access = _class.getExpectedProperty(ACCESS);
    com.talranix.cxws.CxProperty errorMethodology = _class
            .getExpectedProperty(ERROR_METHODOLOGY);
    com.talranix.cxws.CxProperty blockSize = _class
            .getExpectedProperty(BLOCK_SIZE);
    com.talranix.cxws.CxProperty numberOfBlocks = _class
            .getExpectedProperty(NUMBER_OF_BLOCKS);
    com.talranix.cxws.CxProperty consumableBlocks = _class
            .getExpectedProperty(CONSUMABLE_BLOCKS);
    com.talranix.cxws.CxProperty isBasedOnUnderlyingRedundancy = _class
            .getExpectedProperty(IS_BASED_ON_UNDERLYING_REDUNDANCY);
    com.talranix.cxws.CxProperty sequentialAccess = _class
            .getExpectedProperty(SEQUENTIAL_ACCESS);
    /**
     * Values of this property pair with EXTENT_STATUS_*, whose codes 0 to 14 include
     * NONE_NOT_APPLICABLE as 2.
     */
    com.talranix.cxws.CxProperty extentStatus = _class
            .getExpectedProperty(EXTENT_STATUS);
    com.talranix.cxws.CxProperty noSinglePointOfFailure = _class
            .getExpectedProperty(NO_SINGLE_POINT_OF_FAILURE);
    com.talranix.cxws.CxProperty dataRedundancy = _class
            .getExpectedProperty(DATA_REDUNDANCY);
    com.talranix.cxws.CxProperty packageRedundancy = _class
            .getExpectedProperty(PACKAGE_REDUNDANCY);
    com.talranix.cxws.CxProperty deltaReservation = _class
            .getExpectedProperty(DELTA_RESERVATION);
    /**
     * Last handle in the initialization pass. A new property needs both a name constant and a
     * handle, and the handle must be declared after _class so its initializer can refer to _class
     * without a forward-reference error.
     */
    com.talranix.cxws.CxProperty primordial = _class
            .getExpectedProperty(PRIMORDIAL);

}

/*
 * Resolves the CIM namespace, then the TALRANIX_SolarisPowerpathRawDiskExtent class inside it,
 * then one CxProperty handle per property name on that class, and keeps the name strings and
 * numeric value sets for enumerated properties next to them. All of this happens in the
 * interface's static initializer, in textual order, so each handle depends on the two fields
 * declared before it. The initializer runs when code first reads a field that is not a
 * compile-time constant, such as a CxProperty or UnsignedInt16 field. Reading a String constant is
 * inlined by the compiler and starts no lookup. Interface fields are implicitly public, static and
 * final, so implementers see them all and none can be reassigned.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * Holds the CIM class and property names for TALRANIX_SolarisPowerpathRawDiskExtent, their value
 * constants, and the property handles resolved from the namespace. Implementers inherit all these
 * fields. The handles are resolved once, when the interface is first initialized, and then shared
 * by every implementer.
 */
public interface SolarisPowerpathRawDiskExtentProviderInterface extends Provider
{
   /**
    * A compile-time constant, so another class that reads it gets the text inlined and does not
    * trigger the lookups further down.
    */
   public static final String _NAMESPACE = "root/cimv2";
   /**
    * This holds the same text as TALRANIX_MULTIPATH_RAW_DISK_EXTENT.
    */
   public static final String _SUPER = "TALRANIX_MultipathRawDiskExtent";
   /**
    * This holds the same text as TALRANIX_SOLARIS_POWERPATH_RAW_DISK_EXTENT, and it is the class
    * every property below is looked up on.
    */
   public static final String _CLASS = "TALRANIX_SolarisPowerpathRawDiskExtent";

   /**
    * Holds the same text as _NAMESPACE, but only this constant is passed to the namespace lookup,
    * so editing _NAMESPACE alone does not change where the handles come from.
    */
   public static final String ROOT_CIMV2 = "root/cimv2";

   /**
    * The first initializer that does real work. The next field dereferences it, so if this lookup
    * yields null, that call throws a NullPointerException and the interface fails to initialize.
    * That surfaces as ExceptionInInitializerError on first access and NoClassDefFoundError on
    * later ones.
    */
   static CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull( ROOT_CIMV2 );

   /**
    * Every property handle below is looked up on this class. They must stay textually after it,
    * because static initializers run top to bottom and each getExpectedProperty call needs this
    * value already set.
    */
   static CxClass _class = _namespace.getExpectedClass( _CLASS );

   /**
    * Class names kept as plain text. None of them is passed to a lookup in this interface, so
    * reading them starts no initialization and they stay independent of _class.
    */
   public static final String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";

   public static final String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";

   public static final String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";

   public static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";


   public static final String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";

   public static final String TALRANIX_HOST_STORAGE_EXTENT = "TALRANIX_HostStorageExtent";

   public static final String TALRANIX_MULTIPATH_RAW_DISK_EXTENT = "TALRANIX_MultipathRawDiskExtent";

 public static final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";

 public static final String CIM_STORAGE_EXTENT = "CIM_StorageExtent";

 public static final String TALRANIX_SOLARIS_POWERPATH_RAW_DISK_EXTENT = "TALRANIX_SolarisPowerpathRawDiskExtent";

   // Properties
   public static final String CAPTION = "Caption";
   /**
    * Each property follows one pattern: a String name that is a compile-time constant and can
    * serve as a switch label, plus a handle resolved from that name on _class while the interface
    * initializes. Adding a property means adding both, below _class.
    */
   static CxProperty caption = _class.getExpectedProperty( CAPTION );

   public static final String DESCRIPTION = "Description";
   static CxProperty description = _class.getExpectedProperty( DESCRIPTION );

   public static final String ELEMENT_NAME = "ElementName";
   static CxProperty elementName = _class.getExpectedProperty( ELEMENT_NAME );

 public static final String INSTALL_DATE = "InstallDate";
 static CxProperty installDate = _class.getExpectedProperty( INSTALL_DATE );

 public static final String NAME = "Name";
 static CxProperty name = _class.getExpectedProperty( NAME );

   public static final String OPERATIONAL_STATUS = "OperationalStatus";
   /**
    * OperationalStatus codes run from 0 to 18, with UNKNOWN at 0 and OTHER at 1. DataOrganization
    * and ExtentStatus below swap that pair, so the same number means different things across
    * properties. Each constant is its own object made by new, so == against a value built
    * elsewhere compares references, not numbers.
    */
   public static final UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16( 0 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16( 1 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16( 2 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16( 3 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16( 4 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16( 5 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16( 6 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16( 7 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16( 8 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16( 9 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16( 10 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16( 11 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16( 12 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16( 13 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16( 14 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16( 15 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16( 16 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16( 17 );
   public static final UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16( 18 );
   /**
    * Resolved after its value constants, but they do not depend on it: the constants are fixed
    * numbers, while this handle comes from the lookup on _class.
    */
   static CxProperty operationalStatus = _class.getExpectedProperty( OPERATIONAL_STATUS );

   public static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
   static CxProperty statusDescriptions = _class.getExpectedProperty( STATUS_DESCRIPTIONS );

   public static final String STATUS = "Status";
   static CxProperty status = _class.getExpectedProperty( STATUS );

   public static final String ENABLED_STATE = "EnabledState";
   /**
    * EnabledState codes are dense from 0 to 10. RequestedState below reuses some of the same
    * numbers with other meanings: 5 is NOT_APPLICABLE here but NO_CHANGE there, and 6 is
    * ENABLED_BUT_OFFLINE here but OFFLINE there.
    */
   public static final UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16( 0 );
   public static final UnsignedInt16 ENABLED_STATE_OTHER = new UnsignedInt16( 1 );
   public static final UnsignedInt16 ENABLED_STATE_ENABLED = new UnsignedInt16( 2 );
   public static final UnsignedInt16 ENABLED_STATE_DISABLED = new UnsignedInt16( 3 );
   public static final UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16( 4 );
   public static final UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16( 5 );
   public static final UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16( 6 );
   public static final UnsignedInt16 ENABLED_STATE_IN_TEST = new UnsignedInt16( 7 );
   public static final UnsignedInt16 ENABLED_STATE_DEFERRED = new UnsignedInt16( 8 );
   public static final UnsignedInt16 ENABLED_STATE_QUIESCE = new UnsignedInt16( 9 );
   public static final UnsignedInt16 ENABLED_STATE_STARTING = new UnsignedInt16( 10 );
   static CxProperty enabledState = _class.getExpectedProperty( ENABLED_STATE );

   public static final String OTHER_ENABLED_STATE = "OtherEnabledState";
   static CxProperty otherEnabledState = _class.getExpectedProperty( OTHER_ENABLED_STATE );

   public static final String REQUESTED_STATE = "RequestedState";
   /**
    * RequestedState constants start at 2; no constant is defined for 0, 1 or any number above 9.
    */
   public static final UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16( 2 );
   public static final UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16( 3 );
   public static final UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16( 4 );
   public static final UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16( 5 );
   public static final UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16( 6 );
   public static final UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16( 7 );
   public static final UnsignedInt16 REQUESTED_STATE_DEFER = new UnsignedInt16( 8 );
   public static final UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16( 9 );
   /**
    * Holds 8, the same number as REQUESTED_STATE_DEFER, so a check against either matches the same
    * values and the two cannot be told apart by number.
    */
   public static final UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16( 8 );
   static CxProperty requestedState = _class.getExpectedProperty( REQUESTED_STATE );

   public static final String ENABLED_DEFAULT = "EnabledDefault";
   /**
    * EnabledDefault keeps only 2, 3, 5, 6 and 7. Here 7 is NO_DEFAULT, while 7 is IN_TEST in
    * EnabledState and TEST in RequestedState, so the constants cannot be swapped between these
    * properties.
    */
   public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16( 2 );
   public static final UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16( 3 );
   public static final UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16( 5 );
   public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16( 6 );
   public static final UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16( 7 );
   static CxProperty enabledDefault = _class.getExpectedProperty( ENABLED_DEFAULT );

   public static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
   static CxProperty timeOfLastStateChange = _class.getExpectedProperty( TIME_OF_LAST_STATE_CHANGE );

   public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
   /**
    * SystemCreationClassName, SystemName, CreationClassName and DeviceID are resolved the same way
    * as every other property. Nothing in this interface marks them or treats them differently from
    * the rest.
    */
   static CxProperty systemCreationClassName = _class.getExpectedProperty( SYSTEM_CREATION_CLASS_NAME );

   public static final String SYSTEM_NAME = "SystemName";
   static CxProperty systemName = _class.getExpectedProperty( SYSTEM_NAME );

   public static final String CREATION_CLASS_NAME = "CreationClassName";
   static CxProperty creationClassName = _class.getExpectedProperty( CREATION_CLASS_NAME );

   public static final String DEVICE_ID = "DeviceID";
   static CxProperty deviceID = _class.getExpectedProperty( DEVICE_ID );

   public static final String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
   static CxProperty powerManagementSupported = _class.getExpectedProperty( POWER_MANAGEMENT_SUPPORTED );

   public static final String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
   /**
    * PowerManagementCapabilities runs from 0 to 7. It is a separate value set from the POWER_STATE
    * numbers given after SetPowerState, which start at 1.
    */
   public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16( 0 );
   public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16( 1 );
   public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16( 2 );
   public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16( 3 );
   public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16( 4 );
   public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16( 5 );
   public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16( 6 );
   public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16( 7 );
   static CxProperty powerManagementCapabilities = _class.getExpectedProperty( POWER_MANAGEMENT_CAPABILITIES );

   public static final String AVAILABILITY = "Availability";
   /**
    * Availability starts at 1, and no constant is defined for 0. UNKNOWN is 2 here, against 0 in
    * OperationalStatus, so a zero value has no name in this set.
    */
   public static final UnsignedInt16 AVAILABILITY_OTHER = new UnsignedInt16( 1 );
   public static final UnsignedInt16 AVAILABILITY_UNKNOWN = new UnsignedInt16( 2 );
   public static final UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16( 3 );
   public static final UnsignedInt16 AVAILABILITY_WARNING = new UnsignedInt16( 4 );
   public static final UnsignedInt16 AVAILABILITY_IN_TEST = new UnsignedInt16( 5 );
   public static final UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16( 6 );
   public static final UnsignedInt16 AVAILABILITY_POWER_OFF = new UnsignedInt16( 7 );
   public static final UnsignedInt16 AVAILABILITY_OFF_LINE = new UnsignedInt16( 8 );
   public static final UnsignedInt16 AVAILABILITY_OFF_DUTY = new UnsignedInt16( 9 );
   public static final UnsignedInt16 AVAILABILITY_DEGRADED = new UnsignedInt16( 10 );
   public static final UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new UnsignedInt16( 11 );
   public static final UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new UnsignedInt16( 12 );
   public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16( 13 );
   public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16( 14 );
   public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16( 15 );
   public static final UnsignedInt16 AVAILABILITY_POWER_CYCLE = new UnsignedInt16( 16 );
   public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16( 17 );
   public static final UnsignedInt16 AVAILABILITY_PAUSED = new UnsignedInt16( 18 );
   public static final UnsignedInt16 AVAILABILITY_NOT_READY = new UnsignedInt16( 19 );
   public static final UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16( 20 );
   public static final UnsignedInt16 AVAILABILITY_QUIESCED = new UnsignedInt16( 21 );
   static CxProperty availability = _class.getExpectedProperty( AVAILABILITY );

   public static final String STATUS_INFO = "StatusInfo";
   /**
    * StatusInfo uses 1 to 5, with OTHER at 1 and UNKNOWN at 2, the same order as Availability.
    */
   public static final UnsignedInt16 STATUS_INFO_OTHER = new UnsignedInt16( 1 );
   public static final UnsignedInt16 STATUS_INFO_UNKNOWN = new UnsignedInt16( 2 );
   public static final UnsignedInt16 STATUS_INFO_ENABLED = new UnsignedInt16( 3 );
   public static final UnsignedInt16 STATUS_INFO_DISABLED = new UnsignedInt16( 4 );
   public static final UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new UnsignedInt16( 5 );
   static CxProperty statusInfo = _class.getExpectedProperty( STATUS_INFO );

   public static final String LAST_ERROR_CODE = "LastErrorCode";
   static CxProperty lastErrorCode = _class.getExpectedProperty( LAST_ERROR_CODE );

   public static final String ERROR_DESCRIPTION = "ErrorDescription";
   static CxProperty errorDescription = _class.getExpectedProperty( ERROR_DESCRIPTION );

   public static final String ERROR_CLEARED = "ErrorCleared";
   static CxProperty errorCleared = _class.getExpectedProperty( ERROR_CLEARED );

   public static final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
   static CxProperty otherIdentifyingInfo = _class.getExpectedProperty( OTHER_IDENTIFYING_INFO );

   public static final String POWER_ON_HOURS = "PowerOnHours";
   static CxProperty powerOnHours = _class.getExpectedProperty( POWER_ON_HOURS );

   public static final String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
   static CxProperty totalPowerOnHours = _class.getExpectedProperty( TOTAL_POWER_ON_HOURS );

   public static final String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
   static CxProperty identifyingDescriptions = _class.getExpectedProperty( IDENTIFYING_DESCRIPTIONS );

   public static final String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
   /**
    * Repeats every Availability number from 1 to 21 with the same suffixes, as separate objects. A
    * value from one set matches its twin in the other by number, for example 10 is DEGRADED in
    * both.
    */
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new UnsignedInt16( 1 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new UnsignedInt16( 2 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16( 3 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new UnsignedInt16( 4 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new UnsignedInt16( 5 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16( 6 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new UnsignedInt16( 7 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new UnsignedInt16( 8 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new UnsignedInt16( 9 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new UnsignedInt16( 10 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new UnsignedInt16( 11 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new UnsignedInt16( 12 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16( 13 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16( 14 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16( 15 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new UnsignedInt16( 16 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16( 17 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new UnsignedInt16( 18 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new UnsignedInt16( 19 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16( 20 );
   public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new UnsignedInt16( 21 );
   static CxProperty additionalAvailability = _class.getExpectedProperty( ADDITIONAL_AVAILABILITY );

   public static final String MAX_QUIESCE_TIME = "MaxQuiesceTime";
   static CxProperty maxQuiesceTime = _class.getExpectedProperty( MAX_QUIESCE_TIME );

   public static final String DATA_ORGANIZATION = "DataOrganization";
   /**
    * DataOrganization puts OTHER at 0 and UNKNOWN at 1, the reverse of OperationalStatus, so a
    * zero read from this property means OTHER.
    */
   public static final UnsignedInt16 DATA_ORGANIZATION_OTHER = new UnsignedInt16( 0 );
   public static final UnsignedInt16 DATA_ORGANIZATION_UNKNOWN = new UnsignedInt16( 1 );
   public static final UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK = new UnsignedInt16( 2 );
   public static final UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK = new UnsignedInt16( 3 );
   public static final UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA = new UnsignedInt16( 4 );
   static CxProperty dataOrganization = _class.getExpectedProperty( DATA_ORGANIZATION );

   public static final String PURPOSE = "Purpose";
   static CxProperty purpose = _class.getExpectedProperty( PURPOSE );

   public static final String ACCESS = "Access";
   /**
    * Access codes run from 0 to 4. READ_WRITE_SUPPORTED is 3, which equals READABLE (1) plus
    * WRITEABLE (2) numerically, but each is a separate constant and nothing here combines or
    * splits them.
    */
   public static final UnsignedInt16 ACCESS_UNKNOWN = new UnsignedInt16( 0 );
   public static final UnsignedInt16 ACCESS_READABLE = new UnsignedInt16( 1 );
   public static final UnsignedInt16 ACCESS_WRITEABLE = new UnsignedInt16( 2 );
   public static final UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED = new UnsignedInt16( 3 );
   public static final UnsignedInt16 ACCESS_WRITE_ONCE = new UnsignedInt16( 4 );
   static CxProperty access = _class.getExpectedProperty( ACCESS );

   public static final String ERROR_METHODOLOGY = "ErrorMethodology";
   static CxProperty errorMethodology = _class.getExpectedProperty( ERROR_METHODOLOGY );

   public static final String BLOCK_SIZE = "BlockSize";
   /**
    * BlockSize, NumberOfBlocks and ConsumableBlocks have no value constants. Any size built from
    * them, such as 512 bytes times 2048 blocks giving 1048576 bytes, is left to the implementers.
    */
   static CxProperty blockSize = _class.getExpectedProperty( BLOCK_SIZE );

   public static final String NUMBER_OF_BLOCKS = "NumberOfBlocks";
   static CxProperty numberOfBlocks = _class.getExpectedProperty( NUMBER_OF_BLOCKS );

   public static final String CONSUMABLE_BLOCKS = "ConsumableBlocks";
   static CxProperty consumableBlocks = _class.getExpectedProperty( CONSUMABLE_BLOCKS );

   public static final String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
   static CxProperty isBasedOnUnderlyingRedundancy = _class.getExpectedProperty( IS_BASED_ON_UNDERLYING_REDUNDANCY );

   public static final String SEQUENTIAL_ACCESS = "SequentialAccess";
   static CxProperty sequentialAccess = _class.getExpectedProperty( SEQUENTIAL_ACCESS );

   /**
    * Names from here to REQUEST_STATE_CHANGE get no CxProperty handle next to them. Of these, only
    * the three MULTIPATHING_ names are resolved, as the last lookups of the interface.
    */
   public static final String ENABLE_DEVICE = "EnableDevice";
   public static final String MULTIPATHING_SOFTWARE = "MultipathingSoftware";
   public static final String MULTIPATHING_SOFTWARE_VERSION = "MultipathingSoftwareVersion";
   public static final String MULTIPATHING_TYPE = "MultipathingType";
   public static final String ONLINE_DEVICE = "OnlineDevice";
   public static final String QUIESCE_DEVICE = "QuiesceDevice";
   public static final String RESET = "Reset";
   public static final String RESTORE_PROPERTIES = "RestoreProperties";
   public static final String SAVE_PROPERTIES = "SaveProperties";
   public static final String SET_POWER_STATE = "SetPowerState";
   /**
    * POWER_STATE values run from 1 to 6 and are tied to no property handle. FULL_POWER is 1 here,
    * while AVAILABILITY_RUNNING_FULL_POWER is 3.
    */
   public static final UnsignedInt16 POWER_STATE_FULL_POWER = new UnsignedInt16( 1 );
   public static final UnsignedInt16 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16( 2 );
   public static final UnsignedInt16 POWER_STATE_POWER_SAVE___STANDBY = new UnsignedInt16( 3 );
   public static final UnsignedInt16 POWER_STATE_POWER_SAVE___OTHER = new UnsignedInt16( 4 );
   public static final UnsignedInt16 POWER_STATE_POWER_CYCLE = new UnsignedInt16( 5 );
   public static final UnsignedInt16 POWER_STATE_POWER_OFF = new UnsignedInt16( 6 );
   public static final String REQUEST_STATE_CHANGE = "RequestStateChange";
   /**
    * RequestStateChange result codes are UnsignedInt32, unlike every other value set here, so a
    * variable typed UnsignedInt16 cannot hold them even where the numbers match, such as 2.
    */
   public static final UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new UnsignedInt32( 0 );
   public static final UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new UnsignedInt32( 1 );
   public static final UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new UnsignedInt32( 2 );
   public static final UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new UnsignedInt32( 3 );
   public static final UnsignedInt32 REQUEST_STATE_CHANGE_FAILED = new UnsignedInt32( 4 );
   public static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new UnsignedInt32( 5 );
   public static final UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE = new UnsignedInt32( 6 );
   /**
    * Codes jump from 6 to 4096, and 4096 to 4099 form a second block. A range check must cover
    * both 0 to 6 and 4096 to 4099 rather than one continuous span.
    */
   public static final UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new UnsignedInt32( 4096 );
   public static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new UnsignedInt32( 4097 );
   public static final UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new UnsignedInt32( 4098 );
   public static final UnsignedInt32 REQUEST_STATE_CHANGE_BUSY = new UnsignedInt32( 4099 );

   public static final String EXTENT_STATUS = "ExtentStatus";
   /**
    * ExtentStatus, like DataOrganization, has OTHER at 0 and UNKNOWN at 1, and it runs up to 14.
    */
   public static final UnsignedInt16 EXTENT_STATUS_OTHER = new UnsignedInt16( 0 );
   public static final UnsignedInt16 EXTENT_STATUS_UNKNOWN = new UnsignedInt16( 1 );
   public static final UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE = new UnsignedInt16( 2 );
   public static final UnsignedInt16 EXTENT_STATUS_BROKEN = new UnsignedInt16( 3 );
   public static final UnsignedInt16 EXTENT_STATUS_DATA_LOST = new UnsignedInt16( 4 );
   public static final UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG = new UnsignedInt16( 5 );
   public static final UnsignedInt16 EXTENT_STATUS_EXPOSED = new UnsignedInt16( 6 );
   public static final UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED = new UnsignedInt16( 7 );
   public static final UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED = new UnsignedInt16( 8 );
   public static final UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED = new UnsignedInt16( 9 );
   public static final UnsignedInt16 EXTENT_STATUS_READYING = new UnsignedInt16( 10 );
   public static final UnsignedInt16 EXTENT_STATUS_REBUILD = new UnsignedInt16( 11 );
   public static final UnsignedInt16 EXTENT_STATUS_RECALCULATE = new UnsignedInt16( 12 );
   public static final UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE = new UnsignedInt16( 13 );
   public static final UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS = new UnsignedInt16( 14 );
   /**
    * Declared after the unresolved names above, but still after _class, which is the only field
    * its initializer needs.
    */
   static CxProperty extentStatus = _class.getExpectedProperty( EXTENT_STATUS );

   public static final String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
   static CxProperty noSinglePointOfFailure = _class.getExpectedProperty( NO_SINGLE_POINT_OF_FAILURE );

   public static final String DATA_REDUNDANCY = "DataRedundancy";
   /**
    * DataRedundancy, PackageRedundancy and DeltaReservation carry no value constants here, so any
    * numbers read from them are not named in this interface.
    */
   static CxProperty dataRedundancy = _class.getExpectedProperty( DATA_REDUNDANCY );

   public static final String PACKAGE_REDUNDANCY = "PackageRedundancy";
   static CxProperty packageRedundancy = _class.getExpectedProperty( PACKAGE_REDUNDANCY );

   public static final String DELTA_RESERVATION = "DeltaReservation";
   static CxProperty deltaReservation = _class.getExpectedProperty( DELTA_RESERVATION );

   public static final String PRIMORDIAL = "Primordial";
   static CxProperty primordial = _class.getExpectedProperty( PRIMORDIAL );

   public static final String SUB_PATHS = "SubPaths";
   /**
    * The last handle declared right beside its name. The three lookups after it use names declared
    * in the earlier block.
    */
   static CxProperty subPaths = _class.getExpectedProperty( SUB_PATHS );

   /**
    * Resolved from the MULTIPATHING_ names declared further up. Those names are compile-time
    * constants declared earlier, so these initializers read them without a forward reference. All
    * three run after _class, as the final steps of initialization.
    */
   static CxProperty multipathingSoftware = _class.getExpectedProperty( MULTIPATHING_SOFTWARE );
   static CxProperty multipathingSoftwareVersion = _class.getExpectedProperty( MULTIPATHING_SOFTWARE_VERSION );
   static CxProperty multipathingType = _class.getExpectedProperty( MULTIPATHING_TYPE );

}

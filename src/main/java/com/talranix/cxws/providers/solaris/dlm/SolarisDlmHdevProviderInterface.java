/*
 * Defines, for the TALRANIX_SolarisDlmHdev class in the root/cimv2 namespace, the CIM property and
 * operation names as strings, the numeric codes that several properties and results take, and one
 * CxProperty handle for each listed property. The string constants and the code constants can be
 * read on their own, but the handles hang on a chain of interface-field initializers. The
 * namespace is looked up by name, the class is looked up in that namespace, and each property is
 * looked up in that class. Java runs these initializers once, in textual order, the first time a
 * field of this interface that is not a compile-time constant is read, and every implementer then
 * sees the same handles. The code constants are built as UnsignedInt16 or UnsignedInt32 objects,
 * the javax.wbem CIM types for unsigned integers, rather than as plain ints.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * Constants and schema handles for the TALRANIX_SolarisDlmHdev class. Implementing providers inherit
 * every field here and share a single copy of each.
 */
public interface SolarisDlmHdevProviderInterface extends Provider {
	
	/**
	 * Names of the CIM classes whose property names are grouped in sections below. In the CIM
	 * schema, CIM_StorageExtent derives through CIM_LogicalDevice, CIM_EnabledLogicalElement and
	 * CIM_LogicalElement from CIM_ManagedSystemElement and CIM_ManagedElement. Like every String
	 * here, these are compile-time constants, so the compiler inlines reads of them and such reads
	 * do not trigger the namespace and class lookups further down.
	 */
	public static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";// CIM_super
	public static final String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";// CIM_super
	public static final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";// CIM_super
	public static final String CIM_STORAGE_EXTENT = "CIM_StorageExtent";// CIM_super
	public static final String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";// CIM_super1
	public static final String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";// CIM_super1

	/**
	 * Holds the same name as TALRANIX_SOLARIS_DLM_HDEV. _class is resolved through that other
	 * constant, so the two must stay equal for _CLASS to name the class actually resolved.
	 */
	public static final String _CLASS = "TALRANIX_SolarisDlmHdev";
	/**
	 * ROOT_CIMV2 feeds _NAMESPACE below, and both are constant expressions. Editing this string
	 * therefore changes which namespace _namespace is looked up in, and other classes compiled
	 * against the old text keep the inlined old value until they are recompiled.
	 */
	public static final String ROOT_CIMV2 = "root/cimv2";

	// CIM_ManagedElement
	public static final String CAPTION = "Caption";
	/**
	 * Each property name in these groups is passed to getExpectedProperty further down to build
	 * the handle of matching name. Changing a string changes which schema property that handle
	 * refers to, even though the handle's own name stays the same.
	 */
	public static final String DESCRIPTION = "Description";
	public static final String ELEMENT_NAME = "ElementName";
	public static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
	public static final String STATUS = "Status";	
	
	// CIM_ManagedSystemElement	
	public static final String INSTALL_DATE = "InstallDate";
	public static final String NAME = "Name";
	public static final String OPERATIONAL_STATUS = "OperationalStatus";
	
	// CIM_EnabledLogicalElement
	public static final String ENABLED_STATE = "EnabledState";
	public static final String OTHER_ENABLED_STATE = "OtherEnabledState";
	public static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
	/**
	 * In this group, QuiesceDevice, OnlineDevice, RequestStateChange, RestoreProperties and
	 * SaveProperties get no CxProperty handle below; they exist only as strings, unlike
	 * EnabledState, OtherEnabledState and TimeOfLastStateChange.
	 */
	public static final String QUIESCE_DEVICE = "QuiesceDevice";
	public static final String ONLINE_DEVICE = "OnlineDevice";
	public static final String REQUEST_STATE_CHANGE = "RequestStateChange";
	/**
	 * Result codes for the RequestStateChange operation named above. They are typed UnsignedInt32,
	 * unlike the UnsignedInt16 property codes. They fall in two bands: 0 to 6 (0 completed with no
	 * error, 4 failed, 6 in use) and 4096 to 4099 (4096 parameters checked and job started, 4099
	 * busy). The list is not in numeric order, so check values rather than position before adding
	 * one.
	 */
	public static final UnsignedInt32 REQUEST_STATE_CHANGE_BUSY = new UnsignedInt32(4099L);
	public static final UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new UnsignedInt32(3L);
	public static final UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new UnsignedInt32(0L);
	public static final UnsignedInt32 REQUEST_STATE_CHANGE_FAILED = new UnsignedInt32(4L);
	public static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new UnsignedInt32(5L);
	public static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new UnsignedInt32(4097L);
	public static final UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE = new UnsignedInt32(6L);
	public static final UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new UnsignedInt32(4096L);
	public static final UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new UnsignedInt32(1L);
	public static final UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new UnsignedInt32(2L);
	public static final UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new UnsignedInt32(4098L);
	public static final String RESTORE_PROPERTIES = "RestoreProperties";
	public static final String SAVE_PROPERTIES = "SaveProperties";
	
	// Cim_LogicalDevice
	public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	/**
	 * SystemCreationClassName, SystemName, CreationClassName and DeviceID are resolved into
	 * handles below like the other names. In the CIM schema these four are the key properties that
	 * identify a CIM_LogicalDevice instance.
	 */
	public static final String SYSTEM_NAME = "SystemName";
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	public static final String DEVICE_ID = "DeviceID";
	/**
	 * EnableDevice, and further on SetPowerState and Reset, are like the operation names in the
	 * previous group: no CxProperty handle is resolved from them.
	 */
	public static final String ENABLE_DEVICE = "EnableDevice";
	public static final String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
	public static final String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
	public static final String AVAILABILITY = "Availability";
	public static final String STATUS_INFO = "StatusInfo";
	public static final String LAST_ERROR_CODE = "LastErrorCode";
	public static final String ERROR_DESCRIPTION = "ErrorDescription";
	public static final String ERROR_CLEARED = "ErrorCleared";
	public static final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
	public static final String POWER_ON_HOURS = "PowerOnHours";
	public static final String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
	public static final String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
	public static final String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
	public static final String MAX_QUIESCE_TIME = "MaxQuiesceTime";
	public static final String SET_POWER_STATE = "SetPowerState";
	/**
	 * Power-state codes for SetPowerState: 1 full power, 2 to 4 the power-save variants (2 low
	 * power, 3 standby, 4 other), 5 power cycle, 6 power off. Each is written as a long literal
	 * cast to int for the UnsignedInt16 constructor. Every value fits the unsigned 16-bit range
	 * that type represents.
	 */
	public static final UnsignedInt16 POWER_STATE_FULL_POWER = new  UnsignedInt16 ((int)1L);
	public static final UnsignedInt16 POWER_STATE_POWER_CYCLE = new  UnsignedInt16 ((int)5L);
	public static final UnsignedInt16 POWER_STATE_POWER_OFF = new  UnsignedInt16 ((int)6L);
	public static final UnsignedInt16 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new  UnsignedInt16 ((int)2L);
	public static final UnsignedInt16 POWER_STATE_POWER_SAVE___OTHER = new  UnsignedInt16 ((int)4L);
	public static final UnsignedInt16 POWER_STATE_POWER_SAVE___STANDBY = new  UnsignedInt16 ((int)3L);
	public static final String RESET = "Reset";
	public static final String ENABLED_DEFAULT = "EnabledDefault";
	public static final String REQUESTED_STATE = "RequestedState";
	
	// Cim_StorageExtent
	public static final String DATA_ORGANIZATION = "DataOrganization";
	/**
	 * Purpose and ErrorMethodology get handles but no value constants, while neighbours such as
	 * DataOrganization, Access and ExtentStatus have numbered codes listed after their handles.
	 */
	public static final String PURPOSE = "Purpose";
	public static final String ACCESS = "Access";
	public static final String ERROR_METHODOLOGY= "ErrorMethodology";
	public static final String BLOCK_SIZE = "BlockSize";
	public static final String NUMBER_OF_BLOCKS = "NumberOfBlocks";
	public static final String CONSUMABLE_BLOCKS = "ConsumableBlocks";
	public static final String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
	public static final String SEQUENTIAL_ACCESS= "SequentialAccess";
	public static final String EXTENT_STATUS = "ExtentStatus";
	public static final String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
	public static final String DATA_REDUNDANCY = "DataRedundancy";
	public static final String PACKAGE_REDUNDANCY = "PackageRedundancy";
	public static final String DELTA_RESERVATION = "DeltaReservation";
	public static final String PRIMORDIAL = "Primordial";
	
	public static final String TALRANIX_SOLARIS_DLM_HDEV = "TALRANIX_SolarisDlmHdev";
	public static final String _NAMESPACE = ROOT_CIMV2;
	/**
	 * This is the first field that is not a compile-time constant, so this lookup runs before
	 * _class and before every handle whenever any of them is first read. _class calls a method on
	 * this value, so it must be non-null here. A null makes that initializer throw
	 * NullPointerException, which Java reports as ExceptionInInitializerError, and every later
	 * read of a handle then fails with NoClassDefFoundError.
	 */
	public final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	/**
	 * Resolved through TALRANIX_SOLARIS_DLM_HDEV, not _CLASS.
	 */
	public final CxClass _class = _namespace.getExpectedClass(TALRANIX_SOLARIS_DLM_HDEV);
	
	// CIM_ManagedElement
	public final CxProperty caption = _class.getExpectedProperty(CAPTION);
	/**
	 * Each handle is fetched from _class once, during interface initialization, and the same
	 * CxProperty object is then shared. A handle declared above _class could not use _class by
	 * simple name in its initializer, because that is an illegal forward reference and would not
	 * compile.
	 */
	public final CxProperty description = _class.getExpectedProperty(DESCRIPTION);
	public final CxProperty elementName = _class.getExpectedProperty(ELEMENT_NAME);
	
	// CIM_ManagedSystemElement
	public final CxProperty installDate = _class.getExpectedProperty(INSTALL_DATE);
	public final CxProperty name = _class.getExpectedProperty(NAME);
	public final CxProperty operationalStatus = _class.getExpectedProperty(OPERATIONAL_STATUS);
	/**
	 * OperationalStatus codes run from 0 (unknown) to 18 (power mode) with no gaps; for example, 2
	 * is OK and 6 is error. They are listed alphabetically by name, not by value.
	 */
	public static final UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new  UnsignedInt16 ((int)14L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new  UnsignedInt16 ((int)17L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new  UnsignedInt16 ((int)3L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new  UnsignedInt16 ((int)15L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_ERROR = new  UnsignedInt16 ((int)6L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new  UnsignedInt16 ((int)11L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new  UnsignedInt16 ((int)13L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new  UnsignedInt16 ((int)7L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new  UnsignedInt16 ((int)12L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_OK = new  UnsignedInt16 ((int)2L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_OTHER = new  UnsignedInt16 ((int)1L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new  UnsignedInt16 ((int)18L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new  UnsignedInt16 ((int)5L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STARTING = new  UnsignedInt16 ((int)8L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new  UnsignedInt16 ((int)10L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new  UnsignedInt16 ((int)9L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new  UnsignedInt16 ((int)4L);
	public static final UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new  UnsignedInt16 ((int)16L);
	/**
	 * Unknown is 0 here, but the number depends on the property: AVAILABILITY_UNKNOWN and
	 * STATUS_INFO_UNKNOWN are 2, and EXTENT_STATUS_UNKNOWN and DATA_ORGANIZATION_UNKNOWN are 1.
	 * Compare or set a property only with the constants listed for that property.
	 */
	public static final UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new  UnsignedInt16 ((int)0L);
	/**
	 * These two handles use names declared in the CIM_ManagedElement group; only their position
	 * differs, since the lookup is done the same way.
	 */
	public final CxProperty statusDescriptions = _class.getExpectedProperty(STATUS_DESCRIPTIONS);
	public final CxProperty status = _class.getExpectedProperty(STATUS);
	
	// CIM_EnabledLogicalElement
	public final CxProperty enabledState = _class.getExpectedProperty(ENABLED_STATE);
	/**
	 * EnabledState codes run from 0 to 10 with no gaps. Unknown is 0, Other is 1, Enabled is 2,
	 * Disabled is 3, and 9 is Quiesce.
	 */
	public static final UnsignedInt16 ENABLED_STATE_OTHER = new  UnsignedInt16 ((int)1L);
	public static final UnsignedInt16 ENABLED_STATE_ENABLED = new  UnsignedInt16 ((int)2L);
	public static final UnsignedInt16 ENABLED_STATE_DISABLED = new  UnsignedInt16 ((int)3L);
	public static final UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new  UnsignedInt16 ((int)4L);
	public static final UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new  UnsignedInt16 ((int)5L);
	public static final UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new  UnsignedInt16 ((int)6L);
	public static final UnsignedInt16 ENABLED_STATE_IN_TEST = new  UnsignedInt16 ((int)7L);
	public static final UnsignedInt16 ENABLED_STATE_DEFERRED = new  UnsignedInt16 ((int)8L);
	public static final UnsignedInt16 ENABLED_STATE_QUIESCE = new  UnsignedInt16 ((int)9L);
	public static final UnsignedInt16 ENABLED_STATE_STARTING = new  UnsignedInt16 ((int)10L);
	public static final UnsignedInt16 ENABLED_STATE_UNKNOWN = new  UnsignedInt16 ((int)0L);
	public final CxProperty otherEnabledState = _class.getExpectedProperty(OTHER_ENABLED_STATE);
	public final CxProperty timeOfLastStateChange = _class.getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
	
	// Cim_LogicalDevice
	public final CxProperty systemCreationClassName = _class.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
	public final CxProperty systemName = _class.getExpectedProperty(SYSTEM_NAME);
	public final CxProperty creationClassName = _class.getExpectedProperty(CREATION_CLASS_NAME);
	public final CxProperty deviceID = _class.getExpectedProperty(DEVICE_ID);
	public final CxProperty powerManagementSupported = _class.getExpectedProperty(POWER_MANAGEMENT_SUPPORTED);
	public final CxProperty powerManagementCapabilities = _class.getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);
	/**
	 * PowerManagementCapabilities codes run from 0 to 7 with no gaps. 0 is unknown, 1 is not
	 * supported, and 5 means the power state is settable.
	 */
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new  UnsignedInt16 ((int)2L);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new  UnsignedInt16 ((int)3L);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new  UnsignedInt16 ((int)1L);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new  UnsignedInt16 ((int)6L);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new  UnsignedInt16 ((int)4L);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new  UnsignedInt16 ((int)5L);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new  UnsignedInt16 ((int)7L);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new  UnsignedInt16 ((int)0L);
	public final CxProperty availability = _class.getExpectedProperty(AVAILABILITY);
	/**
	 * Availability codes span 1 to 21 with no gaps and have no 0; Other is 1 and Unknown is 2. The
	 * ADDITIONAL_AVAILABILITY_ constants further down repeat every name here with the same number,
	 * for example 10 for degraded and 21 for quiesced in both lists, so a change to one list needs
	 * the matching change in the other.
	 */
	public static final UnsignedInt16 AVAILABILITY_DEGRADED = new  UnsignedInt16 ((int)10L);
	public static final UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new  UnsignedInt16 ((int)12L);
	public static final UnsignedInt16 AVAILABILITY_IN_TEST = new  UnsignedInt16 ((int)5L);
	public static final UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new  UnsignedInt16 ((int)6L);
	public static final UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new  UnsignedInt16 ((int)20L);
	public static final UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new  UnsignedInt16 ((int)11L);
	public static final UnsignedInt16 AVAILABILITY_NOT_READY = new  UnsignedInt16 ((int)19L);
	public static final UnsignedInt16 AVAILABILITY_OFF_DUTY = new  UnsignedInt16 ((int)9L);
	public static final UnsignedInt16 AVAILABILITY_OFF_LINE = new  UnsignedInt16 ((int)8L);
	public static final UnsignedInt16 AVAILABILITY_OTHER = new  UnsignedInt16 ((int)1L);
	public static final UnsignedInt16 AVAILABILITY_PAUSED = new  UnsignedInt16 ((int)18L);
	public static final UnsignedInt16 AVAILABILITY_POWER_CYCLE = new  UnsignedInt16 ((int)16L);
	public static final UnsignedInt16 AVAILABILITY_POWER_OFF = new  UnsignedInt16 ((int)7L);
	public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new  UnsignedInt16 ((int)14L);
	public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new  UnsignedInt16 ((int)15L);
	public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new  UnsignedInt16 ((int)13L);
	public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new  UnsignedInt16 ((int)17L);
	public static final UnsignedInt16 AVAILABILITY_QUIESCED = new  UnsignedInt16 ((int)21L);
	public static final UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new  UnsignedInt16 ((int)3L);
	public static final UnsignedInt16 AVAILABILITY_UNKNOWN = new  UnsignedInt16 ((int)2L);
	public static final UnsignedInt16 AVAILABILITY_WARNING = new  UnsignedInt16 ((int)4L);
	public final CxProperty statusInfo = _class.getExpectedProperty(STATUS_INFO);
	/**
	 * StatusInfo codes run from 1 to 5: 1 other, 2 unknown, 3 enabled, 4 disabled, 5 not
	 * applicable.
	 */
	public static final UnsignedInt16 STATUS_INFO_DISABLED = new  UnsignedInt16 ((int)4L);
	public static final UnsignedInt16 STATUS_INFO_ENABLED = new  UnsignedInt16 ((int)3L);
	public static final UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new  UnsignedInt16 ((int)5L);
	public static final UnsignedInt16 STATUS_INFO_OTHER = new  UnsignedInt16 ((int)1L);
	public static final UnsignedInt16 STATUS_INFO_UNKNOWN = new  UnsignedInt16 ((int)2L);
	public final CxProperty lastErrorCode = _class.getExpectedProperty(LAST_ERROR_CODE);
	public final CxProperty errorDescription = _class.getExpectedProperty(ERROR_DESCRIPTION);
	public final CxProperty errorCleared = _class.getExpectedProperty(ERROR_CLEARED);
	public final CxProperty otherIdentifyingInfo = _class.getExpectedProperty(OTHER_IDENTIFYING_INFO);
	public final CxProperty powerOnHours = _class.getExpectedProperty(POWER_ON_HOURS);
	public final CxProperty totalPowerOnHours = _class.getExpectedProperty(TOTAL_POWER_ON_HOURS);
	public final CxProperty identifyingDescriptions = _class.getExpectedProperty(IDENTIFYING_DESCRIPTIONS);
	public final CxProperty additionalAvailability = _class.getExpectedProperty(ADDITIONAL_AVAILABILITY);
	/**
	 * Same names and numbers as the AVAILABILITY_ constants, pair by pair, from 1 to 21. Each
	 * `new` creates a distinct object, so comparing an AVAILABILITY_ constant with its
	 * ADDITIONAL_AVAILABILITY_ twin using == is false even though the numbers match.
	 */
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new  UnsignedInt16 ((int)10L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new  UnsignedInt16 ((int)12L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new  UnsignedInt16 ((int)5L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new  UnsignedInt16 ((int)6L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new  UnsignedInt16 ((int)20L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new  UnsignedInt16 ((int)11L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new  UnsignedInt16 ((int)19L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new  UnsignedInt16 ((int)9L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new  UnsignedInt16 ((int)8L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new  UnsignedInt16 ((int)1L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new  UnsignedInt16 ((int)18L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new  UnsignedInt16 ((int)16L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new  UnsignedInt16 ((int)7L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new  UnsignedInt16 ((int)14L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new  UnsignedInt16 ((int)15L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new  UnsignedInt16 ((int)13L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new  UnsignedInt16 ((int)17L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new  UnsignedInt16 ((int)21L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new  UnsignedInt16 ((int)3L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new  UnsignedInt16 ((int)2L);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new  UnsignedInt16 ((int)4L);
	public final CxProperty maxQuiesceTime = _class.getExpectedProperty(MAX_QUIESCE_TIME);
	public final CxProperty enabledDefault = _class.getExpectedProperty(ENABLED_DEFAULT);
	/**
	 * EnabledDefault codes match the EnabledState values of the same names: 2 enabled, 3 disabled,
	 * 5 not applicable, 6 enabled but offline. The exception is 7, which means no default here but
	 * in test in EnabledState.
	 */
	public static final UnsignedInt16 ENABLED_DEFAULT_DISABLED = new  UnsignedInt16 ((int)3L);
	public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED = new  UnsignedInt16 ((int)2L);
	public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new  UnsignedInt16 ((int)6L);
	public static final UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new  UnsignedInt16 ((int)5L);
	public static final UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new  UnsignedInt16 ((int)7L);
	public final CxProperty requestedState = _class.getExpectedProperty(REQUESTED_STATE);
	/**
	 * Defer and Deferred share the value 8, so a lookup from number to name cannot tell them
	 * apart, and either one sets RequestedState to 8. The codes cover 2 to 9 and mostly mirror
	 * EnabledState (2 enabled, 3 disabled, 9 quiesce). The exception is 5, which means no change
	 * here but not applicable in EnabledState.
	 */
	public static final UnsignedInt16 REQUESTED_STATE_DEFER = new  UnsignedInt16 ((int)8L);
	public static final UnsignedInt16 REQUESTED_STATE_DEFERRED = new  UnsignedInt16 ((int)8L);
	public static final UnsignedInt16 REQUESTED_STATE_DISABLED = new  UnsignedInt16 ((int)3L);
	public static final UnsignedInt16 REQUESTED_STATE_ENABLED = new  UnsignedInt16 ((int)2L);
	public static final UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new  UnsignedInt16 ((int)5L);
	public static final UnsignedInt16 REQUESTED_STATE_OFFLINE = new  UnsignedInt16 ((int)6L);
	public static final UnsignedInt16 REQUESTED_STATE_QUIESCE = new  UnsignedInt16 ((int)9L);
	public static final UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new  UnsignedInt16 ((int)4L);
	public static final UnsignedInt16 REQUESTED_STATE_TEST = new  UnsignedInt16 ((int)7L);
	
	// Cim_StorageExtent
	public final CxProperty dataOrganization = _class.getExpectedProperty(DATA_ORGANIZATION);
	/**
	 * DataOrganization reverses the usual pair: Other is 0 and Unknown is 1, where
	 * OperationalStatus has Unknown 0 and Other 1. Codes run from 0 to 4, with 2 fixed block, 3
	 * variable block and 4 count key data.
	 */
	public static final UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA = new UnsignedInt16((int) 4L);
	public static final UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK = new UnsignedInt16((int) 2L);
	public static final UnsignedInt16 DATA_ORGANIZATION_OTHER = new UnsignedInt16((int) 0L);
	public static final UnsignedInt16 DATA_ORGANIZATION_UNKNOWN = new UnsignedInt16((int) 1L);
	public static final UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK = new UnsignedInt16((int) 3L);
	public final CxProperty purpose = _class.getExpectedProperty(PURPOSE);
	public final CxProperty access = _class.getExpectedProperty(ACCESS);
	/**
	 * Access codes run from 0 to 4: 0 unknown, 1 readable, 2 writeable, 3 read/write supported, 4
	 * write once.
	 */
	public static final UnsignedInt16 ACCESS_READABLE = new UnsignedInt16((int) 1L);
	public static final UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED = new UnsignedInt16((int) 3L);
	public static final UnsignedInt16 ACCESS_UNKNOWN = new UnsignedInt16((int) 0L);
	public static final UnsignedInt16 ACCESS_WRITEABLE = new UnsignedInt16((int) 2L);
	public static final UnsignedInt16 ACCESS_WRITE_ONCE = new UnsignedInt16((int) 4L);
	public final CxProperty errorMethodology = _class.getExpectedProperty(ERROR_METHODOLOGY);
	public final CxProperty blockSize = _class.getExpectedProperty(BLOCK_SIZE);
	public final CxProperty numberOfBlocks = _class.getExpectedProperty(NUMBER_OF_BLOCKS);
	public final CxProperty consumableBlocks = _class.getExpectedProperty(CONSUMABLE_BLOCKS);
	public final CxProperty isBasedOnUnderlyingRedundancy = _class.getExpectedProperty(IS_BASED_ON_UNDERLYING_REDUNDANCY);
	public final CxProperty sequentialAccess = _class.getExpectedProperty(SEQUENTIAL_ACCESS);
	public final CxProperty extentStatus = _class.getExpectedProperty(EXTENT_STATUS);
	/**
	 * ExtentStatus codes run from 0 to 14 with no gaps. As in DataOrganization, Other is 0 and
	 * Unknown is 1; 2 means none or not applicable, and 14 means verify in progress.
	 */
	public static final UnsignedInt16 EXTENT_STATUS_BROKEN = new UnsignedInt16((int) 3L);
	public static final UnsignedInt16 EXTENT_STATUS_DATA_LOST = new UnsignedInt16((int) 4L);
	public static final UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG = new UnsignedInt16((int) 5L);
	public static final UnsignedInt16 EXTENT_STATUS_EXPOSED = new UnsignedInt16((int) 6L);
	public static final UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED = new UnsignedInt16((int) 7L);
	public static final UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE = new UnsignedInt16((int) 2L);
	public static final UnsignedInt16 EXTENT_STATUS_OTHER = new UnsignedInt16((int) 0L);
	public static final UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED = new UnsignedInt16((int) 8L);
	public static final UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED = new UnsignedInt16((int) 9L);
	public static final UnsignedInt16 EXTENT_STATUS_READYING = new UnsignedInt16((int) 10L);
	public static final UnsignedInt16 EXTENT_STATUS_REBUILD = new UnsignedInt16((int) 11L);
	public static final UnsignedInt16 EXTENT_STATUS_RECALCULATE = new UnsignedInt16((int) 12L);
	public static final UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE = new UnsignedInt16((int) 13L);
	public static final UnsignedInt16 EXTENT_STATUS_UNKNOWN = new UnsignedInt16((int) 1L);
	public static final UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS = new UnsignedInt16((int) 14L);
	/**
	 * The remaining CIM_StorageExtent handles, down to primordial, have no value constants in this
	 * interface and are resolved in the same single initialization pass as every other handle.
	 */
	public final CxProperty noSinglePointOfFailure = _class.getExpectedProperty(NO_SINGLE_POINT_OF_FAILURE);
	public final CxProperty dataRedundancy = _class.getExpectedProperty(DATA_REDUNDANCY);
	public final CxProperty packageRedundancy = _class.getExpectedProperty(PACKAGE_REDUNDANCY);
	public final CxProperty deltaReservation = _class.getExpectedProperty(DELTA_RESERVATION);
	public final CxProperty primordial = _class.getExpectedProperty(PRIMORDIAL);
	
}

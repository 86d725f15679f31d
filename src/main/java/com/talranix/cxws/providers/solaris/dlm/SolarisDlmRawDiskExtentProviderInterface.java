/*
 * Defines, as interface constants, the names, value codes and method names one CIM class's
 * providers use, and resolves that class's namespace, class and property handles once when the
 * interface is initialized. The lookups form a chain: the namespace handle yields the class
 * handle, and the class handle yields each property handle. Java runs interface field initializers
 * in text order, so each lookup sees the field above it already set. Reading a String constant
 * does not start that initialization, because the compiler inlines it. Reading any handle or any
 * UnsignedInt16/UnsignedInt32 code does start it.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * Constants for the CIM class TALRANIX_SolarisDlmRawDiskExtent in root/cimv2: its name, the looked-up
 * class and property handles, value codes and method names. Interface fields are implicitly
 * public, static and final, so implementing providers can use them unqualified.
 */
public interface SolarisDlmRawDiskExtentProviderInterface extends Provider {

    //Local implementation details
    static final String ROOT_CIMV2 = "root/cimv2";

    //Namespace
    static final String _NAMESPACE = ROOT_CIMV2;
    /**
     * This is the same literal as TALRANIX_MULTIPATH_RAW_DISK_EXTENT below. Neither refers to the
     * other, so the two must be kept equal by hand.
     */
    static final String _SUPER = "TALRANIX_MultipathRawDiskExtent";
    /**
     * The namespace is looked up by the _NAMESPACE string. If the lookup returns null, the _class
     * initializer below throws when it dereferences this field, so the namespace must already
     * exist when any non-constant field of this interface is first read.
     */
    static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);

    //Class
    static final String TALRANIX_SOLARIS_DLM_RAW_DISK_EXTENT = "TALRANIX_SolarisDlmRawDiskExtent";
    /**
     * _CLASS, like every String field initialized from a literal or another such field, is a
     * constant variable. Callers get its text copied in at compile time, so changing a literal
     * here means recompiling every class that uses it.
     */
    static final String _CLASS = TALRANIX_SOLARIS_DLM_RAW_DISK_EXTENT;

    /**
     * The class handle is resolved from the same name string as _CLASS. Every property handle
     * below is read from this field, so it must stay declared after _namespace and before all of
     * them; Java rejects a simple-name forward reference in a field initializer.
     */
    static final CxClass _class = _namespace.getExpectedClass(TALRANIX_SOLARIS_DLM_RAW_DISK_EXTENT);

    //Superclasses
    static final String TALRANIX_MULTIPATH_RAW_DISK_EXTENT = "TALRANIX_MultipathRawDiskExtent";
    /**
     * Superclass names continue from TALRANIX_MultipathRawDiskExtent, nearest first, down to the root
     * CIM_ManagedElement. Nothing in this interface reads them.
     */
    static final String CIM_STORAGE_EXTENT = "CIM_StorageExtent";
    /**
     * Like the other superclass names, this is a plain String with no handle lookup, so referring
     * to it never triggers the class or property lookups.
     */
    static final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
    static final String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";
    static final String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
    static final String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
    static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";

    //Properties
    static final String CAPTION = "Caption";
    /**
     * Each property follows the same two-line pattern: a name constant, then a handle obtained by
     * calling getExpectedProperty on _class with that name. All of these calls run together, in
     * text order, the first time a non-constant field of the interface is read. A failure in any
     * one of them therefore surfaces as an initialization error at that first use, not at the line
     * that names the property.
     */
    static final CxProperty caption = _class.getExpectedProperty(CAPTION);
    static final String DESCRIPTION = "Description";
    static final CxProperty description = _class.getExpectedProperty(DESCRIPTION);
    static final String ELEMENT_NAME = "ElementName";
    static final CxProperty elementName = _class.getExpectedProperty(ELEMENT_NAME);
    static final String INSTALL_DATE = "InstallDate";
    static final CxProperty installDate = _class.getExpectedProperty(INSTALL_DATE);
    static final String NAME = "Name";
    static final CxProperty name = _class.getExpectedProperty(NAME);
    static final String OPERATIONAL_STATUS = "OperationalStatus";
    /**
     * OperationalStatus is paired with the OPERATIONAL_STATUS_* codes further down. That set
     * starts at 0 for Unknown, unlike DataOrganization, which uses 0 for Other.
     */
    static final CxProperty operationalStatus = _class.getExpectedProperty(OPERATIONAL_STATUS);
    static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
    static final CxProperty statusDescriptions = _class.getExpectedProperty(STATUS_DESCRIPTIONS);
    static final String STATUS = "Status";
    static final CxProperty status = _class.getExpectedProperty(STATUS);
    static final String ENABLED_STATE = "EnabledState";
    /**
     * EnabledState takes the ENABLED_STATE_* codes, which run without a gap from 0 to 10.
     * RequestedState and EnabledDefault use separate, gapped sets further down.
     */
    static final CxProperty enabledState = _class.getExpectedProperty(ENABLED_STATE);
    static final String OTHER_ENABLED_STATE = "OtherEnabledState";
    static final CxProperty otherEnabledState = _class.getExpectedProperty(OTHER_ENABLED_STATE);
    static final String REQUESTED_STATE = "RequestedState";
    static final CxProperty requestedState = _class.getExpectedProperty(REQUESTED_STATE);
    static final String ENABLED_DEFAULT = "EnabledDefault";
    static final CxProperty enabledDefault = _class.getExpectedProperty(ENABLED_DEFAULT);
    static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
    static final CxProperty timeOfLastStateChange = _class.getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
    static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
    /**
     * In the CIM schema, SystemCreationClassName, SystemName, CreationClassName and DeviceID are
     * the key properties of CIM_LogicalDevice. Their handles here are looked up the same way as
     * the non-key ones.
     */
    static final CxProperty systemCreationClassName = _class.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
    static final String SYSTEM_NAME = "SystemName";
    static final CxProperty systemName = _class.getExpectedProperty(SYSTEM_NAME);
    static final String CREATION_CLASS_NAME = "CreationClassName";
    static final CxProperty creationClassName = _class.getExpectedProperty(CREATION_CLASS_NAME);
    static final String DEVICE_ID = "DeviceID";
    static final CxProperty deviceID = _class.getExpectedProperty(DEVICE_ID);
    static final String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
    static final CxProperty powerManagementSupported = _class.getExpectedProperty(POWER_MANAGEMENT_SUPPORTED);
    static final String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
    static final CxProperty powerManagementCapabilities = _class.getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);
    static final String AVAILABILITY = "Availability";
    /**
     * The Availability handle is matched by the AVAILABILITY_* codes, which begin at 1 and have no
     * 0 entry.
     */
    static final CxProperty availability = _class.getExpectedProperty(AVAILABILITY);
    static final String STATUS_INFO = "StatusInfo";
    static final CxProperty statusInfo = _class.getExpectedProperty(STATUS_INFO);
    static final String LAST_ERROR_CODE = "LastErrorCode";
    static final CxProperty lastErrorCode = _class.getExpectedProperty(LAST_ERROR_CODE);
    static final String ERROR_DESCRIPTION = "ErrorDescription";
    static final CxProperty errorDescription = _class.getExpectedProperty(ERROR_DESCRIPTION);
    static final String ERROR_CLEARED = "ErrorCleared";
    static final CxProperty errorCleared = _class.getExpectedProperty(ERROR_CLEARED);
    static final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
    static final CxProperty otherIdentifyingInfo = _class.getExpectedProperty(OTHER_IDENTIFYING_INFO);
    static final String POWER_ON_HOURS = "PowerOnHours";
    static final CxProperty powerOnHours = _class.getExpectedProperty(POWER_ON_HOURS);
    static final String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
    static final CxProperty totalPowerOnHours = _class.getExpectedProperty(TOTAL_POWER_ON_HOURS);
    static final String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
    static final CxProperty identifyingDescriptions = _class.getExpectedProperty(IDENTIFYING_DESCRIPTIONS);
    static final String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
    /**
     * AdditionalAvailability has its own ADDITIONAL_AVAILABILITY_* constants, even though their
     * numbers match the AVAILABILITY_* ones one for one.
     */
    static final CxProperty additionalAvailability = _class.getExpectedProperty(ADDITIONAL_AVAILABILITY);
    static final String MAX_QUIESCE_TIME = "MaxQuiesceTime";
    static final CxProperty maxQuiesceTime = _class.getExpectedProperty(MAX_QUIESCE_TIME);
    static final String DATA_ORGANIZATION = "DataOrganization";
    /**
     * The DATA_ORGANIZATION_* codes 0 to 4 are written through this handle.
     */
    static final CxProperty dataOrganization = _class.getExpectedProperty(DATA_ORGANIZATION);
    static final String PURPOSE = "Purpose";
    static final CxProperty purpose = _class.getExpectedProperty(PURPOSE);
    static final String ACCESS = "Access";
    /**
     * The Access handle pairs with ACCESS_* codes 0 to 4. Here 3 means read/write supported, not
     * the sum of readable and writeable used as bits.
     */
    static final CxProperty access = _class.getExpectedProperty(ACCESS);
    static final String ERROR_METHODOLOGY = "ErrorMethodology";
    static final CxProperty errorMethodology = _class.getExpectedProperty(ERROR_METHODOLOGY);
    static final String BLOCK_SIZE = "BlockSize";
    static final CxProperty blockSize = _class.getExpectedProperty(BLOCK_SIZE);
    static final String NUMBER_OF_BLOCKS = "NumberOfBlocks";
    static final CxProperty numberOfBlocks = _class.getExpectedProperty(NUMBER_OF_BLOCKS);
    static final String CONSUMABLE_BLOCKS = "ConsumableBlocks";
    static final CxProperty consumableBlocks = _class.getExpectedProperty(CONSUMABLE_BLOCKS);
    static final String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
    static final CxProperty isBasedOnUnderlyingRedundancy = _class.getExpectedProperty(IS_BASED_ON_UNDERLYING_REDUNDANCY);
    static final String SEQUENTIAL_ACCESS = "SequentialAccess";
    static final CxProperty sequentialAccess = _class.getExpectedProperty(SEQUENTIAL_ACCESS);
    static final String EXTENT_STATUS = "ExtentStatus";
    /**
     * The ExtentStatus handle pairs with the EXTENT_STATUS_* codes, which run without a gap from 0
     * to 14.
     */
    static final CxProperty extentStatus = _class.getExpectedProperty(EXTENT_STATUS);
    static final String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
    static final CxProperty noSinglePointOfFailure = _class.getExpectedProperty(NO_SINGLE_POINT_OF_FAILURE);
    static final String DATA_REDUNDANCY = "DataRedundancy";
    static final CxProperty dataRedundancy = _class.getExpectedProperty(DATA_REDUNDANCY);
    static final String PACKAGE_REDUNDANCY = "PackageRedundancy";
    static final CxProperty packageRedundancy = _class.getExpectedProperty(PACKAGE_REDUNDANCY);
    static final String DELTA_RESERVATION = "DeltaReservation";
    static final CxProperty deltaReservation = _class.getExpectedProperty(DELTA_RESERVATION);
    static final String PRIMORDIAL = "Primordial";
    static final CxProperty primordial = _class.getExpectedProperty(PRIMORDIAL);
    static final String SUB_PATHS = "SubPaths";
    static final CxProperty subPaths = _class.getExpectedProperty(SUB_PATHS);
    static final String MULTIPATHING_SOFTWARE = "MultipathingSoftware";
    static final CxProperty multipathingSoftware = _class.getExpectedProperty(MULTIPATHING_SOFTWARE);
    static final String MULTIPATHING_SOFTWARE_VERSION = "MultipathingSoftwareVersion";
    static final CxProperty multipathingSoftwareVersion = _class.getExpectedProperty(MULTIPATHING_SOFTWARE_VERSION);
    static final String MULTIPATHING_TYPE = "MultipathingType";
    /**
     * Adding a property means adding both a name constant and a handle line. The handle line must
     * sit after _class, because its initializer reads that field.
     */
    static final CxProperty multipathingType = _class.getExpectedProperty(MULTIPATHING_TYPE);

    //Valuemap values
    static final UnsignedInt16 ACCESS_UNKNOWN = new UnsignedInt16(0);
    /**
     * Each valuemap code is a separate UnsignedInt16 object, created during interface
     * initialization. Reading one starts the same lookup chain as reading a handle, since none of
     * them is a compile-time constant.
     */
    static final UnsignedInt16 ACCESS_READABLE = new UnsignedInt16(1);
    static final UnsignedInt16 ACCESS_WRITEABLE = new UnsignedInt16(2);
    static final UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED = new UnsignedInt16(3);
    static final UnsignedInt16 ACCESS_WRITE_ONCE = new UnsignedInt16(4);
    /**
     * These 21 codes repeat the numbers 1 to 21 of the AVAILABILITY_* set under their own names. A
     * value written to AdditionalAvailability should be taken from this group.
     */
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new UnsignedInt16(1);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new UnsignedInt16(4);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new UnsignedInt16(5);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new UnsignedInt16(10);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new UnsignedInt16(18);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new UnsignedInt16(19);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
    static final UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new UnsignedInt16(21);
    /**
     * Availability codes start at 1, so a zero value has no name in this set.
     */
    static final UnsignedInt16 AVAILABILITY_OTHER = new UnsignedInt16(1);
    static final UnsignedInt16 AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
    static final UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
    static final UnsignedInt16 AVAILABILITY_WARNING = new UnsignedInt16(4);
    static final UnsignedInt16 AVAILABILITY_IN_TEST = new UnsignedInt16(5);
    static final UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
    static final UnsignedInt16 AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
    static final UnsignedInt16 AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
    static final UnsignedInt16 AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
    static final UnsignedInt16 AVAILABILITY_DEGRADED = new UnsignedInt16(10);
    static final UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
    static final UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
    static final UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
    static final UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
    static final UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
    static final UnsignedInt16 AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
    static final UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
    static final UnsignedInt16 AVAILABILITY_PAUSED = new UnsignedInt16(18);
    static final UnsignedInt16 AVAILABILITY_NOT_READY = new UnsignedInt16(19);
    static final UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
    static final UnsignedInt16 AVAILABILITY_QUIESCED = new UnsignedInt16(21);
    /**
     * DataOrganization puts Other at 0 and Unknown at 1, the reverse of OperationalStatus. For
     * example, a stored 1 reads as Unknown here but as Other for OperationalStatus, so a code must
     * always be read against its own group.
     */
    static final UnsignedInt16 DATA_ORGANIZATION_OTHER = new UnsignedInt16(0);
    static final UnsignedInt16 DATA_ORGANIZATION_UNKNOWN = new UnsignedInt16(1);
    static final UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK = new UnsignedInt16(2);
    static final UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK = new UnsignedInt16(3);
    static final UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA = new UnsignedInt16(4);
    /**
     * EnabledDefault defines only 2, 3, 5, 6 and 7. Code that walks these values must not assume
     * 0, 1 or 4 have a name.
     */
    static final UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2);
    static final UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3);
    static final UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5);
    static final UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    static final UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7);
    static final UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16(0);
    static final UnsignedInt16 ENABLED_STATE_OTHER = new UnsignedInt16(1);
    static final UnsignedInt16 ENABLED_STATE_ENABLED = new UnsignedInt16(2);
    static final UnsignedInt16 ENABLED_STATE_DISABLED = new UnsignedInt16(3);
    static final UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(4);
    static final UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(5);
    static final UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    static final UnsignedInt16 ENABLED_STATE_IN_TEST = new UnsignedInt16(7);
    static final UnsignedInt16 ENABLED_STATE_DEFERRED = new UnsignedInt16(8);
    static final UnsignedInt16 ENABLED_STATE_QUIESCE = new UnsignedInt16(9);
    static final UnsignedInt16 ENABLED_STATE_STARTING = new UnsignedInt16(10);
    /**
     * ExtentStatus codes run from 0 (Other) to 14 (Verify In Progress). Unknown is 1, not 0.
     */
    static final UnsignedInt16 EXTENT_STATUS_OTHER = new UnsignedInt16(0);
    static final UnsignedInt16 EXTENT_STATUS_UNKNOWN = new UnsignedInt16(1);
    static final UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE = new UnsignedInt16(2);
    static final UnsignedInt16 EXTENT_STATUS_BROKEN = new UnsignedInt16(3);
    static final UnsignedInt16 EXTENT_STATUS_DATA_LOST = new UnsignedInt16(4);
    static final UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG = new UnsignedInt16(5);
    static final UnsignedInt16 EXTENT_STATUS_EXPOSED = new UnsignedInt16(6);
    static final UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED = new UnsignedInt16(7);
    static final UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED = new UnsignedInt16(8);
    static final UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED = new UnsignedInt16(9);
    static final UnsignedInt16 EXTENT_STATUS_READYING = new UnsignedInt16(10);
    static final UnsignedInt16 EXTENT_STATUS_REBUILD = new UnsignedInt16(11);
    static final UnsignedInt16 EXTENT_STATUS_RECALCULATE = new UnsignedInt16(12);
    static final UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE = new UnsignedInt16(13);
    static final UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS = new UnsignedInt16(14);
    /**
     * OperationalStatus codes run from 0 to 18 with no gap, so 19 or higher has no name here.
     */
    static final UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);
    static final UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
    static final UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
    static final UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16(3);
    static final UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16(4);
    static final UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(5);
    static final UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16(6);
    static final UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(7);
    static final UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16(8);
    static final UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16(9);
    static final UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16(10);
    static final UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(11);
    static final UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(12);
    static final UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(13);
    static final UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16(14);
    static final UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16(15);
    static final UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(16);
    static final UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(17);
    static final UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(18);
    /**
     * PowerManagementCapabilities codes 0 to 7 belong to the handle of the same name.
     */
    static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(0);
    static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(1);
    static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(2);
    static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(3);
    static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(4);
    static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(5);
    static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(6);
    static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(7);
    /**
     * No property handle in this interface carries the POWER_STATE_* codes 1 to 6. They sit beside
     * the SetPowerState method name listed further down.
     */
    static final UnsignedInt16 POWER_STATE_FULL_POWER = new UnsignedInt16(1);
    static final UnsignedInt16 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(2);
    static final UnsignedInt16 POWER_STATE_POWER_SAVE___STANDBY = new UnsignedInt16(3);
    static final UnsignedInt16 POWER_STATE_POWER_SAVE___OTHER = new UnsignedInt16(4);
    static final UnsignedInt16 POWER_STATE_POWER_CYCLE = new UnsignedInt16(5);
    static final UnsignedInt16 POWER_STATE_POWER_OFF = new UnsignedInt16(6);
    /**
     * RequestedState names begin at 2. Under these constants, 0 and 1 have no name.
     */
    static final UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
    static final UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
    static final UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
    static final UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5);
    static final UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
    static final UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7);
    /**
     * REQUESTED_STATE_DEFER and REQUESTED_STATE_DEFERRED below both hold code 8, each as its own
     * object. Either name yields the same number when written to RequestedState.
     */
    static final UnsignedInt16 REQUESTED_STATE_DEFER = new UnsignedInt16(8);
    static final UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);
    static final UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16(8);
    /**
     * StatusInfo codes run from 1 to 5. Other is 1 and Unknown is 2, the same order Availability
     * uses.
     */
    static final UnsignedInt16 STATUS_INFO_OTHER = new UnsignedInt16(1);
    static final UnsignedInt16 STATUS_INFO_UNKNOWN = new UnsignedInt16(2);
    static final UnsignedInt16 STATUS_INFO_ENABLED = new UnsignedInt16(3);
    static final UnsignedInt16 STATUS_INFO_DISABLED = new UnsignedInt16(4);
    static final UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new UnsignedInt16(5);

    //Method names
    static final String ENABLE_DEVICE = "EnableDevice";
    /**
     * Method names are plain String constant variables, so they are inlined into callers and never
     * trigger the class lookup.
     */
    static final String SET_POWER_STATE = "SetPowerState";
    static final String RESET = "Reset";
    static final String ONLINE_DEVICE = "OnlineDevice";
    static final String QUIESCE_DEVICE = "QuiesceDevice";
    static final String SAVE_PROPERTIES = "SaveProperties";
    static final String RESTORE_PROPERTIES = "RestoreProperties";
    /**
     * RequestStateChange is the only method with named return codes here. Those codes are
     * UnsignedInt32, not UnsignedInt16 like the property values.
     */
    static final String REQUEST_STATE_CHANGE = "RequestStateChange";

    //Method return values
    static final UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new UnsignedInt32(0);
    /**
     * The return codes form two blocks, 0 to 6 and 4096 to 4099, with nothing named in between. A
     * test such as "code <= 6" therefore misses job-started, invalid-transition,
     * timeout-not-supported and busy.
     */
    static final UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new UnsignedInt32(1);
    static final UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new UnsignedInt32(2);
    static final UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new UnsignedInt32(3);
    static final UnsignedInt32 REQUEST_STATE_CHANGE_FAILED = new UnsignedInt32(4);
    static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new UnsignedInt32(5);
    static final UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE = new UnsignedInt32(6);
    /**
     * Code 4096 falls in the upper block and, by its name, reports that the parameters were
     * checked and a job started, rather than that the change completed. Completion with no error
     * is the separate code 0 at the top of this list.
     */
    static final UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new UnsignedInt32(4096);
    static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new UnsignedInt32(4097);
    static final UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new UnsignedInt32(4098);
    /**
     * Busy (4099) closes the upper block. Any new code added after it would continue that block,
     * not the 0 to 6 block.
     */
    static final UnsignedInt32 REQUEST_STATE_CHANGE_BUSY = new UnsignedInt32(4099);
}

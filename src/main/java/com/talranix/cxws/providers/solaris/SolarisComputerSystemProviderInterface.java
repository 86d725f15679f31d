/*
 * Declares the CIM binding the Solaris computer-system provider works against: name strings, the
 * resolved namespace and class, one CxProperty handle per property, and typed value constants.
 * Fields are initialized in textual order when the interface is first initialized, so the
 * namespace lookup runs before the class lookup and the class lookup before every property lookup.
 * Implementing classes read these fields unqualified, writing values through the handles into
 * arrays from _class.getDefaultValues and reading them back from built instances. Each value
 * constant's number is only meaningful for the property its name prefix names.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * Binds the provider to the CIM class TALRANIX_SolarisComputerSystem in root/cimv2. Every CxClass and
 * CxProperty constant here is resolved once, when the interface is first initialized.
 */
public interface SolarisComputerSystemProviderInterface extends Provider {
    // Class Name Constants
    public static final String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
    /**
     * Plain String literals are compile-time constants, so classes using them copy the text into
     * their own class files; changing one requires recompiling those users.
     */
    public static final String CIM_SYSTEM = "CIM_System";
    public static final String TALRANIX_COMPUTER_SYSTEM = "TALRANIX_ComputerSystem";
    public static final String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";
    public static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
    public static final String TALRANIX_CXWSCOMPUTER_SYSTEM = "TALRANIX_CXWSComputerSystem";
    public static final String CIM_COMPUTER_SYSTEM = "CIM_ComputerSystem";
    public static final String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
    public static final String ROOT_CIMV2 = "root/cimv2";
    /**
     * The provider also writes this as CreationClassName, so renaming it changes both the class
     * lookup and the reported value.
     */
    public static final String TALRANIX_SOLARIS_COMPUTER_SYSTEM = "TALRANIX_SolarisComputerSystem";
    /**
     * Names the parent class, TALRANIX_CXWSComputerSystem; nothing below looks it up.
     */
    public static final String _SUPER = TALRANIX_CXWSCOMPUTER_SYSTEM;
    /**
     * Along with _CLASS, the only names the lookups below depend on.
     */
    public static final String _NAMESPACE = ROOT_CIMV2;
    public static final String _CLASS = TALRANIX_SOLARIS_COMPUTER_SYSTEM;
    /**
     * _class dereferences this directly, so a null result makes interface initialization fail with
     * a NullPointerException, and every later use of these fields fails as well.
     */
    public static final CxNamespace _namespace = CxNamespace
            .getExistingNamespaceOrNull(_NAMESPACE);
    /**
     * Every CxProperty below is taken from this one object, and the provider builds its instances
     * against it and finds its registered provider through it.
     */
    public static final CxClass _class = _namespace
            .getExpectedClass(_CLASS);

    // List of Property Names
    public static final String CAPTION = "Caption";
    /**
     * These names are passed verbatim to getExpectedProperty, so each must match the property name
     * defined on the class.
     */
    public static final String DESCRIPTION = "Description";
    public static final String ELEMENT_NAME = "ElementName";
    public static final String INSTALL_DATE = "InstallDate";
    public static final String NAME = "Name";
    public static final String OPERATIONAL_STATUS = "OperationalStatus";
    public static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
    public static final String STATUS = "Status";
    public static final String ENABLED_STATE = "EnabledState";
    public static final String OTHER_ENABLED_STATE = "OtherEnabledState";
    public static final String REQUESTED_STATE = "RequestedState";
    public static final String ENABLED_DEFAULT = "EnabledDefault";
    public static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
    public static final String CREATION_CLASS_NAME = "CreationClassName";
    public static final String NAME_FORMAT = "NameFormat";
    public static final String PRIMARY_OWNER_NAME = "PrimaryOwnerName";
    public static final String PRIMARY_OWNER_CONTACT = "PrimaryOwnerContact";
    public static final String ROLES = "Roles";
    public static final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
    public static final String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
    public static final String DEDICATED = "Dedicated";
    public static final String OTHER_DEDICATED_DESCRIPTIONS = "OtherDedicatedDescriptions";
    public static final String RESET_CAPABILITY = "ResetCapability";
    public static final String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
    public static final String SET_POWER_STATE = "SetPowerState";
    public static final String REQUEST_STATE_CHANGE = "RequestStateChange";
    /**
     * The provider fills this property with the local IP address and also folds that address into
     * ElementName.
     */
    public static final String HOST_ADDRESS = "HostAddress";

    // Properties
    public static final CxProperty caption = _class
            .getExpectedProperty(CAPTION);
    /**
     * Each handle is resolved once and shared by every caller; the provider passes it a values
     * array to set or an instance to read.
     */
    public static final CxProperty description = _class
            .getExpectedProperty(DESCRIPTION);
    public static final CxProperty elementName = _class
            .getExpectedProperty(ELEMENT_NAME);
    /**
     * The provider never sets handles like this one, so their values come only from the class
     * defaults.
     */
    public static final CxProperty installDate = _class
            .getExpectedProperty(INSTALL_DATE);
    /**
     * The provider sets Name to the native node name, and getSystemName reads it back through this
     * same handle from the cached instance.
     */
    public static final CxProperty name = _class.getExpectedProperty(NAME);
    public static final CxProperty operationalStatus = _class
            .getExpectedProperty(OPERATIONAL_STATUS);
    public static final CxProperty statusDescriptions = _class
            .getExpectedProperty(STATUS_DESCRIPTIONS);
    public static final CxProperty status = _class.getExpectedProperty(STATUS);
    public static final CxProperty enabledState = _class
            .getExpectedProperty(ENABLED_STATE);
    public static final CxProperty otherEnabledState = _class
            .getExpectedProperty(OTHER_ENABLED_STATE);
    public static final CxProperty requestedState = _class
            .getExpectedProperty(REQUESTED_STATE);
    public static final CxProperty enabledDefault = _class
            .getExpectedProperty(ENABLED_DEFAULT);
    public static final CxProperty timeOfLastStateChange = _class
            .getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
    public static final CxProperty creationClassName = _class
            .getExpectedProperty(CREATION_CLASS_NAME);
    public static final CxProperty nameFormat = _class
            .getExpectedProperty(NAME_FORMAT);
    public static final CxProperty primaryOwnerName = _class
            .getExpectedProperty(PRIMARY_OWNER_NAME);
    public static final CxProperty primaryOwnerContact = _class
            .getExpectedProperty(PRIMARY_OWNER_CONTACT);
    public static final CxProperty roles = _class.getExpectedProperty(ROLES);
    public static final CxProperty otherIdentifyingInfo = _class
            .getExpectedProperty(OTHER_IDENTIFYING_INFO);
    public static final CxProperty identifyingDescriptions = _class
            .getExpectedProperty(IDENTIFYING_DESCRIPTIONS);
    /**
     * Like OperationalStatus, Dedicated is written by the provider as a one-element Object array.
     */
    public static final CxProperty dedicated = _class
            .getExpectedProperty(DEDICATED);
    public static final CxProperty otherDedicatedDescriptions = _class
            .getExpectedProperty(OTHER_DEDICATED_DESCRIPTIONS);
    /**
     * Receives RESET_CAPABILITY_ENABLED or RESET_CAPABILITY_UNKNOWN, depending on the native
     * reset-capability string.
     */
    public static final CxProperty resetCapability = _class
            .getExpectedProperty(RESET_CAPABILITY);
    public static final CxProperty powerManagementCapabilities = _class
            .getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);
    public static final CxProperty hostAddress = _class
            .getExpectedProperty(HOST_ADDRESS);
    /**
     * Declared after the other handles, which is fine here: MODEL and MANUFACTURER are constant
     * variables, inlined into the lookups, so their position does not change initialization order.
     */
    public static final String MODEL = "Model";
    public static final CxProperty model = _class.getExpectedProperty(MODEL);
    public static final String MANUFACTURER = "Manufacturer";
    /**
     * The provider fills Manufacturer with a fixed string and Model with the trimmed first line of
     * "uname -m", which may be null.
     */
    public static final CxProperty manufacturer = _class.getExpectedProperty(MANUFACTURER);

    // List of Property Value Constants
    public static final UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(4);
    /**
     * Numbers repeat across prefixes: 4 is REQUESTED_STATE_SHUT_DOWN here and also
     * ENABLED_STATE_SHUTTING_DOWN, RESET_CAPABILITY_ENABLED and OPERATIONAL_STATUS_STRESSED, so a
     * value only means something together with the property it is stored in.
     */
    public static final UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
    public static final UnsignedInt16 ENABLED_STATE_IN_TEST = new UnsignedInt16(7);
    public static final UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7);
    public static final UnsignedInt16 ENABLED_STATE_STARTING = new UnsignedInt16(10);
    public static final UnsignedInt16 REQUESTED_STATE_DEFER = new UnsignedInt16(8);
    public static final UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7);

    /**
     * The constants are not grouped by property; look a property's values up by prefix rather than
     * by position.
     */
    public static final UnsignedInt16 ENABLED_STATE_DEFERRED = new UnsignedInt16(8);
    public static final UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3);
    public static final UnsignedInt16 ENABLED_STATE_QUIESCE = new UnsignedInt16(9);
    public static final UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);
    public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    public static final UnsignedInt16 DEDICATED_LAYER_3_SWITCH = new UnsignedInt16(6);
    public static final UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    public static final UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
    public static final UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16(8);
    public static final UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5);
    public static final UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(5);
    public static final UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5);
    public static final UnsignedInt16 ENABLED_STATE_DISABLED = new UnsignedInt16(3);
    public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2);
    public static final UnsignedInt16 ENABLED_STATE_ENABLED = new UnsignedInt16(2);
    public static final UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
    public static final UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
    public static final UnsignedInt16 ENABLED_STATE_OTHER = new UnsignedInt16(1);
    /**
     * With UNKNOWN at 0, the ENABLED_STATE constants cover every number from 0 to 10, each once.
     */
    public static final UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16(0);
    public static final UnsignedInt16 DEDICATED_PRINT = new UnsignedInt16(11);
    public static final UnsignedInt16 DEDICATED_WEB_CACHING = new UnsignedInt16(13);
    public static final UnsignedInt16 DEDICATED_GATEWAY = new UnsignedInt16(20);
    public static final UnsignedInt16 DEDICATED_HUB = new UnsignedInt16(8);
    public static final UnsignedInt16 DEDICATED_BLOCK_SERVER = new UnsignedInt16(15);
    public static final UnsignedInt16 DEDICATED_UNKNOWN = new UnsignedInt16(1);
    public static final UnsignedInt16 DEDICATED_SWITCH = new UnsignedInt16(5);
    public static final UnsignedInt16 DEDICATED_STORAGE = new UnsignedInt16(3);
    /**
     * The provider stores this as the only element of Dedicated.
     */
    public static final UnsignedInt16 DEDICATED_NOT_DEDICATED = new UnsignedInt16(0);
    public static final UnsignedInt16 DEDICATED_ROUTER = new UnsignedInt16(4);
    public static final UnsignedInt16 DEDICATED_CENTRAL_OFFICE_SWITCH = new UnsignedInt16(7);
    public static final UnsignedInt16 DEDICATED_OTHER = new UnsignedInt16(2);
    public static final UnsignedInt16 DEDICATED_ACCESS_SERVER = new UnsignedInt16(9);
    /**
     * RESET_CAPABILITY_ENABLED and RESET_CAPABILITY_UNKNOWN (2) are the two reset values the
     * provider chooses between; DISABLED, OTHER and NOT_IMPLEMENTED are never picked by it.
     */
    public static final UnsignedInt16 RESET_CAPABILITY_ENABLED = new UnsignedInt16(4);
    public static final UnsignedInt16 DEDICATED_MOBILE_USER_DEVICE = new UnsignedInt16(17);
    public static final UnsignedInt16 DEDICATED_I_O = new UnsignedInt16(12);
    public static final UnsignedInt16 DEDICATED_FILE_SERVER = new UnsignedInt16(16);
    public static final UnsignedInt16 DEDICATED_BRIDGE_EXTENDER = new UnsignedInt16(19);
    public static final UnsignedInt16 DEDICATED_FIREWALL = new UnsignedInt16(10);
    public static final UnsignedInt16 RESET_CAPABILITY_UNKNOWN = new UnsignedInt16(2);
    public static final UnsignedInt16 DEDICATED_MANAGEMENT = new UnsignedInt16(14);
    /**
     * The DEDICATED constants cover every number from 0 to 20, each once; NOT_DEDICATED is the
     * only one the provider uses.
     */
    public static final UnsignedInt16 DEDICATED_REPEATER = new UnsignedInt16(18);
    /**
     * The POWER_STATE and REQUEST_STATE_CHANGE constants are UnsignedInt32 while the rest are
     * UnsignedInt16, so they are a different Java type and cannot be used interchangeably with the
     * others.
     */
    public static final UnsignedInt32 POWER_STATE_HIBERNATE = new UnsignedInt32(7);
    public static final UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(18);
    public static final UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(17);
    public static final UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16(14);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16(4);
    public static final UnsignedInt32 POWER_STATE_POWER_CYCLE = new UnsignedInt32(5);
    public static final UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);
    public static final UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16(15);
    public static final UnsignedInt16 RESET_CAPABILITY_DISABLED = new UnsignedInt16(3);
    public static final UnsignedInt32 POWER_STATE_POWER_SAVE___STANDBY = new UnsignedInt32(3);
    public static final UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16(6);
    public static final UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(5);
    public static final UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(11);
    public static final UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(12);
    public static final UnsignedInt32 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt32(2);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(3);
    public static final UnsignedInt32 POWER_STATE_SOFT_OFF = new UnsignedInt32(8);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(0);
    public static final UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(13);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(5);
    public static final UnsignedInt32 POWER_STATE_POWER_SAVE___OTHER = new UnsignedInt32(4);
    public static final UnsignedInt32 POWER_STATE_FULL_POWER = new UnsignedInt32(1);
    public static final UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16(3);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new UnsignedInt32(5);
    /**
     * The REQUEST_STATE_CHANGE results fall into two ranges, 0 to 6 and 4096 to 4099, with
     * INVALID_STATE_TRANSITION at 4097.
     */
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new UnsignedInt32(4097);
    public static final UnsignedInt16 RESET_CAPABILITY_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(7);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_FAILED = new UnsignedInt32(4);
    public static final UnsignedInt32 POWER_STATE_POWER_OFF = new UnsignedInt32(6);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16(8);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new UnsignedInt32(2);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE = new UnsignedInt32(6);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new UnsignedInt32(0);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16(9);
    public static final UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
    /**
     * The provider always reports OperationalStatus as a one-element array holding this value.
     */
    public static final UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
    public static final UnsignedInt16 RESET_CAPABILITY_NOT_IMPLEMENTED = new UnsignedInt16(5);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16(10);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(7);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(4);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_BUSY = new UnsignedInt32(4099);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new UnsignedInt32(4096);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new UnsignedInt32(4098);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(2);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new UnsignedInt32(3);
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(1);
    /**
     * The OPERATIONAL_STATUS constants cover every number from 0 to 18, each once.
     */
    public static final UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(16);
    public static final UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new UnsignedInt32(1);
    /**
     * With POWER_CYCLING_SUPPORTED at 6, the POWER_MANAGEMENT_CAPABILITIES constants cover 0
     * through 7; the provider never sets that property, so it uses none of them.
     */
    public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(6);
}

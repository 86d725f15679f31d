/*
 * Collects the names, numeric codes and resolved property handles for one class in the root/cimv2
 * namespace. Anything that implements this interface inherits all of them as constants, together
 * with the Provider contract. The String names and the unsigned code values are fixed literals.
 * The handles at the end are resolved when the interface is initialized: first the namespace is
 * found by name, then the class is fetched from it, and then each property is fetched from that
 * class. Those steps depend on one another and must keep this order.
 */
package com.talranix.cxws.providers;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * Names and code values for the TALRANIX_CXWSComputerSystem class in root/cimv2. All fields are
 * implicitly public static final. The String constants are compile-time constants inlined by the
 * compiler, so reading them does not initialize this interface; reading any other field does, and
 * runs every lookup below once.
 */
public interface ComputerSystemProviderInterface extends Provider {
    /**
     * Constants are sorted by name, not by value, so each property name comes just before its
     * codes (DEDICATED, then its DEDICATED_ values).
     */
    String TALRANIX_COMPUTER_SYSTEM = "TALRANIX_ComputerSystem";
    String TALRANIX_CXWSCOMPUTER_SYSTEM = "TALRANIX_CXWSComputerSystem";
    String CAPTION = "Caption";
    /**
     * The CIM_ class names are plain strings only; none of the lookups at the end of the interface
     * reads them.
     */
    String CIM_COMPUTER_SYSTEM = "CIM_ComputerSystem";
    String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";
    String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
    String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
    String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
    String CIM_SYSTEM = "CIM_System";
    String CREATION_CLASS_NAME = "CreationClassName";
    String DEDICATED = "Dedicated";
    /**
     * Dedicated codes cover 0 through 20, each used once; because of the name sort,
     * DEDICATED_NOT_DEDICATED (0) appears after DEDICATED_MOBILE_USER_DEVICE (17).
     */
    UnsignedInt16 DEDICATED_ACCESS_SERVER = new UnsignedInt16(9);
    UnsignedInt16 DEDICATED_BLOCK_SERVER = new UnsignedInt16(15);
    UnsignedInt16 DEDICATED_BRIDGE_EXTENDER = new UnsignedInt16(19);
    UnsignedInt16 DEDICATED_CENTRAL_OFFICE_SWITCH = new UnsignedInt16(7);
    UnsignedInt16 DEDICATED_FILE_SERVER = new UnsignedInt16(16);
    UnsignedInt16 DEDICATED_FIREWALL = new UnsignedInt16(10);
    UnsignedInt16 DEDICATED_GATEWAY = new UnsignedInt16(20);
    UnsignedInt16 DEDICATED_HUB = new UnsignedInt16(8);
    UnsignedInt16 DEDICATED_I_O = new UnsignedInt16(12);
    UnsignedInt16 DEDICATED_LAYER_3_SWITCH = new UnsignedInt16(6);
    UnsignedInt16 DEDICATED_MANAGEMENT = new UnsignedInt16(14);
    UnsignedInt16 DEDICATED_MOBILE_USER_DEVICE = new UnsignedInt16(17);
    UnsignedInt16 DEDICATED_NOT_DEDICATED = new UnsignedInt16(0);
    UnsignedInt16 DEDICATED_OTHER = new UnsignedInt16(2);
    UnsignedInt16 DEDICATED_PRINT = new UnsignedInt16(11);
    UnsignedInt16 DEDICATED_REPEATER = new UnsignedInt16(18);
    UnsignedInt16 DEDICATED_ROUTER = new UnsignedInt16(4);
    UnsignedInt16 DEDICATED_STORAGE = new UnsignedInt16(3);
    UnsignedInt16 DEDICATED_SWITCH = new UnsignedInt16(5);
    UnsignedInt16 DEDICATED_UNKNOWN = new UnsignedInt16(1);
    UnsignedInt16 DEDICATED_WEB_CACHING = new UnsignedInt16(13);
    String DESCRIPTION = "Description";
    String ELEMENT_NAME = "ElementName";
    String ENABLED_DEFAULT = "EnabledDefault";
    /**
     * EnabledDefault uses only 2, 3, 5, 6 and 7; where a value also appears under EnabledState, it
     * has the same meaning there (2 enabled, 3 disabled, 6 enabled but offline).
     */
    UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2);
    UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5);
    UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7);
    String ENABLED_STATE = "EnabledState";
    /**
     * EnabledState codes cover 0 through 10 without gaps.
     */
    UnsignedInt16 ENABLED_STATE_DEFERRED = new UnsignedInt16(8);
    UnsignedInt16 ENABLED_STATE_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 ENABLED_STATE_ENABLED = new UnsignedInt16(2);
    UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    UnsignedInt16 ENABLED_STATE_IN_TEST = new UnsignedInt16(7);
    UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(5);
    UnsignedInt16 ENABLED_STATE_OTHER = new UnsignedInt16(1);
    UnsignedInt16 ENABLED_STATE_QUIESCE = new UnsignedInt16(9);
    UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(4);
    UnsignedInt16 ENABLED_STATE_STARTING = new UnsignedInt16(10);
    UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16(0);
    String HOST_ADDRESS = "HostAddress";
    String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
    String INSTALL_DATE = "InstallDate";
    String NAME = "Name";
    String NAME_FORMAT = "NameFormat";
    String OPERATIONAL_STATUS = "OperationalStatus";
    /**
     * OperationalStatus codes cover 0 through 17, one constant for each.
     */
    UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16(14);
    UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(17);
    UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16(3);
    UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16(15);
    UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16(6);
    UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(11);
    UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(13);
    UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(7);
    UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(12);
    UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
    UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
    UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(5);
    UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16(8);
    UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16(10);
    UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16(9);
    UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16(4);
    UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(16);
    UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);
    String OTHER_DEDICATED_DESCRIPTIONS = "OtherDedicatedDescriptions";
    String OTHER_ENABLED_STATE = "OtherEnabledState";
    String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
    String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
    /**
     * PowerManagementCapabilities codes cover 0 through 7.
     */
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(2);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(3);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(1);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(6);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(4);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(5);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(7);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(0);
    /**
     * Power-state codes are built from long literals as UnsignedInt32, unlike the UnsignedInt16
     * codes elsewhere, and run from 1 through 8; no POWER_STATE name constant goes with them.
     */
    UnsignedInt32 POWER_STATE_FULL_POWER = new UnsignedInt32(1L);
    UnsignedInt32 POWER_STATE_HIBERNATE = new UnsignedInt32(7L);
    UnsignedInt32 POWER_STATE_POWER_CYCLE = new UnsignedInt32(5L);
    UnsignedInt32 POWER_STATE_POWER_OFF = new UnsignedInt32(6L);
    UnsignedInt32 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt32(2L);
    UnsignedInt32 POWER_STATE_POWER_SAVE___OTHER = new UnsignedInt32(4L);
    UnsignedInt32 POWER_STATE_POWER_SAVE___STANDBY = new UnsignedInt32(3L);
    UnsignedInt32 POWER_STATE_SOFT_OFF = new UnsignedInt32(8L);
    String PRIMARY_OWNER_CONTACT = "PrimaryOwnerContact";
    String PRIMARY_OWNER_NAME = "PrimaryOwnerName";
    String REQUESTED_STATE = "RequestedState";
    /**
     * RequestedState codes run 2 through 9 and reuse EnabledState numbers with other meanings: 5
     * is not applicable there but no change here, and 7 is in test there but test here. Compare a
     * value only against the group for the property it was read from.
     */
    UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16(8);
    UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
    UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5);
    UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
    UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);
    UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
    UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7);
    String RESET_CAPABILITY = "ResetCapability";
    /**
     * ResetCapability starts at 1 and uses 2 for unknown, while Dedicated uses 1 for unknown and
     * the other groups use 0.
     */
    UnsignedInt16 RESET_CAPABILITY_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 RESET_CAPABILITY_ENABLED = new UnsignedInt16(4);
    UnsignedInt16 RESET_CAPABILITY_NOT_IMPLEMENTED = new UnsignedInt16(5);
    UnsignedInt16 RESET_CAPABILITY_OTHER = new UnsignedInt16(1);
    UnsignedInt16 RESET_CAPABILITY_UNKNOWN = new UnsignedInt16(2);
    String ROLES = "Roles";
    /**
     * This is the key the namespace lookup below uses; _NAMESPACE holds the same text but is not
     * read by it.
     */
    String ROOT_CIMV2 = "root/cimv2";
    String SET_POWER_STATE = "SetPowerState";
    String STATUS = "Status";
    String STATUS_DESCRIPTIONS = "StatusDescriptions";
    /**
     * _CLASS, _NAMESPACE and _SUPER repeat TALRANIX_CXWSCOMPUTER_SYSTEM, ROOT_CIMV2 and
     * TALRANIX_COMPUTER_SYSTEM; change each pair together.
     */
    String _CLASS = "TALRANIX_CXWSComputerSystem";
    String _NAMESPACE = "root/cimv2";
    String _SUPER = "TALRANIX_ComputerSystem";
    /**
     * Interface fields are initialized in written order, so this line must come before _class, and
     * _class must come before every property lookup; a property line moved above would read _class
     * while it is still null and throw. If this lookup yields null, the next line throws,
     * interface initialization fails, and later reads of these non-constant fields throw
     * NoClassDefFoundError.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);
    CxClass _class = _namespace.getExpectedClass(TALRANIX_CXWSCOMPUTER_SYSTEM);
    /**
     * Each handle is resolved once and shared by every implementer; the literal repeats the String
     * constant of the same name (CAPTION for "Caption"), so a rename has to change both.
     */
    CxProperty caption = _class.getExpectedProperty("Caption");
    CxProperty description = _class.getExpectedProperty("Description");
    CxProperty elementName = _class.getExpectedProperty("ElementName");
    CxProperty installDate = _class.getExpectedProperty("InstallDate");
    CxProperty name = _class.getExpectedProperty("Name");
    CxProperty operationalStatus = _class.getExpectedProperty("OperationalStatus");
    CxProperty statusDescriptions = _class.getExpectedProperty("StatusDescriptions");
    CxProperty status = _class.getExpectedProperty("Status");
    CxProperty enabledState = _class.getExpectedProperty("EnabledState");
    CxProperty otherEnabledState = _class.getExpectedProperty("OtherEnabledState");
    CxProperty requestedState = _class.getExpectedProperty("RequestedState");
    CxProperty enabledDefault = _class.getExpectedProperty("EnabledDefault");
    CxProperty creationClassName = _class.getExpectedProperty("CreationClassName");
    CxProperty nameFormat = _class.getExpectedProperty("NameFormat");
    CxProperty primaryOwnerName = _class.getExpectedProperty("PrimaryOwnerName");
    CxProperty primaryOwnerContact = _class.getExpectedProperty("PrimaryOwnerContact");
    CxProperty roles = _class.getExpectedProperty("Roles");
    CxProperty otherIdentifyingInfo = _class.getExpectedProperty("OtherIdentifyingInfo");
    CxProperty identifyingDescriptions = _class.getExpectedProperty("IdentifyingDescriptions");
    CxProperty dedicated = _class.getExpectedProperty("Dedicated");
    CxProperty otherDedicatedDescriptions = _class.getExpectedProperty("OtherDedicatedDescriptions");
    CxProperty resetCapability = _class.getExpectedProperty("ResetCapability");
    CxProperty powerManagementCapabilities = _class.getExpectedProperty("PowerManagementCapabilities");
    /**
     * Handles are not listed in the alphabetical order of the name constants; a new property needs
     * both a name constant and a lookup line here.
     */
    CxProperty hostAddress = _class.getExpectedProperty("HostAddress");
}

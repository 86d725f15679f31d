/*
 * Declares, as interface constants, the CIM property names of the computer-system class, the
 * numeric codes several of those properties take, and handles to the namespace, the class and each
 * property. The handles are resolved in textual order: first the namespace by name, then the class
 * from that namespace, then every property from that class. Each initializer therefore depends on
 * the one above it. Implementing providers read and write instance data through the CxProperty
 * handles, passing either a CxInstance or a default-values array. They store the UnsignedInt16
 * codes as property values.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

/**
 * Constants shared by every provider of the TALRANIX_CXWSComputerSystem class: the property names,
 * their coded values, and class and property handles that are resolved once, when this interface
 * is first initialized.
 */
public interface CXWSComputerSystemProviderInterface extends Provider {
	// Property Definitions
	public static final String	TALRANIX_CXWS_COMPUTER_SYSTEM = "TALRANIX_CXWSComputerSystem";
	/**
	 * The property-name strings are compile-time constants, so code that uses them gets the text
	 * inlined and does not trigger initialization of this interface. Only the non-String fields,
	 * the UnsignedInt16 codes and the Cx handles, cause the lookups below to run.
	 */
	public static final String CAPTION = "Caption";
	public static final String DESCRIPTION = "Description";
	public static final String ELEMENT_NAME = "ElementName";
	public static final String INSTALL_DATE = "InstallDate";
	public static final String NAME = "Name";
	/**
	 * OperationalStatus is multi-valued: ComputerSystemProvider stores an array of codes such as
	 * new Object[] {OPERATIONAL_STATUS_OK}, not a single code.
	 */
	public static final String OPERATIONAL_STATUS = "OperationalStatus";
	/**
	 * Codes run from 0 to 18 without gaps. Each is a distinct UnsignedInt16 object, so == compares
	 * references, not numeric values.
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
	 * No codes are declared for StatusDescriptions or Status, so nothing in this interface limits
	 * the values stored in them.
	 */
	public static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
	public static final String STATUS = "Status";
	public static final String ENABLED_STATE = "EnabledState";
	/**
	 * EnabledState codes run from 0 (unknown) to 10 (starting) without gaps.
	 */
	public static final UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16(0);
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
	public static final String OTHER_ENABLED_STATE = "OtherEnabledState";
	public static final String REQUESTED_STATE = "RequestedState";
	/**
	 * RequestedState codes start at 2, not 0. REQUESTED_STATE_ENABLED and ENABLED_STATE_ENABLED
	 * are both 2, and the disabled codes are both 3. However, 10 is reboot here but starting in
	 * EnabledState, so the two sets cannot be swapped.
	 */
	public static final UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
	public static final UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
	public static final UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
	public static final UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5);
	public static final UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
	public static final UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7);
	public static final UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16(8);
	public static final UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);
	public static final UnsignedInt16 REQUESTED_STATE_REBOOT = new UnsignedInt16(10);
	public static final UnsignedInt16 REQUESTED_STATE_RESET = new UnsignedInt16(11);
	public static final String ENABLED_DEFAULT = "EnabledDefault";
	/**
	 * EnabledDefault codes are 2, 3, 5, 6 and 7. Because 4 is skipped, a stored 4 matches none of
	 * these constants.
	 */
	public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2);
	public static final UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3);
	public static final UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5);
	public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
	public static final UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7);
	public static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
	public static final String MANUFACTURER = "Manufacturer";
	public static final String MODEL = "Model";
	/**
	 * ComputerSystemProvider fills CreationClassName with getCIMClass().getName() at run time, not
	 * with the TALRANIX_CXWS_COMPUTER_SYSTEM string above.
	 */
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	/**
	 * ComputerSystemProvider sets NameFormat to the text IP, next to the local IP address it
	 * stores in HostAddress.
	 */
	public static final String NAME_FORMAT = "NameFormat";
	public static final String PRIMARY_OWNER_NAME = "PrimaryOwnerName";
	public static final String PRIMARY_OWNER_CONTACT = "PrimaryOwnerContact";
	public static final String ROLES = "Roles";
	public static final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
	public static final String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
	public static final String DEDICATED = "Dedicated";
	/**
	 * Dedicated differs from the groups above: 0 means not dedicated and 1 means unknown. Its
	 * codes run from 0 to 20 without gaps.
	 */
	public static final UnsignedInt16 DEDICATED_NOT_DEDICATED = new UnsignedInt16(0);
	public static final UnsignedInt16 DEDICATED_UNKNOWN = new UnsignedInt16(1);
	public static final UnsignedInt16 DEDICATED_OTHER = new UnsignedInt16(2);
	public static final UnsignedInt16 DEDICATED_STORAGE = new UnsignedInt16(3);
	public static final UnsignedInt16 DEDICATED_ROUTER = new UnsignedInt16(4);
	public static final UnsignedInt16 DEDICATED_SWITCH = new UnsignedInt16(5);
	public static final UnsignedInt16 DEDICATED_LAYER_3_SWITCH = new UnsignedInt16(6);
	public static final UnsignedInt16 DEDICATED_CENTRAL_OFFICE_SWITCH = new UnsignedInt16(7);
	public static final UnsignedInt16 DEDICATED_HUB = new UnsignedInt16(8);
	public static final UnsignedInt16 DEDICATED_ACCESS_SERVER = new UnsignedInt16(9);
	public static final UnsignedInt16 DEDICATED_FIREWALL = new UnsignedInt16(10);
	public static final UnsignedInt16 DEDICATED_PRINT = new UnsignedInt16(11);
	public static final UnsignedInt16 DEDICATED_I_O = new UnsignedInt16(12);
	public static final UnsignedInt16 DEDICATED_WEB_CACHING = new UnsignedInt16(13);
	public static final UnsignedInt16 DEDICATED_MANAGEMENT = new UnsignedInt16(14);
	public static final UnsignedInt16 DEDICATED_BLOCK_SERVER = new UnsignedInt16(15);
	public static final UnsignedInt16 DEDICATED_FILE_SERVER = new UnsignedInt16(16);
	public static final UnsignedInt16 DEDICATED_MOBILE_USER_DEVICE = new UnsignedInt16(17);
	public static final UnsignedInt16 DEDICATED_REPEATER = new UnsignedInt16(18);
	public static final UnsignedInt16 DEDICATED_BRIDGE_EXTENDER = new UnsignedInt16(19);
	public static final UnsignedInt16 DEDICATED_GATEWAY = new UnsignedInt16(20);
	public static final String OTHER_DEDICATED_DESCRIPTIONS = "OtherDedicatedDescriptions";
	public static final String RESET_CAPABILITY = "ResetCapability";
	/**
	 * ResetCapability has no code 0. Unknown is 2 here, whereas it is 0 in OperationalStatus and
	 * EnabledState. ComputerSystemProvider stores RESET_CAPABILITY_UNKNOWN as a single value, not
	 * inside an array.
	 */
	public static final UnsignedInt16 RESET_CAPABILITY_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 RESET_CAPABILITY_UNKNOWN = new UnsignedInt16(2);
	public static final UnsignedInt16 RESET_CAPABILITY_DISABLED = new UnsignedInt16(3);
	public static final UnsignedInt16 RESET_CAPABILITY_ENABLED = new UnsignedInt16(4);
	public static final UnsignedInt16 RESET_CAPABILITY_NOT_IMPLEMENTED = new UnsignedInt16(5);
	public static final String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
	/**
	 * PowerManagementCapabilities codes run from 0 to 7 without gaps.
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
	 * HostAddress holds the text form of the local IP address that ComputerSystemProvider gets
	 * from InetAddress.getLocalHost().
	 */
	public static final String HOST_ADDRESS = "HostAddress";

	// Namespace Definitions
	public static final String ROOT_CIMV2 = "root/cimv2";
	/**
	 * _NAMESPACE is an alias of ROOT_CIMV2; as a String constant it is inlined at each use.
	 */
	public static final String _NAMESPACE = ROOT_CIMV2;
	/**
	 * The namespace is looked up once, during interface initialization. The class handle below
	 * dereferences it, so a null here makes initialization fail with an
	 * ExceptionInInitializerError that wraps a NullPointerException.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);

	// Class Definitions
	public static final CxClass TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem = _namespace.getExpectedClass(TALRANIX_CXWS_COMPUTER_SYSTEM);

	// Class Property Definitions
	public static final CxProperty caption
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(CAPTION);
	/**
	 * Each handle below follows the caption pattern: getExpectedProperty is called on the class
	 * handle with the matching name constant. It runs once at interface initialization, and the
	 * result is then shared by every implementer.
	 */
	public static final CxProperty description
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(DESCRIPTION);
	public static final CxProperty elementName
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(ELEMENT_NAME);
	public static final CxProperty installDate
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(INSTALL_DATE);
	/**
	 * ComputerSystemProvider.setCIMInstanceValues reads name but never sets it. Its value must
	 * therefore already be in the instance after the native step.
	 */
	public static final CxProperty name
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(NAME);
	/**
	 * This handle is set on the default-values array before the CxInstance is built. This is why
	 * the handles are used with both arrays and instances.
	 */
	public static final CxProperty operationalStatus
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(OPERATIONAL_STATUS);
	public static final CxProperty statusDescriptions
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(STATUS_DESCRIPTIONS);
	public static final CxProperty status
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(STATUS);
	public static final CxProperty enabledState
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(ENABLED_STATE);
	public static final CxProperty otherEnabledState
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(OTHER_ENABLED_STATE);
	public static final CxProperty requestedState
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(REQUESTED_STATE);
	public static final CxProperty enabledDefault
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(ENABLED_DEFAULT);
	public static final CxProperty timeOfLastStateChange
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
	public static final CxProperty manufacturer
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(MANUFACTURER);
	public static final CxProperty model
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(MODEL);
	public static final CxProperty creationClassName 
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(CREATION_CLASS_NAME);
	public static final CxProperty nameFormat
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(NAME_FORMAT);
	public static final CxProperty primaryOwnerName
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(PRIMARY_OWNER_NAME);
	public static final CxProperty primaryOwnerContact
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(PRIMARY_OWNER_CONTACT);
	public static final CxProperty roles
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(ROLES);
	public static final CxProperty otherIdentifyingInfo
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(OTHER_IDENTIFYING_INFO);
	public static final CxProperty identifyingDescriptions
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(IDENTIFYING_DESCRIPTIONS);
	/**
	 * ComputerSystemProvider writes Dedicated as a one-element array holding
	 * DEDICATED_NOT_DEDICATED.
	 */
	public static final CxProperty dedicated
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(DEDICATED);
	public static final CxProperty otherDedicatedDescriptions
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(OTHER_DEDICATED_DESCRIPTIONS);
	public static final CxProperty resetCapability
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(RESET_CAPABILITY);
	public static final CxProperty powerManagementCapabilities
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);
	/**
	 * ComputerSystemProvider sets this handle on the values array and later reads it back from the
	 * instance to build the element name.
	 */
	public static final CxProperty hostAddress
		= TALRANIX_CXWSComputerSystemTALRANIX_CXWSComputerSystem.getExpectedProperty(HOST_ADDRESS);
}

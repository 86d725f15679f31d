/*
 * Gathers the CIM_ComputerSystem class of root/cimv2, handles to seven of its properties, and
 * numeric codes for the Dedicated, PowerManagementCapabilities and ResetCapability properties and
 * for the SetPowerState argument. The class and property handles are filled in order during
 * interface initialization. _super reaches the superclass handle through SystemProviderInterface,
 * which initializes the interface that declares that field.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public interface ComputerSystemProviderInterface extends SystemProviderInterface { 

    public final String CIM_COMPUTER_SYSTEM = "CIM_ComputerSystem";

    // enum constants for Dedicated
    public final String DEDICATED = "Dedicated";
    /**
     * The 21 Dedicated codes below cover 0 through 20 once each, but they are listed by name
     * rather than by number. Each constant is a separate object made with new, so compare a value
     * read from an instance by its number, not with ==, which tests identity. In this list UNKNOWN
     * is 1 and OTHER is 2.
     */
    public final UnsignedInt16 DEDICATED_ACCESS_SERVER = new UnsignedInt16(9);
    public final UnsignedInt16 DEDICATED_BLOCK_SERVER = new UnsignedInt16(15);
    public final UnsignedInt16 DEDICATED_BRIDGE_EXTENDER = new UnsignedInt16(19);
    public final UnsignedInt16 DEDICATED_CENTRAL_OFFICE_SWITCH = new UnsignedInt16(7);
    public final UnsignedInt16 DEDICATED_FILE_SERVER = new UnsignedInt16(16);
    public final UnsignedInt16 DEDICATED_FIREWALL = new UnsignedInt16(10);
    public final UnsignedInt16 DEDICATED_GATEWAY = new UnsignedInt16(20);
    public final UnsignedInt16 DEDICATED_HUB = new UnsignedInt16(8);
    public final UnsignedInt16 DEDICATED_I_O = new UnsignedInt16(12);
    public final UnsignedInt16 DEDICATED_LAYER_3_SWITCH = new UnsignedInt16(6);
    public final UnsignedInt16 DEDICATED_MANAGEMENT = new UnsignedInt16(14);
    public final UnsignedInt16 DEDICATED_MOBILE_USER_DEVICE = new UnsignedInt16(17);
    public final UnsignedInt16 DEDICATED_NOT_DEDICATED = new UnsignedInt16(0);
    public final UnsignedInt16 DEDICATED_OTHER = new UnsignedInt16(2);
    public final UnsignedInt16 DEDICATED_PRINT = new UnsignedInt16(11);
    public final UnsignedInt16 DEDICATED_REPEATER = new UnsignedInt16(18);
    public final UnsignedInt16 DEDICATED_ROUTER = new UnsignedInt16(4);
    public final UnsignedInt16 DEDICATED_STORAGE = new UnsignedInt16(3);
    public final UnsignedInt16 DEDICATED_SWITCH = new UnsignedInt16(5);
    public final UnsignedInt16 DEDICATED_UNKNOWN = new UnsignedInt16(1);
    public final UnsignedInt16 DEDICATED_WEB_CACHING = new UnsignedInt16(13);

    // enum constants for PowerManagementCapabilities
    public final String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
    /**
     * The eight PowerManagementCapabilities codes span 0 to 7, with UNKNOWN at 0 and NOT_SUPPORTED
     * at 1. In the Dedicated list above, 0 means not dedicated instead.
     */
    public final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(2);
    public final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(3);
    public final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(1);
    public final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(6);
    public final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(4);
    public final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(5);
    public final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(7);
    public final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(0);

    // enum constants for ResetCapability
    public final String RESET_CAPABILITY = "ResetCapability";
    /**
     * ResetCapability codes run from 1 to 5 with no 0. OTHER is 1 and UNKNOWN is 2, the reverse of
     * the Dedicated codes, so a number cannot be read the same way across these lists.
     */
    public final UnsignedInt16 RESET_CAPABILITY_DISABLED = new UnsignedInt16(3);
    public final UnsignedInt16 RESET_CAPABILITY_ENABLED = new UnsignedInt16(4);
    public final UnsignedInt16 RESET_CAPABILITY_NOT_IMPLEMENTED = new UnsignedInt16(5);
    public final UnsignedInt16 RESET_CAPABILITY_OTHER = new UnsignedInt16(1);
    public final UnsignedInt16 RESET_CAPABILITY_UNKNOWN = new UnsignedInt16(2);

    // Method constants

    public final String SET_POWER_STATE = "SetPowerState";
    /**
     * Power-state codes are UnsignedInt32, not UnsignedInt16, matching the PowerState parameter of
     * SetPowerState. They cover 1 to 8, so an argument of 0 matches none of them;
     * POWER_STATE_POWER_OFF, for example, is 6.
     */
    public final UnsignedInt32 POWER_STATE_FULL_POWER = new UnsignedInt32(1);
    public final UnsignedInt32 POWER_STATE_HIBERNATE = new UnsignedInt32(7);
    public final UnsignedInt32 POWER_STATE_POWER_CYCLE = new UnsignedInt32(5);
    public final UnsignedInt32 POWER_STATE_POWER_OFF = new UnsignedInt32(6);
    public final UnsignedInt32 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt32(2);
    public final UnsignedInt32 POWER_STATE_POWER_SAVE___OTHER = new UnsignedInt32(4);
    public final UnsignedInt32 POWER_STATE_POWER_SAVE___STANDBY = new UnsignedInt32(3);
    public final UnsignedInt32 POWER_STATE_SOFT_OFF = new UnsignedInt32(8);

    public final String _CLASS = "CIM_ComputerSystem";
    public final String NAME_FORMAT = "NameFormat";
    public final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
    public final String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
    public final String OTHER_DEDICATED_DESCRIPTIONS = "OtherDedicatedDescriptions";


    /**
     * Redeclaring _namespace hides any inherited field of that name, so _class below is looked up
     * through this field. If it is null, getExpectedClass throws and the interface fails to
     * initialize.
     */
    public final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    public final CxClass _class = _namespace.getExpectedClass("CIM_ComputerSystem");

    public final CxProperty nameFormat = _class.getExpectedProperty("NameFormat");
    public final CxProperty otherIdentifyingInfo = _class.getExpectedProperty("OtherIdentifyingInfo");
    public final CxProperty identifyingDescriptions = _class.getExpectedProperty("IdentifyingDescriptions");
    /**
     * The lookup passes the literal text rather than the DEDICATED constant, as do the two
     * capability lookups below, so a rename must change both places.
     */
    public final CxProperty dedicated = _class.getExpectedProperty("Dedicated");
    public final CxProperty otherDedicatedDescriptions = _class.getExpectedProperty("OtherDedicatedDescriptions");
    public final CxProperty resetCapability = _class.getExpectedProperty("ResetCapability");
    public final CxProperty powerManagementCapabilities = _class.getExpectedProperty("PowerManagementCapabilities");
    public final CxClass _super = SystemProviderInterface._class;

}

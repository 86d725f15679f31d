/*
 * Names the TALRANIX_NetAppHbaPort class and resolves its CIM class handle. It also lists the port
 * state strings reported by the filer, which translatePortState maps to numeric states.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.hba.HbaPortProviderInterface;

public interface NetAppHbaPortProviderInterface extends HbaPortProviderInterface {
    String TALRANIX_NETAPP_HBA_PORT = "TALRANIX_NetAppHbaPort";
    String _CLASS = TALRANIX_NETAPP_HBA_PORT;

    /**
     * translatePortState compares these strings with the reported status ignoring case, so only
     * their letters matter.
     */
    static final String NETAPP_PORT_STATE_STARTUP = "startup";
    static final String NETAPP_PORT_STATE_UNINITIALIZED = "uninitialized";
    static final String NETAPP_PORT_STATE_INITIALIZING_FIRMWARE = "initializing firmware";
    static final String NETAPP_PORT_STATE_LINK_NOT_CONNECTED = "link not connected";
    static final String NETAPP_PORT_STATE_WAITING_FOR_LINK_UP = "waiting for link up";
    static final String NETAPP_PORT_STATE_ONLINE = "online";
    static final String NETAPP_PORT_STATE_LINK_DISCONNECTED = "link disconnected";
    static final String NETAPP_PORT_STATE_RESETTING = "resetting";
    static final String NETAPP_PORT_STATE_OFFLINE = "offline";
    static final String NETAPP_PORT_STATE_OFFLINED_BY_USER_SYS = "offlined by user/system";

    /**
     * Resolved when the interface initialises, through the _namespace inherited from the extended
     * interface; _super is the parent HBA port class.
     */
    CxClass _class = _namespace.getExpectedClass(TALRANIX_NETAPP_HBA_PORT);
    CxClass _super = HbaPortProviderInterface._class;
}

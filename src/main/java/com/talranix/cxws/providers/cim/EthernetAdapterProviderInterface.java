/*
 * Resolves CIM_EthernetAdapter from the inherited namespace and keeps
 * NetworkAdapterProviderInterface's class as _super; reading _super initializes that parent
 * interface.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;

/**
 *
 * @provider CIM_EthernetAdapter
 */
public interface EthernetAdapterProviderInterface extends NetworkAdapterProviderInterface {
    String CIM_ETHERNET_ADAPTER = "CIM_EthernetAdapter";
    String _CLASS = CIM_ETHERNET_ADAPTER;
    
    CxClass _class = _namespace.getExpectedClass( CIM_ETHERNET_ADAPTER );
    
    CxClass _super = NetworkAdapterProviderInterface._class;
}

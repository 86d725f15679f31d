package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.NetworkPortProviderInterface;

public interface NetAppNetworkPortProviderInterface extends NetworkPortProviderInterface
{

    public static final String TALRANIX_NETAPP_NETWORK_PORT="TALRANIX_NetAppNetworkPort";
    
    public static final String _CLASS = TALRANIX_NETAPP_NETWORK_PORT;
    
    
    /**
     * Resolved once when the interface is initialised; TALRANIX_NETAPP_NETWORK_PORT must match the
     * class name in the namespace exactly.
     */
    public static final CxClass _class          = _namespace.getExpectedClass( _CLASS );
    
    public static final CxClass _super          = NetworkPortProviderInterface._class;

}

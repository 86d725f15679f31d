/*
 * Names the TALRANIX_NetAppHostBusAdapter class and resolves it, together with its parent host bus
 * adapter class, when the interface is initialized.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.hba.HostBusAdapterProviderInterface;

public interface NetAppHostBusAdapterProviderInterface
    extends HostBusAdapterProviderInterface
{
    static String TALRANIX_NETAPP_HOST_BUS_ADAPTER
        = "TALRANIX_NetAppHostBusAdapter";
	
    final static String _CLASS =
        TALRANIX_NETAPP_HOST_BUS_ADAPTER;
	
    CxClass _class = _namespace.getExpectedClass(_CLASS);
    CxClass _super = HostBusAdapterProviderInterface._class;		
}

/*
 * Declares the NetApp network adapter class name and resolves that class and its parent network
 * adapter class when the interface is initialized; the provider implements this interface to reach
 * _class.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.NetworkAdapterProviderInterface;

public interface NetAppNetworkAdapterProviderInterface extends com.talranix.cxws.providers.talranix.NetworkAdapterProviderInterface 
{
   public static final String TALRANIX_NETAPP_NETWORK_ADAPTER = "TALRANIX_NetAppNetworkAdapter";
   public static final String _CLASS = TALRANIX_NETAPP_NETWORK_ADAPTER;
   public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
   public static final CxClass _super = com.talranix.cxws.providers.talranix.NetworkAdapterProviderInterface._class;
}

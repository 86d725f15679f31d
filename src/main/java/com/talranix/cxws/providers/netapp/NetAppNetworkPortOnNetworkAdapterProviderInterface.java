/*
 * Declares the class and role names for the port-on-adapter association and resolves the class and
 * its Antecedent and Dependent properties when the interface initializes; the provider uses
 * antecedent for the adapter instance and dependent for the port instance.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.PortOnDeviceProviderInterface;

public interface NetAppNetworkPortOnNetworkAdapterProviderInterface extends com.talranix.cxws.providers.talranix.PortOnDeviceProviderInterface 
{
   public static final String ANTECEDENT = "Antecedent";
   public static final String TALRANIX_NETAPP_NETWORK_ADAPTER = "TALRANIX_NetAppNetworkAdapter";
   public static final String TALRANIX_NETAPP_NETWORK_PORT = "TALRANIX_NetAppNetworkPort";
   public static final String TALRANIX_NETAPP_NETWORK_PORT_ON_NETWORK_ADAPTER = "TALRANIX_NetAppNetworkPortOnNetworkAdapter";
   public static final String DEPENDENT = "Dependent";
   public static final String _CLASS = TALRANIX_NETAPP_NETWORK_PORT_ON_NETWORK_ADAPTER;
   public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
   public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
   public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);
   /**
    * Reads the parent port-on-device interface's _class, so that interface is initialized first.
    */
   public static final CxClass _super = com.talranix.cxws.providers.talranix.PortOnDeviceProviderInterface._class;
}

/*
 * Holds the string names and the resolved class and role properties for the association between a
 * NetApp network adapter and its system. TALRANIX_NETAPP_NETWORK_ADAPTER repeats the literal
 * declared in the adapter provider interface, so the two must stay in step if the class is
 * renamed.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface;

public interface NetAppNetworkAdapterSystemDeviceProviderInterface extends com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface 
{
   public static final String TALRANIX_NETAPP_NETWORK_ADAPTER = "TALRANIX_NetAppNetworkAdapter";
   public static final String TALRANIX_NETAPP_NETWORK_ADAPTER_SYSTEM_DEVICE = "TALRANIX_NetAppNetworkAdapterSystemDevice";
   public static final String PART_COMPONENT = "PartComponent";
   public static final String GROUP_COMPONENT = "GroupComponent";
   public static final String _CLASS = TALRANIX_NETAPP_NETWORK_ADAPTER_SYSTEM_DEVICE;
   public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
   public static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);
   public static final CxProperty groupComponent = _class.getExpectedProperty(GROUP_COMPONENT);
   public static final CxClass _super = com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface._class;
}

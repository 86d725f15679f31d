/*
 * Binds the TALRANIX_NetAppNetworkPortSystemDevice association class and its PartComponent and
 * GroupComponent reference properties. All of them are resolved from the namespace once, when the
 * interface is initialised.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface;

public interface NetAppNetworkPortSystemDeviceProviderInterface extends SystemDeviceProviderInterface
{
    public static final String TALRANIX_NETAPP_NETWORK_PORT="TALRANIX_NetAppNetworkPort";
    public static final String TALRANIX_NETAPP_NETWORK_PORT_SYSTEM_DEVICE="TALRANIX_NetAppNetworkPortSystemDevice";
    public static final String PART_COMPONENT="PartComponent";
    public static final String GROUP_COMPONENT="GroupComponent";

    public static final String _CLASS = TALRANIX_NETAPP_NETWORK_PORT_SYSTEM_DEVICE;
    
    public static final CxClass _class
        = _namespace.getExpectedClass( _CLASS );
        
    /**
     * PART_COMPONENT and GROUP_COMPONENT must match the association's property names exactly, or
     * these lookups happen during interface initialisation and break it.
     */
    public static final CxProperty partComponent
        = _class.getExpectedProperty( PART_COMPONENT );
        
    public static final CxProperty groupComponent
        = _class.getExpectedProperty( GROUP_COMPONENT );

    public static final CxClass _super 
        = SystemDeviceProviderInterface._class;
}

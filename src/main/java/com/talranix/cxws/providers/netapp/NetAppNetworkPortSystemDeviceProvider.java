/*
 * Links each NetApp network port to the computer system that hosts it. The relation passed to
 * AssociationProvider reads the port's SystemName and looks up that system through the provider
 * registered for NetAppComputerSystemProvider's class. makeInstance then stores the port as
 * PartComponent and the system as GroupComponent.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppNetworkPortSystemDeviceProvider extends AssociationProvider implements NetAppNetworkPortSystemDeviceProviderInterface
{
    public NetAppNetworkPortSystemDeviceProvider()
    {
        super( NetAppNetworkPortSystemDeviceProviderInterface.partComponent, 
            new SingleValuedRelation() {
                public CxInstance value(CxInstance port) {
                    String systemName = (String)NetAppNetworkPortProviderInterface.systemName.get(port);
                    // The cast requires the provider registered for the computer system class to
                    // be a NetAppComputerSystemProvider; any other type throws ClassCastException.
                    return ((NetAppComputerSystemProvider)NetAppComputerSystemProvider._class.getProvider())
                        .getInstance(systemName);
                }
            }, 
            NetAppNetworkPortSystemDeviceProviderInterface.groupComponent );
    }
    
    /**
     * from is the port on the PartComponent side, and to is the system produced by the relation.
     */
    protected CxInstance makeInstance(CxInstance from, CxInstance to)
    {
        Object[] values = _class.getDefaultValues();
        NetAppNetworkPortSystemDeviceProviderInterface.partComponent.set( values, from );
        NetAppNetworkPortSystemDeviceProviderInterface.groupComponent.set( values, to );
        return new CxInstance( _class, values );
    }
}

/*
 * Links each NetApp network adapter, as PartComponent, to its owning computer system, as
 * GroupComponent, leaving traversal to AssociationProvider and supplying only the
 * adapter-to-system lookup and the instance builder.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppNetworkAdapterSystemDeviceProvider 
    extends AssociationProvider 
    implements NetAppNetworkAdapterSystemDeviceProviderInterface
{
    public NetAppNetworkAdapterSystemDeviceProvider() 
    {
        super(partComponent, new SingleValuedRelation() {
                  // Reads SystemName from the adapter and asks the provider registered for the
                  // computer system class for that system; the cast throws ClassCastException if
                  // another provider type is registered.
                  public CxInstance value(CxInstance adapter) {
                      String systemName = 
                          (String)NetAppNetworkAdapterProvider.systemName.get(adapter);

                      NetAppComputerSystemProvider cp = (NetAppComputerSystemProvider)
                          NetAppComputerSystemProvider._class.getProvider();
                      
                      return cp.getInstance(systemName);
                  }
              }, 
              groupComponent
        );
    }
    
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) 
    {
        Object [] values = _class.getDefaultValues();
        partComponent.set(values, fr);
        groupComponent.set(values, t);

        return new CxInstance(_class, values);
    }
}

/*
 * Builds the association that links a NetApp disk partition to its computer system. The relation
 * reads the partition's systemName and fetches that system from the provider of
 * NetAppComputerSystemProvider._class. makeInstance stores the pair.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppDiskPartitionSystemDeviceProvider extends AssociationProvider
    implements NetAppDiskPartitionSystemDeviceProviderInterface
{
    public NetAppDiskPartitionSystemDeviceProvider() {
        super(partComponent,
              new SingleValuedRelation() {
                  public CxInstance value(CxInstance diskPart) {
                      String systemName = (String) NetAppDiskPartitionProvider.systemName.get(diskPart);
                      NetAppComputerSystemProvider provider = (NetAppComputerSystemProvider)NetAppComputerSystemProvider._class.getProvider();
                      return provider.getInstance(systemName);
                  }
              },
              // This is other side of association
              groupComponent);
    }
    /**
     * fr becomes PartComponent and t becomes GroupComponent, so the argument order fixes each
     * instance's role.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values	= _class.getDefaultValues();
        partComponent.set(values, fr) ;
        groupComponent.set(values, t) ;
    
        return new CxInstance(_class, values);
    }    
}

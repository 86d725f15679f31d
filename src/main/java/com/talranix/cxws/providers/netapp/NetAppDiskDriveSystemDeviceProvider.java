/*
 * Builds the association that links a NetApp disk drive to its computer system. The relation reads
 * the drive's systemName and asks the provider of NetAppComputerSystemProvider._class for that
 * system instance. makeInstance then stores the pair in a new association instance.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppDiskDriveSystemDeviceProvider extends AssociationProvider
    implements NetAppDiskDriveSystemDeviceProviderInterface
{
    public NetAppDiskDriveSystemDeviceProvider() {
        super(partComponent,
              new SingleValuedRelation() {
                  public CxInstance value(CxInstance diskDrive) {
                      String systemName = (String) NetAppDiskDriveProvider.systemName.get(diskDrive);
                      // The provider is fetched from the class on every call and cast, so a
                      // provider of another type throws ClassCastException.
                      NetAppComputerSystemProvider provider = (NetAppComputerSystemProvider)NetAppComputerSystemProvider._class.getProvider();
                      return provider.getInstance(systemName);
                  }
              },
              // This is other side of association
              groupComponent);
    }
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values	= _class.getDefaultValues();
        // fr becomes PartComponent and t becomes GroupComponent, so the argument order fixes each
        // instance's role.
        partComponent.set(values, fr) ;
        groupComponent.set(values, t) ;
    
        return new CxInstance(_class, values);
    }
}

/*
 * Links each NetApp file system to its hosting computer system. It passes AssociationProvider the
 * part role, a relation that maps a file system instance to one computer system, and the group
 * role. makeInstance then fills the two ends of each association.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppFileSystemSystemDeviceProvider extends AssociationProvider implements NetAppFileSystemSystemDeviceProviderInterface {
  static public final CxClass _hack = _class;
  
    public NetAppFileSystemSystemDeviceProvider() {
      super(partComponent, new SingleValuedRelation() {

        public CxInstance value(CxInstance instance) {
          // The host is looked up by the file system's CSName through the provider registered for
          // the computer system class. The cast requires that provider to be a
          // NetAppComputerSystemProvider.
          String systemName = (String) NetAppFileSystemProvider.csName.get(instance);

          NetAppComputerSystemProvider csProvider = (NetAppComputerSystemProvider) NetAppComputerSystemProvider._class.getProvider();
          
          return csProvider.getInstance(systemName);
        }

      }, groupComponent);
    }
    
    @Override
    protected CxInstance makeInstance(CxInstance fileSystemInstance, CxInstance computerSystem) {
      Object[] values = _class.getDefaultValues();
      partComponent.set(values, fileSystemInstance);
      groupComponent.set(values, computerSystem);
      return new CxInstance(_class, values);
    }
}

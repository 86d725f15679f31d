/*
 * Builds the association between a NetApp directory and the file system that holds it. For each
 * directory, the relation reads its csName and fsName and lists every NetAppFileSystem instance
 * under the incoming receiver's condition. It forwards only file systems on the same system with a
 * matching name, and makeInstance stores the pair.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class NetAppFileStorageProvider extends AssociationProvider
    implements NetAppFileStorageProviderInterface
{
    public NetAppFileStorageProvider() {
        super(partComponent,
              new MultiValuedRelation() {
                  public void values(final CxInstance dir, final InstanceReceiver rcvr)
                  {
                      final String dirSystemName = (String) NetAppDirectoryProvider.csName.get(dir);
                      final String dirFsName = (String) NetAppDirectoryProvider.fsName.get(dir);

                      NetAppFileSystemProvider._class.getAllInstances(
                          rcvr.getCondition(),
                          new InstanceReceiver(rcvr.getCondition()) {
                                  protected void accept(CxInstance fs)
                                  {
                                      String fsSystemName = (String) NetAppFileSystemProvider.csName.get(fs);
                                      String fsName = (String) NetAppFileSystemProvider.name.get(fs);

                                      // A name matches either exactly or with one trailing slash
                                      // added: a directory with fsName "/vol/a" matches file
                                      // systems named "/vol/a" and "/vol/a/", but not "/vol/a/b".
                                      if (fsSystemName.equals(dirSystemName) &&
                                          (fsName.equals(dirFsName) ||
                                           fsName.equals(dirFsName + "/")))
                                      {
                                          rcvr.test(fs);
                                      }
                                  }
                          });
                  }
              },
              groupComponent);
    }

    /**
     * fr fills PartComponent and t fills GroupComponent, the same roles used by the other
     * association providers here.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values	= _class.getDefaultValues();
        groupComponent.set(values, t) ;
        partComponent.set(values, fr) ;

        return new CxInstance(_class, values);
    }
}

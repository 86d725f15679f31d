/*
 * Associates each Hdev with its disk drive. The relation maps an Hdev to a disk through its device
 * id, and makeInstance records the disk as Antecedent and the Hdev as Dependent.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class SolarisDlmHdevToDiskProvider extends AssociationProvider
    implements SolarisDlmHdevToDiskProviderInterface
{
    public SolarisDlmHdevToDiskProvider() {
       super(dependent, new DiskDriveForHDev(), antecedent);
    }

    static class DiskDriveForHDev extends SingleValuedRelation {

        public CxInstance value(CxInstance hdev) {
            String hdevName = (String)SolarisDlmHdevProvider.deviceID.get(hdev);
            // The name is split at its first dot, so c2t2d0.1 gives device c2t2d0 and path 1. The
            // result is null when no native disk exists or the device is not an HDLM disk.
            return SolarisDlmDiskDriveEnumerator.getInstanceFromHdev(hdevName);
        }
    }

    protected CxInstance makeInstance(CxInstance hdev, CxInstance disk) {
        Object      values[] = _class.getDefaultValues();

        antecedent.set(values, disk);
        dependent.set(values, hdev);

        return new CxInstance(_class, values);
    }
}

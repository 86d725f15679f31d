/*
 * Builds a tape drive CxInstance from each backup-model tape drive. Enumeration is handed to
 * BackupProvider with the values 7 and 12, and the shared BackupTapeDriveProperties handles for
 * the class are used to set values.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTapeDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModelObject;
import com.talranix.providers.backup.backupmodel.BUModelTapeDrive;

public class BackupTapeDriveProvider extends BackupProvider implements Provider, BackupTapeDrive
{
    public BackupTapeDriveProvider(CxClass cc)
    {
        props = BackupTapeDriveProperties.getProperties(cc);
    }

    public static BackupTapeDriveProvider forClass(CxClass cc)
    {
        return (BackupTapeDriveProvider)cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        super.enumerateDirectInstances(cond, r, 7, 12);
    }


    /**
     * Name, DeviceID and ElementName all carry the drive name; every property not set here keeps
     * the class default.
     */
    protected synchronized CxInstance createCxInstance(BUModelObject object)
    {
        BUModelTapeDrive tapeDrive = (BUModelTapeDrive)object;
        Object[] values = props.cc.getDefaultValues();

        props.name.set(values, tapeDrive.getName());
        // Fixed class names: the drive's own class and the class of its owning library.
        props.creationClassName.set(values, "TALRANIX_BackupTapeDrive");
        props.systemCreationClassName.set(values, new String("TALRANIX_BackupTapeLibrary"));
        // SystemName is the library name; the library-drive association matches this value against
        // the library's Name.
        props.systemName.set(values, tapeDrive.getTapeLibraryName());
        props.deviceID.set(values, tapeDrive.getName());
        props.elementName.set(values, tapeDrive.getName());
        props.driveType.set(values, tapeDrive.getDriveType());
        props.driveIndex.set(values, tapeDrive.getDriveIndex());
        props.drivePath.set(values, tapeDrive.getDrivePath());
        props.wwn.set(values, tapeDrive.getWwn());
        props.model.set(values, tapeDrive.getModel());
        return new CxInstance(props.cc, values);
    }
    
    
    private BackupTapeDriveProperties props;
}

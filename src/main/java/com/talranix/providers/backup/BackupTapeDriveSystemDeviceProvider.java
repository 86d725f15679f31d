/*
 * Serves the association between a tape library (GroupComponent) and its drives (PartComponent) on
 * top of AssociationProvider. The constructor resolves the handles of the association class and of
 * both referenced classes, then installs DrivesForLibrary as the relation. That relation finds a
 * library's drives by querying the drive class, and makeInstance builds one association instance
 * per library-drive pair.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTapeDriveSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupTapeDriveSystemDeviceProvider extends AssociationProvider implements BackupTapeDriveSystemDevice
{
    public BackupTapeDriveSystemDeviceProvider(CxClass cc)
    {
        // getProperties returns the same cached entry for each of these calls with cc, so all
        // three lookups share one object.
        super(BackupTapeDriveSystemDeviceProperties.getProperties(cc).groupComponent, null,
              BackupTapeDriveSystemDeviceProperties.getProperties(cc).partComponent);
        props = BackupTapeDriveSystemDeviceProperties.getProperties(cc);
        // The declared target class of each reference property selects the library and drive
        // property caches that the relation reads.
        groupComponentProps = BackupTapeLibraryProperties.getProperties(
                props.groupComponent.getType().getReferenceClass());
        partComponentProps = BackupTapeDriveProperties.getProperties(
                props.partComponent.getType().getReferenceClass());
        setRelation(new DrivesForLibrary());
    }

    public static BackupTapeDriveSystemDeviceProvider forClass(CxClass cc)
    {
        return (BackupTapeDriveSystemDeviceProvider)cc.getProvider();
    }

    /**
     * The drives of a tape library: each drive names its library in SystemName.
     */
    private class DrivesForLibrary extends MultiValuedRelation
    {
        public void values(CxInstance library, InstanceReceiver r)
        {
            // Matches drives whose SystemName equals the library's Name; for example, a library
            // named "lib1" yields the drives whose SystemName is "lib1".
            CxCondition cond = CxCondition.equals(partComponentProps.systemName,
                                                  groupComponentProps.name.get(library));
            try {
                partComponentProps.cc.getDirectInstances(cond, InstanceReceiver.constrained(cond, r));
            } catch (Exception e) {
                // values declares no checked exceptions, so a failed query is printed and rethrown
                // unchecked.
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
    }

    protected CxInstance makeInstance(CxInstance library, CxInstance drive)
    {
        Object[] values = props.cc.getDefaultValues();
        props.groupComponent.set(values, library);
        props.partComponent.set(values, drive);
        return new CxInstance(props.cc, values);
    }
    
    
    private BackupTapeDriveSystemDeviceProperties props;
    private BackupTapeLibraryProperties groupComponentProps;
    private BackupTapeDriveProperties partComponentProps;
}

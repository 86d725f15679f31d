package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTapeDriveSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

public class BackupTapeDriveSystemDeviceProvider implements Provider, BackupTapeDriveSystemDevice
{
    public BackupTapeDriveSystemDeviceProvider(CxClass cc)
    {
        props = BackupTapeDriveSystemDeviceProperties.getProperties(cc);
        // The referenced classes get their own cache entries here. The group end points to the
        // tape library class and the part end to the tape drive class.
        groupComponentProps = BackupTapeLibraryProperties.getProperties(
                props.groupComponent.getType().getReferenceClass());
        partComponentProps = BackupTapeDriveProperties.getProperties(
                props.partComponent.getType().getReferenceClass());
    }

    public static BackupTapeDriveSystemDeviceProvider forClass(CxClass cc)
    {
        return (BackupTapeDriveSystemDeviceProvider)cc.getProvider();
    }

    /**
     * Reports nothing to the receiver, so enumerating this association always yields no instances.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
    	// no instances are enumerated by this provider
    }
    
    
    private BackupTapeDriveSystemDeviceProperties props;
    private BackupTapeLibraryProperties groupComponentProps;
    private BackupTapeDriveProperties partComponentProps;
}

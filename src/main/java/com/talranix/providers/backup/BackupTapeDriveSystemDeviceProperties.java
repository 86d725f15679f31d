/*
 * Caches, per CxClass, the two reference-property handles of the association that links a tape
 * library to its drives. It uses the same linked-list cache as the other property classes:
 * getProperties searches from head by CxClass reference and pushes a new entry on a miss.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTapeDriveSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupTapeDriveSystemDeviceProperties implements BackupTapeDriveSystemDevice
{
    private BackupTapeDriveSystemDeviceProperties(CxClass cc)
    {
        this.cc = cc;
        this.groupComponent = cc.getExpectedProperty("GroupComponent");
        this.partComponent = cc.getExpectedProperty("PartComponent");
        
// New entries go to the front of the list; getProperties sets head to this entry straight
// afterwards.
this.next = head;
    }

    public static synchronized BackupTapeDriveSystemDeviceProperties getProperties(CxClass cc)
    {
        if (head != null)
        {
            BackupTapeDriveSystemDeviceProperties props = head.getPropertiesFor(cc);
            if (props != null)
            {
                return props;
            }
        }
        return head = new BackupTapeDriveSystemDeviceProperties(cc);
    }

    private BackupTapeDriveSystemDeviceProperties getPropertiesFor(CxClass cc)
    {
        return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
    }
    
    private static BackupTapeDriveSystemDeviceProperties head = null;
    private BackupTapeDriveSystemDeviceProperties next;

    public CxClass cc;
    public CxProperty groupComponent;
    public CxProperty partComponent;
}

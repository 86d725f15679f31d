/*
 * Caches, per CxClass object, the GroupComponent and PartComponent handles of the
 * disk-drive-to-system association. It uses an identity-keyed linked list: getProperties returns
 * the entry whose cc is the same object, or builds one that becomes the new head.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathDiskDriveSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32PowerpathDiskDriveSystemDeviceProperties implements Win32PowerpathDiskDriveSystemDevice {

    public static synchronized Win32PowerpathDiskDriveSystemDeviceProperties getProperties(CxClass cc) {
        if (head != null) {
            Win32PowerpathDiskDriveSystemDeviceProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        return head = new Win32PowerpathDiskDriveSystemDeviceProperties(cc);
    }
    private static Win32PowerpathDiskDriveSystemDeviceProperties head = null;
    public CxClass cc;
    private Win32PowerpathDiskDriveSystemDeviceProperties next;
    public CxProperty groupComponent;
    public CxProperty partComponent;

    private Win32PowerpathDiskDriveSystemDeviceProperties(CxClass cc) {
        this.cc = cc;
        groupComponent = cc.getExpectedProperty("GroupComponent");
        partComponent = cc.getExpectedProperty("PartComponent");
        // Captures the previous head before getProperties reassigns it, so earlier entries stay
        // reachable.
        next = head;
    }

    private Win32PowerpathDiskDriveSystemDeviceProperties getPropertiesFor(CxClass cc) {
        // Null means no entry exists yet for this exact class object.
        return (this.cc == cc) ? this : ((next == null) ? null : next.getPropertiesFor(cc));
    }
}

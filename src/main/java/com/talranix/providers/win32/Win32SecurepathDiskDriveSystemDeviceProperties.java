/*
 * Keeps one set of GroupComponent and PartComponent property handles per CxClass, in a singly
 * linked list that starts at the static head. getProperties is synchronized, so a lookup and the
 * insertion of a new entry happen as one step. Each entry resolves its handles once, in its
 * constructor.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathDiskDriveSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32SecurepathDiskDriveSystemDeviceProperties implements Win32SecurepathDiskDriveSystemDevice {
     /**
      * Finds an entry by class identity (==), not equals. On a miss, the new entry becomes head
      * and links in front of the old list.
      */
     public static synchronized Win32SecurepathDiskDriveSystemDeviceProperties getProperties(CxClass cc) {
        if (head != null) {
            Win32SecurepathDiskDriveSystemDeviceProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }     
        return (head = new Win32SecurepathDiskDriveSystemDeviceProperties(cc));
    }
    
    private static Win32SecurepathDiskDriveSystemDeviceProperties head = null;
    public CxClass cc;
    private Win32SecurepathDiskDriveSystemDeviceProperties next;

    public CxProperty groupComponent;
    public CxProperty partComponent;

    
    /**
     * getExpectedProperty is called for both roles, so a class missing either property fails here,
     * before the entry is linked.
     */
    private Win32SecurepathDiskDriveSystemDeviceProperties(CxClass cc) {
        this.cc = cc;
        
        groupComponent = cc.getExpectedProperty("GroupComponent");
        partComponent = cc.getExpectedProperty("PartComponent");
                
        // The constructor runs before getProperties reassigns head, so next points to the previous
        // head.
        next = head;
    }
    
    /**
     * Recursion depth equals the number of distinct classes registered ahead of the match.
     */
    private Win32SecurepathDiskDriveSystemDeviceProperties getPropertiesFor(CxClass cc) {
        if (this.cc == cc) {
            return this;
        } else if (next == null) {
            return null;
        } else {
            return next.getPropertiesFor(cc);
        }
    }

}

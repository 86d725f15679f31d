/*
 * Caches, per CxClass, the handles of its GroupComponent and PartComponent properties so they are
 * looked up once. Entries form a singly linked list from head; getProperties searches it and, on a
 * miss, prepends a new entry.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathRawDiskExtentSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32SecurepathRawDiskExtentSystemDeviceProperties
    implements Win32SecurepathRawDiskExtentSystemDevice{

    /**
     * Synchronized so concurrent callers for the same class cannot both miss and add two entries.
     */
    public static synchronized Win32SecurepathRawDiskExtentSystemDeviceProperties
            getProperties(CxClass cc) {
        if (head != null) {
            Win32SecurepathRawDiskExtentSystemDeviceProperties props =
                head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        return head = new Win32SecurepathRawDiskExtentSystemDeviceProperties(cc);
    }

    private static Win32SecurepathRawDiskExtentSystemDeviceProperties head = null;

    public CxClass cc;
    private Win32SecurepathRawDiskExtentSystemDeviceProperties next;

    public CxProperty groupComponent;
    public CxProperty partComponent;

    
    
    private Win32SecurepathRawDiskExtentSystemDeviceProperties(CxClass cc) {
        this.cc = cc;


        this.groupComponent = cc.getExpectedProperty("GroupComponent");

        this.partComponent = cc.getExpectedProperty("PartComponent");

        // Reads head before getProperties reassigns it, so the new entry links to the previous
        // one.
        this.next = head;
    }
    private Win32SecurepathRawDiskExtentSystemDeviceProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc
            ? this
            : next == null
            ? null
            : next.getPropertiesFor(cc);
    }
}

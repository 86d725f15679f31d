/*
 * Caches the GroupComponent and PartComponent property handles for a disk-drive-to-system
 * association class, with one entry per class object. getProperties walks a static linked list,
 * comparing classes by identity. On a miss it builds a new entry and makes it the list head.
 * Because the method is synchronized, concurrent first calls are serialized, so the second caller
 * finds the entry the first one added.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmDiskDriveSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HdlmDiskDriveSystemDeviceProperties
        implements Win32HdlmDiskDriveSystemDevice {
    public static synchronized Win32HdlmDiskDriveSystemDeviceProperties getProperties(CxClass cc) {
        if (head != null) {
            Win32HdlmDiskDriveSystemDeviceProperties x = head.getPropertiesFor(cc);
            if (x != null)
                return x;
        }

        return head = new Win32HdlmDiskDriveSystemDeviceProperties(cc);
    }

    private static Win32HdlmDiskDriveSystemDeviceProperties head = null;

    public CxClass cc;
    private Win32HdlmDiskDriveSystemDeviceProperties next;

    // PROPERTIES

    public CxProperty groupComponent;

    public CxProperty partComponent;

    private Win32HdlmDiskDriveSystemDeviceProperties(CxClass cc) {
        this.cc = cc;

        groupComponent = cc.getExpectedProperty("GroupComponent");
        partComponent = cc.getExpectedProperty("PartComponent");

        // Links to the previous head before getProperties replaces head with this new entry.
        next = head;
    }

    private Win32HdlmDiskDriveSystemDeviceProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc
                ? this
                : next == null
                ? null
                : next.getPropertiesFor(cc);
    }
}

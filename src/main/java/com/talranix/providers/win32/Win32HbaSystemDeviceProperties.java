/*
 * Holds the two reference-property handles of the HBA system-device association for each CxClass
 * object, using the same static list cache as the port properties: getProperties looks the class
 * up by identity, and if it finds nothing it builds an entry and pushes it onto the front of the
 * list.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HbaSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HbaSystemDeviceProperties implements Win32HbaSystemDevice {
    public static synchronized Win32HbaSystemDeviceProperties getProperties(CxClass cc) {
        if (head != null) {
            Win32HbaSystemDeviceProperties props = head.getPropertiesFor(cc);

            if (props != null)
                return props;
        }

        return head = new Win32HbaSystemDeviceProperties(cc);
    }

    private static Win32HbaSystemDeviceProperties head = null;
    public CxClass cc;

    private Win32HbaSystemDeviceProperties next;
    public CxProperty groupComponent, partComponent;

    private Win32HbaSystemDeviceProperties(CxClass cc) {
        this.cc = cc;

        groupComponent = cc.getExpectedProperty("GroupComponent");
        partComponent = cc.getExpectedProperty("PartComponent");

        // The link to the old head is set before getProperties makes this entry the head, so
        // earlier entries stay reachable.
        next = head;
    }

    private Win32HbaSystemDeviceProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
    }
}

/*
 * Caches one set of resolved property handles per association class, so the lookups by name happen
 * once. getProperties searches a singly linked list starting at head and, on a miss, builds a new
 * entry that is pushed onto the front. It is synchronized so that concurrent callers cannot both
 * miss and each add an entry for the same class.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32LogicalDiskToVxvmVolume;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32LogicalDiskToVxvmVolumeProperties implements Win32LogicalDiskToVxvmVolume
{
    public static synchronized Win32LogicalDiskToVxvmVolumeProperties getProperties(CxClass cc)
    {
        if (head != null)
            {
                Win32LogicalDiskToVxvmVolumeProperties props = head.getPropertiesFor(cc);
                if (props != null)
                    return props;
            }
        return head = new Win32LogicalDiskToVxvmVolumeProperties(cc);
    }

    private static Win32LogicalDiskToVxvmVolumeProperties head = null;

    public CxClass cc;
    private Win32LogicalDiskToVxvmVolumeProperties next;

    public CxProperty antecedent;
    public CxProperty dependent;
    public CxProperty startingAddress;
    public CxProperty endingAddress;
    public CxProperty orderIndex;

    private Win32LogicalDiskToVxvmVolumeProperties(CxClass cc)
    {
        this.cc = cc;

        antecedent = cc.getExpectedProperty("Antecedent");
        dependent = cc.getExpectedProperty("Dependent");
        startingAddress = cc.getExpectedProperty("StartingAddress");
        endingAddress = cc.getExpectedProperty("EndingAddress");
        orderIndex = cc.getExpectedProperty("OrderIndex");

        // Linking to the old head before getProperties reassigns head puts the new entry in front
        // of all earlier ones.
        next = head;
    }

    private Win32LogicalDiskToVxvmVolumeProperties getPropertiesFor(CxClass cc)
    {
        return ((this.cc == cc) ? this
                : ((next == null) ? null : next.getPropertiesFor(cc)));
    }
}

/*
 * Caches, per CxClass, the handles of an association between a logical disk and a dynamic volume:
 * its two references plus starting address, ending address and order index. The synchronized
 * getProperties finds an entry by class identity in a linked list from the static head, or builds
 * one that links itself in front and becomes the head.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32LogicalDiskToDynamicVolume;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32LogicalDiskToDynamicVolumeProperties
    implements
        Win32LogicalDiskToDynamicVolume
{

    /**
     * A class seen before gets the same entry back; a new class costs one pass resolving the five
     * properties.
     */
    public static synchronized Win32LogicalDiskToDynamicVolumeProperties getProperties(CxClass cc)
    {
        if (head != null) {
            Win32LogicalDiskToDynamicVolumeProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        head = new Win32LogicalDiskToDynamicVolumeProperties(cc);
        return head;
    }

    private static Win32LogicalDiskToDynamicVolumeProperties head = null;

    public CxClass cc;

    private Win32LogicalDiskToDynamicVolumeProperties next;

    public CxProperty antecedent;

    public CxProperty dependent;

    public CxProperty startingAddress;

    public CxProperty endingAddress;

    public CxProperty orderIndex;

    private Win32LogicalDiskToDynamicVolumeProperties(CxClass cc)
    {
        this.cc = cc;
        antecedent = cc.getExpectedProperty("Antecedent");
        dependent = cc.getExpectedProperty("Dependent");
        startingAddress = cc.getExpectedProperty("StartingAddress");
        endingAddress = cc.getExpectedProperty("EndingAddress");
        orderIndex = cc.getExpectedProperty("OrderIndex");

        // Links the new entry ahead of the current list before getProperties assigns head to it.
        next = head;
    }

    private Win32LogicalDiskToDynamicVolumeProperties getPropertiesFor(CxClass cc)
    {
        // Reference comparison on the class; null means no entry for it yet.
        return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
    }
}

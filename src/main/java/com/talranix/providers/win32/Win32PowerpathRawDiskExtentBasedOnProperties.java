/*
 * Caches, for each association class, handles to its Antecedent, Dependent, StartingAddress,
 * EndingAddress and OrderIndex properties. getProperties searches a static singly linked list by
 * class identity. On a miss it builds a new entry, whose constructor links it to the old head, and
 * then makes that entry the head.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathRawDiskExtentBasedOn;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32PowerpathRawDiskExtentBasedOnProperties
    implements Win32PowerpathRawDiskExtentBasedOn
{
    public static synchronized Win32PowerpathRawDiskExtentBasedOnProperties getProperties(CxClass cc)
    {
        if (head != null)
        {
            Win32PowerpathRawDiskExtentBasedOnProperties
                props = head.getPropertiesFor(cc);

            if (props != null)
            {
                return props;
            }
        }

        return (head = new Win32PowerpathRawDiskExtentBasedOnProperties(cc));
    }

    private static Win32PowerpathRawDiskExtentBasedOnProperties
        head = null;

    public CxClass
        cc;

    private Win32PowerpathRawDiskExtentBasedOnProperties
        next;

    public CxProperty
        antecedent;

    public CxProperty
        dependent;

    public CxProperty
        startingAddress;

    public CxProperty
        endingAddress;

    public CxProperty
        orderIndex;


    private Win32PowerpathRawDiskExtentBasedOnProperties(CxClass cc)
    {
        this.cc = cc;
        antecedent = cc.getExpectedProperty("Antecedent");
        dependent = cc.getExpectedProperty("Dependent");
        startingAddress = cc.getExpectedProperty("StartingAddress");
        endingAddress = cc.getExpectedProperty("EndingAddress");
        orderIndex = cc.getExpectedProperty("OrderIndex");

        next = head;
    }

    private Win32PowerpathRawDiskExtentBasedOnProperties getPropertiesFor(CxClass cc)
    {
        // Matches by reference identity and recurses toward older entries; the recursion depth
        // grows with the number of cached classes, and an unseen class yields null.
        return (this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc)));
    }
}

/*
 * Caches, per CxClass object, the handles of a based-on association between multipath extents.
 * These cover its two references and its StartingAddress, EndingAddress and OrderIndex properties.
 * getProperties searches a static list that starts at head, comparing class objects with ==. On a
 * miss it builds an entry whose constructor links it in front of the previous head.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathMultipathExtentBasedOn;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32PowerpathMultipathExtentBasedOnProperties implements
        Win32PowerpathMultipathExtentBasedOn {
    /**
     * Returns the cached entry for cc if one exists, else the newly created one, which then
     * becomes head.
     */
    public static Win32PowerpathMultipathExtentBasedOnProperties getProperties(
            CxClass cc) {
        if (head != null) {
            Win32PowerpathMultipathExtentBasedOnProperties props = head
                    .getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        return head = new Win32PowerpathMultipathExtentBasedOnProperties(cc);
    }

    private static Win32PowerpathMultipathExtentBasedOnProperties head = null;

    public CxClass cc;

    /**
     * Next-older entry; null at the end of the list.
     */
    private Win32PowerpathMultipathExtentBasedOnProperties next;

    public CxProperty antecedent;

    public CxProperty dependent;

    public CxProperty startingAddress;

    public CxProperty endingAddress;

    public CxProperty orderIndex;

    private Win32PowerpathMultipathExtentBasedOnProperties(CxClass cc) {
        this.cc = cc;
        antecedent = cc.getExpectedProperty("Antecedent");
        dependent = cc.getExpectedProperty("Dependent");
        startingAddress = cc.getExpectedProperty("StartingAddress");
        endingAddress = cc.getExpectedProperty("EndingAddress");
        orderIndex = cc.getExpectedProperty("OrderIndex");
        next = head;
    }

    private Win32PowerpathMultipathExtentBasedOnProperties getPropertiesFor(
            CxClass cc) {
        // Recurses down the list and returns null when no entry holds this exact class object.
        return (this.cc == cc) ? this
                : ((next == null) ? null : next.getPropertiesFor(cc));
    }
}

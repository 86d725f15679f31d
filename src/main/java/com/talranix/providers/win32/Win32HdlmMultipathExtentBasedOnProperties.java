/*
 * Caches the property handles of a multipath extent based-on association class: its Antecedent and
 * Dependent references plus StartingAddress, EndingAddress and OrderIndex. One entry exists per
 * class object, held in a static singly linked list. getProperties compares classes by identity,
 * searching the list recursively. On a miss it builds an entry that links to the old head and
 * becomes the new head. Because the method is synchronized, two threads asking for the same class
 * cannot create separate entries.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmMultipathExtentBasedOn;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HdlmMultipathExtentBasedOnProperties
        implements Win32HdlmMultipathExtentBasedOn {
    public static synchronized Win32HdlmMultipathExtentBasedOnProperties getProperties(CxClass cc) {
        if (head != null) {
            Win32HdlmMultipathExtentBasedOnProperties x = head.getPropertiesFor(cc);
            if (x != null)
                return x;
        }

        return head = new Win32HdlmMultipathExtentBasedOnProperties(cc);
    }

    private static Win32HdlmMultipathExtentBasedOnProperties head = null;

    /**
     * The class this entry was built for; lookups compare against it by reference, not by name.
     */
    public CxClass cc;
    private Win32HdlmMultipathExtentBasedOnProperties next;

    // PROPERTIES

    public CxProperty antecedent;

    public CxProperty dependent;

    /**
     * StartingAddress
     */
    public CxProperty startingAddress;

    /**
     * EndingAddress
     */
    public CxProperty endingAddress;

    /**
     * OrderIndex
     */
    public CxProperty orderIndex;



    private Win32HdlmMultipathExtentBasedOnProperties(CxClass cc) {
        this.cc = cc;

        this.antecedent = cc.getExpectedProperty("Antecedent");
        this.dependent = cc.getExpectedProperty("Dependent");
        this.startingAddress = cc.getExpectedProperty("StartingAddress");
        this.endingAddress = cc.getExpectedProperty("EndingAddress");
        this.orderIndex = cc.getExpectedProperty("OrderIndex");

        // Captures the current head; the assignment in getProperties then puts this entry in front
        // of it.
        next = head;
    }

    private Win32HdlmMultipathExtentBasedOnProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc
                ? this
                : next == null
                ? null
                : next.getPropertiesFor(cc);
    }
}

/*
 * Caches the property handles of a raw disk extent based-on association class: its Antecedent and
 * Dependent references plus StartingAddress, EndingAddress and OrderIndex. Entries live in a
 * static singly linked list, one per class object, and are matched by identity. getProperties
 * returns an existing entry or builds a new one that becomes the list head. Because the method is
 * synchronized, the search and the insert cannot interleave between threads.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmRawDiskExtentBasedOn;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HdlmRawDiskExtentBasedOnProperties
        implements Win32HdlmRawDiskExtentBasedOn {
    public static synchronized Win32HdlmRawDiskExtentBasedOnProperties getProperties(CxClass cc) {
        if (head != null) {
            Win32HdlmRawDiskExtentBasedOnProperties x = head.getPropertiesFor(cc);
            if (x != null)
                return x;
        }

        return head = new Win32HdlmRawDiskExtentBasedOnProperties(cc);
    }

    private static Win32HdlmRawDiskExtentBasedOnProperties head = null;

    /**
     * The class this entry was built for; getPropertiesFor matches on this exact reference.
     */
    public CxClass cc;
    private Win32HdlmRawDiskExtentBasedOnProperties next;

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



    private Win32HdlmRawDiskExtentBasedOnProperties(CxClass cc) {
        this.cc = cc;

        this.antecedent = cc.getExpectedProperty("Antecedent");
        this.dependent = cc.getExpectedProperty("Dependent");
        this.startingAddress = cc.getExpectedProperty("StartingAddress");
        this.endingAddress = cc.getExpectedProperty("EndingAddress");
        this.orderIndex = cc.getExpectedProperty("OrderIndex");

        // Links to the list as it stood before this entry; getProperties then stores this entry as
        // the head.
        next = head;
    }

    /**
     * Returns this entry for its own class; otherwise it asks the next entry, and returns null
     * once the list ends without a match.
     */
    private Win32HdlmRawDiskExtentBasedOnProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc
                ? this
                : next == null
                ? null
                : next.getPropertiesFor(cc);
    }
}

/*
 * Caches, per CxClass object, the Antecedent, Dependent and FixedMedia handles of the association
 * between a PowerPath disk drive and its raw disk extent. Entries live in a static list searched
 * by reference, and the synchronized getProperties puts new ones at the front.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathMediaPresent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32PowerpathMediaPresentProperties implements Win32PowerpathMediaPresent {

    public static synchronized Win32PowerpathMediaPresentProperties getProperties(CxClass cc) {
        if (head != null) {
            Win32PowerpathMediaPresentProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        return head = new Win32PowerpathMediaPresentProperties(cc);
    }
    private static Win32PowerpathMediaPresentProperties head = null;
    public CxClass cc;
    private Win32PowerpathMediaPresentProperties next;
    public CxProperty antecedent;
    public CxProperty dependent;
    public CxProperty fixedMedia;

    private Win32PowerpathMediaPresentProperties(CxClass cc) {
        this.cc = cc;
        antecedent = cc.getExpectedProperty("Antecedent");
        dependent = cc.getExpectedProperty("Dependent");
        fixedMedia = cc.getExpectedProperty("FixedMedia");
        // Set before head is reassigned, so the new entry points at the old head.
        next = head;
    }

    private Win32PowerpathMediaPresentProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc) ? this : ((next == null) ? null : next.getPropertiesFor(cc));
    }
}

/*
 * Caches the Antecedent, Dependent and FixedMedia property handles of a media-present association
 * class, keeping one entry per class object in a static singly linked list. Lookups compare
 * classes by identity and recurse down the list. On a miss, a new entry is created; its
 * constructor links to the current head before getProperties makes it the head. getProperties is
 * synchronized, so the lookup and the insert happen as one step.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmMediaPresent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HdlmMediaPresentProperties
        implements Win32HdlmMediaPresent {
    public static synchronized Win32HdlmMediaPresentProperties getProperties(CxClass cc) {
        if (head != null) {
            Win32HdlmMediaPresentProperties x = head.getPropertiesFor(cc);

            if (x != null) {
                return x;
            }
        }

        return head = new Win32HdlmMediaPresentProperties(cc);
    }

    private static Win32HdlmMediaPresentProperties head = null;

    public CxClass cc;
    private Win32HdlmMediaPresentProperties next;

    // PROPERTIES
    public CxProperty antecedent;
    public CxProperty dependent;
    public CxProperty fixedMedia;

    private Win32HdlmMediaPresentProperties(CxClass cc) {
        this.cc = cc;

        this.antecedent = cc.getExpectedProperty("Antecedent");
        this.dependent = cc.getExpectedProperty("Dependent");
        this.fixedMedia = cc.getExpectedProperty("FixedMedia");

        next = head;
    }

    private Win32HdlmMediaPresentProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc
                ? this
                : next == null
                ? null
                : next.getPropertiesFor(cc);
    }
}

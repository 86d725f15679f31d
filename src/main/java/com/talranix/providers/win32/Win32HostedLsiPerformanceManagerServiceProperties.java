/*
 * Caches, per CxClass, the two reference-property handles of an association between a hosting
 * system and a performance manager service, using the same identity-keyed linked list as the other
 * property holders: getProperties under the class lock either finds the entry or builds a new one
 * and makes it the head.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HostedLsiPerformanceManagerService;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HostedLsiPerformanceManagerServiceProperties implements Win32HostedLsiPerformanceManagerService
{

    /**
     * Returns the cached entry for this exact class object, or creates, links and returns a new
     * one; entries are never removed.
     */
    public static synchronized Win32HostedLsiPerformanceManagerServiceProperties getProperties(CxClass cc)
    {
        if (head != null) {
            Win32HostedLsiPerformanceManagerServiceProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        head = new Win32HostedLsiPerformanceManagerServiceProperties(cc);
        return head;
    }

    private static Win32HostedLsiPerformanceManagerServiceProperties head = null;

    public CxClass cc;

    private Win32HostedLsiPerformanceManagerServiceProperties next;

    public CxProperty antecedent;

    public CxProperty dependent;

    private Win32HostedLsiPerformanceManagerServiceProperties(CxClass cc)
    {
        this.cc = cc;
        antecedent = cc.getExpectedProperty("Antecedent");
        dependent = cc.getExpectedProperty("Dependent");

        // Capturing the old head here is what puts the new entry at the front of the list once
        // getProperties assigns it.
        next = head;
    }

    private Win32HostedLsiPerformanceManagerServiceProperties getPropertiesFor(CxClass cc)
    {
        // Compares classes by reference; returns null when no entry matches.
        return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
    }
}

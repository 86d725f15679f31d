/*
 * Resolves and caches the property handles of the LSI performance manager service class, one entry
 * per class object. getProperties looks the class up by reference equality in a singly linked list
 * starting at head. When the class is absent, it constructs a new entry and makes that entry the
 * new head. The method is synchronized, so the check and the insertion happen as one step and two
 * threads cannot add separate entries for the same class.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32LsiPerformanceManagerService;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32LsiPerformanceManagerServiceProperties implements Win32LsiPerformanceManagerService
{
    public static synchronized Win32LsiPerformanceManagerServiceProperties getProperties(CxClass cc)
    {
        if (head != null)
        {
            Win32LsiPerformanceManagerServiceProperties props = head.getPropertiesFor(cc);
            if (props != null)
            {
                return props;
            }
        }
        return head = new Win32LsiPerformanceManagerServiceProperties(cc);
    }

    private static Win32LsiPerformanceManagerServiceProperties head = null;

    public CxClass cc;
    private Win32LsiPerformanceManagerServiceProperties next;

    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty installDate;
    public CxProperty name;
    public CxProperty operationalStatus;
    public CxProperty statusDescriptions;
    public CxProperty status;
    public CxProperty enabledState;
    public CxProperty otherEnabledState;
    public CxProperty requestedState;
    public CxProperty enabledDefault;
    public CxProperty timeOfLastStateChange;
    public CxProperty systemCreationClassName;
    public CxProperty systemName;
    public CxProperty creationClassName;
    public CxProperty primaryOwnerName;
    public CxProperty primaryOwnerContact;
    public CxProperty startMode;
    public CxProperty started;

    private Win32LsiPerformanceManagerServiceProperties(CxClass cc)
    {
        this.cc = cc;

        // Each handle is looked up by its schema name with getExpectedProperty, and the provider
        // in this package writes instance values through these handles.
        caption = cc.getExpectedProperty("Caption");
        description = cc.getExpectedProperty("Description");
        elementName = cc.getExpectedProperty("ElementName");
        installDate = cc.getExpectedProperty("InstallDate");
        name = cc.getExpectedProperty("Name");
        operationalStatus = cc.getExpectedProperty("OperationalStatus");
        statusDescriptions = cc.getExpectedProperty("StatusDescriptions");
        status = cc.getExpectedProperty("Status");
        enabledState = cc.getExpectedProperty("EnabledState");
        otherEnabledState = cc.getExpectedProperty("OtherEnabledState");
        requestedState = cc.getExpectedProperty("RequestedState");
        enabledDefault = cc.getExpectedProperty("EnabledDefault");
        timeOfLastStateChange = cc.getExpectedProperty("TimeOfLastStateChange");
        systemCreationClassName = cc.getExpectedProperty("SystemCreationClassName");
        systemName = cc.getExpectedProperty("SystemName");
        creationClassName = cc.getExpectedProperty("CreationClassName");
        primaryOwnerName = cc.getExpectedProperty("PrimaryOwnerName");
        primaryOwnerContact = cc.getExpectedProperty("PrimaryOwnerContact");
        startMode = cc.getExpectedProperty("StartMode");
        started = cc.getExpectedProperty("Started");

        // The new entry links to the previous head, and getProperties then stores it as head, so
        // newer entries are found first.
        next = head;
    }

    private Win32LsiPerformanceManagerServiceProperties getPropertiesFor(CxClass cc)
    {
        // Walks the list recursively, matching by object identity of the class rather than by
        // name; reaching the tail without a match returns null.
        return ((this.cc == cc)
                ? this
                : ((next == null) ? null : next.getPropertiesFor(cc)));
    }
}

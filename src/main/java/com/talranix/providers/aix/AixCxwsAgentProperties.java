/*
 * Caches one set of property handles for the AIX agent class per CIM class object, so that each
 * property name is resolved only once. getProperties walks a static singly linked list that starts
 * at head. When no entry matches, it builds a new entry and pushes it onto the front of the list.
 * Entries are matched by the reference identity of the CxClass. Lookup and insertion both run
 * under the class lock, so two threads cannot add entries for the same class at the same moment.
 */
package com.talranix.providers.aix;

import com.talranix.cim.aix.AixCxwsAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class AixCxwsAgentProperties implements AixCxwsAgent {
    /**
     * Returns the cached entry for cc, or creates one. The assignment to head happens only after
     * the constructor has copied the old head into next, so the new entry links to the earlier
     * list. When the list is empty (head is null), the first call creates the first entry.
     */
    public static synchronized AixCxwsAgentProperties getProperties(CxClass cc) {
        if (head != null) {
            AixCxwsAgentProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        return head = new AixCxwsAgentProperties(cc);
    }

    /**
     * Front of the cache list, with the newest entry first. It stays null until the first
     * getProperties call.
     */
    private static AixCxwsAgentProperties head = null;

    public CxClass cc;
    /**
     * Link to the entry that was head when this one was built. It is null for the first entry ever
     * created.
     */
    private AixCxwsAgentProperties next;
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
    public CxProperty doesFsrm;
    public CxProperty doesBackup;
    public CxProperty supportsOsDeviceNameMapping;
    public CxProperty doesLsiPerformanceManager;
    public CxProperty majorVersion;
    public CxProperty minorVersion;
    public CxProperty smallVersion;

    /**
     * Resolves each property handle from cc by its CIM name once, so that later set calls on value
     * arrays need no name lookup.
     */
    private AixCxwsAgentProperties(CxClass cc) {
        this.cc = cc;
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
        systemCreationClassName = cc
                .getExpectedProperty("SystemCreationClassName");
        systemName = cc.getExpectedProperty("SystemName");
        creationClassName = cc.getExpectedProperty("CreationClassName");
        primaryOwnerName = cc.getExpectedProperty("PrimaryOwnerName");
        primaryOwnerContact = cc.getExpectedProperty("PrimaryOwnerContact");
        startMode = cc.getExpectedProperty("StartMode");
        started = cc.getExpectedProperty("Started");
        doesFsrm = cc.getExpectedProperty("DoesFsrm");
        doesBackup = cc.getExpectedProperty("DoesBackup");
        supportsOsDeviceNameMapping = cc
                .getExpectedProperty("SupportsOsDeviceNameMapping");
        doesLsiPerformanceManager = cc
                .getExpectedProperty("DoesLsiPerformanceManager");
        majorVersion = cc.getExpectedProperty("MajorVersion");
        minorVersion = cc.getExpectedProperty("MinorVersion");
        smallVersion = cc.getExpectedProperty("SmallVersion");
        // Reads head before getProperties replaces it, which places this entry in front of the
        // earlier ones.
        next = AixCxwsAgentProperties.head;
    }

    /**
     * Recursively walks from this entry down the list, comparing classes with ==. A distinct but
     * equal class object therefore counts as a miss and gets its own entry. Recursion depth grows
     * with the number of cached classes.
     */
    private AixCxwsAgentProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc ? this
                : next == null ? null : next.getPropertiesFor(cc);
    }
}

/*
 * Keeps one set of property handles for each CxClass in a static singly linked list, so providers
 * can read and write instance values without repeated name lookups. getProperties is the entry
 * point: it walks the list from head and, on a miss, builds a new entry that links itself in
 * front. The constructor resolves every handle once, so an entry reflects the class as it was when
 * first requested.
 */
package com.talranix.providers.linux;

import com.talranix.cim.linux.LinuxCxwsAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
    This class is for quick access to properties.
    Property fields are initialized in the constructor based on
    the class so when CxProperties change for a namespace
    (e.g. during an update) new properties must be created.
    Instances are cached per class and a new one is only
    constructed for a class that has not been seen before.
*/

public class LinuxCxwsAgentProperties implements LinuxCxwsAgent {

    /**
     * Synchronized so that the search and any insertion that follows happen as one step, and two
     * callers with the same class object get the same entry. The search compares by object
     * identity, so a distinct CxClass object that describes the same class is a miss and gets an
     * entry of its own.
     */
    public static synchronized LinuxCxwsAgentProperties getProperties(CxClass cc) {
        if (head != null) {
            LinuxCxwsAgentProperties props = head.getPropertiesFor(cc);

            if (props != null)
                return props;
        }

        // The constructor runs before head is reassigned, so it reads the old head into next; the
        // new entry then becomes head, which keeps the list in newest-first order.
        return
            head = new LinuxCxwsAgentProperties(cc);
    }

    /**
     * Null until the first call; entries are never removed, so the list grows by one for each
     * distinct class object passed in.
     */
    private static LinuxCxwsAgentProperties head = null;

    private LinuxCxwsAgentProperties(CxClass cc) {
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
        systemCreationClassName = cc.getExpectedProperty("SystemCreationClassName");
        systemName = cc.getExpectedProperty("SystemName");
        creationClassName = cc.getExpectedProperty("CreationClassName");
        primaryOwnerName = cc.getExpectedProperty("PrimaryOwnerName");
        primaryOwnerContact = cc.getExpectedProperty("PrimaryOwnerContact");
        startMode = cc.getExpectedProperty("StartMode");
        started = cc.getExpectedProperty("Started");
        doesFsrm = cc.getExpectedProperty("DoesFsrm");
        doesBackup = cc.getExpectedProperty("DoesBackup");
        supportsOsDeviceNameMapping = cc.getExpectedProperty("SupportsOsDeviceNameMapping");
        doesLsiPerformanceManager = cc.getExpectedProperty("DoesLsiPerformanceManager");
        majorVersion = cc.getExpectedProperty("MajorVersion");
        minorVersion = cc.getExpectedProperty("MinorVersion");
        smallVersion = cc.getExpectedProperty("SmallVersion");
        buildVersion = cc.getExpectedProperty("BuildVersion");

        next = head;
    }

    /**
     * Entry created just before this one, or null for the oldest.
     */
    private LinuxCxwsAgentProperties next;

    private LinuxCxwsAgentProperties getPropertiesFor(CxClass cc) {
        // Recursive, with one call per entry passed, so with three cached classes a miss goes
        // three calls deep before returning null.
        return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
    }

    /**
     * Compared by reference in getPropertiesFor. The handle fields below are public and not final,
     * so a reassignment by any caller is seen by every holder of this shared entry.
     */
    public CxClass cc;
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
    public CxProperty buildVersion;
}

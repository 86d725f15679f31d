/*
 * Caches the CxProperty handles for 24 named properties, once for each CxClass object, so the
 * names are looked up only once per class. getProperties walks a static singly linked list that
 * starts at head and matches classes by object identity. On a miss it builds a new node; the
 * constructor looks up every property and links the node in front of the old head. Nodes are never
 * removed.
 */
package com.talranix.providers;

import com.talranix.cim.CimExtension;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class CimExtensionProperties implements CimExtension {
    /**
     * Synchronized on the class so that the search, the constructor's read of head and the write
     * of head happen as one step. Example: calls with A, then B, then A build A, then B→A, and the
     * third call finds A behind B.
     */
    public static synchronized CimExtensionProperties getProperties(CxClass cc) {
        if (head != null) {
            CimExtensionProperties props = head.getPropertiesFor(cc);
            if (props != null) return props;
        }
        // The constructor runs before the assignment, so it still sees the old head when it sets
        // next.
        return head = new CimExtensionProperties(cc);
    }

    private static CimExtensionProperties head = null;
    public CxClass cc;
        /**
         * Link to the node that was head when this one was built; null on the oldest node.
         */
        private CimExtensionProperties next;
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

    private CimExtensionProperties(CxClass cc) {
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
        next = head;
    }

    /**
     * Compares with ==, so an equal but distinct CxClass object gets a node of its own; returns
     * null after the last node.
     */
    private CimExtensionProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc)
            ? this
            : ((next == null) ? null : next.getPropertiesFor(cc));
    }
}

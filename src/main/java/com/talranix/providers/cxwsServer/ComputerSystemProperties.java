/*
 * Holds resolved property handles for a computer-system class, one object per class, kept in a
 * static linked list. getProperties is synchronized and compares classes by identity: it returns
 * an existing entry, or constructs a new one that looks up all 24 properties by name and becomes
 * the list head. Providers use the public fields to set entries in a value array and to read them
 * back from instances, without repeating name lookups.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.ComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class ComputerSystemProperties
    implements ComputerSystem
{

    /**
     * Example: the first call for class A creates entry A; a call for B creates B, whose next is
     * A; a second call for A walks B, then A, and returns the existing A.
     */
    public static synchronized ComputerSystemProperties getProperties(CxClass cc) {
        if (head != null) {
            ComputerSystemProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }

        return head = new ComputerSystemProperties(cc);
    }

    /**
     * The most recently created entry; it is null until the first getProperties call.
     */
    private static ComputerSystemProperties head = null;
    /**
     * Public so providers can reach the class itself, for default values and instance queries,
     * through the cached object.
     */
    public CxClass cc;
    private ComputerSystemProperties next;
    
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
    public CxProperty creationClassName;
    public CxProperty nameFormat;
    public CxProperty primaryOwnerName;
    public CxProperty primaryOwnerContact;
    public CxProperty roles;
    public CxProperty otherIdentifyingInfo;
    public CxProperty identifyingDescriptions;
    public CxProperty dedicated;
    public CxProperty otherDedicatedDescriptions;
    public CxProperty resetCapability;
    public CxProperty powerManagementCapabilities;

    private ComputerSystemProperties(CxClass cc) {
        this.cc = cc;
        this.caption = cc.getExpectedProperty("Caption");
        this.description = cc.getExpectedProperty("Description");
        this.elementName = cc.getExpectedProperty("ElementName");
        this.installDate = cc.getExpectedProperty("InstallDate");
        this.name = cc.getExpectedProperty("Name");
        this.operationalStatus = cc.getExpectedProperty("OperationalStatus");
        this.statusDescriptions = cc.getExpectedProperty("StatusDescriptions");
        this.status = cc.getExpectedProperty("Status");
        this.enabledState = cc.getExpectedProperty("EnabledState");
        this.otherEnabledState = cc.getExpectedProperty("OtherEnabledState");
        this.requestedState = cc.getExpectedProperty("RequestedState");
        this.enabledDefault = cc.getExpectedProperty("EnabledDefault");
        this.timeOfLastStateChange = cc.getExpectedProperty("TimeOfLastStateChange");
        this.creationClassName = cc.getExpectedProperty("CreationClassName");
        this.nameFormat = cc.getExpectedProperty("NameFormat");
        this.primaryOwnerName = cc.getExpectedProperty("PrimaryOwnerName");
        this.primaryOwnerContact = cc.getExpectedProperty("PrimaryOwnerContact");
        this.roles = cc.getExpectedProperty("Roles");
        this.otherIdentifyingInfo = cc.getExpectedProperty("OtherIdentifyingInfo");
        this.identifyingDescriptions = cc.getExpectedProperty("IdentifyingDescriptions");
        this.dedicated = cc.getExpectedProperty("Dedicated");
        this.otherDedicatedDescriptions = cc.getExpectedProperty("OtherDedicatedDescriptions");
        this.resetCapability = cc.getExpectedProperty("ResetCapability");
        this.powerManagementCapabilities = cc.getExpectedProperty("PowerManagementCapabilities");

        // Captures the current head before getProperties reassigns it, so the new entry links to
        // all older ones.
        this.next = head;
    }

    private ComputerSystemProperties getPropertiesFor(CxClass cc) {
        // Recursion depth equals the entry's position in the list, one frame per cached class
        // passed.
        return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
    }

}

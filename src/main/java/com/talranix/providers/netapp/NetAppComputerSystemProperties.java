/*
 * Holds, for one CxClass, handles to the computer system's properties by their CIM names. One such
 * holder per class is kept in a static linked list, so getProperties reuses it. The first call for
 * a class builds the holder and resolves each handle once; later calls return the same object.
 * Callers then read or write instance values through the public handle fields.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppComputerSystemProperties implements NetAppComputerSystem
{

    /**
     * Synchronized on the class, so the list walk, the constructor's read of head and the
     * reassignment of head happen as one step. Without the lock, two threads could each prepend a
     * holder and one entry would be lost.
     */
    static public synchronized NetAppComputerSystemProperties getProperties(CxClass cc)
    {
        if (head != null) {
            NetAppComputerSystemProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        // On a miss the new holder becomes head. Its constructor has already linked the previous
        // head as next, so earlier entries stay reachable.
        head = new NetAppComputerSystemProperties(cc);
        return head;
    }
    
    static private NetAppComputerSystemProperties head = null;
    
    /**
     * Public so that providers can call getDefaultValues on the class these handles belong to, as
     * the aggregate provider does with its own holder.
     */
    public CxClass cc;
    private NetAppComputerSystemProperties next;
    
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
    public CxProperty hostAddress;

    /**
     * Private so that only getProperties, while holding the class lock, can create holders and
     * read head.
     */
    private NetAppComputerSystemProperties(CxClass cc)
    {
        this.cc = cc;
        this.caption = this.cc.getExpectedProperty("Caption");
        this.description = this.cc.getExpectedProperty("Description");
        this.elementName = this.cc.getExpectedProperty("ElementName");
        this.installDate = this.cc.getExpectedProperty("InstallDate");
        this.name = this.cc.getExpectedProperty("Name");
        this.operationalStatus = this.cc.getExpectedProperty("OperationalStatus");
        this.statusDescriptions = this.cc.getExpectedProperty("StatusDescriptions");
        this.status = this.cc.getExpectedProperty("Status");
        this.enabledState = this.cc.getExpectedProperty("EnabledState");
        this.otherEnabledState = this.cc.getExpectedProperty("OtherEnabledState");
        this.requestedState = this.cc.getExpectedProperty("RequestedState");
        this.enabledDefault = this.cc.getExpectedProperty("EnabledDefault");
        this.timeOfLastStateChange = this.cc.getExpectedProperty("TimeOfLastStateChange");
        this.creationClassName = this.cc.getExpectedProperty("CreationClassName");
        this.nameFormat = this.cc.getExpectedProperty("NameFormat");
        this.primaryOwnerName = this.cc.getExpectedProperty("PrimaryOwnerName");
        this.primaryOwnerContact = this.cc.getExpectedProperty("PrimaryOwnerContact");
        this.roles = this.cc.getExpectedProperty("Roles");
        this.otherIdentifyingInfo = this.cc.getExpectedProperty("OtherIdentifyingInfo");
        this.identifyingDescriptions = this.cc.getExpectedProperty("IdentifyingDescriptions");
        this.dedicated = this.cc.getExpectedProperty("Dedicated");
        this.otherDedicatedDescriptions = this.cc.getExpectedProperty("OtherDedicatedDescriptions");
        this.resetCapability = this.cc.getExpectedProperty("ResetCapability");
        this.powerManagementCapabilities = this.cc.getExpectedProperty("PowerManagementCapabilities");
        this.hostAddress = this.cc.getExpectedProperty("HostAddress");
        // Linking to the current head must happen before getProperties replaces head, and the call
        // order there ensures this.
        this.next = head;        
    }
    
    private NetAppComputerSystemProperties getPropertiesFor(CxClass cc)
    {
        return this.cc == cc ? this : this.next == null ? null : next.getPropertiesFor(cc);
    }
}

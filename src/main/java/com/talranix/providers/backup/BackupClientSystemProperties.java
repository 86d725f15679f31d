/*
 * Caches, per class object, the handles of the twenty-five properties of the client system class,
 * so each is resolved by name once. The synchronized getProperties walks a newest-first linked
 * list by reference identity and returns the match. On a miss it constructs a new entry that links
 * to the old head and becomes the head.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupClientSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * BackupClientSystemProperties.java
 *
 */

public class BackupClientSystemProperties implements BackupClientSystem
{
    /**
     * Example: the first call for class C finds head null and creates the entry. Later calls for C
     * return that same entry, and a call for a different class D adds D in front of C.
     */
    public static synchronized BackupClientSystemProperties getProperties(CxClass cc) {
	    if (head != null) {
	        BackupClientSystemProperties props = head.getPropertiesFor(cc);
	        if (props != null) 
	            return props;
	    }
	    return head = new BackupClientSystemProperties(cc);
    }

    /**
     * Shared by all callers of this class; only getProperties and the constructor it calls touch
     * it.
     */
    private static BackupClientSystemProperties head = null;
    /**
     * The class this entry belongs to; lookup compares it by identity.
     */
    public CxClass cc;
    private BackupClientSystemProperties next;
    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty installDate;
    /**
     * BackupClientSystemProvider writes the system name into this handle, and the association
     * provider reads it back as the key for finding client software.
     */
    public CxProperty name;
    public CxProperty operationalStatus;
    public CxProperty statusDescriptions;
    public CxProperty status;
    public CxProperty enabledState;
    public CxProperty otherEnabledState;
    public CxProperty requestedState;
    public CxProperty enabledDefault;
    public CxProperty timeOfLastStateChange;
    /**
     * Of the handles here, the client system provider sets only Name, Caption and this one, which
     * gets a fixed class name string.
     */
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
     * Private, so getProperties is the only way to build an entry. If any lookup throws, head
     * stays unchanged because the assignment in getProperties never runs.
     */
    private BackupClientSystemProperties(CxClass cc) {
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
        creationClassName = cc.getExpectedProperty("CreationClassName");
        nameFormat = cc.getExpectedProperty("NameFormat");
        primaryOwnerName = cc.getExpectedProperty("PrimaryOwnerName");
        primaryOwnerContact = cc.getExpectedProperty("PrimaryOwnerContact");
        roles = cc.getExpectedProperty("Roles");
        otherIdentifyingInfo = cc.getExpectedProperty("OtherIdentifyingInfo");
        identifyingDescriptions = cc.getExpectedProperty("IdentifyingDescriptions");
        dedicated = cc.getExpectedProperty("Dedicated");
        otherDedicatedDescriptions = cc.getExpectedProperty("OtherDedicatedDescriptions");
        resetCapability = cc.getExpectedProperty("ResetCapability");
        powerManagementCapabilities = cc.getExpectedProperty("PowerManagementCapabilities");
        hostAddress = cc.getExpectedProperty("HostAddress");
        
        next = head;
    }
 	
    private BackupClientSystemProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
    }

}

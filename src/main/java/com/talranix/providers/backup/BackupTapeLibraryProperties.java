/*
 * Resolves and caches the CxProperty handles of a tape library class, one entry per CxClass
 * reference, so providers can set and read library values through fields. The synchronized
 * getProperties walks a static singly linked list from head. On a miss it builds an entry whose
 * constructor links it in front of the old head, and entries are never removed.
 * BackupTapeDriveSystemDeviceProvider gets its entry from the declared target class of its
 * GroupComponent reference.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTapeLibrary;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupTapeLibraryProperties implements BackupTapeLibrary
{
    /**
     * Resolves each property once by its class-model name; "WWN" is stored in wwn, and the rest
     * only lower-case the first letter. The constructor is private, so it runs only inside the
     * lock held by getProperties.
     */
    private BackupTapeLibraryProperties(CxClass cc)
    {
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
        this.capabilities = cc.getExpectedProperty("Capabilities");
        this.overfilled = cc.getExpectedProperty("Overfilled");
        this.auditNeeded = cc.getExpectedProperty("AuditNeeded");
        this.auditInProgress = cc.getExpectedProperty("AuditInProgress");
        this.maxAuditTime = cc.getExpectedProperty("MaxAuditTime");
        this.automated = cc.getExpectedProperty("Automated");
        this.roboticsEnabled = cc.getExpectedProperty("RoboticsEnabled");
        this.type = cc.getExpectedProperty("Type");
        this.totalNoOfSlots = cc.getExpectedProperty("TotalNoOfSlots");
        this.totalSlotsInUse = cc.getExpectedProperty("TotalSlotsInUse");
        this.totalNumOfDrives = cc.getExpectedProperty("TotalNumOfDrives");
        this.robotType = cc.getExpectedProperty("RobotType");
        this.robotNumber = cc.getExpectedProperty("RobotNumber");
        this.robotDevicePath = cc.getExpectedProperty("RobotDevicePath");
        this.wwn = cc.getExpectedProperty("WWN");
        this.robotHost = cc.getExpectedProperty("RobotHost");
        this.model = cc.getExpectedProperty("Model");
        
// The new entry takes the old head as its successor; getProperties then makes it the head.
this.next = head;
    }

    /**
     * Returns the existing entry for cc or a new one. Example: on the first call head is null, so
     * the entry is built with next = null and becomes head; a second call with the same cc finds
     * it immediately.
     */
    public static synchronized BackupTapeLibraryProperties getProperties(CxClass cc)
    {
        if (head != null)
        {
            BackupTapeLibraryProperties props = head.getPropertiesFor(cc);
            if (props != null)
            {
                return props;
            }
        }
        return head = new BackupTapeLibraryProperties(cc);
    }

    /**
     * Compares by reference and recurses through next; returns null when no entry holds cc.
     */
    private BackupTapeLibraryProperties getPropertiesFor(CxClass cc)
    {
        return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
    }
    
    /**
     * Head of the cache list, newest entry first.
     */
    private static BackupTapeLibraryProperties head = null;
    private BackupTapeLibraryProperties next;

    /**
     * The class the handles were resolved from, and the cache key.
     */
    public CxClass cc;
    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty installDate;
    /**
     * The association reads this from a library instance and searches for drives whose SystemName
     * equals it.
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
    public CxProperty creationClassName;
    public CxProperty nameFormat;
    public CxProperty primaryOwnerName;
    public CxProperty primaryOwnerContact;
    public CxProperty roles;
    public CxProperty capabilities;
    public CxProperty overfilled;
    public CxProperty auditNeeded;
    public CxProperty auditInProgress;
    public CxProperty maxAuditTime;
    public CxProperty automated;
    public CxProperty roboticsEnabled;
    public CxProperty type;
    public CxProperty totalNoOfSlots;
    public CxProperty totalSlotsInUse;
    public CxProperty totalNumOfDrives;
    public CxProperty robotType;
    public CxProperty robotNumber;
    public CxProperty robotDevicePath;
    public CxProperty wwn;
    public CxProperty robotHost;
    public CxProperty model;
}

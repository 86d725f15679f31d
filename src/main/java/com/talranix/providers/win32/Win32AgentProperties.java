/*
 * Keeps one object per CxClass that holds the CxProperty handles of an agent class, so callers
 * read fields instead of looking properties up by name each time. The constructor is private, so
 * getProperties is the only way to get an entry. It walks a singly linked list that starts at the
 * static head and returns the entry whose class matches. If none matches, it builds a new entry
 * and puts it at the front. Matching compares CxClass references, so two distinct CxClass objects
 * get separate entries even if they describe the same class.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32Agent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32AgentProperties implements Win32Agent
{
    /**
     * Synchronized so that two threads asking for the same new class cannot both miss and build
     * two entries. The new object reads head in its constructor before the assignment here
     * replaces head, which is what links it to the older entries. Example: with list B -> A, a
     * request for unseen class C leaves head as C -> B -> A.
     */
    public static synchronized Win32AgentProperties getProperties(CxClass cc) {
	if (head != null) {
	    Win32AgentProperties props = head.getPropertiesFor(cc);
	    if (props != null) return props;
	}
	return head = new Win32AgentProperties(cc);
    }

    /**
     * Shared by every caller and only touched inside the synchronized getProperties; null means
     * nothing has been cached yet.
     */
    private static Win32AgentProperties head = null;
    public CxClass cc;
    private Win32AgentProperties next;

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
     * Each field is resolved once, by its exact property name, and then kept for the life of the
     * entry. If a lookup throws, the exception leaves getProperties before head is assigned, so
     * the list stays as it was.
     */
    private Win32AgentProperties(CxClass cc) {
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

	// Must come after the lookups and before getProperties stores this object in head; otherwise
	// the older entries would be lost from the list.
	next = head;
    }

    /**
     * Recurses once per entry, comparing with ==, and returns null when it reaches the end of the
     * list without a match.
     */
    private Win32AgentProperties getPropertiesFor(CxClass cc) {
	return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
    }
}

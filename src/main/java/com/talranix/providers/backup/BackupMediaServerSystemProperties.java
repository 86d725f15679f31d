/*
 * Caches, per CxClass, handles for every property of the media server system class, each fetched
 * once by name. Entries live in a static singly linked list. getProperties searches it by
 * reference equality under the class lock and prepends a fresh entry when no match exists, so
 * later calls for the same class get the same object.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMediaServerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupMediaServerSystemProperties
    implements BackupMediaServerSystem
    {
	/**
	 * Synchronized so that two threads asking for a new class cannot both build entries and lose
	 * one when each assigns head.
	 */
	public static synchronized BackupMediaServerSystemProperties getProperties(CxClass cc) {
		if (head != null) {
			BackupMediaServerSystemProperties p = head.getPropertiesFor(cc);
			if (p != null) return p;
		}

		// The constructor reads head into next before this assignment replaces it, so the new
		// entry links to all older ones.
		return (head = new BackupMediaServerSystemProperties(cc));
	}

	private static BackupMediaServerSystemProperties head = null;

	private BackupMediaServerSystemProperties(CxClass cc) {
		this.cc = cc;

		caption = cc.getExpectedProperty("Caption");
		description = cc.getExpectedProperty("Description");
		elementName = cc.getExpectedProperty("ElementName");
		installDate = cc.getExpectedProperty("InstallDate");
		// Name is the value the software element provider reads to find the matching media server;
		// the system provider fills it, and caption, from the system's name.
		name = cc.getExpectedProperty("Name");
		operationalStatus = cc.getExpectedProperty("OperationalStatus");
		statusDescriptions = cc.getExpectedProperty("StatusDescriptions");
		status = cc.getExpectedProperty("Status");
		enabledState = cc.getExpectedProperty("EnabledState");
		otherEnabledState = cc.getExpectedProperty("OtherEnabledState");
		requestedState = cc.getExpectedProperty("RequestedState");
		enabledDefault = cc.getExpectedProperty("EnabledDefault");
		timeOfLastStateChange = cc.getExpectedProperty("TimeOfLastStateChange");
		// Apart from name and caption, this is the only handle the system provider sets, and it
		// always gets a fixed class name string.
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

	private BackupMediaServerSystemProperties next;

	/**
	 * Recursive search from this entry along next. It compares with ==, so two distinct CxClass
	 * objects describing the same class get separate entries.
	 */
	private BackupMediaServerSystemProperties getPropertiesFor(CxClass cc) {
		if (this.cc == cc) return this;
		return next == null ? null : next.getPropertiesFor(cc);
	}
}

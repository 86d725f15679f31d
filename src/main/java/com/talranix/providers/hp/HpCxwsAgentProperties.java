/*
 * Keeps one set of property handles for each agent CxClass object, so providers resolve the
 * class's properties by name only once. Entries form a singly linked list that starts at the
 * static head. getProperties walks that list comparing classes by reference, and on a miss builds
 * a new entry. The constructor resolves every property field from the class and links the new
 * entry in front of the current head.
 */
package com.talranix.providers.hp;

import com.talranix.cim.hp.HpCxwsAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class HpCxwsAgentProperties implements HpCxwsAgent {
	/**
	 * Synchronized so that the search and the insertion happen as one step; otherwise two callers
	 * could both miss and add two entries for the same class. Example: calls for class A, then B,
	 * then A build the list B→A, and the third call returns the existing A entry.
	 */
	public static synchronized HpCxwsAgentProperties getProperties(CxClass cc) {
		if(head != null) {
			HpCxwsAgentProperties props = head.getPropertiesFor(cc);
			if(props != null) {
				return props;
			}
		}
		// The constructor copies the old head into next before this assignment stores the new
		// entry, so the new entry becomes the front of the list.
		return head = new HpCxwsAgentProperties(cc);
	}

	/**
	 * Most recently added entry; null until the first call.
	 */
	private static HpCxwsAgentProperties head = null;

	public CxClass cc;

	/**
	 * Next older entry in the list; null at the tail.
	 */
	private HpCxwsAgentProperties next;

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

	private HpCxwsAgentProperties(CxClass cc) {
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


		next = head;
	}

	/**
	 * Recursive walk that matches with == rather than equals, so a distinct CxClass object with
	 * the same name gets its own entry. Returns null once it passes the tail.
	 */
	private HpCxwsAgentProperties getPropertiesFor(CxClass cc) {
		return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
	}

}

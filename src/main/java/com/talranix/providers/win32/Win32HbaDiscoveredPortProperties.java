/*
 * Caches the property handles of the discovered-port class for each CxClass, resolving all
 * fifty-four property names once through getExpectedProperty. Entries live in a static singly
 * linked list, newest first. getProperties searches this list before it builds a new entry, so
 * later calls for the same class return the same object.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HbaDiscoveredPort;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HbaDiscoveredPortProperties
implements Win32HbaDiscoveredPort
{


	/**
	 * Synchronized on the class, so the search and the insert happen as one step and two threads
	 * cannot both miss and add separate entries for one class.
	 */
	public static synchronized Win32HbaDiscoveredPortProperties getProperties(CxClass cc)
	{
		if (head != null)
		{
			Win32HbaDiscoveredPortProperties props = head.getPropertiesFor(cc);
			if (props != null)
			{
				return props;
			}
		}
		// The new entry becomes the head, so the next call for the same class finds it at the
		// first step of the search.
		return head = new Win32HbaDiscoveredPortProperties(cc);
	}

	/**
	 * Start of the cache list; it is null until the first call, and no code here ever removes an
	 * entry.
	 */
	private static Win32HbaDiscoveredPortProperties head = null;


	/**
	 * Key of this entry, matched by identity in getPropertiesFor.
	 */
	public CxClass cc;
	/**
	 * The next older entry, or null at the tail of the list.
	 */
	private Win32HbaDiscoveredPortProperties next;

	// Now properties
	public CxProperty caption;
	/**
	 * Like every handle below, this one is set once in the constructor and never reassigned in
	 * this class; the fields are public so other code can read them directly.
	 */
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
	public CxProperty deviceID;
	public CxProperty powerManagementSupported;
	public CxProperty powerManagementCapabilities;
	public CxProperty availability;
	public CxProperty statusInfo;
	public CxProperty lastErrorCode;
	public CxProperty errorDescription;
	public CxProperty errorCleared;
	public CxProperty otherIdentifyingInfo;
	public CxProperty powerOnHours;
	public CxProperty totalPowerOnHours;
	public CxProperty identifyingDescriptions;
	public CxProperty additionalAvailability;
	public CxProperty maxQuiesceTime;
	public CxProperty speed;
	public CxProperty maxSpeed;
	public CxProperty requestedSpeed;
	public CxProperty usageRestriction;
	public CxProperty portType;
	public CxProperty otherNetworkPortType;
	public CxProperty portNumber;
	public CxProperty linkTechnology;
	public CxProperty otherLinkTechnology;
	public CxProperty permanentAddress;
	public CxProperty networkAddresses;
	public CxProperty fullDuplex;
	public CxProperty autoSense;
	public CxProperty supportedMaximumTransmissionUnit;
	public CxProperty activeMaximumTransmissionUnit;
	public CxProperty supportedCOS;
	public CxProperty activeCOS;
	public CxProperty supportedFC4Types;
	public CxProperty activeFC4Types;
	public CxProperty nodeWWN;
	public CxProperty portFcId;
	public CxProperty portState;
	public CxProperty osDeviceName;
	public CxProperty fabricName;


	private Win32HbaDiscoveredPortProperties(CxClass cc)
	{
		// Each lookup below uses the exact CIM property name, so renaming a property in the class
		// definition requires the matching string here to change too.
		this.cc = cc;
		// Initializing properties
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
		this.systemCreationClassName = cc.getExpectedProperty("SystemCreationClassName");
		this.systemName = cc.getExpectedProperty("SystemName");
		this.creationClassName = cc.getExpectedProperty("CreationClassName");
		this.deviceID = cc.getExpectedProperty("DeviceID");
		this.powerManagementSupported = cc.getExpectedProperty("PowerManagementSupported");
		this.powerManagementCapabilities = cc.getExpectedProperty("PowerManagementCapabilities");
		this.availability = cc.getExpectedProperty("Availability");
		this.statusInfo = cc.getExpectedProperty("StatusInfo");
		this.lastErrorCode = cc.getExpectedProperty("LastErrorCode");
		this.errorDescription = cc.getExpectedProperty("ErrorDescription");
		this.errorCleared = cc.getExpectedProperty("ErrorCleared");
		this.otherIdentifyingInfo = cc.getExpectedProperty("OtherIdentifyingInfo");
		this.powerOnHours = cc.getExpectedProperty("PowerOnHours");
		this.totalPowerOnHours = cc.getExpectedProperty("TotalPowerOnHours");
		this.identifyingDescriptions = cc.getExpectedProperty("IdentifyingDescriptions");
		this.additionalAvailability = cc.getExpectedProperty("AdditionalAvailability");
		this.maxQuiesceTime = cc.getExpectedProperty("MaxQuiesceTime");
		this.speed = cc.getExpectedProperty("Speed");
		this.maxSpeed = cc.getExpectedProperty("MaxSpeed");
		this.requestedSpeed = cc.getExpectedProperty("RequestedSpeed");
		this.usageRestriction = cc.getExpectedProperty("UsageRestriction");
		this.portType = cc.getExpectedProperty("PortType");
		this.otherNetworkPortType = cc.getExpectedProperty("OtherNetworkPortType");
		this.portNumber = cc.getExpectedProperty("PortNumber");
		this.linkTechnology = cc.getExpectedProperty("LinkTechnology");
		this.otherLinkTechnology = cc.getExpectedProperty("OtherLinkTechnology");
		this.permanentAddress = cc.getExpectedProperty("PermanentAddress");
		this.networkAddresses = cc.getExpectedProperty("NetworkAddresses");
		this.fullDuplex = cc.getExpectedProperty("FullDuplex");
		this.autoSense = cc.getExpectedProperty("AutoSense");
		this.supportedMaximumTransmissionUnit = cc.getExpectedProperty("SupportedMaximumTransmissionUnit");
		this.activeMaximumTransmissionUnit = cc.getExpectedProperty("ActiveMaximumTransmissionUnit");
		this.supportedCOS = cc.getExpectedProperty("SupportedCOS");
		this.activeCOS = cc.getExpectedProperty("ActiveCOS");
		this.supportedFC4Types = cc.getExpectedProperty("SupportedFC4Types");
		this.activeFC4Types = cc.getExpectedProperty("ActiveFC4Types");
		this.nodeWWN = cc.getExpectedProperty("NodeWWN");
		this.portFcId = cc.getExpectedProperty("PortFcId");
		this.portState = cc.getExpectedProperty("PortState");
		this.osDeviceName = cc.getExpectedProperty("OsDeviceName");
		this.fabricName = cc.getExpectedProperty("FabricName");
		// Reads head before getProperties stores the new object into it, which links this entry in
		// front of all older ones. The constructor is private and is called only from
		// getProperties, so this read always happens under that method's lock.
		this.next = head;
	}

	/**
	 * Walks the list recursively, comparing with ==, so only the very CxClass object used to build
	 * an entry finds it; any other object gives null.
	 */
	private Win32HbaDiscoveredPortProperties getPropertiesFor(CxClass cc)
	{
		return (this.cc == cc
		? this
		: next == null
		? null : next.getPropertiesFor(cc));
	}


}

/*
 * Looks up 54 named properties of a CxClass once and keeps the CxProperty handles in public
 * fields, cached for each class. getProperties is synchronized on the class and walks a static
 * singly linked list from head, comparing the stored CxClass by identity. A match is returned as
 * is. A miss builds a node that resolves every name, points next at the old head and becomes the
 * new head. No node is ever removed, so the list holds one node for each distinct CxClass object
 * seen.
 */
package com.talranix.providers;

import com.talranix.cim.HbaDiscoveredPort;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class HbaDiscoveredPortProperties implements HbaDiscoveredPort {
    /**
     * Example: with B→A cached, a call with A visits B, then A, and returns A without any lookups.
     * A call with a new class C visits both nodes, gets null, and leaves C→B→A.
     */
    public static synchronized HbaDiscoveredPortProperties getProperties(CxClass cc) {
        // An empty list skips the search and goes straight to building the first node.
        if (head != null) {
            HbaDiscoveredPortProperties props = head.getPropertiesFor(cc);
            if (props != null) return props;
        }
        // The constructor completes before head is written, so it captures the previous head in
        // next. If the constructor throws, head is left untouched.
        return head = new HbaDiscoveredPortProperties(cc);
    }

    private static HbaDiscoveredPortProperties head = null;
    /**
     * Identity key for this node. The search compares it with ==, not equals, so two equal but
     * distinct class objects get separate nodes.
     */
    public CxClass cc;
        /**
         * Null only on the node built first.
         */
        private HbaDiscoveredPortProperties next;
    /**
     * Filled in once by the constructor and not changed by any code here; callers read them
     * straight from a node returned by getProperties.
     */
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
    /**
     * Field names follow the string keys with a lowercase first letter, so nodeWWN holds the
     * NodeWWN property and portFcId holds PortFcId.
     */
    public CxProperty nodeWWN;
    public CxProperty portFcId;
    public CxProperty portState;
    public CxProperty osDeviceName;
    public CxProperty fabricName;

    /**
     * Only getProperties calls this, under its lock, so no other constructor can change head
     * before the read at the end.
     */
    private HbaDiscoveredPortProperties(CxClass cc) {
        this.cc = cc;
        // Lookups run in field declaration order, and each returned value is stored without any
        // check here.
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
        deviceID = cc.getExpectedProperty("DeviceID");
        powerManagementSupported = cc.getExpectedProperty("PowerManagementSupported");
        powerManagementCapabilities = cc.getExpectedProperty("PowerManagementCapabilities");
        availability = cc.getExpectedProperty("Availability");
        statusInfo = cc.getExpectedProperty("StatusInfo");
        lastErrorCode = cc.getExpectedProperty("LastErrorCode");
        errorDescription = cc.getExpectedProperty("ErrorDescription");
        errorCleared = cc.getExpectedProperty("ErrorCleared");
        otherIdentifyingInfo = cc.getExpectedProperty("OtherIdentifyingInfo");
        powerOnHours = cc.getExpectedProperty("PowerOnHours");
        totalPowerOnHours = cc.getExpectedProperty("TotalPowerOnHours");
        identifyingDescriptions = cc.getExpectedProperty("IdentifyingDescriptions");
        additionalAvailability = cc.getExpectedProperty("AdditionalAvailability");
        maxQuiesceTime = cc.getExpectedProperty("MaxQuiesceTime");
        speed = cc.getExpectedProperty("Speed");
        maxSpeed = cc.getExpectedProperty("MaxSpeed");
        requestedSpeed = cc.getExpectedProperty("RequestedSpeed");
        usageRestriction = cc.getExpectedProperty("UsageRestriction");
        portType = cc.getExpectedProperty("PortType");
        otherNetworkPortType = cc.getExpectedProperty("OtherNetworkPortType");
        portNumber = cc.getExpectedProperty("PortNumber");
        linkTechnology = cc.getExpectedProperty("LinkTechnology");
        otherLinkTechnology = cc.getExpectedProperty("OtherLinkTechnology");
        permanentAddress = cc.getExpectedProperty("PermanentAddress");
        networkAddresses = cc.getExpectedProperty("NetworkAddresses");
        fullDuplex = cc.getExpectedProperty("FullDuplex");
        autoSense = cc.getExpectedProperty("AutoSense");
        supportedMaximumTransmissionUnit = cc.getExpectedProperty("SupportedMaximumTransmissionUnit");
        activeMaximumTransmissionUnit = cc.getExpectedProperty("ActiveMaximumTransmissionUnit");
        supportedCOS = cc.getExpectedProperty("SupportedCOS");
        activeCOS = cc.getExpectedProperty("ActiveCOS");
        supportedFC4Types = cc.getExpectedProperty("SupportedFC4Types");
        activeFC4Types = cc.getExpectedProperty("ActiveFC4Types");
        nodeWWN = cc.getExpectedProperty("NodeWWN");
        portFcId = cc.getExpectedProperty("PortFcId");
        portState = cc.getExpectedProperty("PortState");
        osDeviceName = cc.getExpectedProperty("OsDeviceName");
        fabricName = cc.getExpectedProperty("FabricName");
        // Links this node in front of the list as it stood before this call; getProperties then
        // publishes the node as head.
        next = head;
    }

    /**
     * Recursive walk with one frame per node passed. It returns this on the first identical class
     * and null after the last node.
     */
    private HbaDiscoveredPortProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc)
            ? this
            : ((next == null) ? null : next.getPropertiesFor(cc));
    }
}

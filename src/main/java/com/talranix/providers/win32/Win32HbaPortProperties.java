/*
 * Holds the property handles of the HBA port class for each CxClass object, kept in a static
 * singly linked list. getProperties searches that list by object identity and builds a new entry
 * only when none matches. The new entry goes to the front of the list. The constructor resolves
 * every listed property by name through getExpectedProperty. Providers read the public fields to
 * place values at the right slots of an instance's value array.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HbaPort;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HbaPortProperties implements Win32HbaPort {
    /**
     * Being static synchronized, it locks on the class, so the search and the push of a new entry
     * happen as one step; two threads asking for the same new class cannot both create and push an
     * entry.
     */
    public static synchronized Win32HbaPortProperties getProperties(CxClass cc) {
        if (head != null) {
            Win32HbaPortProperties props = head.getPropertiesFor(cc);

            if (props != null)
                return props;
        }

        // The constructor has already linked the new entry to the old head before this assignment
        // makes it the head, so the earlier entries stay reachable.
        return head = new Win32HbaPortProperties(cc);
    }

    /**
     * Entries are never removed, so the list grows by one for each distinct CxClass object that is
     * asked for.
     */
    private static Win32HbaPortProperties head = null;
    /**
     * The class these handles belong to; lookups compare it with == and do not compare class
     * names.
     */
    public CxClass cc;

    private Win32HbaPortProperties next;
    /**
     * One handle per property of the class, all set in the constructor and used by providers to
     * index value arrays.
     */
    public CxProperty caption, description, elementName, installDate, name, operationalStatus, statusDescriptions,
        status, 
        
        enabledState, otherEnabledState, requestedState, enabledDefault, timeOfLastStateChange,
        systemCreationClassName, systemName, creationClassName, deviceID,
        
        powerManagementSupported, powerManagementCapabilities, availability, statusInfo, lastErrorCode,
        errorDescription, 
       
        errorCleared, otherIdentifyingInfo, powerOnHours, totalPowerOnHours,
        identifyingDescriptions, 
        
        additionalAvailability, maxQuiesceTime,
         
        speed, maxSpeed, requestedSpeed, usageRestriction,
       
         portType, otherNetworkPortType, 
        portNumber,
        linkTechnology, otherLinkTechnology, 
        
        permanentAddress,
        networkAddresses, fullDuplex, autoSense,
        supportedMaximumTransmissionUnit, activeMaximumTransmissionUnit,
        supportedCOS, activeCOS,
        supportedFC4Types, activeFC4Types,
        nodeWWN, portFcId, portState, osDeviceName, fabricName, scsiPort
         ;

    /**
     * Private, so new entries are made only through getProperties, which keeps the list free of
     * duplicates.
     */
    private Win32HbaPortProperties(CxClass cc) {
        this.cc = cc;

        // Each string must match the class's property name exactly, since the handle is looked up
        // by that name.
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
        scsiPort = cc.getExpectedProperty("SCSIPort");

        // Links this entry to the current head. For example, with the list A, adding B gives B ->
        // A once getProperties assigns head.
        next = head;
    }

    private Win32HbaPortProperties getPropertiesFor(CxClass cc) {
        // Walks the list recursively, returning the first entry whose class is the same object, or
        // null at the end of the list. A different CxClass object that has the same name is a
        // miss.
        return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
    }
}

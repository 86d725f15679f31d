/*
 * Holds the CxProperty handles of one CxClass for the Win32 host bus adapter, looked up by
 * property name once and then reused. Instances are kept in a static singly linked list keyed by
 * the CxClass reference. getProperties searches the list and, on a miss, builds a new entry whose
 * constructor links it in front of the current head before getProperties makes it the head.
 * Because the lookup compares references, two distinct CxClass objects get separate entries even
 * if they describe the same class. Providers read the public fields to set values in instance
 * value arrays.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HostBusAdapter;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HostBusAdapterProperties implements Win32HostBusAdapter
{
    /**
     * Synchronized on the class so that the search and the prepend happen as one step; otherwise
     * two concurrent misses for the same class could each build an entry, and one would overwrite
     * the other as head.
     */
    public static synchronized Win32HostBusAdapterProperties getProperties(CxClass cc)
    {
        if (head != null) 
        {
            Win32HostBusAdapterProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        return head = new Win32HostBusAdapterProperties(cc);
    }
    
    /**
     * Most recently added entry; null until the first call, and no entry is ever removed.
     */
    private static Win32HostBusAdapterProperties head = null;
    
    /**
     * Identity key for the list lookup, and the class whose properties the fields below refer to.
     */
    public CxClass cc;

    /**
     * Each field below is the handle for the CIM property with the matching capitalized name,
     * resolved once in the constructor.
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

    public CxProperty timeOfLastReset;

    public CxProperty protocolSupported;

    public CxProperty maxNumberControlled;

    public CxProperty protocolDescription;

    public CxProperty manufacturer;

    public CxProperty serialNumber;

    public CxProperty model;

    public CxProperty modelDescription;

    public CxProperty nodeSymbolicName;

    public CxProperty hardwareVersion;

    public CxProperty driverVersion;

    public CxProperty optionRomVersion;

    public CxProperty firmwareVersion;

    public CxProperty vendorSpecificID;

    public CxProperty driverName;

    /**
     * Entry added before this one; null for the oldest.
     */
    private Win32HostBusAdapterProperties next;
    
    /**
     * Private so that entries are made only by getProperties, which keeps the list consistent; the
     * constructor runs under that method's lock.
     */
    private Win32HostBusAdapterProperties(CxClass cc)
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

        this.timeOfLastReset = cc.getExpectedProperty("TimeOfLastReset");

        this.protocolSupported = cc.getExpectedProperty("ProtocolSupported");

        this.maxNumberControlled = cc.getExpectedProperty("MaxNumberControlled");

        this.protocolDescription = cc.getExpectedProperty("ProtocolDescription");

        this.manufacturer = cc.getExpectedProperty("Manufacturer");

        this.serialNumber = cc.getExpectedProperty("SerialNumber");

        this.model = cc.getExpectedProperty("Model");

        this.modelDescription = cc.getExpectedProperty("ModelDescription");

        this.nodeSymbolicName = cc.getExpectedProperty("NodeSymbolicName");

        this.hardwareVersion = cc.getExpectedProperty("HardwareVersion");

        this.driverVersion = cc.getExpectedProperty("DriverVersion");

        this.optionRomVersion = cc.getExpectedProperty("OptionRomVersion");

        this.firmwareVersion = cc.getExpectedProperty("FirmwareVersion");

        this.vendorSpecificID = cc.getExpectedProperty("VendorSpecificID");

        this.driverName = cc.getExpectedProperty("DriverName");
        
        // Reads head before getProperties reassigns it, so the new entry ends up in front of all
        // earlier ones.
        next = head;
    }
    
    /**
     * Walks the list recursively from this entry and returns the first entry whose class is the
     * same object as cc, or null at the end; the recursion depth grows with the number of entries
     * before the match.
     */
    private Win32HostBusAdapterProperties getPropertiesFor(CxClass cc)
    {
        return this.cc == cc? this :
            next == null? null : next.getPropertiesFor(cc);
    }
}

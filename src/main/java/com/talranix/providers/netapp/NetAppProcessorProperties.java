/*
 * Keeps one set of CxProperty handles for a NetApp processor class in a static linked list keyed
 * by CxClass identity, so every provider built for the same class shares the handles rather than
 * resolving property names again. getProperties either returns an existing node or prepends a new
 * one, whose constructor resolves each of the 42 properties by its CIM name once. Providers write
 * instance values through these public handles, so renaming a field or a CIM property name means
 * changing both the field and its lookup string.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppProcessor;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppProcessorProperties implements NetAppProcessor
{
    /**
     * Synchronized because it both reads and replaces the static head; without the lock two
     * threads could each miss and build a node for the same class, and one of them would be lost
     * from the list.
     */
    public static synchronized NetAppProcessorProperties getProperties(CxClass cc)
    {
        if (head != null)
        {
            NetAppProcessorProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }

        return head = new NetAppProcessorProperties(cc);
    }

    /**
     * Front of the cache list; null until the first class is requested.
     */
    private static NetAppProcessorProperties head = null;

    /**
     * The class these handles were resolved from, and the identity that getPropertiesFor matches
     * against.
     */
    public CxClass cc;

    /**
     * Link to the node that was head when this one was built.
     */
    private NetAppProcessorProperties next;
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
    public CxProperty role;
    public CxProperty family;
    public CxProperty otherFamilyDescription;
    public CxProperty upgradeMethod;
    public CxProperty maxClockSpeed;
    public CxProperty currentClockSpeed;
    public CxProperty dataWidth;
    public CxProperty addressWidth;
    public CxProperty loadPercentage;
    public CxProperty stepping;
    public CxProperty uniqueID;
    public CxProperty cpuStatus;

    /**
     * Each handle is fetched once here by its CIM property name; this is the only place the names
     * are looked up, so lookups do not repeat for each instance.
     */
    private NetAppProcessorProperties(CxClass cc)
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
        this.role = cc.getExpectedProperty("Role");
        this.family = cc.getExpectedProperty("Family");
        this.otherFamilyDescription = cc.getExpectedProperty("OtherFamilyDescription");
        this.upgradeMethod = cc.getExpectedProperty("UpgradeMethod");
        this.maxClockSpeed = cc.getExpectedProperty("MaxClockSpeed");
        this.currentClockSpeed = cc.getExpectedProperty("CurrentClockSpeed");
        this.dataWidth = cc.getExpectedProperty("DataWidth");
        this.addressWidth = cc.getExpectedProperty("AddressWidth");
        this.loadPercentage = cc.getExpectedProperty("LoadPercentage");
        this.stepping = cc.getExpectedProperty("Stepping");
        this.uniqueID = cc.getExpectedProperty("UniqueID");
        // The CIM name is CPUStatus, while the field is spelled cpuStatus.
        this.cpuStatus = cc.getExpectedProperty("CPUStatus");

        // Captures the old head before getProperties assigns this node as head, so the list grows
        // at the front and keeps every earlier node.
        this.next = head;
    }

    /**
     * Recursive identity search; returns null at the end of the list, which tells getProperties to
     * build a new node.
     */
    private NetAppProcessorProperties getPropertiesFor(CxClass cc)
    {
        return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
    }

}

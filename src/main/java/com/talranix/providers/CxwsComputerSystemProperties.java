/*
 * Resolves 27 named properties of a CxClass into CxProperty fields and keeps the result for each
 * class, so callers read handles from fields instead of looking names up again. getProperties
 * holds the class lock while it walks the static list from head. It returns the first node whose
 * cc is the identical object. Otherwise it builds a new node, links it to the previous head and
 * makes it the new head. No code here removes a node, so the list keeps one node for each distinct
 * CxClass object seen.
 */
package com.talranix.providers;

import com.talranix.cim.CxwsComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class CxwsComputerSystemProperties implements CxwsComputerSystem {
    /**
     * The lock also covers the constructor, which reads head. Without it, two threads could both
     * miss, and one new node would drop out of the list when the other overwrote head.
     */
    public static synchronized CxwsComputerSystemProperties getProperties(CxClass cc) {
        if (head != null) {
            CxwsComputerSystemProperties props = head.getPropertiesFor(cc);
            if (props != null) return props;
        }
        return head = new CxwsComputerSystemProperties(cc);
    }

    /**
     * Most recently added node; null until the first call.
     */
    private static CxwsComputerSystemProperties head = null;
    public CxClass cc;
        private CxwsComputerSystemProperties next;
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
    public CxProperty model;
    public CxProperty manufacturer;

    /**
     * Private, and reached only through getProperties. If any lookup throws, the exception leaves
     * getProperties before head is assigned, so the list is unchanged.
     */
    private CxwsComputerSystemProperties(CxClass cc) {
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
        model = cc.getExpectedProperty("Model");
        manufacturer = cc.getExpectedProperty("Manufacturer");
        // Set last, linking this node in front of the current head; getProperties then makes this
        // node the head.
        next = head;
    }

    private CxwsComputerSystemProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc)
            ? this
            : ((next == null) ? null : next.getPropertiesFor(cc));
    }
}

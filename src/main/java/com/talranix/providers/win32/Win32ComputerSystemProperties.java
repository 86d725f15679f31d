/*
 * Caches, per CxClass object, the CxProperty handles of a computer system class. There are
 * sixty-five of them, each looked up by name once so that later code reads them as fields.
 * getProperties is the single entry point. It searches a static singly linked list from head for
 * an entry whose CxClass is the same reference. If none is found, it constructs a new entry, which
 * links to the old head, and stores it as head. All changes to the list happen inside that
 * synchronized static method.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32ComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32ComputerSystemProperties implements Win32ComputerSystem
{
    /**
     * Lookup and creation happen under one lock. Without it, two threads could both miss, both
     * build entries, and one entry would be lost when head is overwritten.
     */
    public static synchronized Win32ComputerSystemProperties getProperties(CxClass cc) {
	if (head != null) {
	    Win32ComputerSystemProperties props = head.getPropertiesFor(cc);
	    if (props != null) return props;
	}
	return head = new Win32ComputerSystemProperties(cc);
    }

    /**
     * Null until the first call to getProperties. After that it always points at the most recently
     * created entry.
     */
    private static Win32ComputerSystemProperties head = null;
    /**
     * The key of this entry, compared by reference in getPropertiesFor. It is public, so code
     * holding an entry can reach its class.
     */
    public CxClass cc;
    /**
     * Link to the entry that was head when this one was built. It is null for the first entry
     * created, which ends the search.
     */
    private Win32ComputerSystemProperties next;

    /**
     * Each handle below is filled in by the constructor from the property name string passed on
     * that line. The field name is only how callers reach it.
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
    public CxProperty initialLoadInfo;
    public CxProperty lastLoadInfo;
    public CxProperty powerManagementSupported;
    public CxProperty powerState;
    public CxProperty adminPasswordStatus;
    public CxProperty automaticResetBootOption;
    public CxProperty automaticResetCapability;
    public CxProperty bootOptionOnLimit;
    public CxProperty bootOptionOnWatchDog;
    public CxProperty bootROMSupported;
    public CxProperty bootupState;
    public CxProperty chassisBootupState;
    public CxProperty currentTimeZone;
    public CxProperty daylightInEffect;
    public CxProperty domain;
    public CxProperty domainRole;
    public CxProperty frontPanelResetStatus;
    public CxProperty infraredSupported;
    public CxProperty keyboardPasswordStatus;
    public CxProperty manufacturer;
    public CxProperty model;
    public CxProperty networkServerModeEnabled;
    public CxProperty numberOfProcessors;
    public CxProperty oemLogoBitmap;
    public CxProperty oemStringArray;
    public CxProperty pauseAfterReset;
    public CxProperty powerOnPasswordStatus;
    public CxProperty powerSupplyState;
    public CxProperty resetCount;
    public CxProperty resetLimit;
    public CxProperty supportContactDescription;
    public CxProperty systemStartupDelay;
    public CxProperty systemStartupOptions;
    public CxProperty systemStartupSetting;
    public CxProperty systemType;
    public CxProperty thermalState;
    public CxProperty totalPhysicalMemory;
    public CxProperty userName;
    public CxProperty wakeUpType;
    public CxProperty hostFlags;

    /**
     * Private, because a second entry for the same class would never be found by the search.
     * Construction only happens through getProperties. That makes every lookup here run inside its
     * lock.
     */
    private Win32ComputerSystemProperties(CxClass cc) {
	this.cc = cc;
        // If a name is missing, the effect of getExpectedProperty happens here, during
        // getProperties. If it throws, head is never assigned and the list keeps its old entries.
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
        initialLoadInfo = cc.getExpectedProperty("InitialLoadInfo");
        lastLoadInfo = cc.getExpectedProperty("LastLoadInfo");
        powerManagementSupported = cc.getExpectedProperty("PowerManagementSupported");
        powerState = cc.getExpectedProperty("PowerState");
        adminPasswordStatus = cc.getExpectedProperty("AdminPasswordStatus");
        automaticResetBootOption = cc.getExpectedProperty("AutomaticResetBootOption");
        automaticResetCapability = cc.getExpectedProperty("AutomaticResetCapability");
        bootOptionOnLimit = cc.getExpectedProperty("BootOptionOnLimit");
        bootOptionOnWatchDog = cc.getExpectedProperty("BootOptionOnWatchDog");
        bootROMSupported = cc.getExpectedProperty("BootROMSupported");
        bootupState = cc.getExpectedProperty("BootupState");
        chassisBootupState = cc.getExpectedProperty("ChassisBootupState");
        currentTimeZone = cc.getExpectedProperty("CurrentTimeZone");
        daylightInEffect = cc.getExpectedProperty("DaylightInEffect");
        domain = cc.getExpectedProperty("Domain");
        domainRole = cc.getExpectedProperty("DomainRole");
        frontPanelResetStatus = cc.getExpectedProperty("FrontPanelResetStatus");
        infraredSupported = cc.getExpectedProperty("InfraredSupported");
        keyboardPasswordStatus = cc.getExpectedProperty("KeyboardPasswordStatus");
        manufacturer = cc.getExpectedProperty("Manufacturer");
        model = cc.getExpectedProperty("Model");
        networkServerModeEnabled = cc.getExpectedProperty("NetworkServerModeEnabled");
        numberOfProcessors = cc.getExpectedProperty("NumberOfProcessors");
        // The strings here start with upper-case OEM while the fields start with lower-case oem.
        // Only the string is matched against the class, so renaming the field does not change the
        // lookup.
        oemLogoBitmap = cc.getExpectedProperty("OEMLogoBitmap");
        oemStringArray = cc.getExpectedProperty("OEMStringArray");
        pauseAfterReset = cc.getExpectedProperty("PauseAfterReset");
        powerOnPasswordStatus = cc.getExpectedProperty("PowerOnPasswordStatus");
        powerSupplyState = cc.getExpectedProperty("PowerSupplyState");
        resetCount = cc.getExpectedProperty("ResetCount");
        resetLimit = cc.getExpectedProperty("ResetLimit");
        supportContactDescription = cc.getExpectedProperty("SupportContactDescription");
        systemStartupDelay = cc.getExpectedProperty("SystemStartupDelay");
        systemStartupOptions = cc.getExpectedProperty("SystemStartupOptions");
        systemStartupSetting = cc.getExpectedProperty("SystemStartupSetting");
        systemType = cc.getExpectedProperty("SystemType");
        thermalState = cc.getExpectedProperty("ThermalState");
        totalPhysicalMemory = cc.getExpectedProperty("TotalPhysicalMemory");
        userName = cc.getExpectedProperty("UserName");
        wakeUpType = cc.getExpectedProperty("WakeUpType");
        // Last of the sixty-five lookups; next is linked only after all of them have run.
        hostFlags = cc.getExpectedProperty("HostFlags");

	// The entry points at the old list before it becomes head. Example: with A as head, building B
	// sets B.next to A, and getProperties then sets head to B.
	next = head;
    }

    /**
     * Walks recursively from this entry; the number of calls equals the position of the match, or
     * the full list length on a miss, which returns null.
     */
    private Win32ComputerSystemProperties getPropertiesFor(CxClass cc) {
	return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
    }
}

/*
 * Caches, for each CxClass, handles to the raw disk extent class's properties, Caption through
 * Primordial, so providers can read and set instance values by handle instead of by name. Entries
 * form a singly linked list searched by object identity. getProperties returns the entry for a
 * class, or builds one that looks up every property once and puts it at the front of the list.
 * Because getProperties is synchronized, concurrent first calls for one class produce a single
 * entry.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathUnderlyingRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32PowerpathUnderlyingRawDiskExtentProperties
  implements Win32PowerpathUnderlyingRawDiskExtent {
  /**
   * Returns the cached entry when one exists for this exact CxClass object; otherwise it builds a
   * new one and makes it the head. For example, after calls for classes A then B the list runs B
   * then A, and a later call for A walks past B and returns A's entry.
   */
  public static synchronized Win32PowerpathUnderlyingRawDiskExtentProperties getProperties(CxClass cc) {
    if (head != null) {
      Win32PowerpathUnderlyingRawDiskExtentProperties props = head.getPropertiesFor(cc);
      if (props != null)
        return props;
    }

    return head = new Win32PowerpathUnderlyingRawDiskExtentProperties(cc);
  }

  /**
   * The most recently added entry; null until the first call.
   */
  private static Win32PowerpathUnderlyingRawDiskExtentProperties head = null;

    /**
     * The class this entry describes. getPropertiesFor compares it by reference, so two distinct
     * CxClass objects for the same class name get separate entries.
     */
    public CxClass cc;
    /**
     * The next older entry, or null at the end of the list.
     */
    private Win32PowerpathUnderlyingRawDiskExtentProperties next;
    /**
     * Each handle below holds the class property whose name is the field name with an initial
     * capital, for example caption holds "Caption".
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
    public CxProperty dataOrganization;
    public CxProperty purpose;
    public CxProperty access;
    public CxProperty errorMethodology;
    public CxProperty blockSize;
    public CxProperty numberOfBlocks;
    public CxProperty consumableBlocks;
    public CxProperty isBasedOnUnderlyingRedundancy;
    public CxProperty sequentialAccess;
    public CxProperty extentStatus;
    public CxProperty noSinglePointOfFailure;
    public CxProperty dataRedundancy;
    public CxProperty packageRedundancy;
    public CxProperty deltaReservation;
    public CxProperty primordial;

  /**
   * Resolves every handle once, here at construction, so later use of the fields needs no name
   * lookup.
   */
  private Win32PowerpathUnderlyingRawDiskExtentProperties(CxClass cc) {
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
    dataOrganization = cc.getExpectedProperty("DataOrganization");
    purpose = cc.getExpectedProperty("Purpose");
    access = cc.getExpectedProperty("Access");
    errorMethodology = cc.getExpectedProperty("ErrorMethodology");
    blockSize = cc.getExpectedProperty("BlockSize");
    numberOfBlocks = cc.getExpectedProperty("NumberOfBlocks");
    consumableBlocks = cc.getExpectedProperty("ConsumableBlocks");
    isBasedOnUnderlyingRedundancy = cc.getExpectedProperty("IsBasedOnUnderlyingRedundancy");
    sequentialAccess = cc.getExpectedProperty("SequentialAccess");
    extentStatus = cc.getExpectedProperty("ExtentStatus");
    noSinglePointOfFailure = cc.getExpectedProperty("NoSinglePointOfFailure");
    dataRedundancy = cc.getExpectedProperty("DataRedundancy");
    packageRedundancy = cc.getExpectedProperty("PackageRedundancy");
    deltaReservation = cc.getExpectedProperty("DeltaReservation");
    primordial = cc.getExpectedProperty("Primordial");
    // Captures the current head before getProperties reassigns it, which links the new entry in
    // front of the older ones.
    next = head;
  }

  /**
   * Walks the list recursively from this entry and returns the first entry holding the identical
   * class, or null at the end of the list; the recursion depth grows with the number of cached
   * classes.
   */
  private Win32PowerpathUnderlyingRawDiskExtentProperties 
      getPropertiesFor(CxClass cc) {
    return (this.cc == cc)
      ? this
      : (next == null)
         ? null
         : next.getPropertiesFor(cc);
  }

}

/*
 * Holds the property handles of a host raw disk extent record for each CxClass object, looked up
 * once per class and then shared. getProperties scans a static list that begins at head, compares
 * classes by reference, and returns the matching node. When none matches, the private constructor
 * asks the class for every listed property and the new node is placed ahead of the previous head.
 * Because only the synchronized getProperties calls the constructor and getPropertiesFor, every
 * access to head and the list is made under one lock.
 */
package com.talranix.providers;

import com.talranix.cim.HostRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class HostRawDiskExtentProperties implements HostRawDiskExtent {
  // Returns the cached instance for this class, or creates one and puts it at the head of the list.
  public static synchronized HostRawDiskExtentProperties getProperties(CxClass cc) {
    // The first call finds head null and builds a node without searching.
    if (head != null) {
      // Example: with nodes for P and Q, where Q was added last, asking for P compares Q, then P,
      // and returns P; asking for a new class R compares both, gets null, and builds R in front of
      // Q.
      HostRawDiskExtentProperties props = head.getPropertiesFor(cc);
      if (props != null) {
        return props;
      }
    }

    // Construction completes, including next being set to the old head, before head is replaced;
    // an exception thrown during construction leaves the list exactly as it was.
    return head = new HostRawDiskExtentProperties(cc);
  }

  /**
   * Front of the cache list, null until a node has been built; changed only under the class lock.
   */
  private static HostRawDiskExtentProperties head = null;

  /**
   * Identity key for this node; an equal but different CxClass object will not match it.
   */
  public CxClass cc;
  /**
   * Older node behind this one, or null at the end of the list; written only by the constructor.
   */
  private HostRawDiskExtentProperties next;

  /**
   * Filled once from the same-named properties of cc and then read by callers; not final, so all
   * callers holding this node see any change one of them makes.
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
   * Private, so only getProperties creates nodes, and it does so while holding the lock needed for
   * reading head.
   */
  private HostRawDiskExtentProperties(CxClass cc) {
    this.cc = cc;
    // Each name string picks the property that its field will hold, so editing a string changes
    // that handle for every user of the node.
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
    // Puts the previous head behind this node; it becomes reachable only after getProperties
    // stores it in head.
    next = head;
  }

  private HostRawDiskExtentProperties getPropertiesFor(CxClass cc) {
    // Compares by reference and recurses to the next node, returning null after the last node when
    // no class matches.
    return (this.cc == cc) ? this : ((next == null) ? null : next.getPropertiesFor(cc));
  }
}

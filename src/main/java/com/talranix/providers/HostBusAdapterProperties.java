/*
 * Caches, for each CxClass object, the property handles a host bus adapter record needs, fetching
 * them by name once per class. getProperties searches a static linked list from head, matching
 * classes by reference, and returns the node it finds. On a miss the private constructor pulls
 * every property from the class, then the new node is pushed in front of the old head. All reads
 * and writes of the list happen under the lock of the synchronized getProperties, since the other
 * two members that touch it are private and called only from there.
 */
package com.talranix.providers;

import com.talranix.cim.HostBusAdapter;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class HostBusAdapterProperties implements HostBusAdapter {
  // Returns the cached instance for this class, or creates one and puts it at the head of the list.
  public static synchronized HostBusAdapterProperties getProperties(CxClass cc) {
    // With no nodes yet, the search is skipped and the first node is built directly.
    if (head != null) {
      // Example: classes X, Y and Z requested in that order give the list Z, Y, X, so a repeat
      // request for X makes three comparisons before returning the cached node.
      HostBusAdapterProperties props = head.getPropertiesFor(cc);
      if (props != null) {
        return props;
      }
    }

    // The new node reads head inside its constructor before this assignment replaces it; if any
    // lookup in the constructor throws, head keeps its old value and the failed class is simply
    // not cached.
    return head = new HostBusAdapterProperties(cc);
  }

  /**
   * Most recently added node, or null before the first successful call; only touched while
   * getProperties holds the class lock.
   */
  private static HostBusAdapterProperties head = null;

  /**
   * Lookup key, compared with == so only the very same CxClass object finds this node.
   */
  public CxClass cc;
  /**
   * Older node, or null for the first node ever built; assigned only in the constructor.
   */
  private HostBusAdapterProperties next;

  /**
   * Handles filled once in the constructor from the same-named properties and read by callers
   * afterwards; being public and not final, they are shared by every caller that gets this node.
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
   * Reachable only through getProperties, which guarantees the lock is held while head is read
   * below.
   */
  private HostBusAdapterProperties(CxClass cc) {
    this.cc = cc;
    // Lookups are by literal property name, so the strings decide which handle each field holds.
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
    timeOfLastReset = cc.getExpectedProperty("TimeOfLastReset");
    protocolSupported = cc.getExpectedProperty("ProtocolSupported");
    maxNumberControlled = cc.getExpectedProperty("MaxNumberControlled");
    protocolDescription = cc.getExpectedProperty("ProtocolDescription");
    manufacturer = cc.getExpectedProperty("Manufacturer");
    serialNumber = cc.getExpectedProperty("SerialNumber");
    model = cc.getExpectedProperty("Model");
    modelDescription = cc.getExpectedProperty("ModelDescription");
    nodeSymbolicName = cc.getExpectedProperty("NodeSymbolicName");
    hardwareVersion = cc.getExpectedProperty("HardwareVersion");
    driverVersion = cc.getExpectedProperty("DriverVersion");
    optionRomVersion = cc.getExpectedProperty("OptionRomVersion");
    firmwareVersion = cc.getExpectedProperty("FirmwareVersion");
    vendorSpecificID = cc.getExpectedProperty("VendorSpecificID");
    driverName = cc.getExpectedProperty("DriverName");
    // Chains the previous head behind this node, which becomes the new head once getProperties
    // assigns it.
    next = head;
  }

  private HostBusAdapterProperties getPropertiesFor(CxClass cc) {
    // Returns this node on an identity match, otherwise asks the next node, ending with null at
    // the tail; recursion depth equals the number of nodes checked.
    return (this.cc == cc) ? this : ((next == null) ? null : next.getPropertiesFor(cc));
  }
}

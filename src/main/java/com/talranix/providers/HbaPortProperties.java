/*
 * Keeps one bundle of property handles per CxClass object, so that each property is looked up by
 * name only once and then reused. getProperties walks a static singly linked list that starts at
 * head, comparing each node's class by reference. On a hit it returns that node; on a miss the
 * private constructor fetches every property from the class and links the new node in front of the
 * old head. The list is only read and changed inside the synchronized getProperties, because the
 * constructor and getPropertiesFor are private and reached only from there. Nothing here removes a
 * node, so every distinct class passed in stays cached.
 */
package com.talranix.providers;

import com.talranix.cim.HbaPort;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class HbaPortProperties implements HbaPort {
  // Returns the cached instance for this class, or creates one and puts it at the head of the list.
  public static synchronized HbaPortProperties getProperties(CxClass cc) {
    // An empty list, as on the first call, skips the search and goes straight to building the
    // first node.
    if (head != null) {
      // Example: after calls with classes A then B the list is B then A, and a call with A checks
      // B, then A, and returns the existing node without fetching any property again.
      HbaPortProperties props = head.getPropertiesFor(cc);
      if (props != null) {
        return props;
      }
    }

    // The constructor runs before the assignment, so it still sees the old head and links it as
    // next; if construction throws, for example a NullPointerException for a null cc, head is left
    // unchanged and nothing is cached, so a later call tries again.
    return head = new HbaPortProperties(cc);
  }

  /**
   * Newest node of the cache, null until the first successful getProperties call, and guarded by
   * the class lock that getProperties takes.
   */
  private static HbaPortProperties head = null;

  /**
   * Key of this node, matched by identity rather than equals, so two distinct but equal CxClass
   * objects each get their own node.
   */
  public CxClass cc;
  /**
   * Next older node, or null at the tail; set once in the constructor and never changed
   * afterwards.
   */
  private HbaPortProperties next;

  /**
   * Each handle is fetched once in the constructor by its property name and then read directly by
   * callers; the fields are not final, so a caller that reassigns one changes what every later
   * lookup for this class returns.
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
  public CxProperty nodeWWN;
  public CxProperty portFcId;
  public CxProperty portState;
  public CxProperty osDeviceName;
  public CxProperty fabricName;

  /**
   * Private so that nodes are built only by getProperties, which holds the lock while this
   * constructor reads head.
   */
  private HbaPortProperties(CxClass cc) {
    this.cc = cc;
    // Each property is requested by its exact name string, so a field name can change freely but
    // changing a string changes which property the handle refers to.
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
    // Links to the current head; getProperties makes this node the new head only after the
    // constructor returns.
    next = head;
  }

  private HbaPortProperties getPropertiesFor(CxClass cc) {
    // Recursive walk down the list; the depth grows by one per cached class, and it returns null
    // once the tail is passed without a match.
    return (this.cc == cc) ? this : ((next == null) ? null : next.getPropertiesFor(cc));
  }
}

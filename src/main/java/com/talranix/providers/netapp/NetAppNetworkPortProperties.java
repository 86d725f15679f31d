/*
 * Caches, for each CxClass, a CxProperty handle for every property of the network-port class, so
 * code filling instance values can set them by field instead of looking each one up by name.
 * getProperties searches a static singly linked list from head, matching classes by reference. On
 * a miss the private constructor resolves every property name through getExpectedProperty, and the
 * new entry is put at the front of the list. All reads and writes of head happen inside the
 * synchronized getProperties, so two threads asking for the same new class cannot both add an
 * entry.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppNetworkPort;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * A NetAppNetworkPortProperties caches the CxProperty's for the fast access of getters.
 */
public class NetAppNetworkPortProperties
    implements
        NetAppNetworkPort
{
  /** This is the CxClass for the Original Class */ 
  public CxClass cc;

  /**
   * Each public handle below is assigned once in the constructor and not reassigned in this class;
   * callers read them directly, for example props.deviceID.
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
  
  /**
   * The four key handles, SystemCreationClassName, SystemName, CreationClassName and DeviceID, are
   * resolved the same way as the descriptive ones.
   */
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
  
  
  /**
   * Front of the cache list; null until the first getProperties call.
   */
  private static NetAppNetworkPortProperties head= null;


  /**
   * A hit returns the existing entry, so all providers for the same class share one set of
   * handles; a miss creates and caches one.
   */
  public static synchronized NetAppNetworkPortProperties getProperties(CxClass cc)
  {
    if (head != null)
    {
      NetAppNetworkPortProperties props= head.getPropertiesFor(cc);
      if (props != null)
      {
        return props;
      }
    }

    // The constructor has already linked the old head as next, so assigning head afterwards
    // prepends without losing any entry.
    return head= new NetAppNetworkPortProperties(cc);
  }
  
  
  /**
   * Resolves every handle up front, once per class, before the entry becomes reachable through
   * head.
   */
  private NetAppNetworkPortProperties(CxClass cc)
  {
    this.cc= cc;
    
    // Each string must name a property of cc exactly as getExpectedProperty looks it up.
    caption= cc.getExpectedProperty("Caption");
    
    description= cc.getExpectedProperty("Description");
    
    elementName= cc.getExpectedProperty("ElementName");
    
    installDate= cc.getExpectedProperty("InstallDate");
    
    name= cc.getExpectedProperty("Name");
    
    operationalStatus= cc.getExpectedProperty("OperationalStatus");
    
    statusDescriptions= cc.getExpectedProperty("StatusDescriptions");
    
    status= cc.getExpectedProperty("Status");
    
    enabledState= cc.getExpectedProperty("EnabledState");
    
    otherEnabledState= cc.getExpectedProperty("OtherEnabledState");
    
    requestedState= cc.getExpectedProperty("RequestedState");
    
    enabledDefault= cc.getExpectedProperty("EnabledDefault");
    
    timeOfLastStateChange= cc.getExpectedProperty("TimeOfLastStateChange");
    
    systemCreationClassName= cc.getExpectedProperty("SystemCreationClassName");
    
    systemName= cc.getExpectedProperty("SystemName");
    
    creationClassName= cc.getExpectedProperty("CreationClassName");
    
    deviceID= cc.getExpectedProperty("DeviceID");
    
    powerManagementSupported= cc.getExpectedProperty("PowerManagementSupported");
    
    powerManagementCapabilities= cc.getExpectedProperty("PowerManagementCapabilities");
    
    availability= cc.getExpectedProperty("Availability");
    
    statusInfo= cc.getExpectedProperty("StatusInfo");
    
    lastErrorCode= cc.getExpectedProperty("LastErrorCode");
    
    errorDescription= cc.getExpectedProperty("ErrorDescription");
    
    errorCleared= cc.getExpectedProperty("ErrorCleared");
    
    otherIdentifyingInfo= cc.getExpectedProperty("OtherIdentifyingInfo");
    
    powerOnHours= cc.getExpectedProperty("PowerOnHours");
    
    totalPowerOnHours= cc.getExpectedProperty("TotalPowerOnHours");
    
    identifyingDescriptions= cc.getExpectedProperty("IdentifyingDescriptions");
    
    additionalAvailability= cc.getExpectedProperty("AdditionalAvailability");
    
    maxQuiesceTime= cc.getExpectedProperty("MaxQuiesceTime");
    
    speed= cc.getExpectedProperty("Speed");
    
    maxSpeed= cc.getExpectedProperty("MaxSpeed");
    
    requestedSpeed= cc.getExpectedProperty("RequestedSpeed");
    
    usageRestriction= cc.getExpectedProperty("UsageRestriction");
    
    portType= cc.getExpectedProperty("PortType");
    
    otherNetworkPortType= cc.getExpectedProperty("OtherNetworkPortType");
    
    portNumber= cc.getExpectedProperty("PortNumber");
    
    linkTechnology= cc.getExpectedProperty("LinkTechnology");
    
    otherLinkTechnology= cc.getExpectedProperty("OtherLinkTechnology");
    
    permanentAddress= cc.getExpectedProperty("PermanentAddress");
    
    networkAddresses= cc.getExpectedProperty("NetworkAddresses");
    
    fullDuplex= cc.getExpectedProperty("FullDuplex");
    
    autoSense= cc.getExpectedProperty("AutoSense");
    
    supportedMaximumTransmissionUnit= cc.getExpectedProperty("SupportedMaximumTransmissionUnit");
    
    activeMaximumTransmissionUnit= cc.getExpectedProperty("ActiveMaximumTransmissionUnit");
    
    
    
    // head still holds the previous front here, because getProperties assigns head only after this
    // constructor returns.
    next= head;
  }

  /**
   * Field initializers run before the constructor body, so the value set in the constructor is the
   * one that holds.
   */
  private NetAppNetworkPortProperties next= null;

  private NetAppNetworkPortProperties getPropertiesFor(CxClass cc)
  {
    // Recurses one entry per call; returns null when the end of the list is reached without a
    // match.
    return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
  }

}

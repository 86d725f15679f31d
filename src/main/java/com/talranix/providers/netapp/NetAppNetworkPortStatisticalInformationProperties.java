/*
 * Caches, for each CxClass, the CxProperty handles of the network-port statistical-information
 * class, including the byte and packet counters. getProperties searches a static list from head by
 * reference, under synchronization, and on a miss builds an entry that resolves every handle
 * through getExpectedProperty and is placed at the front of the list.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppNetworkPortStatisticalInformation;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * A NetAppNetworkPortStatisticalInformationProperties caches the CxProperty's for the fast access of getters.
 */
public class NetAppNetworkPortStatisticalInformationProperties
    implements
        NetAppNetworkPortStatisticalInformation
{
  /** This is the CxClass for the Original Class */ 
  public CxClass cc;

  public CxProperty caption; 
  
  public CxProperty description; 
  
  public CxProperty elementName; 
  
  public CxProperty name; 

  public CxProperty systemCreationClassName; 
  
  public CxProperty systemName; 
  
  public CxProperty deviceCreationClassName; 
  
  public CxProperty deviceID; 
  
  public CxProperty creationClassName; 
  

  /**
   * Counter handles, resolved in the constructor like the identifying ones above.
   */
  public CxProperty bytesTransmitted;    
  public CxProperty bytesReceived;    
  public CxProperty packetsTransmitted;    
  public CxProperty packetsReceived;    

  
  /**
   * Front of the cache list; null until the first getProperties call.
   */
  private static NetAppNetworkPortStatisticalInformationProperties head= null;


  public static synchronized NetAppNetworkPortStatisticalInformationProperties getProperties(CxClass cc)
  {
    if (head != null)
    {
      NetAppNetworkPortStatisticalInformationProperties props= head.getPropertiesFor(cc);
      if (props != null)
      {
        return props;
      }
    }

    // The new entry has already linked the old head as its next, so it is prepended.
    return head= new NetAppNetworkPortStatisticalInformationProperties(cc);
  }

  private NetAppNetworkPortStatisticalInformationProperties(CxClass cc)
  {
    this.cc= cc;

    caption= cc.getExpectedProperty("Caption");

    description= cc.getExpectedProperty("Description");

    elementName= cc.getExpectedProperty("ElementName");

    name= cc.getExpectedProperty("Name");

    systemCreationClassName= cc.getExpectedProperty("SystemCreationClassName");

    systemName= cc.getExpectedProperty("SystemName");    
    
    deviceCreationClassName= cc.getExpectedProperty("DeviceCreationClassName");    
    
    deviceID= cc.getExpectedProperty("DeviceID");    
    
    creationClassName= cc.getExpectedProperty("CreationClassName");    
    
    bytesTransmitted= cc.getExpectedProperty("BytesTransmitted");    
    
    bytesReceived= cc.getExpectedProperty("BytesReceived");    
    
    packetsTransmitted= cc.getExpectedProperty("PacketsTransmitted");    
    
    packetsReceived= cc.getExpectedProperty("PacketsReceived");    

    
    // head is still the previous front here, because getProperties assigns it only after
    // construction.
    next= head;
  }

  private NetAppNetworkPortStatisticalInformationProperties next= null;

  private NetAppNetworkPortStatisticalInformationProperties getPropertiesFor(CxClass cc)
  {
    // Recursive walk by reference; returns null when no entry matches.
    return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
  }


}

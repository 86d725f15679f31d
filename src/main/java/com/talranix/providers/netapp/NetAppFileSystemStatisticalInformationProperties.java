/*
 * Caches, for each CxClass, the CxProperty handles of the file-system statistical-information
 * class, so providers can set instance values without looking properties up by name each time.
 * getProperties searches a static singly linked list from head, matching classes by reference. On
 * a miss it builds a new entry, which links the old head as its next and becomes the new head. The
 * list is read and extended only inside the synchronized getProperties.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppFileSystemStatisticalInformation;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * A NetAppFileSystemStatisticalInformationProperties caches the CxProperty's for the fast access of getters.
 */
public class NetAppFileSystemStatisticalInformationProperties
    implements
        NetAppFileSystemStatisticalInformation
{
  /** This is the CxClass for the Original Class */ 
  public CxClass cc;

  public CxProperty caption; 
  
  public CxProperty description; 
  
  public CxProperty elementName; 
  
  public CxProperty name; 

  public CxProperty systemName; 

  
  public CxProperty totalInodes;
  public CxProperty reservedInodes;
  public CxProperty usedInodes;

  
  /**
   * Most recently created entry; null until the first getProperties call.
   */
  private static NetAppFileSystemStatisticalInformationProperties head= null;


  public static synchronized NetAppFileSystemStatisticalInformationProperties getProperties(CxClass cc)
  {
    if (head != null)
    {
      NetAppFileSystemStatisticalInformationProperties props= head.getPropertiesFor(cc);
      if (props != null)
      {
        return props;
      }
    }

    // The constructor reads head before this assignment runs, so the new entry links to the
    // previous list.
    return head= new NetAppFileSystemStatisticalInformationProperties(cc);
  }

  private NetAppFileSystemStatisticalInformationProperties(CxClass cc)
  {
    this.cc= cc;

    caption= cc.getExpectedProperty("Caption");

    description= cc.getExpectedProperty("Description");

    elementName= cc.getExpectedProperty("ElementName");

    name= cc.getExpectedProperty("Name");

    systemName= cc.getExpectedProperty("SystemName");

    
    totalInodes= cc.getExpectedProperty("TotalInodes");

    reservedInodes= cc.getExpectedProperty("ReservedInodes");

    usedInodes= cc.getExpectedProperty("UsedInodes");

    
    next= head;
  }

  private NetAppFileSystemStatisticalInformationProperties next= null;

  private NetAppFileSystemStatisticalInformationProperties getPropertiesFor(CxClass cc)
  {
    // Walks one entry per call until a reference match or the end of the list.
    return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
  }


}

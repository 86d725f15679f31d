/*
 * Caches, for each CxClass, the Stats and Element handles of the association that links a file
 * system to its statistics. As in the other property caches, getProperties searches a static list
 * from head by reference while synchronized, and new entries go at the front.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppFileSystemStatistics;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * A NetAppFileSystemStatisticsProperties caches the CxProperty's for the fast access of getters.
 */
public class NetAppFileSystemStatisticsProperties
    implements
        NetAppFileSystemStatistics
{
  /** This is the CxClass for the Original Class */ 
  public CxClass cc;

  public CxProperty stats; 
  
  public CxProperty element; 

  
  private static NetAppFileSystemStatisticsProperties head= null;


  public static synchronized NetAppFileSystemStatisticsProperties getProperties(CxClass cc)
  {
    if (head != null)
    {
      NetAppFileSystemStatisticsProperties props= head.getPropertiesFor(cc);
      if (props != null)
      {
        return props;
      }
    }

    return head= new NetAppFileSystemStatisticsProperties(cc);
  }

  private NetAppFileSystemStatisticsProperties(CxClass cc)
  {
    this.cc= cc;

    stats= cc.getExpectedProperty("Stats");
    
    element= cc.getExpectedProperty("Element"); 
    
    // head still holds the previous entry here, because getProperties assigns head only after
    // construction.
    next= head;
  }

  /**
   * Field initializers run before the constructor body, so the assignment in the constructor is
   * the value that holds.
   */
  private NetAppFileSystemStatisticsProperties next= null;

  private NetAppFileSystemStatisticsProperties getPropertiesFor(CxClass cc)
  {
    // Returns null when no entry matches.
    return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
  }


}

/*
 * Produces file-system statistical-information instances from statistics fetched through
 * NetAppNativeMethod over filer connections. enumerateDirectInstances chooses the filers: the one
 * named by a SystemName restriction, or every known connection. enumerate then fetches either the
 * single record named by a Name restriction or all records of that filer, and passes each built
 * instance to the receiver's test. makeInstance turns one NetAppFileSystemStatisticsData record
 * into a CxInstance through the cached handles in props, and NetAppFileSystemStatisticsProvider
 * calls it with its own records too.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppFileSystemStatisticalInformation;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import javax.wbem.cim.UnsignedInt64;

public class NetAppFileSystemStatisticalInformationProvider
    implements
        Provider,
        NetAppFileSystemStatisticalInformation
{
  private static TalraNixLogger logger=
      TalraNixLogger.getLogger(NetAppFileSystemStatisticalInformationProvider.class.getName());

  /**
   * Shared with every provider built for the same CxClass, because getProperties returns the
   * cached entry.
   */
  private NetAppFileSystemStatisticalInformationProperties props;


  public NetAppFileSystemStatisticalInformationProvider(CxClass cc)
  {
    props= NetAppFileSystemStatisticalInformationProperties.getProperties(cc);
  }


  /**
   * Returns the provider registered on the class; the cast throws ClassCastException if that
   * provider is of another type.
   */
  public static NetAppFileSystemStatisticalInformationProvider forClass(CxClass cc)
  {
    return (NetAppFileSystemStatisticalInformationProvider) cc.getProvider();
  }
  
  
  

  public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception
  {
    if (cond.hasRestriction(props.systemName))
    {
      String systemName= (String) cond.getRestriction(props.systemName);
      // conn is passed as null, so enumerate or getInstance resolves the connection from the
      // system name.
      enumerate(systemName, null, cond, r);
    }
    else
    {
      // Each filer is enumerated in its own try, so an exception from one filer is logged and the
      // remaining filers are still enumerated.
      try
      {
        NetAppFilerConnection filerConn[]= NetAppFilerConnection.getAllConnections();
        for (int i= 0; i < filerConn.length; i++)
        {
          try
          {
            // Passing the connection already in hand avoids a second lookup by system name.
            enumerate(filerConn[i].getSystemName(), filerConn[i], cond, r);
          }
          catch (Exception e)
          {
            logger.warnMessage("Can't enumerate TALRANIX_NetAppFileSystemStatisticalInformation", e);
          }
        }
      }
      catch (Exception e)
      {
        // Catches failures of getAllConnections itself, which the per-filer catch does not cover.
        logger.warnMessage("Can't enumerate TALRANIX_NetAppFileSystemStatisticalInformation", e);
      }
    }
  }
  
  
  
  
  public void enumerate(String system, NetAppFilerConnection conn, CxCondition cond, InstanceReceiver r) throws Exception
  {
    // Only the one matching record is fetched; getInstance logs its own failures and returns null,
    // so a missing device yields no instance and no exception.
    if (cond.hasRestriction(props.name))
    {
      String deviceID= (String) cond.getRestriction(props.name);

      CxInstance ci= getInstance(system, deviceID);

      if (ci != null)
      {
        r.test(ci);
      }
    }
    else
    {
      try 
      {
        if (conn == null)
        {
          conn= NetAppFilerConnection.getConnectionBySystemName(system);
        }
        // No connection for this system name: nothing is enumerated and no error is raised.
        if (conn == null)
        {
          return;
        }
        NetAppNativeMethod nativeMethod= new NetAppNativeMethod(conn);
        
        NetAppFileSystemStatisticsData stats[]= nativeMethod.getFileSystemStats();
        
        for (int j = 0; j < stats.length; j++) 
        {
          CxInstance instance= makeInstance(stats[j]);
          if (instance != null)
          {
            r.test(instance);
          }
        }
      }
      catch (Exception e)
      {
        logger.warnMessage("Can't enumerate TALRANIX_NetAppFileSystemStatisticalInformation", e);
        // Rethrown after logging, so in the all-filers path the per-filer catch logs it a second
        // time and moves on to the next filer.
        throw e;
      }
    }
  }

  /**
   * Holds one file system's statistics as read from the filer; deviceID is the name that
   * NetAppFileSystemStatisticsProvider wraps as "/vol/<deviceID>/". makeInstance writes no
   * property from timestamp.
   */
  public static class NetAppFileSystemStatisticsData {
    private String systemName;
    private String deviceID;
    private long timestamp;
    private UnsignedInt64 totalInodes;
    private UnsignedInt64 reservedInodes;
    private UnsignedInt64 usedInodes;
    
    public String getSystemName() {
      return systemName;
    }
    
    public void setSystemName(String systemName) {
      this.systemName = systemName;
    }
    
    public String getDeviceID() {
      return deviceID;
    }
    
    public void setDeviceID(String deviceID) {
      this.deviceID = deviceID;
    }
    
    public long getTimestamp() {
      return timestamp;
    }
    
    public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
    }
    
    public UnsignedInt64 getTotalInodes() {
      return totalInodes;
    }
    
    public void setTotalInodes(UnsignedInt64 totalInodes) {
      this.totalInodes = totalInodes;
    }
    
    public UnsignedInt64 getReservedInodes() {
      return reservedInodes;
    }
    
    public void setReservedInodes(UnsignedInt64 reservedInodes) {
      this.reservedInodes = reservedInodes;
    }
    
    public UnsignedInt64 getUsedInodes() {
      return usedInodes;
    }
    
    public void setUsedInodes(UnsignedInt64 usedInodes) {
      this.usedInodes = usedInodes;
    }
  }
  
  public CxInstance makeInstance(NetAppFileSystemStatisticsData stats) {
    // Starts from the class defaults, so properties not set below keep their default values.
    Object values[]= props.cc.getDefaultValues();

    // The same deviceID also fills Caption, ElementName and Description below.
    props.name.set(values, stats.getDeviceID());
    props.systemName.set(values, stats.getSystemName());
    
    // The guard skips building the trace string when TRACE2 is off.
    if (logger.isEnabledFor(TalraNixPriority.TRACE2))
    {
      logger.trace2("NetAppFileSystemStats: " + stats.getDeviceID());
    }
    
    props.caption.set(values, stats.getDeviceID());
    props.elementName.set(values, stats.getDeviceID());
    props.description.set(values, stats.getDeviceID());
    props.totalInodes.set(values, stats.getTotalInodes());
    props.reservedInodes.set(values, stats.getReservedInodes());
    props.usedInodes.set(values, stats.getUsedInodes());
    
    // Never returns null; failures surface as exceptions instead.
    return new CxInstance(props.cc, values);
  }
  
  public CxInstance getInstance(String systemName, String deviceID) 
  {
    CxInstance instance = null;
    
    // Looked up on each call; without a connection the error is logged and null is returned.
    NetAppFilerConnection filerConn= 
        NetAppFilerConnection.getConnectionBySystemName(systemName);
    if (filerConn != null)
    {
      try
      {
        NetAppNativeMethod nativeMethod= new NetAppNativeMethod(filerConn);
        // Any exception from the filer call or from makeInstance is logged and leaves instance
        // null.
        instance= makeInstance(nativeMethod.getFileSystemStat(deviceID));
      }
      catch (Exception e)
      {
        logger.warnMessage("Can't get TALRANIX_NetAppFileSystemStatisticalInformation"
            + " for " + deviceID, e);
      }
    }
    else
    {
      logger.errorMessage("Could not get a filer connection for "
          + "TALRANIX_NetAppFileSystemStatisticalInformation" + ": systemName=" + systemName
          + " deviceID=" + deviceID);
    }
    
    return instance;
  }
}

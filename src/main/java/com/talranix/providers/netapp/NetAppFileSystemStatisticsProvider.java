/*
 * Builds association instances that pair a file-system instance (Element) with its
 * statistical-information instance (Stats). enumerateDirectInstances starts from whichever end the
 * condition restricts: from an Element it fetches the matching statistics, from Stats it fetches
 * the matching file system, and with neither it walks every filer and joins file systems to
 * statistics by name. NetAppFileSystemProvider builds the file-system side, and a
 * NetAppFileSystemStatisticalInformationProvider created for the class that Stats references
 * builds the statistics side.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppFileSystemStatistics;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppFileSystemProvider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

import java.util.Hashtable;

public class NetAppFileSystemStatisticsProvider
    implements
        Provider,
        NetAppFileSystemStatistics
{
  private NetAppFileSystemStatisticsProperties props;


  public NetAppFileSystemStatisticsProvider(CxClass cc)
  {
    props= NetAppFileSystemStatisticsProperties.getProperties(cc);
  }


  public static NetAppFileSystemStatisticsProvider forClass(CxClass cc)
  {
    return (NetAppFileSystemStatisticsProvider) cc.getProvider();
  }
  
  
  

  public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception
  {
    // Element is tested first, so when both ends are restricted only this branch runs.
    if (cond.hasRestriction(props.element))
    {
      CxInstance fsInst = (CxInstance) cond.getRestriction(props.element);
      String systemName = (String) fsInst.get("CSName");
      String fsName = (String) fsInst.get("Name");
      // strip the leading "/vol/" and the trailing "/"
      fsName = fsName.substring(5, fsName.length() - 1);
      NetAppNativeMethod nativeMethod =
          new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
      NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData fsStat;
      fsStat = nativeMethod.getFileSystemStat(fsName);
      // The provider is built for the class the Stats reference points to, so the statistics
      // instance gets that class's property handles.
      NetAppFileSystemStatisticalInformationProvider fsStatProvider =
          new NetAppFileSystemStatisticalInformationProvider(props.stats.getType()
              .getReferenceClass());
      CxInstance statsInst = fsStatProvider.makeInstance(fsStat);
      if (statsInst != null)
        r.test(makeInstance(fsInst, statsInst));
    }
    else if (cond.hasRestriction(props.stats))
    {
      CxInstance statsInst = (CxInstance) cond.getRestriction(props.stats);
      String systemName = (String) statsInst.get("SystemName");
      // Inverse of the Element branch: a Name of "vol0" becomes "/vol/vol0/".
      String fsName = "/vol/" + (String) statsInst.get("Name") + "/";
      NetAppNativeMethod nativeMethod =
          new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
      NetAppFileSystemProvider.NetAppFileSystem fs;
      fs = nativeMethod.getFileSystem(fsName);
      NetAppFileSystemProvider fsProvider = new NetAppFileSystemProvider();
      CxInstance fsInst = fsProvider.makeInstance(fs);
      if (fsInst != null)
        r.test(makeInstance(fsInst, statsInst));

    }
    else
    {
      // This branch has no per-filer try, so an exception on one filer ends the whole enumeration.
      NetAppFilerConnection[] conns = NetAppFilerConnection.getAllConnections();
      for (int i = 0; i < conns.length; i++)
      {
        NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
        NetAppFileSystemProvider.NetAppFileSystem[] fileSystems;
        fileSystems = nativeMethod.getFileSystems();
        NetAppFileSystemProvider fsProvider = new NetAppFileSystemProvider();
        NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData[] fsStats;
        fsStats = nativeMethod.getFileSystemStats();
        NetAppFileSystemStatisticalInformationProvider fsStatsProvider =
            new NetAppFileSystemStatisticalInformationProvider(props.stats.getType()
                .getReferenceClass());
        // statistics keyed by file system name ("/vol/<deviceID>/")
        Hashtable statsTbl = new Hashtable();
        // Keys take the same "/vol/<deviceID>/" form as file-system names, so the lookup below
        // matches; a later record with an equal key replaces an earlier one.
        for (int j = 0; j < fsStats.length; j++)
        {
          statsTbl.put("/vol/" + fsStats[j].getDeviceID() + "/", fsStats[j]);
        }
        for (int j = 0; j < fileSystems.length; j++)
        {
          CxInstance fsInst = fsProvider.makeInstance(fileSystems[j]);
          if (fsInst != null)
          {
            // File systems with no statistics record are skipped, so only pairs with both ends
            // present are reported.
            if (statsTbl.containsKey(fileSystems[j].getName()))
            {
              NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData fsStat =
                  (NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData) statsTbl
                      .get(fileSystems[j].getName());
              CxInstance fsStatsInst = fsStatsProvider.makeInstance(fsStat);
              if (fsStatsInst != null)
                r.test(makeInstance(fsInst, fsStatsInst));
            }
          }
        }
      }
    }
  }

  /**
   * Stores both instances in the reference properties; every other property keeps the class
   * default.
   */
  protected CxInstance makeInstance(CxInstance fr, CxInstance t)
  {
    Object values[]= props.cc.getDefaultValues();
    props.element.set(values, fr);
    props.stats.set(values, t);
    return new CxInstance(props.cc, values);
  }

}

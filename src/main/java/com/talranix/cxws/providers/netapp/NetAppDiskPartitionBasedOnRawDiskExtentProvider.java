/*
 * Lists the links between NetApp raw disk extents and the disk partitions built on them, querying
 * filers through NetAppNativeMethod. The condition picks the query: a fixed extent, a fixed
 * partition, or neither, in which case every filer connection is scanned. Partition and extent
 * instances come from fresh NetAppDiskPartitionProvider and NetAppRawDiskExtentProvider objects,
 * and makeInstance joins each pair.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

public class NetAppDiskPartitionBasedOnRawDiskExtentProvider
    implements NetAppDiskPartitionBasedOnRawDiskExtentProviderInterface
{
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        // With the extent side fixed, every partition on the extent's system is read and kept only
        // if its disk list names the extent's DeviceID; a partition with disks {d1, d2} matches an
        // extent whose DeviceID is d2.
        if (cond.hasRestriction(antecedent)) {
            CxInstance extentInstance = (CxInstance)cond.getRestriction(antecedent);
            String systemName = (String)extentInstance.get("SystemName");
            String deviceID  = (String)extentInstance.get("DeviceID");
            // The filer connection is chosen by the SystemName of the restricted instance.
            // Exceptions from the native calls are not caught in this method, so they pass to the
            // caller.
            NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
            NetAppDiskPartitionProvider.NetAppDiskPartitionData[] dps
                = nativeMethod.getDiskPartitions();
            NetAppDiskPartitionProvider dpProvider = new NetAppDiskPartitionProvider();
            for (int i = 0; i < dps.length; i++) {
                String[] disks  = dps[i].getDisks();
                for(int j = 0; j < disks.length; j++) {
                    if (disks[j].equals(deviceID)) {
                        CxInstance dpInstance = dpProvider.makeInstance(dps[i]);
                        if (dpInstance != null) {
                            r.test(makeInstance(extentInstance, dpInstance));
                        }
                    }
                }
            }
        }
        else if (cond.hasRestriction(dependent)) {
            // With the partition side fixed, the partition is read again by DeviceID and one
            // extent is fetched for each disk it names, so a partition over three disks yields
            // three associations.
            CxInstance dpInstance = (CxInstance)cond.getRestriction(dependent);
            String systemName = (String)dpInstance.get("SystemName");
            String deviceID  = (String)dpInstance.get("DeviceID");
            NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
            NetAppRawDiskExtentProvider extentProvider = new  NetAppRawDiskExtentProvider();
            NetAppDiskPartitionProvider.NetAppDiskPartitionData dp
                = nativeMethod.getDiskPartition(deviceID);
            String[] diskNames = dp.getDisks();
            for (int i = 0; i < diskNames.length; i++) {
                NetAppRawDiskExtentProvider.NetAppRawDiskExtent extent = nativeMethod.getDiskExtent(diskNames[i]);
                CxInstance extentInstance = extentProvider.makeInstance(extent);
                                    
                if (extentInstance != null) {
                    // The restricted partition instance itself is used as the partition side, not
                    // one rebuilt from dp.
                    r.test(makeInstance(extentInstance, dpInstance));
                }
            }
        }
        else {
            // With no usable restriction, each connection is walked and each partition is paired
            // with the extent of each of its disks; when a partition's instance is null, its disks
            // are never fetched.
            NetAppFilerConnection[] conns = NetAppFilerConnection.getAllConnections();
            for (int i = 0; i < conns.length; i++) {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
                NetAppDiskPartitionProvider diskPartProvider = new NetAppDiskPartitionProvider();
                NetAppRawDiskExtentProvider extentProvider = new NetAppRawDiskExtentProvider();
                NetAppDiskPartitionProvider.NetAppDiskPartitionData[] dps
                    = nativeMethod.getDiskPartitions();
                for (int j = 0; j < dps.length; j++) {
                    CxInstance dpInstance = diskPartProvider.makeInstance(dps[j]);
                    if (dpInstance != null) {
                        String[] diskNames = dps[j].getDisks();
                        for (int k = 0; k < diskNames.length; k++) {
                            NetAppRawDiskExtentProvider.NetAppRawDiskExtent extent = nativeMethod.getDiskExtent(diskNames[k]);
                            CxInstance extentInstance = extentProvider.makeInstance(extent);
                                    
                            if (extentInstance != null) {
                                r.test(makeInstance(extentInstance, dpInstance));
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * fr fills Antecedent and t fills Dependent, so every call above passes the extent first and
     * the partition second.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values	= _class.getDefaultValues();
        antecedent.set(values, fr) ;
        dependent.set(values, t) ;
    
        return new CxInstance(_class, values);
    }
}

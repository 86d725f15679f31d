/*
 * Relates NetApp volumes to the disk partitions they sit on and answers three shapes of query.
 * With a partition restriction it scans that filer's volumes for a matching aggregate or plex;
 * with a volume restriction it asks the filer for that volume's partitions; with neither it pairs
 * every volume on every connected filer with its partitions. Each result puts the partition in
 * Antecedent and the volume in Dependent.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

public class NetAppVolumeBasedOnDiskPartitionProvider implements NetAppVolumeBasedOnDiskPartitionProviderInterface
{
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception
    {
        // Antecedent is checked first, so a condition restricting both ends is answered from the
        // partition side, and the Dependent restriction is not applied here.
        if(cond.hasRestriction(antecedent))
        {
            //DiskPartition
            CxInstance diskPartInstance = (CxInstance)cond.getRestriction(antecedent); 
            // SystemName selects the filer connection, and DeviceID is compared against the
            // aggregate and plex names.
            String systemName = (String)diskPartInstance.get("SystemName");
            String deviceID = (String)diskPartInstance.get("DeviceID");
            NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
            NetAppVolumeProvider.NetAppVolume[] volumes = nativeMethod.getVolumes();
            // Both providers are created only to reuse their makeInstance conversions.
            NetAppVolumeProvider volProvider = new NetAppVolumeProvider();
            for(int i=0; i < volumes.length; i++)
            {
                CxInstance volInstance = volProvider.makeInstance(volumes[i]);
                if(volInstance != null)
                {
                    // Example: with DeviceID "aggr0", a volume on aggregate "aggr0" yields one
                    // pair; a volume on another aggregate emits one pair for each plex equal to
                    // "aggr0".
                    if(volumes[i].getAggregate() != null && volumes[i].getAggregate().equals(deviceID))
                    {
                        r.test(makeInstance(diskPartInstance, volInstance));
                        // An aggregate match skips the plex check for this volume and moves on
                        // to the next volume.
                        continue;
                    }
                    
                    for(int j=0; j < volumes[i].getPlexes().length; j++)
                    {
                        if(volumes[i].getPlexes()[j].equals(deviceID))
                        {
                            r.test(makeInstance(diskPartInstance, volInstance));
                        }
                    }                    
                }
            }
        }
        else if(cond.hasRestriction(dependent))
        {
            // The volume's DeviceID is passed to getDiskPartitions as the volume name.
            CxInstance volInstance = (CxInstance)cond.getRestriction(dependent);
            String systemName = (String)volInstance.get("SystemName");
            String volumeName = (String)volInstance.get("DeviceID");
            NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
            NetAppDiskPartitionProvider diskPartProvider = new NetAppDiskPartitionProvider();
            NetAppDiskPartitionProvider.NetAppDiskPartitionData[] dps = nativeMethod.getDiskPartitions(volumeName);
            for(int i=0; i < dps.length; i++)
            {
                CxInstance diskPartInstance = diskPartProvider.makeInstance(dps[i]);
                if(diskPartInstance != null)
                {
                    r.test(makeInstance(diskPartInstance, volInstance));		
                } 
            }
        }
        else
        {
            // Nothing in this branch catches exceptions, so a failure on any filer ends the whole
            // enumeration and propagates to the caller.
            NetAppFilerConnection[] conns = NetAppFilerConnection.getAllConnections();
            for(int i=0; i < conns.length; i++)
            {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
                NetAppDiskPartitionProvider diskPartProvider = new NetAppDiskPartitionProvider();
                NetAppVolumeProvider volProvider = new NetAppVolumeProvider();
                NetAppVolumeProvider.NetAppVolume[] volumes = nativeMethod.getVolumes();
                for(int j=0; j< volumes.length; j++)
                {
                    CxInstance volInstance = volProvider.makeInstance(volumes[j]);
                    if(volInstance != null)
                    {
                        // Partitions are fetched by volume name, which means one filer call for
                        // each volume that converts successfully.
                        NetAppDiskPartitionProvider.NetAppDiskPartitionData[] dps = nativeMethod.getDiskPartitions(volumes[j].getName());
                        for(int k=0; k < dps.length; k++)
                        {
                            CxInstance diskPartInstance = diskPartProvider.makeInstance(dps[k]);
                            if(diskPartInstance != null)
                            {
                                r.test(makeInstance(diskPartInstance, volInstance));	
                            }
                        }
                    }
                }    			
            }
        }   			
    }

    /**
     * Antecedent takes fr and Dependent takes t; every caller passes the partition first.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
    Object[] values = _class.getDefaultValues();
        antecedent.set(values, fr);
        dependent.set(values, t);
    return new CxInstance(_class, values);
    }
}

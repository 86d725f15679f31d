/*
 * Links VxVM disk partitions to the volumes built on them, producing association instances with a
 * partition as Antecedent and a volume as Dependent. Volumes are collected into a map keyed by
 * DeviceID, and every partition is enumerated. Each partition's key is the part of its DeviceID
 * before the first underscore, which has the same form as the map's volume DeviceIDs. makeInstance
 * then joins each pair into one association.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmVolumeBasedOnPartition;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class Win32VxvmVolumeBasedOnPartitionProvider extends Win32ManyToOneProvider
    implements Win32VxvmVolumeBasedOnPartition
{
    private Win32VxvmVolumeBasedOnPartitionProperties props;
	private Win32VxvmDiskPartitionProperties  antecedentProps;
	private Win32VxvmVolumeProperties dependentProps;
    
    public Win32VxvmVolumeBasedOnPartitionProvider(CxClass cc)
    {
        super(cc);
        props = Win32VxvmVolumeBasedOnPartitionProperties.getProperties(cc); 
		// The partition and volume holders come from the classes that the two reference properties
		// point to, not from class names.
		antecedentProps = Win32VxvmDiskPartitionProperties.getProperties(props.antecedent.getType().getReferenceClass());
		dependentProps = Win32VxvmVolumeProperties.getProperties(props.dependent.getType().getReferenceClass());
        // The volume side is the one hashed (the few), and the partition side is the one iterated
        // (the many).
        roleForTheFew = props.dependent;
        roleForTheMany = props.antecedent;
    }

    public static Win32VxvmVolumeBasedOnPartitionProvider forClass( CxClass cc )
    {
	    return (Win32VxvmVolumeBasedOnPartitionProvider)cc.getProvider(); 
    }

    protected HashMap hashTheFew( Connection conn ) 
		throws Exception
    {
        HashMap volumeList = new HashMap();
        Win32VxvmVolumeProvider provider = Win32VxvmVolumeProvider.forClass(dependentProps.cc);
        ArrayList instances = new ArrayList();
        provider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS,
            InstanceReceiver.collector(CxCondition.ALWAYS, instances));

        // A volume with a null DeviceID is left out of the map. If two volumes share a DeviceID,
        // the later one replaces the earlier.
        for (Iterator i = instances.iterator(); i.hasNext(); )
        {
            CxInstance volume = (CxInstance)i.next();
			String deviceId = (String)dependentProps.deviceID.get(volume);
 			if (deviceId != null) {
				volumeList.put(deviceId, volume);
			}
        }
        return volumeList;
    }

    protected Iterator iterateTheMany( Connection conn ) 
		throws Exception
    {
        // Every partition is collected before iteration starts, whatever the condition restricts.
        ArrayList instances = new ArrayList();
        Win32VxvmDiskPartitionProvider provider = Win32VxvmDiskPartitionProvider.forClass(antecedentProps.cc);
        provider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS,
            InstanceReceiver.collector(CxCondition.ALWAYS, instances));
        return instances.iterator();
    }

    protected Object computeHashKey( CxInstance diskPartition ) 
		throws Exception
    {
        String concatenatedKey = (String)antecedentProps.deviceID.get(diskPartition);
		// Example: DeviceID "Vol1_Disk3_P2" gives key "Vol1". An ID without an underscore is its
		// own key. Leading underscores are skipped, so "_Vol1" gives "Vol1". An empty or
		// all-underscore ID makes nextToken throw NoSuchElementException.
		StringTokenizer tokenizer = new StringTokenizer(concatenatedKey, "_");
		String volumeDeviceId = tokenizer.nextToken();
		return volumeDeviceId;
    }

    protected CxInstance makeInstance( CxInstance diskPartition, CxInstance volume ) 
		throws Exception
    {
        Object[] values = props.cc.getDefaultValues();
        props.antecedent.set(values, diskPartition);
        props.dependent.set(values, volume);
        return new CxInstance(props.cc, values);
    }

    /**
     * When both ends are restricted, the partition's SystemName wins. With neither restricted,
     * null is returned.
     */
    protected String getSystemName( CxCondition cond )
    {
        if (cond.hasRestriction(props.antecedent))
        {
            return (String)antecedentProps.systemName.get(
                (CxInstance)cond.getRestriction(props.antecedent));
        } 
        else if (cond.hasRestriction(props.dependent))
        {
            return (String)dependentProps.systemName.get(
                (CxInstance)cond.getRestriction(props.dependent));
        }
        return null;
    }
}

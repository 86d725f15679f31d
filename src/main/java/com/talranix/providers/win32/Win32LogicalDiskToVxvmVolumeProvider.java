/*
 * Pairs VxVM volumes with the logical disks on the same system, following the many-to-one scheme
 * of its base class. The constructor sets logical disks as the side there are few of and volumes
 * as the many. hashTheFew indexes the host's disks by Name, and iterateTheMany enumerates every
 * VxVM volume through that volume class's own provider. computeHashKey gives a volume's DeviceID
 * as its key, and makeInstance joins one volume and one disk into an association.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32LogicalDiskToVxvmVolume;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32LogicalDiskToVxvmVolumeProvider
    extends Win32ManyToOneProvider
    implements Win32LogicalDiskToVxvmVolume
{
    private Win32LogicalDiskToVxvmVolumeProperties props;
    private Win32VxvmVolumeProperties antecedentProps;
    private Win32LogicalDiskProperties dependentProps;

    public Win32LogicalDiskToVxvmVolumeProvider(CxClass cc)
    {
        super(cc);

        props = Win32LogicalDiskToVxvmVolumeProperties.getProperties(cc);
        antecedentProps = Win32VxvmVolumeProperties.getProperties(
            props.antecedent.getType().getReferenceClass());
        dependentProps = Win32LogicalDiskProperties.getProperties(
            props.dependent.getType().getReferenceClass());

        roleForTheFew = props.dependent;
        roleForTheMany = props.antecedent;
    }

    public static Win32LogicalDiskToVxvmVolumeProvider forClass(CxClass cc)
    {
        return (Win32LogicalDiskToVxvmVolumeProvider)cc.getProvider();
    }

    protected HashMap hashTheFew(Connection conn) throws Exception
    {
        ArrayList instances = new ArrayList();
        // Only disks whose SystemName matches the connection's system are collected.
        CxCondition cond = CxCondition.equals(
            dependentProps.systemName, conn.getSystemName());

        dependentProps.cc.getAllInstances(
            cond,
            InstanceReceiver.collector(cond, instances));

        Iterator logicalDisks = instances.iterator();
        HashMap logicalDiskList = new HashMap();

        while (logicalDisks.hasNext())
            {
                CxInstance logicalDisk = (CxInstance)logicalDisks.next();
                String name = (String)dependentProps.name.get(logicalDisk);
                // Disks without a Name are skipped, and a later disk with a duplicate Name
                // replaces the earlier entry in the map.
                if (name != null)
                    logicalDiskList.put(name, logicalDisk);
            }

        return logicalDiskList;
    }

    protected Iterator iterateTheMany(Connection conn) throws Exception
    {
        // All the volumes!
        ArrayList instances = new ArrayList();

        final Win32VxvmVolumeProvider provider = Win32VxvmVolumeProvider.forClass(antecedentProps.cc);
        // The volume provider is reached through the volume class, and CxCondition.ALWAYS collects
        // every volume it reports without filtering.
        provider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS,
            InstanceReceiver.collector(CxCondition.ALWAYS, instances));
            	
        return instances.iterator();
    }

    protected Object computeHashKey(CxInstance volume) throws Exception
    {
        return antecedentProps.deviceID.get(volume);
    }

    protected CxInstance makeInstance(CxInstance volume, CxInstance logicalDisk) throws Exception
    {
        // Starting from the class defaults leaves every property other than the two references at
        // its default value.
        Object[] values = props.cc.getDefaultValues();

        props.antecedent.set(values, volume);
        props.dependent.set(values, logicalDisk);

        return new CxInstance(props.cc, values);
    }

    protected String getSystemName(CxCondition cond)
    {
        // Prefers the antecedent volume's system name, then the dependent disk's, and returns null
        // when neither role is restricted.
        if (cond.hasRestriction(props.antecedent))
            return (String)antecedentProps.systemName.get(
                (CxInstance)cond.getRestriction(props.antecedent)
            );
        else if (cond.hasRestriction(props.dependent))
            return (String)dependentProps.systemName.get(
                (CxInstance)cond.getRestriction(props.dependent)
            );
        else
            return null;
    }
}

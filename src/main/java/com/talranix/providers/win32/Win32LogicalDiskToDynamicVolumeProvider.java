/*
 * Builds associations between dynamic volumes and the local logical disks reached through their
 * drive letters. enumerateDirectInstances loads volume details over the Win32 connection, then
 * either answers one object path or walks every dynamic volume of the connection's system.
 * makeInstance pairs each volume with a disk reference that makeLogicalDisk derives from the
 * volume's first mount point.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32LogicalDiskToDynamicVolume;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.Iterator;

public class Win32LogicalDiskToDynamicVolumeProvider extends Win32ProxyProvider implements Win32LogicalDiskToDynamicVolume
{
    private Win32LogicalDiskToDynamicVolumeProperties props;
    private Win32DynamicVolumeProperties antecedentProps;
    private Win32LogicalDiskProperties dependentProps;

    public Win32LogicalDiskToDynamicVolumeProvider(CxClass cc)
    {
        super(cc);

        // The Antecedent and Dependent reference classes decide which volume and disk property
        // tables are loaded next.
        props = Win32LogicalDiskToDynamicVolumeProperties.getProperties(cc);
        antecedentProps = Win32DynamicVolumeProperties.getProperties(
            props.antecedent.getType().getReferenceClass());
        dependentProps = Win32LogicalDiskProperties.getProperties(
            props.dependent.getType().getReferenceClass());
    }

    public static Win32LogicalDiskToDynamicVolumeProvider forClass(CxClass cc)
    {
        return (Win32LogicalDiskToDynamicVolumeProvider)cc.getProvider();
    }

    /**
     * Uses the antecedent volume's system name first, then the dependent disk's, and returns null
     * when neither role is restricted.
     */
    protected String getSystemName(CxCondition cond)
    {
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

    public void enumerateDirectInstances(Connection conn, CxCondition cond,
        InstanceReceiver r) throws Exception
    {
        Win32DynamicVolumeInfo info =
            	Win32DynamicVolumeInfo.getDynamicVolumeInfo((Win32Connection)conn);
        // When no volume information is available, nothing is passed to the receiver.
        if (info == null)
			return;

        // An object path names one association, so only the volume in its Antecedent restriction
        // is paired and tested.
        if (cond.isObjectPath())
        {
            r.test(makeInstance(info, (CxInstance)cond.getRestriction(props.antecedent)));
            return;
        }
        else
        {
            ArrayList instances = new ArrayList();
            // Restricting on the connection's system name limits the collected volumes to those of
            // the host this connection reaches.
            CxCondition newCond = CxCondition.equals(antecedentProps.systemName,
				    					 conn.getSystemName());

        	antecedentProps.cc.getAllInstances(newCond,
												InstanceReceiver.collector(newCond, instances));

            Iterator iter = instances.iterator();
            while(iter.hasNext())
            {
            	CxInstance volume = (CxInstance)iter.next();
            	r.test(makeInstance(info, volume));
            }
        }
    }

    private CxInstance makeInstance(Win32DynamicVolumeInfo info, CxInstance vol) throws Exception
	{
		CxInstance logicalDisk = makeLogicalDisk(info, vol);
		if (logicalDisk == null)
		    return null;

		Object[] values = props.cc.getDefaultValues();

		props.antecedent.set(values, vol);
		props.dependent.set(values, logicalDisk);

		return new CxInstance(props.cc, values);
	}

    private CxInstance makeLogicalDisk(Win32DynamicVolumeInfo info,
        CxInstance volume) throws Exception
    {
		String volumeId = (String)antecedentProps.deviceID.get(volume);

        // The volume's DeviceID is the key into the map of volume entries; a volume missing from
        // it gets no disk.
        Win32DynamicVolumeInfo.Volume volumeEntry =
        	(Win32DynamicVolumeInfo.Volume) info.volumeMap.get(volumeId);
        if (volumeEntry == null)
            return null;

        String driveLetter = null;
        if (volumeEntry.mountPoints != null && volumeEntry.mountPoints.size() > 0)
        {
        	String mountPoint = (String) volumeEntry.mountPoints.get(0);
			// Only a three-character mount point is taken as a drive root: for example E:\ gives
			// the drive letter E: by keeping the first two characters, while any other length
			// leaves the letter null and no disk is made.
			if (mountPoint.length() == 3)   //only works for drive Letters
				driveLetter = mountPoint.substring(0, 2);
        }

        if (driveLetter == null)
            return null;

        CxClass cls = dependentProps.cc.getNamespace().getExpectedClass(
            "TALRANIX_Win32LocalLogicalDisk");
        Object[] values = cls.getDefaultValues();

        // The disk reference carries only key values: the system class, the volume's own system
        // name, the disk class and the drive letter as DeviceID.
        dependentProps.systemCreationClassName.set(values,
            "TALRANIX_Win32ComputerSystem");
        dependentProps.systemName.set(values,
            antecedentProps.systemName.get(volume));
        dependentProps.creationClassName.set(values,
            "TALRANIX_Win32LocalLogicalDisk");
        dependentProps.deviceID.set(values, driveLetter);

        return new CxInstance(cls, values);
    }
}

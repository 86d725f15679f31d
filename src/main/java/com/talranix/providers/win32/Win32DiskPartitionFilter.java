/*
 * Hides a remote Win32 disk partition when its disk is used by VxVM or is a dynamic disk, and
 * shows it otherwise. Both checks read the partition DeviceID, which they expect to begin "Disk
 * #N," with N the disk index, and compare N with data fetched over the host's Win32Connection. The
 * VxVM check runs first.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DiskPartition;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.proxy.mapping.InstanceFilter;

import java.util.ArrayList;

/**
 * Win32 disk partition filter to hide VxVM and dynamic disk devices.
 */
public class Win32DiskPartitionFilter
    implements InstanceFilter
{
    /**
     * Six characters long, and used by both checks. It is package-private, so other classes in
     * this package can use it too.
     */
    static final String PARTITION_PREFIX = "Disk #";

    /**
     * Returns false at the first check that hides the partition.
     */
    public boolean isVisible(ExoInstance remote)
    {
        if (isHiddenByVxvmDevice(remote))
        {
            return false;
        }

        if (isHiddenByDynamicDevice(remote))
        {
            return false;
        }
        
        return true;
    }

    /**
     * getVxvmData fills both lists that are passed in. Only the disks list is read here, and its
     * entries are VxvmSubdisk objects, each naming its disk drive.
     */
    public boolean isHiddenByVxvmDevice(ExoInstance remote)
    {
        String hostName = remote.getRemoteHostName();
        Win32Connection conn = getConnection(hostName);

        ArrayList volumes = new ArrayList();
        ArrayList disks = new ArrayList();
        Win32VxvmVolumeProvider.getVxvmData(conn, volumes, disks);

        // A subdisk on disk HarddiskN hides the partitions "Disk #N, ..." of that disk.
        String deviceId = (String) remote.getProperty(Win32DiskPartition.DEVICE_ID);
        for (int i = 0; i < disks.size(); i++)
        {
            String diskName = ((Win32VxvmDiskPartitionProvider.VxvmSubdisk) disks.get(i)).getDiskDriveName();
            // For example, "Harddisk2" builds "Disk #2,", which matches "Disk #2, Partition #0".
            // The trailing comma stops "Disk #21, ..." from matching as well.
            if (diskName.startsWith("Harddisk") && deviceId.startsWith(PARTITION_PREFIX + diskName.substring(8) + ","))
                return true;
        }
        return false;
    }


    /**
     * The same lookup as the disk drive filter but with no logging. A null connection is passed on
     * unchanged.
     */
    Win32Connection getConnection(String hostName)
    {
        Win32Connection conn;
        try
        {
            conn = (Win32Connection) WMIConnectionManager.getConnectionManager().getConnection(hostName);
        }
        catch (ProxyProvider.NoConnectionAppliesException e)
        {
            return null;
        }
        return conn;
    }


    private boolean isHiddenByDynamicDevice(ExoInstance remote)
    {
	String hostName = remote.getRemoteHostName();
	Win32Connection conn = getConnection(hostName);
	Win32DynamicVolumeInfo info = Win32DynamicVolumeInfo.getDynamicVolumeInfo(conn);

	// Without dynamic volume data, no partition is hidden by this check.
	if (info == null)
	    return false;

	String deviceId = (String)remote.getProperty(Win32DiskPartition.DEVICE_ID);

	// A DeviceID without the prefix, or with no comma after it, is left visible.
	if (!deviceId.startsWith(PARTITION_PREFIX))
	    return false;

	int start = PARTITION_PREFIX.length();
	int end = deviceId.indexOf(',', start);
	if (end < 0)
	    return false;

	// For example, with "Disk #3, Partition #1", start is 6 and the comma is at 7, so "3" is
	// parsed as disk index 3.
	int diskIndex = Integer.parseInt(deviceId.substring(start, end));

	// Hidden when the dynamic volume data knows a disk with that index.
	return (info.getDiskForIndex(diskIndex) != null);
    }
}

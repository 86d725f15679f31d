/*
 * Keeps the Solaris logical disk list for a limited time, starting from the native layer's list of
 * mounted file systems. fillCache removes entries it cannot report and, for most of the rest,
 * overwrites their sizes with a second native query by mount point. A static flag records whether
 * any NFS server failed to answer during the last fill. isNfsLocked calls get() before reading
 * that flag, so the flag follows the cache's own fill cycle.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.log.TalraNixLogger;

import java.io.IOException;
import java.util.Vector;

public class SolarisLogicalDiskCache
extends TimeLimitedCache
{
	private static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisLogicalDiskCache.class.getName());
	/**
	 * Read from the system property cache.ttl.logicaldisk, falling back to STANDARD_TTL when the
	 * property is unset or not a valid integer.
	 */
	private static final int TIME_TO_LIVE = Integer.getInteger("cache.ttl.logicaldisk", TimeLimitedCache.STANDARD_TTL);
	private static final String VOL = "/vol";
	/**
	 * Static, so every instance of this cache shares one value.
	 */
	private static boolean nfsLocked = false;

	public SolarisLogicalDiskCache()
	{
		super(TIME_TO_LIVE);
	}

	public Vector getLogicalDisks()
	{
		return (Vector)get();
	}

	public boolean isNfsLocked()
	{
		get();
		return nfsLocked;
	}

	protected Object fillCache()
		throws Exception
	{
		logger.trace1("Filling Logical Disk cache");
		SolarisLogicalDiskProvider.SolarisLogicalDisk moreDiskInfo;
		// Cleared at the start of each fill, so one slow server does not keep the flag set after
		// it recovers.
		nfsLocked = false;
		Vector disks = SolarisNativeMethod.get().enumerateLogicalDiskNames();
		try
		{
			for(int i = 0; i < disks.size(); i++)
			{
				SolarisLogicalDiskProvider.SolarisLogicalDisk disk = (SolarisLogicalDiskProvider.SolarisLogicalDisk)disks.get(i);
				moreDiskInfo = null;
				if(disk.getFileSystemType().equalsIgnoreCase(""))
				{
					logger.trace1((new StringBuilder()).append(disk.getName()).append(" has no File System Type.  Skipped.").toString());
					disks.remove(disk);
					// Removing shifts later entries left by one, so stepping i back keeps the next
					// disk from being skipped: removing index 2 of 5 moves the old index 3 to 2,
					// and i-- followed by i++ visits 2 again.
					i--;
					continue;
				}
				if(disk.getFileSystemType().equalsIgnoreCase("NFS"))
				{
					if(SolarisUtil.isAmbiguous(disk.getName()))
					{
						logger.trace1((new StringBuilder()).append(disk.getName()).append(" has an ambiguous diskName.  Skipped.").toString());
						disks.remove(disk);
						i--;
						continue;
					}
					// NFS mounts without share info or with an unresponsive server keep their listed sizes
					if(!"/vol".equals(disk.getMountPoint()))
					{
						if(SolarisUtil.getSolarisShareInfo(disk.getName()) == null)
							continue;
						if(!SolarisUtil.doesNfsRespond(disk.getName()))
						{
							nfsLocked = true;
							continue;
						}
					}
				}
				try
				{
					// A failing lookup is taken to mean the file system was unmounted after
					// enumeration, so the disk is dropped rather than reported with stale sizes.
					moreDiskInfo = SolarisNativeMethod.get().getLogicalDiskByName(disk.getMountPoint());
				}
				catch(Exception e)
				{
					logger.trace1((new StringBuilder()).append(disk.getName()).append(" is no longer mounted.").append("Skipped.").toString());
					disks.remove(disk);
					i--;
					continue;
				}
				disk.setBlockSize(moreDiskInfo.getBlockSize());
				disk.setFreeSpace(moreDiskInfo.getFreeSpace());
				disk.setAvailableSpace(moreDiskInfo.getAvailableSpace());
				disk.setFileSystemSize(moreDiskInfo.getFileSystemSize());
			}

		}
		catch(IOException e)
		{
			throw e;
		}
		// The Vector built by the native call is returned, after being pruned and updated in
		// place.
		return disks;
	}
}

/*
 * Presents Solaris logical disks as CIM instances of TALRANIX_SolarisLogicalDisk, reading them
 * from one shared SolarisLogicalDiskCache. enumerateDirectInstances either fetches a single disk
 * when the condition restricts deviceID, or walks the whole cached list. Each disk goes through
 * makeInstance, which fills the class's default values with identity, size and NFS share
 * properties. A disk's device ID is its mount point, and both lookups scan the cached Vector
 * linearly, returning the first match.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.log.TalraNixLogger;

import java.util.Vector;

import javax.wbem.cim.UnsignedInt64;

public class SolarisLogicalDiskProvider
	implements SolarisLogicalDiskProviderInterface
{
	/**
	 * One mounted file system as produced by the native layer. The size setters let the cache
	 * overwrite sizes from the per-mount-point query, while name, mount point and type stay fixed.
	 */
	public static class SolarisLogicalDisk
	{

		private String name;
		private String mountPoint;
		private String fileSystemType;
		private long fileSystemSize;
		private long availableSpace;
		private long freeSpace;
		private long blockSize;

		public SolarisLogicalDisk(String name, String mountPoint, String fileSystemType, long fileSystemSize, long availableSpace, long freeSpace, long blockSize)
		{
			this.name = name;
			this.mountPoint = mountPoint;
			this.fileSystemType = fileSystemType;
			this.fileSystemSize = fileSystemSize;
			this.availableSpace = availableSpace;
			this.freeSpace = freeSpace;
			this.blockSize = blockSize;
		}

		public String getName()
		{
			return name;
		}

		public String getMountPoint()
		{
			return mountPoint;
		}

		public String getFileSystemType()
		{
			return fileSystemType;
		}

		public long getBlockSize()
		{
			return blockSize;
		}

		public long getAvailableSpace()
		{
			return availableSpace;
		}

		public long getFileSystemSize()
		{
			return fileSystemSize;
		}

		public long getFreeSpace()
		{
			return freeSpace;
		}

		public void setBlockSize(long size)
		{
			blockSize = size;
		}

		public void setFreeSpace(long size)
		{
			freeSpace = size;
		}

		public void setAvailableSpace(long size)
		{
			availableSpace = size;
		}

		public void setFileSystemSize(long size)
		{
			fileSystemSize = size;
		}

	}


	public static CxClass _hack =
		SolarisLogicalDiskProviderInterface._class;
	protected static TalraNixLogger logger = TalraNixLogger.getLogger("com.talranix.cimom.providers.solaris");
	/**
	 * One cache shared by every provider instance, so all of them see the same fill and TTL.
	 */
	public static final SolarisLogicalDiskCache cache = new SolarisLogicalDiskCache();

	public SolarisLogicalDiskProvider()
	{
	}

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
		throws Exception
	{
		// With a deviceID restriction, the receiver gets at most one instance, matched on mount
		// point. Otherwise every cached disk with a nonempty file system type is passed on, which
		// repeats the cache's own filter.
		if(cond.hasRestriction(SolarisLogicalDiskProviderInterface.deviceID))
		{
			String deviceId = (String)cond.getRestriction(SolarisLogicalDiskProviderInterface.deviceID);
			CxInstance ci = getInstanceFromMountpoint(deviceId);
			if(ci != null)
				r.test(ci);
		} else
		{
			Vector disks = cache.getLogicalDisks();
			for(int i = 0; i < disks.size(); i++)
			{
				SolarisLogicalDisk disk = (SolarisLogicalDisk)disks.get(i);
				if(!disk.getFileSystemType().equalsIgnoreCase(""))
				{
					CxInstance instance = makeInstance(disk);
					r.test(instance);
				}
			}

		}
	}

	public CxInstance makeInstance(SolarisLogicalDisk disk)
	{
		// Starting from the class defaults means any property not set below keeps its default
		// value.
		Object values[] = SolarisLogicalDiskProviderInterface._class.getDefaultValues();
		SolarisLogicalDiskProviderInterface.systemName.set(values, SolarisComputerSystemProvider.getSystemName());
		SolarisLogicalDiskProviderInterface.systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
		SolarisLogicalDiskProviderInterface.creationClassName.set(values, "TALRANIX_SolarisLogicalDisk");
		SolarisLogicalDiskProviderInterface.deviceID.set(values, disk.getMountPoint());
		SolarisLogicalDiskProviderInterface.fileSystem.set(values, disk.getFileSystemType());
		// Each size becomes an UnsignedInt64 built from the decimal string of the long.
		SolarisLogicalDiskProviderInterface.blockSize.set(values, new UnsignedInt64((new StringBuilder()).append("").append(disk.getBlockSize()).toString()));
		try
		{
			// A NumberFormatException thrown while converting these sizes is caught below. The
			// size properties not yet set then keep their defaults, while the name, caption and
			// NFS properties after the catch are still filled.
			SolarisLogicalDiskProviderInterface.fileSystemSize.set(values, new UnsignedInt64((new StringBuilder()).append("").append(disk.getFileSystemSize()).toString()));
			SolarisLogicalDiskProviderInterface.availableSpace.set(values, new UnsignedInt64((new StringBuilder()).append("").append(disk.getAvailableSpace()).toString()));
			// Used space is total minus free, not total minus available; for example, a size of
			// 1000 and free space of 300 give 700.
			SolarisLogicalDiskProviderInterface.usedSpace.set(values, new UnsignedInt64((new StringBuilder()).append("").append(disk.getFileSystemSize() - disk.getFreeSpace()).toString()));
			// Block counts are set only for a positive block size, which avoids dividing by zero.
			// For example, 8192000 / 8192 gives 1000, written to both numberOfBlocks and
			// consumableBlocks.
			if(disk.getBlockSize() > 0L)
			{
				SolarisLogicalDiskProviderInterface.numberOfBlocks.set(values, new UnsignedInt64((new StringBuilder()).append("").append(disk.getFileSystemSize() / disk.getBlockSize()).toString()));
				SolarisLogicalDiskProviderInterface.consumableBlocks.set(values, new UnsignedInt64((new StringBuilder()).append("").append(disk.getFileSystemSize() / disk.getBlockSize()).toString()));
			}
		}
		catch(NumberFormatException e)
		{
			logger.trace1("NumberFormatException in SolarisLogicalDiskProvider.  System file sizes incorrect.");
		}
		SolarisLogicalDiskProviderInterface.name.set(values, disk.getName());
		SolarisLogicalDiskProviderInterface.caption.set(values, disk.getMountPoint());
		SolarisLogicalDiskProviderInterface.elementName.set(values, disk.getName());
		// Formatted as "<mount point> on <name>".
		SolarisLogicalDiskProviderInterface.description.set(values, (new StringBuilder()).append(disk.getMountPoint()).append(" on ").append(disk.getName()).toString());
		if(disk.getFileSystemType().equalsIgnoreCase("NFS"))
		{
			SolarisLogicalDiskProviderInterface.driveType.set(values, SolarisLogicalDiskProviderInterface.DRIVE_TYPE_NETWORK_DRIVE);
			// Element 0 is used as the provider name and element 1 as the volume name. When the
			// array is null, both properties keep their defaults.
			String shareInfo[] = SolarisUtil.getProviderAndVolumeName(disk.getName(), disk.getMountPoint());
			if(shareInfo != null)
			{
				SolarisLogicalDiskProviderInterface.providerName.set(values, shareInfo[0]);
				SolarisLogicalDiskProviderInterface.volumeName.set(values, shareInfo[1]);
			}
		}
		return new CxInstance(SolarisLogicalDiskProviderInterface._class, values);
	}

	public CxInstance getInstanceFromName(String name)
	{
		// Returns the first disk whose name matches exactly. When none matches, it logs a warning
		// and returns null.
		Vector disks = cache.getLogicalDisks();
		for(int i = 0; i < disks.size(); i++)
		{
			SolarisLogicalDisk logicalDisk = (SolarisLogicalDisk)disks.get(i);
			if(logicalDisk.getName().equals(name))
				return makeInstance(logicalDisk);
		}

		logger.warnMessage((new StringBuilder()).append("getInstanceFromName().  Can't get logical disk for ").append(name).toString());
		return null;
	}

	public CxInstance getInstanceFromMountpoint(String deviceId)
	{
		// Used by enumerateDirectInstances for deviceID restrictions. It returns the first disk
		// whose mount point equals the ID, or null after logging a warning.
		Vector disks = cache.getLogicalDisks();
		for(int i = 0; i < disks.size(); i++)
		{
			SolarisLogicalDisk disk = (SolarisLogicalDisk)disks.get(i);
			if(disk.getMountPoint().equals(deviceId))
				return makeInstance(disk);
		}

		logger.warnMessage((new StringBuilder()).append("getInstanceFromMountpoint().  Can't get logical disk for ").append(deviceId).toString());
		return null;
	}
}

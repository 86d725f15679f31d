/*
 * Passes disk partition instances to a receiver, either one partition looked up by device ID
 * through native code or every partition enumerated natively and then filtered. The filter drops a
 * partition whose trimmed device ID matches a PowerPath device, starts a DMP disk subpath or
 * starts a volume manager component name, so it reads three caches on each call. The static
 * initializer loads the native library when the class is first initialized, before either native
 * method can run. makePartition1 builds an instance from raw partition values, using a fixed
 * 512-byte block size.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.cim.LogicalDeviceProviderInterface;
import com.talranix.cxws.providers.hba.HbaClassNames;
import com.talranix.cxws.providers.solaris.dmp.SolarisDMPCache;
import com.talranix.cxws.providers.solaris.dmp.SolarisDMPRawDiskExtentProvider;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;

import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;
import javax.wbem.cim.UnsignedInt8;

public class SolarisDiskPartitionProvider
implements SolarisDiskPartitionProviderInterface, SolarisDiskPartitionMethodInterface {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisDiskPartitionProvider.class.getName());

	/**
	 * Shared volume manager cache; the enumeration filter reads its volumes on every partition it
	 * receives.
	 */
	public static final SolarisVolumeManagerCache cache = new SolarisVolumeManagerCache();
	public static final CxClass _hack;

	static {
		// Both native methods below depend on this library, so loading it in the static
		// initializer makes it available before any instance exists.
		System.loadLibrary("APPIQSOLARIS");
		_hack = _class;
	}
	
	private native void enumeratePartitions(InstanceReceiver r);
	public native CxInstance getPartition(String deviceId);
	
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
	throws Exception {
		// A deviceID restriction fetches that single partition and passes it straight to r.test,
		// bypassing the exclusion filter used for full enumeration.
		if (cond.hasRestriction(SolarisDiskPartitionProviderInterface.deviceID))
			r.test(getPartition((String)cond.getRestriction(SolarisDiskPartitionProviderInterface.deviceID)));
		else {
			// Skip partitions that belong to PowerPath, DMP or volume manager devices
			InstanceReceiver filter = new InstanceReceiver() {
				protected void accept(CxInstance instance) {
					String device = (String)LogicalDeviceProviderInterface.deviceID.get(instance);
					// Partitions that report no device ID are dropped.
					if (device == null)
						return;

					// The trimmed name is compared as a prefix below, so "c1t0d0.1" is checked as
					// "c1t0d0".
					device = trimmedDeviceId(device);

					if (SolarisPowerpathRawDiskExtentProvider.cache.getDeviceIds().contains(device))
						return;
					
					SolarisDMPCache.VxDisk[] disks = (SolarisDMPCache.VxDisk[])SolarisDMPRawDiskExtentProvider.cache.get();
					
    				for (int i=0; i<disks.length; i++) {
    					SolarisDMPCache.VxDisk disk = disks[i];
    					// The loop stops at the first invalid disk, so disks after it in the array
    					// are not checked.
    					if (!disk.isValid())
    						break;
    					
    					String[] subpathNames = disk.getSubpaths();
    					for (int j=0; j<subpathNames.length; j++) {
    						// Prefix match: device "c1t0d0" excludes the partition when a subpath
    						// such as "c1t0d0s2" exists.
    						if (subpathNames[j].startsWith(device))
    							return;
    					}										
    				}
					
    				ArrayList volumes = SolarisDiskPartitionProvider.cache.getVolumes();
					for (int i=0; i<volumes.size(); i++) {
						SolarisVolumeManagerCache.VolumeManagerVolume volume = (SolarisVolumeManagerCache.VolumeManagerVolume)volumes.get(i);
						
						for (int j=0; j<volume.components.length; j++) {
							SolarisVolumeManagerCache.VolumeManagerPartition volumeManagerPartition = volume.components[j];
							
							String componentName = (String)SolarisVolumeManagerPartitionProvider.name.get(volumeManagerPartition.ci);
							// Same prefix rule against volume manager component names.
							if (componentName.startsWith(device))
								return;
						}
					}
					
					// Reached only when no cache claimed the device.
					r.test(instance);
					return;
				}
			};
			
			enumeratePartitions(InstanceReceiver.constrained(cond, filter));
		}
	}
	
	/**
	 * Strips the last character of "emcpower" names ("emcpower0a" becomes "emcpower0") or a
	 * two-character ".x" suffix ("abc.1" becomes "abc"); otherwise the ID is returned unchanged.
	 */
	private String trimmedDeviceId(String devid) {
		int len = devid.length();
		if (devid.startsWith("emcpower"))
			return devid.substring(0, len-1);
		else if (len > 2 && devid.charAt(len-2) == '.')
			return devid.substring(0, len-2);
		else
			return devid;
	}
    
    private static final long BLOCKSIZE = 512L;
    private CxInstance makePartition1(String deviceid, String diskid, int partition, int blocks, short tag, short flag, boolean validfs) {
        Object[] values = _class.getDefaultValues();
        
        deviceID.set(values, deviceid);
        creationClassName.set(values, "TALRANIX_SolarisDiskPartition");
        systemCreationClassName.set(values,
                HbaClassNames.get(_namespace).getComputerSystemClass().getName());
        systemName.set(values,
                HbaClassNames.get(_namespace).getSystemName());
        SolarisDiskPartitionProvider.blocks.set(values, new UnsignedInt32(blocks));
        diskID.set(values, diskid);
        SolarisDiskPartitionProvider.flag.set(values, new UnsignedInt8(flag));
        SolarisDiskPartitionProvider.tag.set(values, new UnsignedInt8(tag));
        validFileSystem.set(values, new Boolean(validfs));
        // The int blocks value is promoted to long before the multiply, so 4,194,304 blocks give
        // 2,147,483,648 bytes without int overflow.
        long psize = blocks * BLOCKSIZE;
        partitionSize.set(values, new UnsignedInt64(Long.toString(psize)));
        numberOfBlocks.set(values, new UnsignedInt64(Long.toString(blocks)));
        blockSize.set(values, new UnsignedInt64(Long.toString(BLOCKSIZE)));
        caption.set(values, deviceid);
        elementName.set(values, deviceid);
        
        return new CxInstance(_class, values);
    }

	public Boolean CreateFileSystem(CxInstance self) throws Exception {
	    throw new UnsupportedOperationException();
		
	}

	public Boolean CreatePartitions(CxInstance self, Object[] DiskParameters) throws Exception {
	    throw new UnsupportedOperationException();
		
	}
}

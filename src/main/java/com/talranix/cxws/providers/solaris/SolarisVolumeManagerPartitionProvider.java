/*
 * Enumerates volume manager partitions from a shared cache of volumes, where each volume lists its
 * component partitions together with a prebuilt instance. A deviceID restriction is served by a
 * scan that returns the first partition whose composed ID matches. Without a restriction, or when
 * nothing matches, every partition of every volume is sent.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

import java.util.ArrayList;

public class SolarisVolumeManagerPartitionProvider implements
		SolarisVolumeManagerPartitionProviderInterface {
	public static final CxClass _hack = _class;
	/**
	 * A single cache, created when the class loads, is shared by every instance of this provider.
	 */
	public static final SolarisVolumeManagerCache cache = new SolarisVolumeManagerCache();
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver receiver) throws Exception {
		
		ArrayList volumes = cache.getVolumes();
		if (cond.hasRestriction(deviceID)) {
			String deviceIDValue = (String)cond.getRestriction(deviceID);
			for (int i = 0; i < volumes.size(); i++) {
				SolarisVolumeManagerCache.VolumeManagerVolume volume = (SolarisVolumeManagerCache.VolumeManagerVolume)volumes.get(i);
				for (int j = 0; j < volume.components.length; j++) {
					SolarisVolumeManagerCache.VolumeManagerPartition
							volumeManagerPartition = volume.components[j];
					// makeString builds the partition's device ID from the partition name and the
					// volume name, so the restriction must use that same composed form.
					if (deviceIDValue.equals(SolarisVolumeManagerCache
							.makeString(volumeManagerPartition.name,
									volume.name))) {

						receiver.test(volumeManagerPartition.ci);
						// Returning after the first hit sends at most one partition for a
						// restricted query.
						return;
					}
				}
			}
		}
		// Reached when there is no deviceID restriction or the restricted scan found no match; in
		// both cases every partition is passed to the receiver.
		for (int i = 0; i < volumes.size(); i++) {
			SolarisVolumeManagerCache.VolumeManagerVolume volume = (SolarisVolumeManagerCache.VolumeManagerVolume)volumes.get(i);
			for (int j = 0; j < volume.components.length; j++) {
				SolarisVolumeManagerCache.VolumeManagerPartition
						volumeManagerPartition = volume.components[j];
				receiver.test(volumeManagerPartition.ci);
			}
		}
	}
}

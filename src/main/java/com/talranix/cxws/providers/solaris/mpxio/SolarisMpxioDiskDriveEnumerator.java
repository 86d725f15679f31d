/*
 * Builds one disk drive instance per multipath (MPxIO) path to a disk, using the device list
 * cached on SolarisMpxioRedundancyGroupProvider. Each instance gets a device ID and name made of
 * the disk ID, a dot and the 1-based path index. setMpxioProperties fills in the instance's name
 * and, for a matching path, its status. getDiskInstance and getInstanceFromPath undo the naming:
 * they split a dotted ID at its first dot and rebuild the instance from the native disk.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.solaris.SolarisDiskDriveEnumerator;
import com.talranix.cxws.providers.solaris.SolarisDiskDriveProvider;
import com.talranix.cxws.providers.solaris.SolarisDiskDriveProviderInterface;
import com.talranix.log.TalraNixLogger;

import java.util.List;

public class SolarisMpxioDiskDriveEnumerator extends SolarisDiskDriveEnumerator {
	
	/**
	 * Only getDiskInstance logs, for IDs that have no dot.
	 */
	private static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisMpxioDiskDriveEnumerator.class.getName());

	/**
	 * Scans every path of every cached device; each path that isOfDisk for the instance's device
	 * ID gives one instance passed to r.test, so a disk matching paths 0 and 2 is reported as
	 * "<id>.1" and "<id>.3".
	 */
	public void SetMultipathProperties(InstanceReceiver r,CxInstance inst) {
		SolarisMpxioCache cache = SolarisMpxioRedundancyGroupProvider.cache;
		List devices = cache.getDeviceList();
		String deviceId = (String) SolarisDiskDriveProviderInterface.deviceID.get(inst);
					
		for (int i = 0; i < devices.size(); i++) { 
			SolarisMpxioCache.Device device 
				= (SolarisMpxioCache.Device) devices.get(i);
		
			SolarisMpxioCache.Path paths[] = device.getPaths();
			
			for (int j = 0; j < paths.length; j++) {
				if (SolarisDiskDriveProvider.isOfDisk(deviceId, paths[j].getName())) {
					// The index is 1-based to agree with the parseInt comparison in
					// setMpxioProperties.
					String id = Integer.toString(j + 1);
					SolarisDiskDriveProviderInterface.deviceID.set(inst, deviceId + "." + id);
					r.test(setMpxioProperties(deviceId, inst, id));
					// Fetch a fresh disk instance for the next matching path
					if (paths.length > j+1) {
						// The instance already passed to r stays untouched, and the new one serves
						// the next match even if that match is in a later device.
						SolarisDiskDriveProvider _provider = (SolarisDiskDriveProvider)SolarisDiskDriveProvider._class.getProvider();	
						inst = _provider.getNativeDisk(deviceId);
					}
				}
			}
		}
	}
	
	/**
	 * For "disk0.2" it looks up native disk "disk0", keeps "disk0.2" as the device ID and sets
	 * status and name for path 2; it returns null if there is no dot or no native disk.
	 */
	public CxInstance getDiskInstance(String deviceId) {
		int index = deviceId.indexOf(".");
		if (index != -1) {
			String realDeviceId = deviceId.substring(0, index);
			String id = deviceId.substring(index + 1);
			SolarisDiskDriveProvider _provider = (SolarisDiskDriveProvider)SolarisDiskDriveProvider._class.getProvider();
			CxInstance inst = _provider.getNativeDisk(realDeviceId);
			if (inst == null) return null;
			_provider.deviceID.set(inst, deviceId);
			return setMpxioProperties(realDeviceId, inst, id);
			
		} else {
			logger.debug("No MPxIO disk instance found for: " + deviceId);
			return null;
		}
	}

	
	
	/**
	 * A path qualifies when its name is a prefix of deviceId and its 1-based index equals id; a
	 * later qualifying path overwrites an earlier status, and name is set even when nothing
	 * qualified.
	 */
	private static CxInstance setMpxioProperties(String deviceId,
			CxInstance inst, String id) {
		SolarisMpxioCache cache = SolarisMpxioRedundancyGroupProvider.cache;
		List devices = cache.getDeviceList();
			
		for (int i = 0; i < devices.size(); i++) { 
			SolarisMpxioCache.Device device 
				= (SolarisMpxioCache.Device) devices.get(i);
		
			SolarisMpxioCache.Path paths[] = device.getPaths();
			
			for (int j = 0; j < paths.length; j++) {
				String pathName = paths[j].getName();
				if (deviceId.startsWith(pathName) && (j+1) == Integer.parseInt(id)) {
					SolarisDiskDriveProvider.status.set(inst, paths[j].state);
				}
			}
		}
		SolarisDiskDriveProvider.name.set(inst, deviceId + "." + id);
		return inst;
	}

	/**
	 * Used by SolarisMpxioPathToDiskProvider; it returns null unless the native disk exists and
	 * the provider reports it as MPxIO, and with no dot in pathName the lookup uses an empty
	 * device ID.
	 */
	public static CxInstance getInstanceFromPath(String pathName) {
		String deviceId = "";
		String id = "";

		int index = pathName.indexOf(".");
		if (index != -1) {
			deviceId = pathName.substring(0, index);
			id = pathName.substring(index + 1);
		}

		SolarisDiskDriveProvider _provider = (SolarisDiskDriveProvider)SolarisDiskDriveProvider._class.getProvider();
		CxInstance inst = _provider.getNativeDisk(deviceId);
		if (inst != null) {
			if (_provider.isMpxioDisk(deviceId)) {
				_provider.deviceID.set(inst, pathName);
				return setMpxioProperties(deviceId, inst, id);
			}
		} 
		
		return null;
	}
	
}

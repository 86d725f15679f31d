/*
 * Produces raw disk extent instances for Solaris disks, skipping devices that PowerPath or HDLM
 * claim, and skipping MPxIO devices when converting drives. A DeviceID restriction is answered
 * through getExtent; otherwise every disk drive instance goes through fromDiskDrive. Both paths
 * end in fromDiskDrive, which copies the drive's DeviceID, description and element name.
 * isPowerpathDevice cuts the DeviceID at its first 's' and looks up the rest in the PowerPath
 * extent cache.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.Set;

public class SolarisRawDiskExtentProvider implements SolarisRawDiskExtentProviderInterface {
	
	public void enumerateDirectInstances(CxCondition cond, final InstanceReceiver r) throws Exception {
		if(cond.hasRestriction(deviceID)){
			String deviceID = (String)cond.getRestriction(SolarisRawDiskExtentProviderInterface.deviceID);
			
			// getExtent returns null for excluded devices, and that null is handed to r.test as it
			// is.
			r.test(getExtent(deviceID));
		} else {
			InstanceReceiver rcvr = new InstanceReceiver() {
				public void accept(CxInstance inst) {
					r.test(SolarisRawDiskExtentProvider.fromDiskDrive(inst));
				}
			};
			SolarisDiskDriveProvider._class.getDirectInstances(CxCondition.ALWAYS, rcvr);
		}
	}
	
	public static CxInstance getExtent(String deviceid) {
		if (isPowerpathDevice(deviceid))
			return null;
		if (SolarisDiskDriveProvider.isHdlmDisk(deviceid))
			return null;
		
		// The MPxIO check happens inside fromDiskDrive, after the native disk lookup.
		return SolarisRawDiskExtentProvider.fromDiskDrive(
				SolarisDiskDriveProvider.getNativeDisk(deviceid));
	}
	
	private static boolean isPowerpathDevice(String deviceid) {
		if (deviceid == null)
			return false;
		
		// For "c1t0d0s2" the first 's' is at index 6, so "c1t0d0" is looked up. An id with no 's'
		// never counts as PowerPath.
		int pos = deviceid.indexOf('s');
		if (pos >= 0) {
			Set ppDeviceIds = SolarisPowerpathRawDiskExtentProvider.cache.getDeviceIds();
			// A null id set from the cache is treated as "not PowerPath".
			if (ppDeviceIds == null)
				return false;
			if (ppDeviceIds.contains(deviceid.substring(0, pos)))
				return true;
		}
		return false;
	}
	
	public static CxInstance fromDiskDrive(CxInstance drive) {
		if (drive == null)
			return null;
		
		String deviceid = (String)SolarisDiskDriveProvider.deviceID.get(drive);
		if (isPowerpathDevice(deviceid))
			return null;
		if (SolarisDiskDriveProvider.isHdlmDisk(deviceid))
			return null;
		if (SolarisDiskDriveProvider.isMpxioDisk(deviceid))
			return null;
		
		Object[] values = _class.getDefaultValues();
		systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
		systemName.set(values, SolarisComputerSystemProvider.getSystemName());
		creationClassName.set(values, TALRANIX_SOLARIS_RAW_DISK_EXTENT);
		deviceID.set(values, deviceid);
		// Caption repeats the drive's DeviceID.
		caption.set(values, SolarisDiskDriveProvider.deviceID.get(drive));
		description.set(values, SolarisDiskDriveProvider.description.get(drive));
		elementName.set(values, SolarisDiskDriveProvider.elementName.get(drive));
		
		return new CxInstance(_class, values);
	}	
}

/*
 * Fallback enumerator for disks that are not HDLM, RDAC or MPxIO. Both methods act like the base
 * class: enumerated disks go to the receiver unchanged, and single lookups use the native disk
 * query.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

/**
 * This is the default enumerator class for disks
 */
public class SolarisDiskDriveEnumeratorImpl extends SolarisDiskDriveEnumerator {
	
	public void SetMultipathProperties(InstanceReceiver receiver, CxInstance inst) {
		super.SetMultipathProperties(receiver, inst);
	}
	
	
	public CxInstance getDiskInstance(String deviceId) {
		SolarisDiskDriveProvider provider = (SolarisDiskDriveProvider)SolarisDiskDriveProviderInterface._class.getProvider();
		return provider.getNativeDisk(deviceId); 
	}
}

/*
 * Base class for multipath disk handling. The provider picks a subclass for each device ID. It
 * calls SetMultipathProperties to pass each enumerated disk on, and getDiskInstance to fetch one
 * disk natively.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

/**
 * This allows plug-in sub-vendor enumerations to happen.
 */
public abstract class SolarisDiskDriveEnumerator {
	public void SetMultipathProperties(InstanceReceiver receiver, CxInstance inst) {
		// The base behaviour forwards the instance to the receiver unchanged.
		receiver.test(inst);
	}
	
	
	public CxInstance getDiskInstance(String deviceId) {
		SolarisDiskDriveProvider provider = (SolarisDiskDriveProvider)SolarisDiskDriveProviderInterface._class.getProvider();
		return provider.getNativeDisk(deviceId); 
	}
}

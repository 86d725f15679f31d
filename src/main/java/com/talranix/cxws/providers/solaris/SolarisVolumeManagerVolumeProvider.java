/*
 * Serves Solaris Volume Manager volume instances from a shared cache of parsed volumes, each of
 * which already carries its finished instance. Enumeration hands every cached volume to the
 * receiver, or only the one whose name matches a requested deviceID. getInstance gives the same
 * name lookup to the association providers that link file systems to volumes.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.ArrayList;

public class SolarisVolumeManagerVolumeProvider
    implements SolarisVolumeManagerVolumeProviderInterface {

    /**
     * Holds the interface's _class, so the class is resolved from the namespace as soon as this
     * provider is loaded.
     */
    public static final CxClass _hack = _class;
    /**
     * One cache shared by every instance of this provider and by getInstance callers.
     */
    public static final SolarisVolumeManagerCache cache =
        new SolarisVolumeManagerCache();

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception {

        ArrayList volumes = cache.getVolumes();
        // With a deviceID restriction, the first volume whose name matches is sent and the method
        // returns; if none matches, control falls through and every volume is sent.
        if (cond.hasRestriction(deviceID)) {
            String deviceIDValue = (String)cond.getRestriction(deviceID);
            for (int i = 0; i < volumes.size(); i ++) {
                SolarisVolumeManagerCache.VolumeManagerVolume volume =
                    (SolarisVolumeManagerCache.VolumeManagerVolume)volumes.get(i);
		if (deviceIDValue.equals(volume.name)) {
                    r.test(volume.volumeCi);
		    return;
                }
            }
        }

        for (int i = 0; i < volumes.size(); i ++) {
            SolarisVolumeManagerCache.VolumeManagerVolume volume = 
                (SolarisVolumeManagerCache.VolumeManagerVolume)volumes.get(i);
	    r.test(volume.volumeCi);
	}
    }

    /**
     * Linear search by exact, case-sensitive name; returns null when no cached volume has that
     * name, e.g. "d99" when only "d10" exists.
     */
    public CxInstance getInstance(String deviceId) {
        ArrayList volumes = cache.getVolumes();
        for (int i = 0; i < volumes.size(); i ++) {
            SolarisVolumeManagerCache.VolumeManagerVolume volume =
                (SolarisVolumeManagerCache.VolumeManagerVolume)volumes.get(i);
            if (volume.name.equals(deviceId))
                return volume.volumeCi;
        }
        return null;
    }
}

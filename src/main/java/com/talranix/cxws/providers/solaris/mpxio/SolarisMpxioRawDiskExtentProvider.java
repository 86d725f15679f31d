/*
 * Reports the raw disk extent CxInstance of each multipath disk in the shared cache. When listing
 * all extents it first rewrites each one's caption to show the matching disk-group disk, if one
 * exists. The caption mapping compares a device name with the first subpath of each valid MPxIO
 * disk held in the DMP provider's cache.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.solaris.dmp.SolarisDMPCache;
import com.talranix.cxws.providers.solaris.dmp.SolarisDMPRawDiskExtentProvider;

import java.util.List;

public class SolarisMpxioRawDiskExtentProvider implements
        SolarisMpxioRawDiskExtentProviderInterface {

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
            throws Exception {
        // A name restriction is answered by lookup, and the instance is returned with whichever
        // caption it currently holds.
        if (cond.hasRestriction(name)) {
            CxInstance ci = getInstance((String) cond.getRestriction(name));
            if (ci != null) {
                r.test(ci);
            }
            return;
        }
        
        SolarisMpxioCache cache = SolarisMpxioRedundancyGroupProvider.cache;        
        List devices = (List) cache.get();
        for (int i = 0; i < devices.size(); i++) {
            SolarisMpxioCache.Device device = (SolarisMpxioCache.Device) devices.get(i);
            String caption = getVxvmDiskPartitionName((String) name
                    .get(device.deviceCi));
            // The caption is written into the cached instance itself, so it stays in place until
            // the next fill.
            SolarisMpxioRawDiskExtentProvider.caption.set(device.deviceCi, caption);
            r.test(device.deviceCi);
        }
        
    }

    /**
     * Returns the extent of the first device whose name equals the given name, or null when none
     * matches.
     */
    public static CxInstance getInstance(String name) {
        SolarisMpxioCache cache = SolarisMpxioRedundancyGroupProvider.cache;
        List devices = (List) cache.get();
        for (int i = 0; i < devices.size(); i++) {
            SolarisMpxioCache.Device device = (SolarisMpxioCache.Device) devices.get(i);
            if (name.equals(device.name)) {
                return device.deviceCi;
            }
        }

        return null;
    }

    //If Vxvm is installed, see if the passed in devid belongs to a Vxvm physical disk 
    //If so, return a caption that maps the Vxvm disk to the Solaris disk
    public static String getVxvmDiskPartitionName(String devid) {
        SolarisDMPCache.VxDisk [] disks = (SolarisDMPCache.VxDisk []) SolarisDMPRawDiskExtentProvider.cache.get();
        for (int i = 0; i < disks.length; i++) {
            SolarisDMPCache.VxDisk disk = disks[i];
            
            if (disk.isValid() && disk.isMpxio()) {
                String [] subpaths = disk.getSubpaths();
                //only need to test one. 
                String vxvmSubpath = subpaths[0];
                
                int len = vxvmSubpath.length();
                // Drops the last two characters when the second-to-last is 's', so "c4t60d0s2"
                // becomes "c4t60d0". A match returns the disk's device tag, " - " and the name;
                // otherwise the name is returned unchanged.
                if (len > 2 && vxvmSubpath.charAt(len - 2) == 's') {
                    vxvmSubpath = vxvmSubpath.substring(0, len - 2);
                }
                if (vxvmSubpath.equals(devid)) {
                    return disk.getDevicetag() + " - " + devid;
                }
            }
        }
        return devid;
    }

}

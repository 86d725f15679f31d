/*
 * Publishes each disk in the shared SolarisDMPCache as a raw disk extent instance. Both
 * enumeration and lookup by device ID walk the cache by index, skip disks without subpaths or
 * flagged as MPxIO, and build instances with makeInstance. The static cache field is also read by
 * SolarisDMPCache.testDmp and by the redundancy group provider.
 */
package com.talranix.cxws.providers.solaris.dmp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.solaris.SolarisComputerSystemProvider;
import com.talranix.cxws.providers.solaris.VxvmConstants;

import java.util.Vector;

public class SolarisDMPRawDiskExtentProvider 
    implements
        SolarisDMPRawDiskExtentProviderInterface,
        VxvmConstants
{
    public SolarisDMPRawDiskExtentProvider() {
    }
    
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        int cnt = cache.getCount();
        for (int i = 0; i < cnt; i++) {
            SolarisDMPCache.VxDisk disk = (SolarisDMPCache.VxDisk)cache.get(i);
            if (disk.isValid() && !disk.isMpxio()) {
                r.test(makeInstance(disk));
            }
        }
    }
    
    /**
     * The disk must be valid, because its subpaths are read without a null check. For tag c1t0d0
     * with subpaths p1 and p2, the description is "c1t0d0 [p1, p2]" and the element name is
     * /dev/vx/dmp/c1t0d0.
     */
    public static CxInstance makeInstance(SolarisDMPCache.VxDisk disk) {
        Object[] values = _class.getDefaultValues();
        deviceID.set(values, disk.getDevicetag());
        creationClassName.set(values, "TALRANIX_SolarisDMPRawDiskExtent");
        systemName.set(values, SolarisComputerSystemProvider.getSystemName());
        systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
        String descr = disk.getDevicetag() + " [";
        String[] subpathNames = disk.getSubpaths();
        for (int i = 0; i < subpathNames.length; i++) {
            descr += (i == 0 ? "" : ", ") + subpathNames[i];
        }
        descr += "]";

        Vector subpaths = new Vector(subpathNames.length);
        for (int s = 0; s < subpathNames.length; s++) {
            subpaths.add(subpathNames[s]);
        }
        subPaths.set(values, subpaths.toArray());
        multipathingSoftware.set(values, "VERITAS Volume Manager");
        multipathingSoftwareVersion.set(values, disk.getVersion());

        caption.set(values, disk.getDevicetag());
        description.set(values, descr);
        elementName.set(values, "/dev/vx/dmp/" + disk.getDevicetag());
        return new CxInstance(_class, values);
    }

    /**
     * Matches the tag ignoring case and returns the first hit, or null when no valid non-MPxIO
     * disk matches.
     */
    public CxInstance getInstance(String deviceId) {
        int cnt = cache.getCount();
        for (int i = 0; i < cnt; i++) {
            SolarisDMPCache.VxDisk disk = (SolarisDMPCache.VxDisk)cache.get(i);
            if (disk.isValid() && !disk.isMpxio() && 
                    disk.getDevicetag().equalsIgnoreCase(deviceId)) {
                return makeInstance(disk);
            }
        }
        return null;
    }

    public static final SolarisDMPCache cache = new SolarisDMPCache();
}

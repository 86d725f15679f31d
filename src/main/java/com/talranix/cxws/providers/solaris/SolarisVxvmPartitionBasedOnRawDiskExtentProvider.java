/*
 * Relates each raw disk extent to the VxVM disk partitions built on it. For a plain raw disk
 * extent, the relation first returns nothing when a DMP, DLM or MPxIO extent with the same trimmed
 * device id exists. Otherwise it scans every VxVM partition and matches when the partition's
 * trimmed device name equals the extent's id. For MPxIO extents, it also accepts a partition that
 * the DMP cache ties to that extent. makeInstance then fills one association record from the
 * matched pair.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;
import com.talranix.cxws.providers.solaris.dlm.SolarisDlmRawDiskExtentProvider;
import com.talranix.cxws.providers.solaris.dmp.SolarisDMPCache;
import com.talranix.cxws.providers.solaris.dmp.SolarisDMPRawDiskExtentProvider;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioRawDiskExtentProvider;

import java.util.ArrayList;

public class SolarisVxvmPartitionBasedOnRawDiskExtentProvider extends AssociationProvider implements SolarisVxvmPartitionBasedOnRawDiskExtentProviderInterface {

    public SolarisVxvmPartitionBasedOnRawDiskExtentProvider() {
        super(antecedent, new MultiValuedRelation() {

            public void values(CxInstance rde, InstanceReceiver rcvr) {
                String devid = trimmedDeviceId((String)SolarisRawDiskExtentProvider.deviceID.get(rde));

                // Captured before the partition scan because the inner receiver reads it for every
                // partition.
                boolean MpxioRawDiskExtentClass =
                    rde.getCimClass() == SolarisMpxioRawDiskExtentProvider._class;

                // A plain raw disk extent that is also exposed by DMP, DLM or MPxIO is skipped here
                if(rde.getCimClass() == SolarisRawDiskExtentProvider._class) {
                    ArrayList dmps = new ArrayList();
                    // Each of the three lookups collects instances whose deviceID equals the
                    // trimmed id, and any hit ends the method with no values.
                    CxCondition cond = CxCondition.equals(SolarisDMPRawDiskExtentProvider.deviceID, devid);
                    SolarisDMPRawDiskExtentProvider._class.getDirectInstances(cond,
                        InstanceReceiver.collector(cond, dmps));
                    if(!dmps.isEmpty()) {
                        return;
                    }

                    ArrayList dlms = new ArrayList();
                    cond = CxCondition.equals(SolarisDlmRawDiskExtentProvider.deviceID, devid);
                    SolarisDlmRawDiskExtentProvider._class.getDirectInstances(cond,
                        InstanceReceiver.collector(cond, dlms));
                    if(!dlms.isEmpty()) {
                        return;
                    }

                    ArrayList mpxios = new ArrayList();
                    cond = CxCondition.equals(SolarisMpxioRawDiskExtentProvider.deviceID, devid);
                    SolarisMpxioRawDiskExtentProvider._class.getDirectInstances(cond,
                        InstanceReceiver.collector(cond, mpxios));
                    if(!mpxios.isEmpty()) {
                        return;
                    }
                }

                // Every partition passing the receiver's condition is visited, and only those
                // matching the extent are passed to rcvr.test.
                SolarisVxvmDiskPartitionProvider._class.getAllInstances(rcvr.getCondition(), new InstanceReceiver(rcvr.getCondition()) {
                    protected void accept(CxInstance part) {
                        String partitionDeviceName = extractDiskId(part);
                        if(partitionDeviceName.equals(devid)) {
                            rcvr.test(part);
                        }
                        else {
                            if(MpxioRawDiskExtentClass && isVxvmDiskPartitionUsingMPxIO(partitionDeviceName, devid)) {
                                rcvr.test(part);
                            }
                        }
                    }
                });
            }
        }, dependent);
    }

    /**
     * Walks the DMP cache and looks only at valid MPxIO disks. For each, the first subpath loses a
     * two-character suffix whose first character is 's' and must equal devid, for example
     * "c1t0d0s2" becomes "c1t0d0". The disk's device tag must then equal the partition's device
     * name.
     */
    public static boolean isVxvmDiskPartitionUsingMPxIO(String partitionDeviceName, String devid) {
        SolarisDMPCache.VxDisk[] disks = (SolarisDMPCache.VxDisk[]) SolarisDMPRawDiskExtentProvider.cache.get();
        for(int i = 0; i < disks.length; i++) {
            SolarisDMPCache.VxDisk disk = disks[i];

            if(disk.isValid()) {
                if( disk.isMpxio()) {
                    String[] subpaths = disk.getSubpaths();

                    String vxvmSubpath = subpaths[0];
                    int len = vxvmSubpath.length();
                    if(len > 2 && vxvmSubpath.charAt(len - 2) == 's') {
                        vxvmSubpath = vxvmSubpath.substring(0, len - 2);
                    }

                    if(vxvmSubpath.equals(devid)) {
                        if(disk.getDevicetag().equals(partitionDeviceName)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts from the class defaults and sets only the antecedent and dependent references.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values = _class.getDefaultValues();
        antecedent.set(values, fr);
        dependent.set(values, t);
        return new CxInstance(_class, values);
    }

    /**
     * Takes the text after the last '#', or the whole id when there is none. For example,
     * "dg1#c1t0d0s2" gives "c1t0d0s2", which is trimmed to "c1t0d0".
     */
    private static String extractDiskId(CxInstance part) {
        String partitionId = (String)SolarisVxvmDiskPartitionProvider.deviceID.get(part);
        return trimmedDeviceId(partitionId.substring(1 + partitionId.lastIndexOf('#')));
    }

    /**
     * Removes at most one suffix. Names starting with "emcpower" lose their last character, so
     * "emcpower3a" becomes "emcpower3". Otherwise a two-character tail starting with 's' or '.' is
     * dropped, so "c1t0d0s2" becomes "c1t0d0". Ids of length two or less are returned unchanged.
     */
    public static String trimmedDeviceId(String devid) {
        int len = devid.length();
        if(devid.startsWith("emcpower")) {
            return devid.substring(0, len - 1);
        }
        if(len > 2 && devid.charAt(len - 2) == 's') {
            return devid.substring(0, len - 2);
        }
        if(len > 2 && devid.charAt(len - 2) == '.') {
            return devid.substring(0, len - 2);
        }

        return devid;
    }

}

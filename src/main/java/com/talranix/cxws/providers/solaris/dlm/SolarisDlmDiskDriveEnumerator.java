package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.solaris.SolarisDiskDriveEnumerator;
import com.talranix.cxws.providers.solaris.SolarisDiskDriveProvider;
import com.talranix.cxws.providers.solaris.SolarisDiskDriveProviderInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.wbem.cim.UnsignedInt32;

/********************************************************************************
 * This class can either be used to obtain a DlmDisk Cxinstance given a 
 * device Id
 ********************************************************************************/
public class SolarisDlmDiskDriveEnumerator extends SolarisDiskDriveEnumerator {

    /**
     * Shared by every instance and never cleared here. Maps an HDLM deviceId to the extra SCSI bus
     * number used in the name of its second path. setScsiBusDeviceMap fills it, and
     * setHdlmProperties reads it for path "2".
     */
    private static HashMap scsiBusDeviceMap = new HashMap();
    /**
     * Set the multipath properties (i.e. deviceId, scsi bus, ctds) for the 
     * disk instance
     * @param r the instance reciever
     * @param inst the native disk instance
     */
    public void SetMultipathProperties(InstanceReceiver r, CxInstance inst) {
        String deviceId =
            (String) SolarisDiskDriveProviderInterface.deviceID.get(inst);
        // Only disks registered by setScsiBusDeviceMap are split into paths "1" and "2"; any other
        // disk is left as it is.
        if (scsiBusDeviceMap.containsKey(deviceId)) {
            String id = "1";
            SolarisDiskDriveProviderInterface.deviceID.set(inst, deviceId
                + "." + id);
            r.test(setHdlmProperties(deviceId, inst, id));
            SolarisDiskDriveProvider provider = (SolarisDiskDriveProvider)SolarisDiskDriveProvider._class.getProvider();
            // Path 2 is built on the instance getNativeDisk returns, not on the one already handed
            // to r.
            inst = provider.getNativeDisk(deviceId);
            id ="2";
            SolarisDiskDriveProviderInterface.deviceID.set(inst, deviceId
                + "." + id);
            r.test(setHdlmProperties(deviceId, inst, id));
        }
    }

    /**
     * Returns the diskDrive Cxinstance for the hdlm device 
     * id
     * @param deviceId the device id, i.e. c2t2d0
     * @return the CxInstance for the device
     */
    public CxInstance getDiskInstance(String deviceId) {
        // Only ids with a path suffix are handled. For example, "c2t2d0.2" gives realDeviceId
        // "c2t2d0" and id "2"; an id without a dot returns null.
        int index = deviceId.indexOf(".");
        if (index != -1) {
            String realDeviceId = deviceId.substring(0, index);
            String id = deviceId.substring(index + 1);
            SolarisDiskDriveProvider provider = (SolarisDiskDriveProvider) SolarisDiskDriveProvider._class
                .getProvider();
            CxInstance inst = provider.getNativeDisk(realDeviceId);
            if (inst == null) {
                return null;
            }
            SolarisDiskDriveProvider.deviceID.set(inst,deviceId);
            return setHdlmProperties(realDeviceId, inst, id);
        }

        return null;
    }

    /**
     * Called from the DlmDisk Enumerator. Sets the scsi bus for all DlMDisks
     * above the last real scsi bus number.
     * @param disks the ArrayList of all disksDrive instances sorted by deviceId
     */
    public static void setScsiBusDeviceMap(ArrayList disks) {
        // The first extra bus is at least 10, or one above the highest bus seen on an HDLM disk.
        // For example, buses 3 and 12 give 13, 14 and so on.
        long highBusNumber[] = { 10 };
        for (int i = 0; i < disks.size(); i++) {
            CxInstance inst = (CxInstance) disks.get(i);
            String deviceId =
                (String) SolarisDiskDriveProviderInterface.deviceID.get(inst);
            if (SolarisDiskDriveProvider.isHdlmDisk(deviceId)) {
                int busNumber =
                    ((UnsignedInt32) SolarisDiskDriveProviderInterface.scsiBus
                        .get(inst)).intValue();
                if (busNumber >= highBusNumber[0]) {
                    highBusNumber[0] = busNumber + 1;
                }
                // A placeholder, overwritten below once the highest bus is known. A duplicate
                // deviceId keeps a single entry.
                scsiBusDeviceMap.put(deviceId, new UnsignedInt32(0));
            }
        }
        Set scsiBusKeySet = scsiBusDeviceMap.keySet();
        // HashMap order is unspecified, so which disk gets which bus does not follow the list
        // order. Entries left from earlier calls are numbered again as well.
        for (Iterator iterator = scsiBusKeySet.iterator(); iterator.hasNext();) {
            String deviceId = (String) iterator.next();
            scsiBusDeviceMap.put(deviceId, new UnsignedInt32(highBusNumber[0]));
            highBusNumber[0]++;
        }

    }
     
    /**
     * Sets the hdlm disk instance properties.
     * @param deviceId the id i.e. c5t5d0
     * @param inst the native disk Cxinstance
     * @param id i.e. 1 or 2 which is the path number
     * @return the modified native disk cxinstance
     */
    private static CxInstance setHdlmProperties(String deviceId,
        CxInstance inst, String id) {
        //set the array serial id, iLu, and ChannelPort
        SolarisDlmCache.ViewPath viewPaths[] = SolarisDlmCache.ViewPath.getViewPaths();
        boolean firstTime = true;
        for (int i = 0; i < viewPaths.length; i++) {
            SolarisDlmCache.ViewPath path = viewPaths[i];
            String dlmDeviceId = deviceId + "." + id;
            if (dlmDeviceId.startsWith(path.gethDevName())) {
                // Path "2" skips the first view path whose hdev name matches and takes the second;
                // path "1" takes the first. If nothing is taken, the identifying info is left
                // unset.
                if (firstTime && id.equalsIgnoreCase("2")) {
                    firstTime = false;
                } else {
                    SolarisDiskDriveProviderInterface.otherIdentifyingInfo.set(
                        inst, new Object[] { path.getStorageArrayId(),
                            path.getiLu(), path.getChannelPort() });
                    SolarisDiskDriveProviderInterface.identifyingDescriptions
                        .set(inst, new Object[] { "Array Serial Id", "iLU",
                            "ChannelPort" });
                    break;
                }
            }
        }
        //set scsi target id, path(bus), scsi logical unit id
        String bus = SolarisDiskDriveProviderInterface.scsiBus.get(inst)
            .toString();
        String target = SolarisDiskDriveProviderInterface.scsiTargetId.get(inst)
            .toString();
        String lun =
            SolarisDiskDriveProviderInterface.scsiLogicalUnit.get(inst)
                .toString();
        String captionVal =
            SolarisDiskDriveProviderInterface.diskType.get(inst)
                + " Disk Drive, SCSI Bus " + bus + ", SCSI Target Id " + target
                + ", SCSI Logical Unit " + lun;
        SolarisDiskDriveProviderInterface.caption.set(inst, captionVal);
        SolarisDiskDriveProviderInterface.description.set(inst, captionVal);
        // The caption keeps the native bus, and only the name of path 2 uses the mapped bus. The
        // deviceId must already be in scsiBusDeviceMap, or toString is called on null.
        if (id.equalsIgnoreCase("2")) {

            bus = ((UnsignedInt32) scsiBusDeviceMap.get(deviceId)).toString();
        }
        // For example, bus 13, target 2 and lun 0 give "c13t2d0".
        String stringCTD = "c" + bus + "t" + target + "d" + lun;
        SolarisDiskDriveProviderInterface.name.set(inst, stringCTD);

        return inst;

    }

    /**
     * Given a string representing a device in hdev form, return an instance of
     * the associated disk drive.
     */
    public static CxInstance getInstanceFromHdev(String hdevName) {

        String deviceId = "";
        String id = "";
        int index = hdevName.indexOf(".");
        if (index != -1) {
            deviceId = hdevName.substring(0, index);
            id = hdevName.substring(index + 1);
        }
        SolarisDiskDriveProvider provider = (SolarisDiskDriveProvider) SolarisDiskDriveProvider._class
            .getProvider();
        CxInstance inst = provider.getNativeDisk(deviceId);
        // Returns null when there is no native disk or the disk is not HDLM. A name without a dot
        // is looked up with an empty device id.
        if (inst != null && provider.isHdlmDisk(deviceId)) {
            SolarisDiskDriveProvider.deviceID.set(inst, hdevName);
            return setHdlmProperties(deviceId, inst, id);
        }
        return null;
    }
}

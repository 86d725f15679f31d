/*
 * Publishes one redundancy group per DMP raw disk extent, named by this system's name, a '#' and
 * the extent's device ID. Enumeration applies the class-name and name restrictions, then walks the
 * raw disk extent instances and turns each match into a group. The private makeInstance splits the
 * name back at '#' and copies the matching disk's full vxdisk listing from the shared cache into
 * the multipath details.
 */
package com.talranix.cxws.providers.solaris.dmp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.solaris.SolarisComputerSystemProvider;

public class SolarisDMPRedundancyGroupProvider 
    implements SolarisDMPRedundancyGroupProviderInterface 
{
    public SolarisDMPRedundancyGroupProvider() {
    }
    
    /**
     * A class-name restriction naming any other class yields nothing. A name restriction yields
     * the group of the extent whose device ID follows this system's name and '#'.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        if (cond.hasRestriction(creationClassName)) {
            if (!"TALRANIX_SolarisDMPRedundancyGroup".equalsIgnoreCase((String)cond.getRestriction(creationClassName))) {
                return;
            }
        }
        
        if (cond.hasRestriction(name)) {
            String n = (String)cond.getRestriction(name);
            // A name with any other prefix matches nothing, so no instances are sent.
            if (n.startsWith(SolarisComputerSystemProvider.getSystemName() + "#")) {
                final String id = n.substring(SolarisComputerSystemProvider.getSystemName().length() + 1);
                SolarisDMPRawDiskExtentProvider._class.
                    getDirectInstances(CxCondition.ALWAYS, 
                        new InstanceReceiver() {
                            protected void accept(CxInstance inst) {
                                // The device ID is compared case-sensitively here, unlike the
                                // case-insensitive cache lookup in makeInstance.
                                if (id.equals(SolarisDMPRawDiskExtentProvider.deviceID.get(inst)))
                                    r.test(SolarisDMPRedundancyGroupProvider.makeInstance(inst));
                            }
                        }
                    );
            }
        } else {
            // With no name restriction, every extent yields one group.
            SolarisDMPRawDiskExtentProvider._class.
                getDirectInstances(CxCondition.ALWAYS, 
                    new InstanceReceiver() {
                        protected void accept(CxInstance inst) {
                            r.test(SolarisDMPRedundancyGroupProvider.makeInstance(inst));
                        }
                    }
                );
        }
    }

    /**
     * For system host1 and device ID c1t0d0, the group name is host1#c1t0d0.
     */
    public static CxInstance makeInstance(CxInstance rawDiskExtent) {
        return makeInstance(SolarisComputerSystemProvider.getSystemName() 
            + "#" + SolarisDMPRawDiskExtentProvider.deviceID.get(rawDiskExtent));
    }
    
    private static CxInstance makeInstance(String nameString) {
        Object[] values = _class.getDefaultValues();
        creationClassName.set(values, "TALRANIX_SolarisDMPRedundancyGroup");
        name.set(values, nameString);
        talranix_MultipathImplementation.set(values, "DMP");
        
        // Splits at the first '#'; without one, indexOf gives -1 and the whole name is used as the
        // device ID.
        int sharp = nameString.indexOf('#');
        String deviceId = nameString.substring(sharp + 1);
        
        SolarisDMPCache.VxDisk[] disks = 
            (SolarisDMPCache.VxDisk[])SolarisDMPRawDiskExtentProvider.cache.get();
        for (int i = 0; i < disks.length; i++) {
            SolarisDMPCache.VxDisk disk = disks[i];
            // Stops at the first valid non-MPxIO disk whose tag matches ignoring case; with no
            // match the details keep their default value.
            if (disk.isValid() && !disk.isMpxio()) {
                if (disk.getDevicetag().equalsIgnoreCase(deviceId)) {
                    talranix_MultipathDetails.set(values, disk.getDetails());
                    break;
                }
            }
        }
        
        return new CxInstance(_class, values);
    }
}

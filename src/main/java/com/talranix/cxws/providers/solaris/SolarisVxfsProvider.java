/*
 * Turns cached VxFS disk records into file system instances keyed by mount point.
 * enumerateDirectInstances reads the cache once per call and either sends the single disk whose
 * mount point matches a deviceID restriction or sends them all. makeInstance starts from the class
 * defaults and fills identity, type, size and naming properties, leaving sizes unset when the
 * cache holds zero for them.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.math.BigInteger;

import javax.wbem.cim.UnsignedInt64;

public class SolarisVxfsProvider
    implements SolarisVxfsProviderInterface, VxvmConstants {

    public static final SolarisVxfsCache cache = new SolarisVxfsCache();
    public static final CxClass _hack = _class;
    
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception {
        // The cache returns a plain object that must be an array of VxfsDisk, or the cast throws.
        SolarisVxfsCache.VxfsDisk[] vxfsDisks = (SolarisVxfsCache.VxfsDisk[])cache.get();
        // The restriction is compared to mount points ignoring case, and only the first match is
        // sent; with no match the loop ends and every disk is sent below.
        if (cond.hasRestriction(deviceID)) {
            for (int i = 0; i < vxfsDisks.length; i++) {
                String deviceId = (String)cond.getRestriction(deviceID);
                if (deviceId.equalsIgnoreCase(vxfsDisks[i].getMountPoint())) {
                    r.test(makeInstance(vxfsDisks[i]));
                    return;
                }
            }
        }
        for (int i = 0; i < vxfsDisks.length; i++) {
            r.test(makeInstance(vxfsDisks[i]));
        }
    }
    
    /**
     * Builds a fresh values array each time, so instances don't share property arrays.
     */
    public CxInstance makeInstance(SolarisVxfsCache.VxfsDisk vxfsDisk) {
        Object[] values = _class.getDefaultValues();
        String vxfsDiskName = vxfsDisk.getName();
        String mountPoint = vxfsDisk.getMountPoint();

        systemName.set(values, SolarisComputerSystemProvider.getSystemName());
        systemCreationClassName.set(
            values, "TALRANIX_SolarisComputerSystem");
        creationClassName.set(values, TALRANIX_SOLARIS_VXFS);
        // deviceID is the mount point, the same key enumerateDirectInstances matches restrictions
        // against.
        deviceID.set(values, mountPoint);
        fileSystem.set(values, vxfsDisk.getType());
        
        // Size properties keep class defaults when the file system size is 0, as for a disk
        // with no df row. A completely full file system still reports its sizes.
        if(vxfsDisk.getFileSystemSize()!=0){
	        availableSpace.set(values, new UnsignedInt64(
	         BigInteger.valueOf(vxfsDisk.getAvailableSpace())));
	        fileSystemSize.set(values, new UnsignedInt64(
	         BigInteger.valueOf(vxfsDisk.getFileSystemSize())));
	        usedSpace.set(values, new UnsignedInt64(
	         BigInteger.valueOf(vxfsDisk.getUsedSpace())));
        }
        // A block size of 0 leaves the class default in place.
        if(vxfsDisk.getBlockSize()!=0){
            blockSize.set(values, new UnsignedInt64(
             BigInteger.valueOf(vxfsDisk.getBlockSize())));
        }
        
        name.set(values, vxfsDiskName);
        caption.set(values, mountPoint);
        elementName.set(values,vxfsDiskName);
        // With mount point "/export" and name "vol1", the description is "/export on vol1".
        description.set(values,new StringBuffer().append(mountPoint).append(" on ")
            .append(vxfsDiskName).toString());
        return new CxInstance(_class, values);
    }
}

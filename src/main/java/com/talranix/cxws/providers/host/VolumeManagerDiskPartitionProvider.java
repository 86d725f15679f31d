/*
 * Serves volume manager disk partition instances from a native library bound by name at
 * construction, together with the system name and creation class it stamps on each one. A device
 * ID restriction fetches one partition through getCIMInstance; any other query lists every
 * partition the native side returns. Each partition is completed before it is handed to the
 * receiver: keys are set, the device ID fills Caption and ElementName, and Description is built
 * from the partition name.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.Vector;

/**
 * Instance provider for volume manager disk partitions, backed by a native library.<br>
 */

public abstract class VolumeManagerDiskPartitionProvider
    implements VolumeManagerDiskPartitionProviderInterface {

    public abstract CxClass getCIMClass();

    public VolumeManagerDiskPartitionProvider(String nativeLibraryName,
                                      String cimSystemName,
                                      String cimSystemCreationClassName) {
        nativeMethod = NativeMethod.get(nativeLibraryName);
        this.cimSystemName = cimSystemName;
        this.cimSystemCreationClassName = cimSystemCreationClassName;
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        // Restricting on the device ID avoids listing every partition; a null native result is
        // passed on to the receiver unchanged.
        if ( cond.hasRestriction(deviceID)){
            r.test(getCIMInstance( (String) cond.getRestriction(deviceID)));
        } else {
            enumerateCIMInstances(r);
        }
    }

    public NativeMethod getNativeMethod() {
        return nativeMethod;
    }

    protected void enumerateCIMInstances(InstanceReceiver r) throws Exception {
        Vector devices = getCIMNativeInstances(getCIMClass());
        int sz = devices.size();

        for (int i = 0; i < sz; i++) {
            CxInstance instance = (CxInstance) devices.get(i);
            // Each listed instance is modified in place before the receiver sees it; an empty list
            // means no calls.
            setCIMInstanceValues(instance);
            r.test(instance);
        }
    }

    protected Vector getCIMNativeInstances(CxClass cxClass) {
        return nativeMethod.getVolumeManagerDiskPartitions(cxClass);
    }


    public CxInstance getCIMInstance(String deviceId) {
        CxInstance cimInstance = createCIMInstance();
        // Reassigned because the native lookup may substitute the instance, and checked because it
        // may return null, which skips key completion.
        cimInstance = setCIMInstanceNativeValues(cimInstance, deviceId);
        if (cimInstance == null) return null;
        cimInstance = setCIMInstanceValues(cimInstance);
        return cimInstance;
    }

    protected CxInstance setCIMInstanceNativeValues(
        CxInstance cimInstance, String deviceId) {
        return nativeMethod.getVolumeManagerDiskPartition(
            cimInstance, deviceId);
    }

    protected CxInstance setCIMInstanceValues(CxInstance instance) {
        // Key properties: system name, system creation class name,
        // creation class name and the device ID.
        systemName.set(instance, cimSystemName);
        systemCreationClassName.set(instance, cimSystemCreationClassName);
        creationClassName.set(instance, getCIMClass().getName());
        String deviceId = (String)deviceID.get(instance);
        // Name comes only from the native values; this provider reads it but never sets it.
        String volumeName = (String)name.get(instance);

        // Description
        caption.set(instance, deviceId);
        elementName.set(instance, deviceId);
        // With a name of slice1 this reads Volume Manager Partition slice1; a missing name renders
        // as the text null.
        description.set(instance, "Volume Manager Partition " + volumeName);

        // The level check keeps the trace string from being built when that level is off.
        if (logger.isEnabledFor(TalraNixPriority.TRACE2))
            logger.trace2("XvmSlice: "  + volumeName);

        return instance;
    }

    protected CxInstance createCIMInstance() {
        Object[] values = getCIMClass().getDefaultValues();
        return new CxInstance(getCIMClass(), values);
    }

    private String cimSystemName;
    private String cimSystemCreationClassName;
    private NativeMethod nativeMethod;
    private static TalraNixLogger logger = TalraNixLogger.getLogger(VolumeManagerDiskPartitionProvider.class.getName());
}

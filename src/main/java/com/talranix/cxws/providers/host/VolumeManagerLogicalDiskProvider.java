/*
 * Serves volume manager logical disk instances while implementing the generic logical disk
 * interface; a native library bound by name at construction lists the disks or looks one up. A
 * device ID restriction returns one disk through getCIMInstance; otherwise every listed disk is
 * completed in place and passed to the receiver. Completion sets the key properties from the
 * stored system values and the class name, and derives display text from the device ID and name.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.Vector;

/**
 * Instance provider for volume manager logical disks, backed by a native library.<br>
 */

public abstract class VolumeManagerLogicalDiskProvider
    implements LogicalDiskProviderInterface {

    public abstract CxClass getCIMClass();

    public VolumeManagerLogicalDiskProvider(String nativeLibraryName, String cimSystemName, String cimSystemCreationClassName) {
        nativeMethod = NativeMethod.get(nativeLibraryName);
        this.cimSystemName = cimSystemName;
        this.cimSystemCreationClassName = cimSystemCreationClassName;
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        // One native lookup serves each restricted query, and a null result still reaches the
        // receiver.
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
            setCIMInstanceValues(instance);
            r.test(instance);
        }
    }

    protected Vector getCIMNativeInstances(CxClass cxClass) {
        return nativeMethod.getVolumeManagerLogicalDisks(cxClass);
    }


    public CxInstance getCIMInstance(String deviceId) {
        CxInstance cimInstance = createCIMInstance();
        // The native lookup may return a different instance or null, so its result replaces the
        // blank one, and null returns early before any key is set.
        cimInstance = setCIMInstanceNativeValues(cimInstance, deviceId);
        if (cimInstance == null) return null;
        cimInstance = setCIMInstanceValues(cimInstance);
        return cimInstance;
    }

    protected CxInstance setCIMInstanceNativeValues(CxInstance cimInstance, String deviceId) {
        return nativeMethod.getVolumeManagerLogicalDisk(cimInstance, deviceId);
    }

    protected CxInstance setCIMInstanceValues(CxInstance instance) {
        // Key properties: system name, system creation class name,
        // creation class name and the device ID.
        systemName.set(instance, cimSystemName);
        systemCreationClassName.set(instance, cimSystemCreationClassName);
        creationClassName.set(instance, getCIMClass().getName());
        // The device ID value supplies the Caption and the first half of Description.
        String mountPoint = (String)deviceID.get(instance);
        String n = (String)name.get(instance);

        // Description
        caption.set(instance, mountPoint);
        elementName.set(instance, n);
        // A device ID of /data with name vol1 gives /data on vol1; a null part prints as null.
        description.set(instance, "" + mountPoint + " on " + n);

        return instance;
    }

    protected CxInstance createCIMInstance() {
        Object[] values = getCIMClass().getDefaultValues();
        return new CxInstance(getCIMClass(), values);
    }

    private String cimSystemName;
    private String cimSystemCreationClassName;
    private NativeMethod nativeMethod;

}

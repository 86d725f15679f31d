/*
 * Builds one raw disk extent instance per disk drive reported by a native library, copying the
 * drive's device ID and description onto the extent. Queries restricted on deviceID look up a
 * single drive and convert it, while other queries walk every drive. Either way a drive instance
 * is filled natively first, then setCIMInstanceValues turns it into an extent of the subclass's
 * class.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.Vector;

/**
 *       Abstract class providing the TALRANIX_HostRawDiskExtent instance corresponding
 *       DiskDrive instances 
 */
public abstract class HostRawDiskExtentProvider
    implements HostRawDiskExtentProviderInterface
{
    private String cimSystemName;

    private String cimSystemCreationClassName;

    private NativeMethod nativeMethod;

    /**
     * Drive class used to shape the native drive rows that each extent is derived from.
     */
    private CxClass diskDriveClass;

    public HostRawDiskExtentProvider(
        CxClass diskClass,
        String nativeLibraryName,
        String cimSystemName,
        String cimSystemCreationClassName)
    {
        diskDriveClass = diskClass;
        this.nativeMethod = NativeMethod.get(nativeLibraryName);
        this.cimSystemName = cimSystemName;
        this.cimSystemCreationClassName = cimSystemCreationClassName;
    }

    public abstract CxClass getCIMClass();

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        if (cond.hasRestriction(deviceID))
        {
            // A device ID with no matching drive yields null, which still goes to the receiver.
            r.test(getCIMInstance((String) cond.getRestriction(deviceID)));
        }
        else
        {
            enumerateCIMInstances(r);
        }
    }

    public NativeMethod getNativeMethod()
    {
        return this.nativeMethod;
    }

    protected void enumerateCIMInstances(InstanceReceiver r) throws Exception
    {
        // Enumeration lists drives, not extents; each drive becomes exactly one new extent.
        Vector devices = getCIMNativeInstances(diskDriveClass);

        int size = devices.size();
        for (int i = 0; i < size; i++)
        {
            CxInstance diskInstance = (CxInstance) devices.get(i);

            CxInstance instance = createCIMInstance();
            instance = setCIMInstanceValues(instance, diskInstance);

            r.test(instance);
        }
    }

    protected Vector getCIMNativeInstances(CxClass cxClass)
    {
        return nativeMethod.getDiskDrives(cxClass);
    }

    protected CxInstance getCIMInstance(String deviceId)
    {
        // A scratch drive instance with class defaults gives the native call somewhere to write
        // the drive's values.
        Object[] values = diskDriveClass.getDefaultValues();
        CxInstance diskInstance = new CxInstance(diskDriveClass, values);

        diskInstance = setCIMInstanceNativeValues(diskInstance, deviceId);
        // Null means the native lookup found no drive for this ID, so no extent is built.
        if (diskInstance == null)
            return null;

        CxInstance cimInstance = createCIMInstance();
        cimInstance = setCIMInstanceValues(cimInstance, diskInstance);
        return cimInstance;
    }

    protected CxInstance setCIMInstanceNativeValues(
        CxInstance cimInstance,
        String deviceId)
    {
        return nativeMethod.getDiskDrive(cimInstance, deviceId);
    }

    protected CxInstance setCIMInstanceValues(
        CxInstance instance,
        CxInstance diskInstance)
    {
        systemName.set(instance, cimSystemName);
        systemCreationClassName.set(instance, cimSystemCreationClassName);
        creationClassName.set(instance, getCIMClass().getName());
        
        String devId = (String) deviceID.get(diskInstance);
        deviceID.set(instance, devId);
        name.set(instance, devId);
        caption.set(instance, devId);
        elementName.set(instance, devId);
        // Unlike the other display fields, description comes from the drive, so drive sda with
        // description Internal disk yields an extent whose deviceID, name, caption and elementName
        // are sda and whose description is Internal disk.
        description.set(instance, description.get(diskInstance));
        return instance;
    }

    protected CxInstance createCIMInstance()
    {
        Object[] values = getCIMClass().getDefaultValues();
        return new CxInstance(getCIMClass(), values);
    }

}

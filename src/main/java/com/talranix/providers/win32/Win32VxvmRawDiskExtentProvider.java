/*
 * Builds instances of the VxVM raw disk extent class, one per disk that
 * Win32VxvmDiskDriveProvider.getVxvmDisks reports. It uses the shared handles from
 * Win32VxvmRawDiskExtentProperties. enumerateDirectInstances applies an optional DeviceID
 * restriction and passes each instance from makeInstance to the receiver.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import javax.wbem.cim.UnsignedInt16;

public class Win32VxvmRawDiskExtentProvider extends Win32ProxyProvider
    implements Win32VxvmRawDiskExtent
{
    private Win32VxvmRawDiskExtentProperties props;
	
    public Win32VxvmRawDiskExtentProvider(CxClass cc)
    {
        super(cc);
        // Holders are cached per class object, so every provider built for the same CxClass reuses
        // one set of handles.
        props = Win32VxvmRawDiskExtentProperties.getProperties(cc);
    }
	
	public static Win32VxvmRawDiskExtentProvider forClass( CxClass cc )
	{
		// The cast throws ClassCastException if the class's registered provider is of another
		// type.
		return (Win32VxvmRawDiskExtentProvider)cc.getProvider();
	}	

    /**
     * Disks that the Securepath check matches are skipped, even when their name equals the
     * requested DeviceID. Each disk produces a full instance; with a DeviceID restriction only the
     * requested disk does, and enumeration stops there.
     */
    protected void enumerateDirectInstances(Connection conn, CxCondition cond, InstanceReceiver receiver)
            throws Exception
    {
        // Stays null when the condition does not fix DeviceID, which makes every non-Securepath
        // disk produce an instance.
        String requestedDeviceId = null;
        if (cond.hasRestriction(props.deviceID))
        {
            // The restriction value is cast to String; a value of another type throws
            // ClassCastException here.
            requestedDeviceId = (String)cond.getRestriction(props.deviceID);
        }

        // The connection must be a Win32Connection, because both this call and the Securepath
        // check cast it.
        Win32VxvmDiskDriveProvider.VxvmDisk[] disks =
                Win32VxvmDiskDriveProvider.getVxvmDisks((Win32Connection)conn);

        for (int i = 0; i < disks.length; ++i)
        {
            if (Win32SecurepathRawDiskExtentProvider.isSecurepathDevice(
                            (Win32Connection)conn, disks[i].getName()))
            {
                continue;
            }
            // The match ignores case. With no DeviceID restriction, every disk takes the else
            // branch.
            if (requestedDeviceId != null && requestedDeviceId.equalsIgnoreCase(disks[i].getName()))
            {
                receiver.test(makeInstance(disks[i], conn.getSystemName()));
                return;
            } else if (requestedDeviceId == null)
            {
                receiver.test(makeInstance(disks[i], conn.getSystemName()));
            }
        }
    }

    /**
     * Returns null when the condition does not fix SystemName.
     */
    protected String getSystemName(CxCondition cond)
    {
        return cond.hasRestriction(props.systemName)
                ? (String)cond.getRestriction(props.systemName) : null;
    }

    private CxInstance makeInstance(Win32VxvmDiskDriveProvider.VxvmDisk disk, String systemName)
    {
        // Starting from the class defaults leaves every property not set below at its default
        // value.
        Object[] values = props.cc.getDefaultValues();

        String deviceId = disk.getName();

		props.deviceID.set(values, deviceId);
	    props.creationClassName.set(values, "TALRANIX_Win32VxvmRawDiskExtent");
		props.systemName.set(values, systemName);
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.operationalStatus.set(values, new UnsignedInt16[]{ OPERATIONAL_STATUS_OTHER });
        props.statusDescriptions.set(values, new String[]{ disk.getStatus() });
        props.status.set(values, disk.getStatus());
        props.caption.set(values, disk.getName());
        props.elementName.set(values, deviceId);
        // Example: a disk named Harddisk2 in group DataDg gets the description "Harddisk2 in
        // DataDg".
        props.description.set(values, new StringBuffer().append(disk.getName()).append(" in ").append(disk.getDiskGroup()).toString());

        return new CxInstance(props.cc, values);
    }
}

/*
 * Lists the physical paths beneath PowerPath pseudo devices as CIM instances for one remote
 * system. Enumeration calls the static getAllPaths of the TALRANIX_Win32PowerpathRawDiskExtent
 * provider to get every path on the Win32 connection. It then filters those paths by an optional
 * DeviceID restriction. Each kept path becomes an instance whose keys tie it to the connection's
 * system name. The constructor fills props once, and both steps read it.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathUnderlyingRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.powerpath.PowerpathUnderlyingDevice;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;

/**
 * Provider for the physical paths beneath PowerPath pseudo devices. The paths come from the
 * TALRANIX_Win32PowerpathRawDiskExtent provider on the same connection.
 */
public class Win32PowerpathUnderlyingRawDiskExtentProvider extends Win32ProxyProvider implements Win32PowerpathUnderlyingRawDiskExtent {

	/**
	 * Property handles for this class, taken from the per-CxClass properties cache in the
	 * constructor.
	 */
	private Win32PowerpathUnderlyingRawDiskExtentProperties props;

	public Win32PowerpathUnderlyingRawDiskExtentProvider(CxClass cc) {
		super(cc);
		props = Win32PowerpathUnderlyingRawDiskExtentProperties.getProperties(cc);
	}

	public static Win32PowerpathUnderlyingRawDiskExtentProvider forClass(CxClass cc) {
		return (Win32PowerpathUnderlyingRawDiskExtentProvider) cc.getProvider();
	}

	protected void enumerateDirectInstances(Connection conn, CxCondition cond, InstanceReceiver r) throws Exception{
		String deviceId = null;
		// A DeviceID restriction narrows the result to one path; without one, every path is sent
		// to the receiver.
		if(cond.hasRestriction(props.deviceID))
			deviceId = (String)cond.getRestriction(props.deviceID);
		
		CxClass diskExtentCC = props.cc.getNamespace().getExpectedClass("TALRANIX_Win32PowerpathRawDiskExtent");
		PowerpathUnderlyingDevice[] powerpathDiskDrives = Win32PowerpathRawDiskExtentProvider.getAllPaths(diskExtentCC, (Win32Connection)conn);
		
		for(int i = 0; i<powerpathDiskDrives.length; i++)
		{
			// IDs compare case-insensitively, so a restriction of "path0" matches a device
			// "PATH0". The break stops at the first match, so a later path with the same ID is not
			// sent.
			if(deviceId != null && deviceId.equalsIgnoreCase(powerpathDiskDrives[i].getDeviceId()))
			{
				r.test(makeInstance(powerpathDiskDrives[i], conn.getSystemName()));
				break;
			}
			if(deviceId == null)
				r.test(makeInstance(powerpathDiskDrives[i], conn.getSystemName()));
		}
	}

	/**
	 * Returns the SystemName restriction as a string, or null when the condition does not restrict
	 * it.
	 */
	protected String getSystemName(CxCondition cond){
		return cond.hasRestriction(props.systemName) 
		? (String)cond.getRestriction(props.systemName)
				: null;
	}

	private CxInstance makeInstance(PowerpathUnderlyingDevice device, String systemName) throws CIMException {
		final Object[] values = props.cc.getDefaultValues();
		String deviceId = device.getDeviceId();
		String hardwarePath = device.getHardwarePath();
		String state = device.getState();
		String mode = device.getMode();

		props.deviceID.set(values, deviceId);
		props.creationClassName.set(values, "TALRANIX_Win32PowerpathUnderlyingRawDiskExtent");
		props.systemName.set(values, systemName);
		props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
		// OperationalStatus is always the single value OTHER. The device's state and mode strings
		// carry the detail: both go to StatusDescriptions, and state also goes to Status.
		props.operationalStatus.set(values, new UnsignedInt16[] { OPERATIONAL_STATUS_OTHER });
		props.statusDescriptions.set(values, new String[] { state, mode });
		props.status.set(values, state);
		// The hardware path becomes the caption, while the device ID serves as both key and
		// ElementName.
		props.caption.set(values, hardwarePath);
		props.elementName.set(values, deviceId);
		props.description.set(values, "Physical path used by a PowerPath pseudo device");
		return new CxInstance(props.cc, values);
	}


}

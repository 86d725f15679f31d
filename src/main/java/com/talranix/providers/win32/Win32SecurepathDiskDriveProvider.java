/*
 * Produces one disk-drive instance per underlying Securepath path device over a Win32 connection.
 * It asks the raw disk extent provider's getAllPaths for every path and turns each one into an
 * instance. enumerateDirectInstances can narrow the result to one DeviceID taken from the
 * condition. makeInstance fills the class's default value array through the props handles.
 * getSystemName gives the base class the SystemName restriction, if the condition has one.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathDiskDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.securepath.SecurepathUnderlyingDevice;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * Represents the CTDP part of the Securepath Kernel modules.
 */

public class Win32SecurepathDiskDriveProvider extends Win32ProxyProvider
    implements Win32SecurepathDiskDrive {

    /**
     * Property handles for this provider's own class, fetched once in the constructor; every set
     * call and restriction check in this class goes through them.
     */
    private Win32SecurepathDiskDriveProperties props;

    public Win32SecurepathDiskDriveProvider(CxClass cc) {
        super(cc);
        props = Win32SecurepathDiskDriveProperties.getProperties(cc);
    }

    /**
     * Casts whatever provider is registered on the class, so a class served by another provider
     * type throws ClassCastException here.
     */
    public static Win32SecurepathDiskDriveProvider forClass(CxClass cc) {
        return (Win32SecurepathDiskDriveProvider)cc.getProvider();
    }

    /**
     * Returns null when the condition does not restrict SystemName.
     */
    protected String getSystemName(CxCondition cond) {
        return cond.hasRestriction(props.systemName) ? (String) cond.getRestriction(props.systemName) : null;
    }

    protected void enumerateDirectInstances(Connection conn,
					    CxCondition cond,
					    InstanceReceiver receiver)
	throws Exception {

	// Stays null when there is no DeviceID restriction, which makes the loop below report every
	// path.
	String deviceId = null;

	if (cond.hasRestriction(props.deviceID)) {
	    deviceId = (String)cond.getRestriction(props.deviceID);
	}
	
	//Look up the raw disk extent class in the namespace of this class.

	CxClass diskExtentCC = props.cc.getNamespace().getExpectedClass("TALRANIX_Win32SecurepathRawDiskExtent");
	
	// The cast requires conn to be a Win32Connection; any other connection type throws
	// ClassCastException before enumeration starts.
	SecurepathUnderlyingDevice[] securepathDiskDrives = Win32SecurepathRawDiskExtentProvider.getAllPaths(diskExtentCC, (Win32Connection)conn);
	for (int i=0; i < securepathDiskDrives.length; i++) {
            // The match ignores case, and the loop stops at the first hit, so a later path with
            // the same id is not reported. Example: restriction "disk1" and paths "DISK1", "disk1"
            // give one instance, built from "DISK1".
            if(deviceId != null && deviceId.equalsIgnoreCase(securepathDiskDrives[i].getDeviceId())) {
                receiver.test(makeInstance(securepathDiskDrives[i], conn.getSystemName()));
		break;
	    }
            if(deviceId == null)
                receiver.test(makeInstance(securepathDiskDrives[i], conn.getSystemName()));
        }
    }

    /**
     * Builds the instance from the class defaults, then overwrites the keys, the SCSI address, the
     * naming fields and the status fields; properties not set here keep their default values.
     */
    private CxInstance makeInstance(SecurepathUnderlyingDevice device, String systemName) {
	Object[] values = props.cc.getDefaultValues();
	String deviceId = device.getDeviceId();
	String state = device.getState();
	int scsiPort = device.getPort();
	long scsiBus = device.getBus();
	int scsiTargetId = device.getTarget();
        int scsiLogicalUnit = device.getLun();

	props.deviceID.set(values, deviceId); 
        props.creationClassName.set(values, "TALRANIX_Win32SecurepathDiskDrive");

	props.systemName.set(values, systemName);
	props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
	props.scsiPort.set(values, new UnsignedInt16(scsiPort));
	props.scsiBus.set(values, new UnsignedInt32(scsiBus));
	props.scsiTargetId.set(values, new UnsignedInt16(scsiTargetId));
	props.scsiLogicalUnit.set(values, new UnsignedInt16(scsiLogicalUnit));
        
	// Name is bus, target, LUN and then port, in that order. Example: bus 0, target 3, LUN 1 and
	// port 2 give "c0t3d1p2".
	String stringCTDP="c" + new UnsignedInt32(scsiBus).toString() +
		"t" + new UnsignedInt16(scsiTargetId).toString() +
		"d" + new UnsignedInt16(scsiLogicalUnit).toString() + 
                "p" + new UnsignedInt16(scsiPort).toString();

	props.name.set(values, new String(stringCTDP));

	// OperationalStatus is always the single OTHER code; the device's state string is carried in
	// StatusDescriptions and Status instead.
	props.operationalStatus.set(values, new UnsignedInt16[]{OPERATIONAL_STATUS_OTHER}); 

	props.statusDescriptions.set(values, new String[]{state});
	props.status.set(values, state);
	props.caption.set(values, deviceId);

	props.elementName.set(values, stringCTDP);
	props.description.set(values, "Physical path used by a Securepath pseudo device");
			      
	return new CxInstance(props.cc, values);
    }
}

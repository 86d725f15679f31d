/*
 * Reports one instance of this extent class for each path that
 * Win32HdlmRawDiskExtentProvider.getAllPaths returns over the connection. enumerateDirectInstances
 * reads an optional DeviceID restriction, fetches the paths, and passes each selected path through
 * makeInstance to the receiver. makeInstance starts from the class defaults and fills in the
 * device's identifiers, status and fixed class names, using handles taken from the shared
 * per-class cache in the constructor.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmUnderlyingRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hdlm.HdlmUnderlyingDevice;

import javax.wbem.cim.UnsignedInt16;

public class Win32HdlmUnderlyingRawDiskExtentProvider
    extends Win32ProxyProvider
    implements Win32HdlmUnderlyingRawDiskExtent
{
    
    private Win32HdlmUnderlyingRawDiskExtentProperties props;
    
    
    public Win32HdlmUnderlyingRawDiskExtentProvider(CxClass cc) {
	super(cc);
	props = Win32HdlmUnderlyingRawDiskExtentProperties.getProperties(cc);
    }
    
    
    /**
     * Casts whatever provider is registered on cc. A provider of another type causes a
     * ClassCastException.
     */
    public static Win32HdlmUnderlyingRawDiskExtentProvider forClass(CxClass cc) {
	return (Win32HdlmUnderlyingRawDiskExtentProvider)cc.getProvider();
    }
    
    
    @Override
	protected void enumerateDirectInstances(Connection conn, CxCondition cond,
				    InstanceReceiver r) throws Exception {
	String requestedDeviceId = null;
	if(cond.hasRestriction(props.deviceID)) {
	    requestedDeviceId = 
		(String)cond.getRestriction(props.deviceID);
	}
	// The paths are fetched through the raw disk extent class in the same namespace, not through
	// this provider's own class.
	CxClass cc = (props.cc.getNamespace().getExpectedClass("TALRANIX_Win32HdlmRawDiskExtent"));
	// The cast requires the connection to be a Win32Connection.
	HdlmUnderlyingDevice[] hdlmDiskDrives = Win32HdlmRawDiskExtentProvider.getAllPaths(cc, (Win32Connection)conn);
	for (int i = 0; i < hdlmDiskDrives.length; i++) {
	    // With no DeviceID restriction, every path is reported. With one, only the first
	    // case-insensitive match goes to the receiver, and the loop ends there.
	    if (requestedDeviceId != null && hdlmDiskDrives[i].getDeviceId().equalsIgnoreCase(requestedDeviceId)) {
		r.test(makeInstance(hdlmDiskDrives[i], conn.getSystemName()));
		// Stop after the requested device has been reported.
		break;
	    }
	    if (requestedDeviceId == null)
		r.test(makeInstance(hdlmDiskDrives[i], conn.getSystemName()));
	}
    }
    
    @Override
	protected String getSystemName(CxCondition cond) {
	// Returns the SystemName restriction as a String when one is present, otherwise null.
	return (cond.hasRestriction(props.systemName)) ?
	    (String)cond.getRestriction(props.systemName) : null;
    }
    
    
    private CxInstance makeInstance(HdlmUnderlyingDevice device, String systemName) {
	// Properties that are not set below keep the class's default values.
	Object[] values = props.cc.getDefaultValues();
	  
	String deviceId = device.getDeviceId();
	String status = device.getStatus();
	String type   = device.getType();
	
	props.deviceID.set(values, deviceId);
	props.creationClassName.set(values, "TALRANIX_Win32HdlmUnderlyingRawDiskExtent");
	props.systemName.set(values, systemName);
	props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
	// Operational status is always a single-element array holding the OTHER constant from the
	// implemented interface.
	props.operationalStatus.set(values, new UnsignedInt16 [] {OPERATIONAL_STATUS_OTHER});
	// Status comes first and type second; the same status string is also written to Status below.
	props.statusDescriptions.set(values, new String [] { status, type });
	props.status.set(values, status);
	props.caption.set(values, deviceId);
	props.elementName.set(values, deviceId);
	props.description.set(values, "Physical path used by an HDLM pseudo device");	
	return new CxInstance(props.cc, values);
    }
}

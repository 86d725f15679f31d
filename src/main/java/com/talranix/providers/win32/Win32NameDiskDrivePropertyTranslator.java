/*
 * Turns a disk drive's SCSI address into a compact name: bus 0, target 1, logical unit 2 and port
 * 3 give "c0t1d2p3". When any of the four SCSI properties is absent, it returns the mapped remote
 * property unchanged.
 */
package com.talranix.providers.win32;

import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.proxy.mapping.PropertyTranslator;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public class Win32NameDiskDrivePropertyTranslator extends PropertyTranslator {

	public Win32NameDiskDrivePropertyTranslator(CxProperty prop, Correspondence correspondence) {
		super(prop, correspondence);
	}

	public String encode() {
		return "Win32Name";
	}

	public Object getValue(ExoInstance remote) {
		UnsignedInt32 bus = (UnsignedInt32) remote.getProperty("SCSIBus");
		UnsignedInt16 target = (UnsignedInt16) remote.getProperty("SCSITargetId");
		UnsignedInt16 lun = (UnsignedInt16) remote.getProperty("SCSILogicalUnit");
		UnsignedInt16 port = (UnsignedInt16) remote.getProperty("SCSIPort");
		// All four parts are needed; a partial address falls back to the value under
		// remotePropName.
		if(bus==null || target==null || lun==null || port==null) {
			return remote.getProperty(remotePropName);
		}
		String stringCTDP = new StringBuffer().append("c").append(bus.toString())
			.append("t").append(target.toString())
			.append("d").append(lun.toString())
			.append("p").append(port.toString()).
			toString();
		return stringCTDP;
	}
}

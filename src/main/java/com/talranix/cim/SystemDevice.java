/*
 * Adds the TALRANIX_SystemDevice name constant to the inherited dmtf SystemDevice members.
 */
package com.talranix.cim;

public interface SystemDevice extends net.calleno.cim.dmtf.SystemDevice {
	public final static String TALRANIX_SYSTEM_DEVICE = "TALRANIX_SystemDevice";
}

/*
 * Adds only the TALRANIX_Win32HdlmDiskDriveSystemDevice class name to the members inherited from
 * SystemDevice.
 */
package com.talranix.cim.win32;

import com.talranix.cim.SystemDevice;

public interface Win32HdlmDiskDriveSystemDevice extends SystemDevice {
    public static final String TALRANIX_WIN32_HDLM_DISK_DRIVE_SYSTEM_DEVICE =
	"TALRANIX_Win32HdlmDiskDriveSystemDevice";
}

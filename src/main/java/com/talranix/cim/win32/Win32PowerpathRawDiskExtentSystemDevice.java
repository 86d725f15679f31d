/*
 * Adds one class-name string constant to SystemDevice, declaring no methods of its own.
 */
package com.talranix.cim.win32;

import com.talranix.cim.SystemDevice;

public interface Win32PowerpathRawDiskExtentSystemDevice extends SystemDevice
{
	public static final String TALRANIX_WIN32_POWERPATH_RAW_DISK_EXTENT_SYSTEM_DEVICE 
		= "TALRANIX_Win32PowerpathRawDiskExtentSystemDevice";
}

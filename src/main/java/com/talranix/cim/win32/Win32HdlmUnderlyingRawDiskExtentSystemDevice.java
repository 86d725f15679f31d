/*
 * Adds only the TALRANIX_Win32HdlmUnderlyingRawDiskExtentSystemDevice class name to SystemDevice;
 * it is one of three Hdlm interfaces here that extend it.
 */
package com.talranix.cim.win32;

import com.talranix.cim.SystemDevice;

public interface Win32HdlmUnderlyingRawDiskExtentSystemDevice
    extends SystemDevice {

    public static final String TALRANIX_WIN32_HDLM_UNDERLYING_RAW_DISK_EXTENT_SYSTEM_DEVICE =
	"TALRANIX_Win32HdlmUnderlyingRawDiskExtentSystemDevice";

}

/*
 * Adds only the TALRANIX_Win32HdlmUnderlyingRawDiskExtent class name to the members inherited from
 * HostRawDiskExtent.
 */
package com.talranix.cim.win32;

import com.talranix.cim.HostRawDiskExtent;

public interface Win32HdlmUnderlyingRawDiskExtent
    extends HostRawDiskExtent {

    public static final String TALRANIX_WIN32_HDLM_UNDERLYING_RAW_DISK_EXTENT =
	"TALRANIX_Win32HdlmUnderlyingRawDiskExtent";
}

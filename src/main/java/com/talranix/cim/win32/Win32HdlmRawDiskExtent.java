/*
 * Adds only the TALRANIX_Win32HdlmRawDiskExtent class name to the members inherited from
 * MultipathRawDiskExtent.
 */
package com.talranix.cim.win32;

import com.talranix.cim.MultipathRawDiskExtent;

public interface Win32HdlmRawDiskExtent extends MultipathRawDiskExtent {
    /**
     * TALRANIX_Win32HdlmRawDiskExtent
     */
    public static final String TALRANIX_WIN32_HDLM_RAW_DISK_EXTENT =
    	"TALRANIX_Win32HdlmRawDiskExtent";
}

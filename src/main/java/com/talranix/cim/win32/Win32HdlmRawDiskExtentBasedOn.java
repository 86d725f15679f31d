/*
 * Adds only the TALRANIX_Win32HdlmRawDiskExtentBasedOn class name to the members inherited from
 * PartitionBasedOnRawDiskExtent.
 */
package com.talranix.cim.win32;

import com.talranix.cim.PartitionBasedOnRawDiskExtent;

public interface Win32HdlmRawDiskExtentBasedOn
    extends PartitionBasedOnRawDiskExtent {
    public static final String TALRANIX_WIN32_HDLM_RAW_DISK_EXTENT_BASED_ON =
	"TALRANIX_Win32HdlmRawDiskExtentBasedOn";
}

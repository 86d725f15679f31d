/*
 * Adds the TALRANIX_Win32HdlmDiskDrive class name and the SCSIPort property name to DiskDrive,
 * which Win32DiskDrive also extends.
 */
package com.talranix.cim.win32;

import com.talranix.cim.DiskDrive;

public interface Win32HdlmDiskDrive extends DiskDrive {
    public static final String TALRANIX_WIN32_HDLM_DISK_DRIVE =
	"TALRANIX_Win32HdlmDiskDrive";
    public static final String SCSI_PORT = "SCSIPort";
}

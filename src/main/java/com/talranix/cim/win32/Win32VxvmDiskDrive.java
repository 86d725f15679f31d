/*
 * Adds a class-name constant and a SCSIPort property-name constant to DiskDrive.
 */
package com.talranix.cim.win32;

import com.talranix.cim.DiskDrive;

public interface Win32VxvmDiskDrive extends DiskDrive
{
	public static final String TALRANIX_WIN32_VXVM_DISK_DRIVE = "TALRANIX_Win32VxvmDiskDrive";

	public static final String SCSI_PORT = "SCSIPort";
}

/*
 * Adds a class-name constant and a SCSIPort property-name constant to the DiskDrive interface.
 */
package com.talranix.cim.win32;

import com.talranix.cim.DiskDrive;

public interface Win32SecurepathDiskDrive extends DiskDrive
{
	public static final String TALRANIX_WIN32_SECUREPATH_DISK_DRIVE = "TALRANIX_Win32SecurepathDiskDrive";

	public static final String SCSI_PORT = "SCSIPort";
}

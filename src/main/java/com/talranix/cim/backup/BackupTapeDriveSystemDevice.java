/*
 * Adds the TALRANIX_BackupTapeDriveSystemDevice name constant to the local SystemDevice members.
 */
package com.talranix.cim.backup;

import com.talranix.cim.SystemDevice;

public interface BackupTapeDriveSystemDevice extends SystemDevice {
	public final static String TALRANIX_BACKUP_TAPE_DRIVE_SYSTEM_DEVICE = "TALRANIX_BackupTapeDriveSystemDevice";
}

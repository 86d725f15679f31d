/*
 * Lists the TALRANIX_BackupTapeDrive name and the drive's path, WWN, model, index and type
 * property names on top of dmtf TapeDrive.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.TapeDrive;

public interface BackupTapeDrive extends TapeDrive {

	public static final String TALRANIX_BACKUP_TAPE_DRIVE = "TALRANIX_BackupTapeDrive";
	
	public static final String DRIVE_PATH = "DrivePath";
	
	public static final String WWN = "WWN";
	
	public static final String MODEL = "Model";
	
	public static final String DRIVE_INDEX = "DriveIndex";
	
	public static final String DRIVE_TYPE = "DriveType";
	
}

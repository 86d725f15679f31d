/*
 * Lists the TALRANIX_BackupTapeLibrary name and the library property names on top of dmtf
 * StorageLibrary: slot and drive totals, slots in use, robot path, number, type and host, model,
 * type and WWN.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.StorageLibrary;

public interface BackupTapeLibrary extends StorageLibrary {
		
	public static final String TALRANIX_BACKUP_TAPE_LIBRARY = "TALRANIX_BackupTapeLibrary";

	public static final String TOTAL_NO_OF_SLOTS = "TotalNoOfSlots";

	public static final String TOTAL_NUM_OF_DRIVES = "TotalNumOfDrives";

	public static final String TOTAL_SLOTS_IN_USE = "TotalSlotsInUse";

	public static final String ROBOT_DEVICE_PATH = "RobotDevicePath";

	public static final String ROBOT_NUMBER = "RobotNumber";

	public static final String ROBOT_TYPE = "RobotType";

	public static final String ROBOT_HOST = "RobotHost";

	/**
	 * Model and WWN are the same strings as in BackupTapeDrive.
	 */
	public static final String MODEL = "Model";
	
	public static final String TYPE = "Type";
	
	public static final String WWN = "WWN";
	
}

/*
 * Lists the TALRANIX_BackupPhysicalTape name and the tape property names on top of the dmtf
 * PhysicalTape members. These are barcode, restore count, volume group, robot slot, type, library,
 * density, pool, image counts and retention, plus time stamps for creation, first mount, last
 * read, last write, allocation and expiry.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.PhysicalTape;

public interface BackupPhysicalTape extends PhysicalTape {
	
	public static final String TALRANIX_BACKUP_PHYSICAL_TAPE = "TALRANIX_BackupPhysicalTape";
	
	public static final String BARCODE = "Barcode";

	public static final String NUMBER_OF_RESTORES = "NumberOfRestores";	

	public static final String VOLUME_GROUP = "VolumeGroup";
	
	public static final String ROBOT_SLOT = "RobotSlot";
	
	public static final String PHYSICAL_TAPE_TYPE = "PhysicalTapeType";

	public static final String LIBRARY_NAME = "LibraryName";
	
	public static final String DENSITY = "Density";
	
	public static final String ASSIGNED = "Assigned";
	
	public static final String CREATED = "Created";
	
	public static final String TIME_LAST_READ = "TimeLastRead";
	
	public static final String TIME_LAST_WRITTEN = "TimeLastWritten";
	
	public static final String EXPIRATION_DATE = "ExpirationDate";
	
	/**
	 * Same RetentionLevel string as BackupImage.RETENTION_LEVEL.
	 */
	public static final String RETENTION_LEVEL="RetentionLevel";
	
	public static final String POOL_NAME="PoolName";

	/**
	 * NImages and VImages differ only in their first letter, so check which one a property needs.
	 */
	public static final String N_IMAGES="NImages";
	
	public static final String V_IMAGES="VImages";
	
	public static final String TIME_OF_FIRST_MOUNT="TimeOfFirstMount";
	
	public static final String TIME_ALLOCATED="TimeAllocated";
}

/*
 * Lists the TALRANIX_BackupImage name and the backup image property names on top of the dmtf
 * ManagedElement members. These cover ids, media, servers, client, policy and schedule names, and
 * size, expiry and retention settings.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.ManagedElement;

public interface BackupImage extends ManagedElement {
	
	public static final String TALRANIX_BACKUP_IMAGE = "TALRANIX_BackupImage";
		
	public static final String NAME = "Name";
	
	public static final String BACKUP_ID = "BackupId";
	
	public static final String MEDIA_ID = "MediaID";

	/**
	 * ScheduleName is the same string as BackupJob.SCHEDULE_NAME and BackupSchedule.SCHEDULE_NAME.
	 */
	public static final String SCHEDULE_NAME = "ScheduleName";
	
	public static final String CLIENT="Client";

	public static final String POLICY_NAME = "PolicyName";
	
	public static final String MEDIA_SERVER = "MediaServer"; 

	public static final String MASTER_SERVER = "MasterServer"; 
	
	public final static String POLICY_TYPE = "PolicyType"; 

	public final static String SCHEDULE_TYPE = "ScheduleType"; 

	public final static String FRAG="Frag";
	
	public final static String ENCRYPT="Encrypt";
	
	public final static String COMPRESSION="Compression";

	public final static String EXPIRES="Expires";
	
	public final static String KB="KB";
	
	public final static String FILES="Files";
	
	/**
	 * Same RetentionLevel string as BackupPhysicalTape.RETENTION_LEVEL.
	 */
	public final static String RETENTION_LEVEL="RetentionLevel";

}

/*
 * Lists the TALRANIX_BackupJob name and the job property names on top of the dmtf ConcreteJob
 * members. They run from id, state, type and elapsed time to client, schedule, servers, storage
 * unit, retention, compression, template and last-written counts.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.ConcreteJob;

public interface BackupJob extends ConcreteJob {

	public static final String TALRANIX_BACKUP_JOB = "TALRANIX_BackupJob";
	
	public final static String JOB_ID = "JobId";
	
	public final static String JOB_STATE = "JobState";
	
	public final static String JOB_TYPE="JobType";
	
	public final static String JOB_ELAPSED_TIME="JobElapsedTime";

	public final static String CLIENT_NAME="ClientName";
	
	/**
	 * Same ScheduleName string as in BackupImage and BackupSchedule.
	 */
	public final static String SCHEDULE_NAME="ScheduleName";
	
	public final static String MEDIA_SERVER="MediaServer";
	
	public final static String RESI_SERVER="ResiServer";
	
	/**
	 * StorageUnit and RetentionPeriod repeat the strings in BackupSchedule, and StorageUnit also
	 * appears in BackupTemplate.
	 */
	public final static String STORAGE_UNIT="StorageUnit";
	
	public final static String RETENTION_PERIOD="RetentionPeriod";
	
	public final static String COMPRESSION="Compression";
		
	public final static String TEMPLATE_NAME="TemplateName";
	
	public final static String FILES_LAST_WRITTEN="FilesLastWritten";
	
	public final static String KB_LAST_WRITTEN="KBLastWritten";
	
	public final static String FILE_LIST_COUNT="FileListCount";
	
}

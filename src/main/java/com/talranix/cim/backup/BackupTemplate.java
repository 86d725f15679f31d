/*
 * Lists the TALRANIX_BackupTemplate name and the template property names on top of dmtf
 * JobSettingData, the same parent as BackupSchedule. They cover name, status, include and exclude
 * lists, type, job limit, priority, client-side options and storage targets.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.JobSettingData;

public interface BackupTemplate extends JobSettingData {
	
	public final static String TALRANIX_BACKUP_TEMPLATE = "TALRANIX_BackupTemplate";

	/**
	 * TemplateName is the same string as BackupJob.TEMPLATE_NAME.
	 */
	public final static String TEMPLATE_NAME = "TemplateName";

	public final static String STATUS = "Status";

	public final static String FS_INCLUDE_LIST = "FsIncludeList";

	public final static String FS_EXCLUDE_LIST = "FsExcludeList";

	public final static String TEMPLATE_TYPE = "TemplateType";

	public final static String MAX_JOBS = "MaxJobs";

	public final static String COLLECT_TIR_INFO = "Collect_TIR_Info";

	public final static String TEMPLATE_PRIORITY = "TemplatePriority";

	public final static String CLIENT_COMPRESS = "ClientCompress";
	
	public final static String CLIENT_ENCRYPT = "ClientEncrypt";

	public final static String FOLLOW_NFS_MOUNTS = "FollowNFSMounts";

	public final static String FILE_RESTORE_RAW = "FileRestoreRaw";

	public final static String MULTI_DATA_STREAM = "MultiDataStream";

	public final static String BLOCK_INCREMENTAL = "BlockIncremental";

	/**
	 * StorageUnit and VolumePool match BackupSchedule's strings, and StorageUnit also matches
	 * BackupJob's.
	 */
	public final static String STORAGE_UNIT = "StorageUnit";

	public final static String VOLUME_POOL = "VolumePool";

	public final static String DISASTER_RECOVERY = "DisasterRecovery";

}

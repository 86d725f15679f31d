/*
 * Lists the TALRANIX_BackupSchedule name and the schedule property names on top of dmtf
 * JobSettingData. They include frequency, days of week, window, exclude dates, storage unit,
 * volume pool, retention, MaxMpx and incremental settings.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.JobSettingData;

public interface BackupSchedule extends JobSettingData {

	public final static String TALRANIX_BACKUP_SCHEDULE = "TALRANIX_BackupSchedule";

	public final static String FREQUENCY="Frequency";
	
	public final static String SCHEDULE_NAME="ScheduleName";
	
	public final static String DAYS_OF_WEEK="DaysOfWeek";
	
	/**
	 * StorageUnit and VolumePool match BackupTemplate's strings, and StorageUnit and
	 * RetentionPeriod match BackupJob's.
	 */
	public final static String STORAGE_UNIT="StorageUnit";

	public final static String VOLUME_POOL="VolumePool";

	public final static String RETENTION_PERIOD="RetentionPeriod";
	
	public final static String SCHEDULE_TYPE="ScheduleType";
	
	public final static String MAX_MPX="MaxMpx";

	public final static String EXCLUDE_DATES="ExcludeDates";

	public final static String WINDOW="Window";
	
	public final static String INCR_DEPENDS="IncrDepends";

	public final static String INCR_TYPE="IncrType";
	
}

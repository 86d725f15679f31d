/*
 * Serializable record of one job entry: identity, state, status, timing, storage unit, progress
 * and retention fields. Every field is a public String, including counts, percentages and times,
 * so any arithmetic or comparison needs parsing by the caller. The class has getters only, so code
 * that fills it sets the fields directly. The inherited shallow clone gives an independent copy,
 * because Strings are immutable.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class Job extends BUObject {

	public String jobId;
	public String jobType;
	public String state;
	public String status;
	public String cls;
	public String schedule;
	public String client;
	public String server;
	/**
	 * Start, elapsed and end times are kept as strings in whatever form they were captured; this
	 * class neither parses nor checks them.
	 */
	public String started;
	public String elapsed;
	public String ended;
	public String stUnit;
	public String tries;
	public String operation;
	/**
	 * Its getter is spelled getkBytes, and kBytesLastWritten's getter is spelled
	 * getkBytesLastWritten; renaming either getter breaks every caller that uses it.
	 */
	public String kBytes;
	public String files;
	public String pathLastWritten;
	/**
	 * Progress is stored as text, so a numeric test such as reaching 100 needs parsing first.
	 */
	public String percent;
	public String jobPid;
	public String owner;
	public String subType;
	public String classType;
	public String scheduleType;
	public String priority;
	public String group;
	public String masterServer;
	public String retentionUnits;
	public String retentionPeriod;
	public String compression;
	public String kBytesLastWritten;
	public String filesLastWritten;
	public String fileListCount;
	
	public String getJobId() {
		return jobId;
	}
	public String getJobType() {
		return jobType;
	}
	public String getState() {
		return state;
	}
	public String getStatus() {
		return status;
	}
	public String getCls() {
		return cls;
	}
	public String getSchedule() {
		return schedule;
	}
	public String getClient() {
		return client;
	}
	public String getServer() {
		return server;
	}
	public String getStarted() {
		return started;
	}
	public String getElapsed() {
		return elapsed;
	}
	public String getEnded() {
		return ended;
	}
	public String getStUnit() {
		return stUnit;
	}
	public String getTries() {
		return tries;
	}
	public String getOperation() {
		return operation;
	}
	public String getkBytes() {
		return this.kBytes;
	}
	public String getFiles() {
		return files;
	}
	public String getPathLastWritten() {
		return pathLastWritten;
	}
	public String getPercent() {
		return percent;
	}
	public String getJobPid() {
		return jobPid;
	}
	public String getOwner() {
		return owner;
	}
	public String getSubType() {
		return subType;
	}
	public String getClassType() {
		return classType;
	}
	public String getScheduleType() {
		return scheduleType;
	}
	public String getPriority() {
		return priority;
	}
	public String getGroup() {
		return group;
	}
	public String getMasterServer() {
		return masterServer;
	}
	public String getRetentionUnits() {
		return retentionUnits;
	}
	public String getRetentionPeriod() {
		return retentionPeriod;
	}
	public String getCompression() {
		return compression;
	}
	public String getkBytesLastWritten() {
		return kBytesLastWritten;
	}
	public String getFilesLastWritten() {
		return filesLastWritten;
	}
	public String getFileListCount() {
		return fileListCount;
	}
}

/*
 * Holds the attributes of one backup job as a plain bean. Each setter stores its argument
 * unchanged in one private field, and the matching getter returns that field; there is no
 * validation, conversion or cross-field update. The job's name lives in the field inherited from
 * BUModelObjectImpl, separate from description here. Every field starts as null, so a getter
 * returns null for any attribute never set, including the Long ones.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelJob;

/**
 * Data holder for one backup job; values are stored as given.
 */
public class BUModelJobImpl extends BUModelObjectImpl implements BUModelJob
{
    /**
     * Boxed Long rather than long, so an unknown id stays null; a caller that unboxes it must
     * check for null first or get a NullPointerException.
     */
    private Long jobId;
    private String jobType;
    /**
     * Kept apart from status, and neither is checked against a fixed set of values, so any text is
     * accepted.
     */
    private String jobState;
    private String status;
    private String clientName;
    private String templateName;
    private String scheduleName;
    private String storageUnit;
    private String buTargetServer;
    /**
     * This count and kbLastWritten are stored separately; setting one never changes the other.
     */
    private Long filesLastWritten;
    /**
     * Stored as text, not a number, so no arithmetic or range check happens here.
     */
    private String retentionPeriod;
    private String compression;
    private String resiServer;
    private Long kbLastWritten;
    private Long fileListCount;
    private String mediaServer;
    /**
     * startTime, endTime and elapsedTime are stored independently. Setting both ends does not fill
     * in elapsedTime, and nothing checks that endTime is at or after startTime. Units are whatever
     * the caller passes.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Held as text, so no numeric range is enforced.
     */
    private String priority;
    private Long elapsedTime;
    private String description;

    public Long getJobId()
    {
        return jobId;
    }

    /**
     * Accepts null, which puts this attribute back in the unset state; the same holds for every
     * setter here.
     */
    public void setJobId(Long jobId)
    {
        this.jobId = jobId;
    }

    public String getJobType()
    {
        return jobType;
    }

    public void setJobType(String jobType)
    {
        this.jobType = jobType;
    }

    public String getJobState()
    {
        return jobState;
    }

    public void setJobState(String jobState)
    {
        this.jobState = jobState;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getClientName()
    {
        return clientName;
    }

    public void setClientName(String clientName)
    {
        this.clientName = clientName;
    }

    public String getTemplateName()
    {
        return templateName;
    }

    public void setTemplateName(String templateName)
    {
        this.templateName = templateName;
    }

    public String getScheduleName()
    {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName)
    {
        this.scheduleName = scheduleName;
    }

    public String getStorageUnit()
    {
        return storageUnit;
    }

    public void setStorageUnit(String storageUnit)
    {
        this.storageUnit = storageUnit;
    }

    public String getBuTargetServer()
    {
        return buTargetServer;
    }

    public void setBuTargetServer(String buTargetServer)
    {
        this.buTargetServer = buTargetServer;
    }

    public Long getFilesLastWritten()
    {
        return filesLastWritten;
    }

    public void setFilesLastWritten(Long filesLastWritten)
    {
        this.filesLastWritten = filesLastWritten;
    }

    public String getRetentionPeriod()
    {
        return retentionPeriod;
    }

    public void setRetentionPeriod(String retentionPeriod)
    {
        this.retentionPeriod = retentionPeriod;
    }

    public String getCompression()
    {
        return compression;
    }

    public void setCompression(String compression)
    {
        this.compression = compression;
    }

    public String getResiServer()
    {
        return resiServer;
    }

    public void setResiServer(String resiServer)
    {
        this.resiServer = resiServer;
    }

    public Long getKbLastWritten()
    {
        return kbLastWritten;
    }

    public void setKbLastWritten(Long kbLastWritten)
    {
        this.kbLastWritten = kbLastWritten;
    }

    public Long getFileListCount()
    {
        return fileListCount;
    }

    public void setFileListCount(Long fileListCount)
    {
        this.fileListCount = fileListCount;
    }

    public String getMediaServer()
    {
        return mediaServer;
    }

    public void setMediaServer(String mediaServer)
    {
        this.mediaServer = mediaServer;
    }

    public Long getStartTime()
    {
        return startTime;
    }

    public void setStartTime(Long startTime)
    {
        this.startTime = startTime;
    }

    public Long getEndTime()
    {
        return endTime;
    }

    public void setEndTime(Long endTime)
    {
        this.endTime = endTime;
    }

    public String getPriority()
    {
        return priority;
    }

    public void setPriority(String priority)
    {
        this.priority = priority;
    }

    public Long getElapsedTime()
    {
        return elapsedTime;
    }

    public void setElapsedTime(Long elapsedTime)
    {
        this.elapsedTime = elapsedTime;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}

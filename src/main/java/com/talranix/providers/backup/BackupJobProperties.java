/*
 * Caches, per class object, the handles of the forty-five properties of the backup job class,
 * resolving each by name once. getProperties walks a newest-first linked list, compares classes by
 * reference and returns the match. On a miss it builds a new entry, which links to the old head,
 * and makes that entry the head.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupJob;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * BackupJobProperties.java
 *
 */

public class BackupJobProperties implements BackupJob
{
    /**
     * Synchronized at class level, so concurrent first calls for one class build only one entry.
     * Example: with entries for A and then B, head is B, and a call for A walks past B, finds A
     * and returns it without any lookups.
     */
    public static synchronized BackupJobProperties getProperties(CxClass cc) {
	    if (head != null) {
	        // Skipped when the cache is empty, since there is no list to walk yet.
	        BackupJobProperties props = head.getPropertiesFor(cc);
	        if (props != null) 
	            return props;
	    }
	    // The assignment happens after the constructor returns. An exception from any property
	    // lookup leaves the list as it was, so the next call tries again.
	    return head = new BackupJobProperties(cc);
    }

    /**
     * Static and private, so every caller of this class shares one list, reached only through
     * getProperties.
     */
    private static BackupJobProperties head = null;
    /**
     * Acts as the cache key by identity; replacing it after construction would make lookups by the
     * original class miss this entry.
     */
    public CxClass cc;
    /**
     * Points to the entry that was head when this one was built; it is null for the first entry.
     */
    private BackupJobProperties next;
    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty installDate;
    public CxProperty name;
    public CxProperty operationalStatus;
    public CxProperty statusDescriptions;
    public CxProperty status;
    public CxProperty jobStatus;
    public CxProperty timeSubmitted;
    public CxProperty scheduledStartTime;
    public CxProperty startTime;
    public CxProperty elapsedTime;
    public CxProperty jobRunTimes;
    public CxProperty runMonth;
    public CxProperty runDay;
    public CxProperty runDayOfWeek;
    public CxProperty runStartInterval;
    public CxProperty localOrUtcTime;
    public CxProperty untilTime;
    public CxProperty notify;
    public CxProperty owner;
    public CxProperty priority;
    public CxProperty percentComplete;
    public CxProperty deleteOnCompletion;
    public CxProperty errorCode;
    public CxProperty errorDescription;
    public CxProperty recoveryAction;
    public CxProperty otherRecoveryAction;
    public CxProperty instanceID;
    public CxProperty jobId;
    public CxProperty jobType;
    public CxProperty jobState;
    public CxProperty clientName;
    public CxProperty templateName;
    public CxProperty scheduleName;
    public CxProperty storageUnit;
    public CxProperty retentionPeriod;
    public CxProperty compression;
    public CxProperty resiServer;
    public CxProperty kbLastWritten;
    public CxProperty filesLastWritten;
    public CxProperty fileListCount;
    public CxProperty mediaServer;
    public CxProperty jobElapsedTime;
 	
    /**
     * Private, so instances come only from getProperties, and every handle is resolved at that
     * moment rather than on first use.
     */
    private BackupJobProperties(CxClass cc) {
        this.cc = cc;
        caption = cc.getExpectedProperty("Caption");
        description = cc.getExpectedProperty("Description");
        elementName = cc.getExpectedProperty("ElementName");
        installDate = cc.getExpectedProperty("InstallDate");
        name = cc.getExpectedProperty("Name");
        operationalStatus = cc.getExpectedProperty("OperationalStatus");
        statusDescriptions = cc.getExpectedProperty("StatusDescriptions");
        status = cc.getExpectedProperty("Status");
        jobStatus = cc.getExpectedProperty("JobStatus");
        timeSubmitted = cc.getExpectedProperty("TimeSubmitted");
        scheduledStartTime = cc.getExpectedProperty("ScheduledStartTime");
        startTime = cc.getExpectedProperty("StartTime");
        elapsedTime = cc.getExpectedProperty("ElapsedTime");
        jobRunTimes = cc.getExpectedProperty("JobRunTimes");
        runMonth = cc.getExpectedProperty("RunMonth");
        runDay = cc.getExpectedProperty("RunDay");
        runDayOfWeek = cc.getExpectedProperty("RunDayOfWeek");
        runStartInterval = cc.getExpectedProperty("RunStartInterval");
        localOrUtcTime = cc.getExpectedProperty("LocalOrUtcTime");
        untilTime = cc.getExpectedProperty("UntilTime");
        notify = cc.getExpectedProperty("Notify");
        owner = cc.getExpectedProperty("Owner");
        priority = cc.getExpectedProperty("Priority");
        percentComplete = cc.getExpectedProperty("PercentComplete");
        deleteOnCompletion = cc.getExpectedProperty("DeleteOnCompletion");
        errorCode = cc.getExpectedProperty("ErrorCode");
        errorDescription = cc.getExpectedProperty("ErrorDescription");
        recoveryAction = cc.getExpectedProperty("RecoveryAction");
        otherRecoveryAction = cc.getExpectedProperty("OtherRecoveryAction");
        instanceID = cc.getExpectedProperty("InstanceID");
        jobId = cc.getExpectedProperty("JobId");
        jobType = cc.getExpectedProperty("JobType");
        jobState = cc.getExpectedProperty("JobState");
	clientName = cc.getExpectedProperty("ClientName");
	templateName = cc.getExpectedProperty("TemplateName");
	scheduleName = cc.getExpectedProperty("ScheduleName");
	storageUnit = cc.getExpectedProperty("StorageUnit");
	retentionPeriod = cc.getExpectedProperty("RetentionPeriod");
	compression = cc.getExpectedProperty("Compression");
	resiServer = cc.getExpectedProperty("ResiServer");
	kbLastWritten = cc.getExpectedProperty("KBLastWritten");
	filesLastWritten = cc.getExpectedProperty("FilesLastWritten");
	fileListCount = cc.getExpectedProperty("FileListCount");
	mediaServer = cc.getExpectedProperty("MediaServer");
	jobElapsedTime = cc.getExpectedProperty("JobElapsedTime");

        // Reads head, which getProperties has not yet replaced, so the entry links in front of the
        // existing list.
        next = head;
    }
 	
    /**
     * A recursive walk by reference, with one frame per cached class; null at the end of the list
     * tells getProperties to build a new entry.
     */
    private BackupJobProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
    }

}

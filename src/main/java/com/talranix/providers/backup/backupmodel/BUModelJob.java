/*
 * Record for one backup job: id, type, state and status, the client, template and schedule it ran
 * under, storage unit, target and resi servers, files and Kb last written, file list count, media
 * server, start, end and elapsed times, priority and description. Numeric values are boxed Longs
 * that may be null.
 */
package com.talranix.providers.backup.backupmodel;

public interface BUModelJob extends BUModelObject
{
   /**
    * File name constant for job records, matching the FILE constants of the image and physical
    * tape records.
    */
   public static final String FILE = "job.tmp";

   Long getJobId();

   void setJobId (Long jobID);

   String getJobType();

   void setJobType (String jobType);

   String getJobState();

   void setJobState (String jobState);

   String getStatus();

   void setStatus (String status);

   String getClientName();

   void setClientName (String clientName);

   String getTemplateName();

   /**
    * Sets the template name even though the parameter is called policyName; the interface has no
    * separate policy field.
    */
   void setTemplateName (String policyName);

   String getScheduleName();

   void setScheduleName (String scheduleName);

   String getStorageUnit();

   void setStorageUnit (String storageUnit);

   String getBuTargetServer();

   void setBuTargetServer (String buTargetServer);

   Long getFilesLastWritten();

   void setFilesLastWritten (Long filesLastWritten);

   String getRetentionPeriod();

   void setRetentionPeriod (String retentionPeriod);

   String getCompression();

   void setCompression (String compression);

   String getResiServer();

   void setResiServer (String resiServer);

   Long getKbLastWritten();

   void setKbLastWritten (Long kbLastWritten);

   Long getFileListCount();

   void setFileListCount (Long fileListCount);

   String getMediaServer();

   void setMediaServer (String mediaServer);

   Long getStartTime();

   void setStartTime (Long startTime);

   Long getEndTime();

   void setEndTime (Long endTime);

   String getPriority();

   void setPriority (String priority);

   Long getElapsedTime();

   void setElapsedTime (Long elapsedTime);

   String getDescription();

   void setDescription (String description);

}

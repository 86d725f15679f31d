/*
 * Record for one backup image: its client and backup id, policy and schedule names and types,
 * retention level, file and fragment counts and size, expiry, compression and encrypt values,
 * media id, and master and media servers. Numeric values are boxed Longs, so they can hold null.
 */
package com.talranix.providers.backup.backupmodel;

public interface BUModelImage extends BUModelObject
{

  public static final String FILE = "image.tmp";

  String getClient();

  void setClient (String clientName);

  String getBackupId();

  void setBackupId (String backupId);

  String getPolicyName();

  void setPolicyName (String policyName);

  String getPolicyType();

  void setPolicyType (String policyType);

  String getScheduleName();

  void setScheduleName (String scheduleName);

  String getScheduleType();

  void setScheduleType (String scheduleType);

  String getRetentionLevel();

  void setRetentionLevel (String retentionLevel);

  Long getFiles();

  void setFiles (Long files);

  Long getExpiry();

  void setExpiry (Long expiry);

  String getCompression();

  void setCompression (String compression);

  String getEncrypt();

  void setEncrypt (String encrypt);

  Long getFragments();

  void setFragments (Long fragments);

  Long getFragmentsSize();

  void setFragmentsSize (Long fragmentsSize);

  String getMediaId();

  void setMediaId (String mediaId);

  String getMasterServer();

  void setMasterServer (String msName);

  String getMediaServer();

  void setMediaServer (String msName);

}

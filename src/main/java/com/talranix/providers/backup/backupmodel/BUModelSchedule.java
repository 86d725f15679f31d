/*
 * One schedule of a backup template: frequency, incremental type and dependency, storage unit,
 * volume pool, retention period, max mpx, window, schedule type, owning template name, days of
 * week and excluded dates.
 */
package com.talranix.providers.backup.backupmodel;

public interface BUModelSchedule extends BUModelObject
{

  String getFrequency();

  void   setFrequency (String freq);

  String getIncrType();

  void setIncrType (String incrType);

  String getIncrDepends();

  void setIncrDepends (String depends);

  String getStorageUnit();

  void   setStorageUnit (String storageUnit);

  String getVolumePool();

  void setVolumePool (String volPool);

  String getRetentionPeriod();

  void   setRetentionPeriod (String retPeriod);

  Long   getMaxMpx();

  void   setMaxMpx (Long maxMpx);

  String getWindow();

  void   setWindow (String window);

  String getScheduleType();

  void   setScheduleType (String type);

  /**
   * Links the schedule to its template by name, not by object reference.
   */
  String getTemplateName();

  void   setTemplateName (String name);

  String getDaysOfWeek();

  void   setDaysOfWeek (String days);

  String getExcludeDates();

  void   setExcludeDates (String exclude);

}

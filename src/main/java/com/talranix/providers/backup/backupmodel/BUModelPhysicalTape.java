/*
 * Record for one physical tape: tag and barcode, media type, description and density, pool,
 * library, volume group and robot slot, mount limits, counts and times, creation, assignment,
 * expiration, allocation and last read and write times, image counts, retention level, restore
 * count, status and an in-use flag.
 */
package com.talranix.providers.backup.backupmodel;

public interface BUModelPhysicalTape extends BUModelObject
{

  /**
   * File name constant for physical tape records.
   */
  public static final String FILE = "media.tmp";

  String getTag();

  void setTag (String tag);

  String getMediaType();

  void setMediaType (String mediaType);

  String getMediaDescription();

  void setMediaDescription (String description);

  Long getMaxMounts();

  void setMaxMounts (Long maxMounts);

  Long getMountCount();

  void setMountCount (Long mountcount);

  Long getTimeOfLastMount();

  void setTimeOfLastMount (Long lastMounted);

  Long getTotalMountTime();

  void setTotalMountTime (Long mountTime);

  String getStatus();

  void setStatus (String status);

  Long getTimeOfFirstMount();

  void setTimeOfFirstMount (Long timeOfFirstMount);

  Long getRobotSlot();

  void setRobotSlot (Long slot);

  String getVolumeGroup();

  void setVolumeGroup (String group);

  Long getCreated();

  void setCreated (Long created);

  Long getAssigned();

  void setAssigned (Long assigned);

  Long getExpirationDate();

  void setExpirationDate (Long expiration);

  String getDensity();

  void setDensity (String density);

  Long getTimeAllocated();

  void setTimeAllocated (Long allocation);

  Long getLastWritten();

  void setLastWritten (Long written);

  Long getLastRead();

  void setLastRead (Long read);

  Long getvImages();

  void setvImages (Long images);

  Long getnImages();

  void setnImages (Long nImages);

  String getRetentionLevel();

  void setRetentionLevel (String retention);

  Long getNumberOfRestores();

  void setNumberOfRestores (Long number);

  /**
   * The only primitive field; every other numeric value is a boxed Long that may be null.
   */
  boolean isTapeInUse();

  void setTapeInUse (boolean tapeInUse);

  String getBarcode();

  void setBarcode (String barcode);

  String  getPoolName();

  void setPoolName (String PoolName);

  String getLibraryName();

  void setLibraryName (String libName);

}

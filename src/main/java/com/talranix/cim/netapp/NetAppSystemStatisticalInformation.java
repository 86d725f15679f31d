/*
 * Names the class plus a hit and a miss property for each of three caches (buffer, inode and
 * name), six property names in all, as string constants extending the system
 * statistical-information type.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.SystemStatisticalInformation;

public interface NetAppSystemStatisticalInformation extends SystemStatisticalInformation {
  public static final String TALRANIX_NETAPP_SYSTEM_STATISTICAL_INFORMATION =
      "TALRANIX_NetAppSystemStatisticalInformation";
  public static final String BUFFER_CACHE_HIT = "BufferCacheHit";
  public static final String BUFFER_CACHE_MISS = "BufferCacheMiss";
  public static final String INODE_CACHE_HIT = "InodeCacheHit";
  public static final String INODE_CACHE_MISS = "InodeCacheMiss";
  public static final String NAME_CACHE_HIT = "NameCacheHit";
  public static final String NAME_CACHE_MISS = "NameCacheMiss";

}

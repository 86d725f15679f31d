/*
 * Adds the TALRANIX_Win32DiskPartition class name and seven property names to the members of
 * DiskPartition.
 */
package com.talranix.cim.win32;

import com.talranix.cim.DiskPartition;

public interface Win32DiskPartition extends DiskPartition {
  public static String TALRANIX_WIN32_DISK_PARTITION = "TALRANIX_Win32DiskPartition";
  public static String BOOT_PARTITION = "BootPartition";
  /**
   * DISK_INDEX and INDEX are separate properties, DiskIndex and Index; Win32DynamicDiskPartition
   * declares the same pair.
   */
  public static String DISK_INDEX = "DiskIndex";
  public static String HIDDEN_SECTORS = "HiddenSectors";
  public static String INDEX = "Index";
  public static String REWRITE_PARTITION = "RewritePartition";
  public static String SIZE = "Size";
  public static String STARTING_OFFSET = "StartingOffset";
}

/*
 * Adds the class name and three inode property names (reserved, total and used), all as string
 * constants, to the element statistical-information type; it declares no methods.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.ElementStatisticalInformation;

public interface NetAppFileSystemStatisticalInformation extends ElementStatisticalInformation {
  public static final String TALRANIX_NETAPP_FILE_SYSTEM_STATISTICAL_INFORMATION =
      "TALRANIX_NetAppFileSystemStatisticalInformation";
  public static final String RESERVED_INODES = "ReservedInodes";
  public static final String TOTAL_INODES = "TotalInodes";
  public static final String USED_INODES = "UsedInodes";
}

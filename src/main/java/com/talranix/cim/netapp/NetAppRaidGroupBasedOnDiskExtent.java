/*
 * Extends the association of an extent based on a raw disk extent and adds only a constant holding
 * its class name.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.ExtentBasedOnRawDiskExtent;

public interface NetAppRaidGroupBasedOnDiskExtent extends ExtentBasedOnRawDiskExtent {
  public static final String TALRANIX_NETAPP_RAID_GROUP_BASED_ON_DISK_EXTENT = "TALRANIX_NetAppRaidGroupBasedOnDiskExtent";
}

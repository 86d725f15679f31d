/*
 * Extends the volume manager disk partition type and adds only its class name constant.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.VolumeManagerDiskPartition;

public interface NetAppDiskPartition extends VolumeManagerDiskPartition {
  public static final String TALRANIX_NET_APP_DISK_PARTITION = "TALRANIX_NetAppDiskPartition";	
}

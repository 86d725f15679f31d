/*
 * Adds the volume manager partition name and the TALRANIX_ConfigurationData name to the
 * DiskPartition members.
 */
package com.talranix.cim;

public interface VolumeManagerDiskPartition extends DiskPartition {
	public final static String TALRANIX_VOLUME_MANAGER_DISK_PARTITION = "TALRANIX_VolumeManagerDiskPartition";
	public final static String TALRANIX_CONFIGURATION_DATA = "TALRANIX_ConfigurationData";
}

/*
 * Adds the TALRANIX_VolumeManagerPartitionBasedOnRawDiskExtent name constant to the inherited
 * PartitionBasedOnRawDiskExtent members.
 */
package com.talranix.cim;

public interface VolumeManagerPartitionBasedOnRawDiskExtent extends PartitionBasedOnRawDiskExtent {
	public final static String TALRANIX_VOLUME_MANAGER_PARTITION_BASED_ON_RAW_DISK_EXTENT = "TALRANIX_VolumeManagerPartitionBasedOnRawDiskExtent";
}

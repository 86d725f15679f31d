/*
 * Adds only the class-name constant TALRANIX_Win32DynamicPartitionBasedOnRawDiskExtent to the
 * members inherited from VolumeManagerPartitionBasedOnRawDiskExtent.
 */
package com.talranix.cim.win32;

import com.talranix.cim.VolumeManagerPartitionBasedOnRawDiskExtent;

public interface Win32DynamicPartitionBasedOnRawDiskExtent
    extends VolumeManagerPartitionBasedOnRawDiskExtent {
    
    public static final String TALRANIX_WIN32_DYNAMIC_PARTITION_BASED_ON_RAW_DISK_EXTENT =
        "TALRANIX_Win32DynamicPartitionBasedOnRawDiskExtent"; 

}//End Win32DynamicPartitionBasedOnRawDiskExtent

/*
 * Adds the TALRANIX_Win32DynamicDiskPartition class name and four property names to
 * VolumeManagerDiskPartition. All four have the same names and values as fields in
 * Win32DiskPartition.
 */
package com.talranix.cim.win32;

import com.talranix.cim.VolumeManagerDiskPartition;

public interface Win32DynamicDiskPartition extends VolumeManagerDiskPartition {

    public static final String TALRANIX_WIN32_DYNAMIC_DISK_PARTITION = "TALRANIX_Win32DynamicDiskPartition";
    public static final String DISK_INDEX = "DiskIndex";
    public static final String INDEX = "Index";
    public static final String SIZE = "Size";
    public static final String STARTING_OFFSET = "StartingOffset";
    
}//End Win32DynamicDiskPartition

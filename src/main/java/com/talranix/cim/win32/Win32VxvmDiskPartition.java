/*
 * Adds a class-name constant and a Size property-name constant to VolumeManagerDiskPartition.
 */
package com.talranix.cim.win32;

import com.talranix.cim.VolumeManagerDiskPartition;

public interface Win32VxvmDiskPartition extends VolumeManagerDiskPartition
{
    public static final String TALRANIX_WIN32_VXVM_DISK_PARTITION = "TALRANIX_Win32VxvmDiskPartition";

    public static final String SIZE = "Size";
}

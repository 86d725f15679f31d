/*
 * Adds a class-name constant to LogicalDiskToPartition; callers compile its literal value in
 * directly.
 */
package com.talranix.cim.win32;

import com.talranix.cim.LogicalDiskToPartition;

public interface Win32LogicalDiskToVxvmVolume extends LogicalDiskToPartition
{
    public static String TALRANIX_WIN32_LOGICAL_DISK_TO_VXVM_VOLUME = "TALRANIX_Win32LogicalDiskToVxvmVolume";
}

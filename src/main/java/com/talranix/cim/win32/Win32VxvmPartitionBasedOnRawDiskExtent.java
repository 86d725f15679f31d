package com.talranix.cim.win32;

import com.talranix.cim.PartitionBasedOnRawDiskExtent;

/**
   Uniquely identifies the Win32VxvmPartitionBasedOnRawDiskExtent.
*/
public interface Win32VxvmPartitionBasedOnRawDiskExtent extends PartitionBasedOnRawDiskExtent
{
    /**
       The class name to assign to all Win32VxvmPartitionBasedOnRawDiskExtent.
    */
    public static final String TALRANIX_WIN32_VXVM_PARTITION_BASED_ON_RAW_DISK_EXTENT = 
    	"TALRANIX_Win32VxvmPartitionBasedOnRawDiskExtent";
}

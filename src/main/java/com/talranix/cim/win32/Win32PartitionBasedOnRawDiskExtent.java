package com.talranix.cim.win32;

import com.talranix.cim.PartitionBasedOnRawDiskExtent;

/**
   Uniquely identifies the Win32PartitionBasedOnRawDiskExtent.
*/
public interface Win32PartitionBasedOnRawDiskExtent extends PartitionBasedOnRawDiskExtent
{
    /**
       The class name to assign to all Win32PartitionBasedOnRawDiskExtent.
    */
    public static final String TALRANIX_WIN32_PARTITION_BASED_ON_RAW_DISK_EXTENT = 
	"TALRANIX_Win32PartitionBasedOnRawDiskExtent";
}

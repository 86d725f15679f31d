package com.talranix.cim.win32;

import com.talranix.cim.PartitionBasedOnRawDiskExtent;

/**
 Uniquely identifies the Win32PowerpathRawDiskExtentBasedOn.
 */
public interface Win32PowerpathRawDiskExtentBasedOn extends PartitionBasedOnRawDiskExtent
{
    /**
       The class name to assign to all Win32PowerpathRawDiskExtentBasedOn.
    */
    public static final String TALRANIX_WIN32_POWERPATH_RAW_DISK_EXTENT_BASED_ON = 
	"TALRANIX_Win32PowerpathRawDiskExtentBasedOn";
}

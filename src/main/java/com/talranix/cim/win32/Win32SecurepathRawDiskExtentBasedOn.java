package com.talranix.cim.win32;

import com.talranix.cim.PartitionBasedOnRawDiskExtent;

/**
 Uniquely identifies the Win32SecurepathRawDiskExtentBasedOn.
 */
public interface Win32SecurepathRawDiskExtentBasedOn extends PartitionBasedOnRawDiskExtent
{
    /**
       The class name to assign to all Win32SecurepathRawDiskExtentBasedOn.
    */
    public static final String TALRANIX_WIN32_SECUREPATH_RAW_DISK_EXTENT_BASED_ON = 
	"TALRANIX_Win32SecurepathRawDiskExtentBasedOn";
}

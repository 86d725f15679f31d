package com.talranix.cim.win32;

import com.talranix.cim.MultipathRawDiskExtent;

/**
 Uniquely identifies the Win32PowerpathRawDiskExtent.
 */
public interface Win32PowerpathRawDiskExtent extends MultipathRawDiskExtent
{
    /**
       The class name to assign to all Win32PowerpathRawDiskExtent.
    */
    public static final String TALRANIX_WIN32_POWERPATH_RAW_DISK_EXTENT = 
	"TALRANIX_Win32PowerpathRawDiskExtent";
}

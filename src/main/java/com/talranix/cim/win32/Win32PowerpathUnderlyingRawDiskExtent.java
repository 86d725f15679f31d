package com.talranix.cim.win32;

import com.talranix.cim.HostRawDiskExtent;

/**
 Uniquely identifies the Win32PowerpathUnderlyingRawDiskExtent.
 */
public interface Win32PowerpathUnderlyingRawDiskExtent extends HostRawDiskExtent
{
    /**
       The class name to assign to all Win32PowerpathUnderlyingRawDiskExtent.
    */
    public static final String TALRANIX_WIN32_POWERPATH_UNDERLYING_RAW_DISK_EXTENT
	= "TALRANIX_Win32PowerpathUnderlyingRawDiskExtent";
}

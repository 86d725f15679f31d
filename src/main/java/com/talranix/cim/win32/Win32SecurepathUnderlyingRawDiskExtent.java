package com.talranix.cim.win32;

import com.talranix.cim.HostRawDiskExtent;

/**
 Uniquely identifies the Win32SecurepathUnderlyingRawDiskExtent.
 */
public interface Win32SecurepathUnderlyingRawDiskExtent extends HostRawDiskExtent
{
    /**
       The class name to assign to all Win32SecurepathUnderlyingRawDiskExtent.
    */
    public static final String TALRANIX_WIN32_SECUREPATH_UNDERLYING_RAW_DISK_EXTENT
	= "TALRANIX_Win32SecurepathUnderlyingRawDiskExtent";
}

package com.talranix.cim.win32;

import com.talranix.cim.MultipathRawDiskExtent;

/**
 Uniquely identifies the Win32SecurepathRawDiskExtent.
 */
public interface Win32SecurepathRawDiskExtent extends MultipathRawDiskExtent
{
    /**
       The class name to assign to all Win32SecurepathRawDiskExtent.
    */
    public static final String TALRANIX_WIN32_SECUREPATH_RAW_DISK_EXTENT = 
	"TALRANIX_Win32SecurepathRawDiskExtent";
}

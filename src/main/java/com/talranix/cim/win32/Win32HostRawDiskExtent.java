package com.talranix.cim.win32;

import com.talranix.cim.HostRawDiskExtent;

/**
 Uniquely identifies the Win32HostRawDiskExtent.
 */
public interface Win32HostRawDiskExtent extends HostRawDiskExtent
{
    /**
       The class name to assign to all Win32HostRawDiskExtent.
    */
    public static final String TALRANIX_WIN32_HOST_RAW_DISK_EXTENT = 
	"TALRANIX_Win32HostRawDiskExtent";

    /**
     * The one property name this interface adds to those inherited from HostRawDiskExtent.
     */
    public static final String DISK_INDEX = "DiskIndex";
}

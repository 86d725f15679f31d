package com.talranix.cim.win32;

import com.talranix.cim.HostRawDiskExtent;

/**
 Uniquely identifies the Win32VxvmRawDiskExtent.
 */
public interface Win32VxvmRawDiskExtent extends HostRawDiskExtent
{
    /**
       The class name to assign to all Win32VxvmRawDiskExtent.
    */
    public static final String TALRANIX_WIN32_VXVM_RAW_DISK_EXTENT = 
    	"TALRANIX_Win32VxvmRawDiskExtent";
}

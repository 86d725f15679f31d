package com.talranix.cim.win32;

/**
 Uniquely identifies the Win32LocalLogicalDisk.
 */
public interface Win32LocalLogicalDisk extends Win32LogicalDisk
{
    /**
       The class name to assign to all Win32LocalLogicalDisk.
    */
    public static final String TALRANIX_WIN32_LOCAL_LOGICAL_DISK = "TALRANIX_Win32LocalLogicalDisk";
}

/*
 * Supplies the class-name string for Win32 logical disks plus the property-name strings that
 * identify its disk attributes, extending LogicalDisk so inherited constants remain reachable
 * through this type.
 */
package com.talranix.cim.win32;

import com.talranix.cim.LogicalDisk;

/**
 Uniquely identifies the Win32LogicalDisk.
 */
public interface Win32LogicalDisk extends LogicalDisk
{
    /**
       The class name to assign to Win32LogicalDisk objects.
    */
    public static final String TALRANIX_WIN32_LOGICAL_DISK = "TALRANIX_Win32LogicalDisk";

    /**
     * These literal constants are inlined into callers at compile time, so changing a value
     * requires recompiling every user.
     */
    public static final String FREE_SPACE = "FreeSpace";
    public static final String SIZE = "Size";
    public static final String COMPRESSED = "Compressed";
    public static final String SUPPORTS_FILE_BASED_COMPRESSION = 
	"SupportsFileBasedCompression";
    public static final String VOLUME_SERIAL_NUMBER = "VolumeSerialNumber";
    public static final String MEDIA_TYPE = "MediaType";
    public static final String MINIMUM_COMPONENT_LENGTH = 
	"MinimumComponentLength";

}

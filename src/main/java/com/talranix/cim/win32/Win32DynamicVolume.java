/*
 * Adds the TALRANIX_Win32DynamicVolume class name and the FileSystem and VolumeSerialNumber
 * property names to VolumeManagerVolume.
 */
package com.talranix.cim.win32;

import com.talranix.cim.VolumeManagerVolume;

public interface Win32DynamicVolume extends VolumeManagerVolume {

    public static final String TALRANIX_WIN32_DYNAMIC_VOLUME = "TALRANIX_Win32DynamicVolume";
    public static final String FILE_SYSTEM = "FileSystem";
    public static final String VOLUME_SERIAL_NUMBER = "VolumeSerialNumber";
}

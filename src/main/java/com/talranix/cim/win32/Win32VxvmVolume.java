package com.talranix.cim.win32;

import com.talranix.cim.VolumeManagerVolume;

/**
 * Uniquely identifies the Win32VxvmVolume.
 *
 */
public interface Win32VxvmVolume extends VolumeManagerVolume
{
    /**
     * The class name to assign to volume objects.
     */
    public static final String TALRANIX_WIN32_VXVM_VOLUME = "TALRANIX_Win32VxvmVolume";
}

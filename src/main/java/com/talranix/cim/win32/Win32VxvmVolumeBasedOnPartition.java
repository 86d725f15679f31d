/*
 * Adds one class-name string constant to VolumeManagerVolumeBasedOnPartition, declaring no methods
 * of its own.
 */
package com.talranix.cim.win32;

import com.talranix.cim.VolumeManagerVolumeBasedOnPartition;

/**
 * Uniquely identifies a Win32VxvmVolumeBasedOnPartition
 *
 */
public interface Win32VxvmVolumeBasedOnPartition extends VolumeManagerVolumeBasedOnPartition
{
    /**
     * Callers inline this literal when compiling.
     */
    public static final String TALRANIX_WIN32_VXVM_VOLUME_BASED_ON_PARTITION = "TALRANIX_Win32VxvmVolumeBasedOnPartition";
}

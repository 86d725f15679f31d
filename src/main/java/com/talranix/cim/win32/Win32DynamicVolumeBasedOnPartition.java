/*
 * Adds only the TALRANIX_Win32DynamicVolumeBasedOnPartition class name to the members inherited
 * from VolumeManagerVolumeBasedOnPartition.
 */
package com.talranix.cim.win32;

import com.talranix.cim.VolumeManagerVolumeBasedOnPartition;

public interface Win32DynamicVolumeBasedOnPartition
    extends VolumeManagerVolumeBasedOnPartition {

   public static final String TALRANIX_WIN32_DYNAMIC_VOLUME_BASED_ON_PARTITION
        = "TALRANIX_Win32DynamicVolumeBasedOnPartition";

}//End Win32DynamicVolumeBasedOnPartition

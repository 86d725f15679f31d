/*
 * Adds the TALRANIX_VolumeManagerVolumeBasedOnPartition name constant to the inherited dmtf
 * BasedOn members.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.BasedOn;

public interface VolumeManagerVolumeBasedOnPartition extends BasedOn  {
	public final static String TALRANIX_VOLUME_MANAGER_VOLUME_BASED_ON_PARTITION = "TALRANIX_VolumeManagerVolumeBasedOnPartition";
}

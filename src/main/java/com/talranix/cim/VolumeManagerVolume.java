package com.talranix.cim;

/**
 * Extends DiskPartition directly, not VolumeManagerDiskPartition, so it shares no fields with it.
 */
public interface VolumeManagerVolume extends DiskPartition {
	public final static String TALRANIX_VOLUME_MANAGER_VOLUME = "TALRANIX_VolumeManagerVolume";
	/**
	 * Same string as VolumeManagerDiskPartition.TALRANIX_CONFIGURATION_DATA. Qualify it where both
	 * are inherited.
	 */
	public final static String TALRANIX_CONFIGURATION_DATA = "TALRANIX_ConfigurationData";
	public final static String TALRANIX_VENDOR="TALRANIX_Vendor";
	public final static String TALRANIX_VERSION="TALRANIX_Version";
}

/*
 * Extends the dmtf LogicalDisk with a class-name constant, property names for the volume, file
 * system, space figures and provider, and a set of DriveType codes.
 */
package com.talranix.cim;

import javax.wbem.cim.UnsignedInt32;

public interface LogicalDisk extends net.calleno.cim.dmtf.LogicalDisk {
	final static String TALRANIX_LOGICAL_DISK = "TALRANIX_LogicalDisk";
	final static String DRIVE_TYPE = "DriveType";
	final static String VOLUME_NAME = "VolumeName";
	final static String AVAILABLE_SPACE = "AvailableSpace";
	final static String USED_SPACE = "UsedSpace";
	final static String FILE_SYSTEM = "FileSystem";
	final static String FILE_SYSTEM_SIZE = "FileSystemSize";
	/**
	 * DriveType codes run from 0 to 6 as UnsignedInt32, unlike the UnsignedInt16 code sets in
	 * Config, HbaPort and ManageableBy.
	 */
	final static UnsignedInt32 DRIVE_TYPE_UNKNOWN = new UnsignedInt32(0);
	final static UnsignedInt32 DRIVE_TYPE_NO_ROOT_DIRECTORY = new UnsignedInt32(
			1);
	final static UnsignedInt32 DRIVE_TYPE_REMOVABLE_DISK = new UnsignedInt32(2);
	final static UnsignedInt32 DRIVE_TYPE_LOCAL_DISK = new UnsignedInt32(3);
	final static UnsignedInt32 DRIVE_TYPE_NETWORK_DRIVE = new UnsignedInt32(4);
	final static UnsignedInt32 DRIVE_TYPE_COMPACT_DISC = new UnsignedInt32(5);
	final static UnsignedInt32 DRIVE_TYPE_RAM_DISK = new UnsignedInt32(6);
	/**
	 * ProviderName comes after the drive-type codes, but it is a plain property-name string like
	 * the names above them.
	 */
	final static String PROVIDER_NAME = "ProviderName";
}

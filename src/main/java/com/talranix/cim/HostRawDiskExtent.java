/*
 * Specializes HostStorageExtent, adding only a raw-disk class-name constant.
 */
package com.talranix.cim;

public interface HostRawDiskExtent extends HostStorageExtent {
	final static String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";
}

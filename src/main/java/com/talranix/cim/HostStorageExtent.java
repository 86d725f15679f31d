/*
 * Extends the dmtf StorageExtent with only a class-name constant; HostRawDiskExtent builds on it.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.StorageExtent;

public interface HostStorageExtent extends StorageExtent {
	final static String TALRANIX_HOST_STORAGE_EXTENT = "TALRANIX_HostStorageExtent";
}

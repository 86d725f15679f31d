/*
 * Specializes the dmtf BasedOn type, adding only a prefixed raw-disk class-name constant.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.BasedOn;

public interface PartitionBasedOnRawDiskExtent extends
		BasedOn {
	final static String TALRANIX_PARTITION_BASED_ON_RAW_DISK_EXTENT = "TALRANIX_PartitionBasedOnRawDiskExtent";
}

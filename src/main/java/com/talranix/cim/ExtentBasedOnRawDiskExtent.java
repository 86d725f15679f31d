/*
 * Specializes the dmtf BasedOn type, adding only a prefixed class-name constant.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.BasedOn;

public interface ExtentBasedOnRawDiskExtent extends BasedOn {
	final static String TALRANIX_EXTENT_BASED_ON_RAW_DISK_EXTENT = "TALRANIX_ExtentBasedOnRawDiskExtent";
}

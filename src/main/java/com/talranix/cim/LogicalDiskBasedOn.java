/*
 * Specializes the dmtf BasedOn type, adding only a prefixed class-name constant.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.BasedOn;

public interface LogicalDiskBasedOn extends BasedOn {
	final static String TALRANIX_LOGICAL_DISK_BASED_ON = "TALRANIX_LogicalDiskBasedOn";
}

/*
 * Extends the dmtf LogicalDiskBasedOnPartition type, adding only a prefixed class-name constant.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.LogicalDiskBasedOnPartition;

public interface LogicalDiskToPartition extends LogicalDiskBasedOnPartition {
	final static String TALRANIX_LOGICAL_DISK_TO_PARTITION = "TALRANIX_LogicalDiskToPartition";
}

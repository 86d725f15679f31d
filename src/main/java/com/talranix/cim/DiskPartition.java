/*
 * Extends the dmtf DiskPartition type, adding only its prefixed class-name constant.
 */
package com.talranix.cim;

public interface DiskPartition extends net.calleno.cim.dmtf.DiskPartition {
	final static String TALRANIX_DISK_PARTITION = "TALRANIX_DiskPartition";
}

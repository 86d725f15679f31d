/*
 * Extends the dmtf DiskDrive with a class-name constant and property names for the SCSI bus,
 * target ID and logical unit.
 */
package com.talranix.cim;

public interface DiskDrive extends net.calleno.cim.dmtf.DiskDrive {
	final static String TALRANIX_DISK_DRIVE = "TALRANIX_DiskDrive";
	final static String SCSI_BUS = "SCSIBus";
	final static String SCSI_LOGICAL_UNIT = "SCSILogicalUnit";
	final static String SCSI_TARGET_ID = "SCSITargetId";
}

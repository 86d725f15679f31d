/*
 * Names the CIM_DiskDrive class, declared here as a MediaAccessDevice subtype.
 */
package net.calleno.cim.dmtf;

public interface DiskDrive extends MediaAccessDevice {
	public static final String CIM_DISK_DRIVE = "CIM_DiskDrive";
}

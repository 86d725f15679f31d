/*
 * Names the CIM_TapeDrive class and four of its properties, adding to those inherited through
 * MediaAccessDevice.
 */
package net.calleno.cim.dmtf;

public interface TapeDrive
	extends MediaAccessDevice
{
	public static final String CIM_TAPE_DRIVE = "CIM_TapeDrive";

	public static final String EOT_WARNING_ZONE_SIZE = "EOTWarningZoneSize";
	public static final String MAX_PARTITION_COUNT = "MaxPartitionCount";
	public static final String MAX_REWIND_TIME = "MaxRewindTime";
	public static final String PADDING = "Padding";
}

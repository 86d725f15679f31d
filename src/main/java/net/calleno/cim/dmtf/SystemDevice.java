/*
 * Names CIM_SystemDevice and its GroupComponent and PartComponent references; it extends no other
 * interface.
 */
package net.calleno.cim.dmtf;

public interface SystemDevice {
	public static final String CIM_SYSTEM_DEVICE = "CIM_SystemDevice";
	public static final String GROUP_COMPONENT = "GroupComponent";
	public static final String PART_COMPONENT = "PartComponent";
}

/*
 * Adds the CIM_LogicalDiskBasedOnExtent class name to the members inherited from BasedOn.
 */
package net.calleno.cim.dmtf;

public interface LogicalDiskBasedOnExtent extends BasedOn
{
	String CIM_LOGICAL_DISK_BASED_ON_EXTENT = "CIM_LogicalDiskBasedOnExtent";
}

/*
 * Adds only the CIM_LogicalDisk class name to what StorageExtent declares.
 */
package net.calleno.cim.dmtf;

public interface LogicalDisk extends StorageExtent
{
	String CIM_LOGICAL_DISK = "CIM_LogicalDisk";
}

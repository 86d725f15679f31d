/*
 * Adds the CIM_LogicalDiskBasedOnPartition class name and also inherits the extent association's
 * name constant.
 */
package net.calleno.cim.dmtf;

public interface LogicalDiskBasedOnPartition extends LogicalDiskBasedOnExtent
{
	String CIM_LOGICAL_DISK_BASED_ON_PARTITION = "CIM_LogicalDiskBasedOnPartition";
}

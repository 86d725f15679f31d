/*
 * Names CIM_LogicalPort, its speed properties and its UsageRestriction codes, on top of
 * LogicalDevice's members. UsageRestriction uses 0 and 2 to 4, and 1 has no constant here.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface LogicalPort extends LogicalDevice
{
	String CIM_LOGICAL_PORT = "CIM_LogicalPort";
	String MAX_SPEED = "MaxSpeed";
	String REQUESTED_SPEED = "RequestedSpeed";
	String SPEED = "Speed";
	String USAGE_RESTRICTION = "UsageRestriction";

	UnsignedInt16 USAGE_RESTRICTION_BACK_END_ONLY = new UnsignedInt16(3);
	UnsignedInt16 USAGE_RESTRICTION_FRONT_END_ONLY = new UnsignedInt16(2);
	UnsignedInt16 USAGE_RESTRICTION_NOT_RESTRICTED = new UnsignedInt16(4);
	UnsignedInt16 USAGE_RESTRICTION_UNKNOWN = new UnsignedInt16(0);
}

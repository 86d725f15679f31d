/*
 * Names the CIM_SystemStatistics class; its Element and Stats property names come from Statistics.
 */
package net.calleno.cim.dmtf;

public interface SystemStatistics
	extends Statistics
{
	public static final String CIM_SYSTEM_STATISTICS = "CIM_SystemStatistics";
}

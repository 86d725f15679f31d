/*
 * Names the CIM_Statistics class and its Element and Stats properties; it extends no other
 * interface.
 */
package net.calleno.cim.dmtf;

public interface Statistics
{
	public static final String CIM_STATISTICS = "CIM_Statistics";

	public static final String ELEMENT = "Element";
	public static final String STATS = "Stats";
}

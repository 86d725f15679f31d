/*
 * Names the CIM_StatisticalInformation class and its Name property.
 */
package net.calleno.cim.dmtf;

public interface StatisticalInformation
	extends ManagedElement
{
	public static final String CIM_STATISTICAL_INFORMATION = "CIM_StatisticalInformation";

	public static final String NAME = "Name";
}

/*
 * Names the CIM_SystemStatisticalInformation class and adds three properties to the Name property
 * inherited from StatisticalInformation.
 */
package net.calleno.cim.dmtf;

public interface SystemStatisticalInformation
	extends StatisticalInformation
{
	public static final String CIM_SYSTEM_STATISTICAL_INFORMATION = "CIM_SystemStatisticalInformation";

	public static final String CREATION_CLASS_NAME = "CreationClassName";
	public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	public static final String SYSTEM_NAME = "SystemName";
}

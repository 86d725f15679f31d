/*
 * Names CIM_DeviceStatisticalInformation and the properties that tie a statistics record to its
 * device and system: creation class names, DeviceID and SystemName.
 */
package net.calleno.cim.dmtf;

public interface DeviceStatisticalInformation extends StatisticalInformation {
	public static final String CIM_DEVICE_STATISTICAL_INFORMATION = "CIM_DeviceStatisticalInformation";
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	public static final String DEVICE_CREATION_CLASS_NAME = "DeviceCreationClassName";
	public static final String DEVICE_ID = "DeviceID";
	public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	public static final String SYSTEM_NAME = "SystemName";
}

/*
 * Names the CIM_DeviceStatistics association, declared as a subtype of Statistics.
 */
package net.calleno.cim.dmtf;

public interface DeviceStatistics extends Statistics {
	public static final String CIM_DEVICE_STATISTICS = "CIM_DeviceStatistics";
}

/*
 * Extends the dmtf DeviceStatisticalInformation type, adding only a prefixed class-name constant.
 */
package com.talranix.cim;

public interface DeviceStatisticalInformation extends
		net.calleno.cim.dmtf.DeviceStatisticalInformation {
	final static String TALRANIX_DEVICE_STATISTICAL_INFORMATION = "TALRANIX_DeviceStatisticalInformation";
}

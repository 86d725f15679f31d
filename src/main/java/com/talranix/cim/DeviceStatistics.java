/*
 * Extends the dmtf DeviceStatistics type, adding only its prefixed class-name constant.
 */
package com.talranix.cim;

public interface DeviceStatistics extends net.calleno.cim.dmtf.DeviceStatistics {
	final static String TALRANIX_DEVICE_STATISTICS = "TALRANIX_DeviceStatistics";
}

/*
 * Extends the device statistics association and adds only a constant holding its class name.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.DeviceStatistics;

public interface NetAppProcessorStatistics extends DeviceStatistics {
  public static final String TALRANIX_NETAPP_PROCESSOR_STATISTICS = "TALRANIX_NetAppProcessorStatistics";
}

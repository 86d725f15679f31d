/*
 * Extends the device statistics association and adds only a constant holding its class name.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.DeviceStatistics;

public interface NetAppNetworkPortStatistics extends DeviceStatistics {
  public static final String TALRANIX_NET_APP_NETWORK_PORT_STATISTICS = "TALRANIX_NetAppNetworkPortStatistics";
}

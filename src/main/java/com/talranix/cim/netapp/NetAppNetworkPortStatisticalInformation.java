/*
 * Names the class and four byte and packet properties, each for received and transmitted traffic,
 * as string constants on top of the device statistical-information type; no methods are added.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.DeviceStatisticalInformation;

public interface NetAppNetworkPortStatisticalInformation extends DeviceStatisticalInformation {
  public static final String TALRANIX_NETAPP_NETWORK_PORT_STATISTICAL_INFORMATION =
      "TALRANIX_NetAppNetworkPortStatisticalInformation";
  public static final String BYTES_RECEIVED = "BytesReceived";
  public static final String BYTES_TRANSMITTED = "BytesTransmitted";
  public static final String PACKETS_RECEIVED = "PacketsReceived";
  public static final String PACKETS_TRANSMITTED = "PacketsTransmitted";
}

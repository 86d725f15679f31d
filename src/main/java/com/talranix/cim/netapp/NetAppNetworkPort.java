/*
 * Extends the network port type and adds only its class name constant.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.NetworkPort;

public interface NetAppNetworkPort extends NetworkPort {
  public static final  String TALRANIX_NET_APP_NETWORK_PORT = "TALRANIX_NetAppNetworkPort";
}

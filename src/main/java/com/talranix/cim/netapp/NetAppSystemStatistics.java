/*
 * Extends the system statistics association and adds only its class name constant.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.SystemStatistics;

public interface NetAppSystemStatistics extends SystemStatistics {

  public static final String TALRANIX_NET_APP_SYSTEM_STATISTICS = "TALRANIX_NetAppSystemStatistics";
}

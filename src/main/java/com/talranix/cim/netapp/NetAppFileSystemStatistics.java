/*
 * Extends the element statistics association and adds only a constant holding its class name.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.ElementStatistics;

public interface NetAppFileSystemStatistics extends ElementStatistics {
  public static final String TALRANIX_NET_APP_FILE_SYSTEM_STATISTICS = "TALRANIX_NetAppFileSystemStatistics";
}

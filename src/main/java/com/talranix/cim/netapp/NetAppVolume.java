/*
 * Extends the logical disk type and adds only its class name constant.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.LogicalDisk;

public interface NetAppVolume extends LogicalDisk {
  public static final  String TALRANIX_NET_APP_VOLUME = "TALRANIX_NetAppVolume";
}

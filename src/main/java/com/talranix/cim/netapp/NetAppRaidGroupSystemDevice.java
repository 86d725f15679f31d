/*
 * Extends the system device association and adds only a constant holding its class name.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.SystemDevice;

public interface NetAppRaidGroupSystemDevice extends SystemDevice {

  public static final String TALRANIX_NET_APP_RAID_GROUP_SYSTEM_DEVICE = "TALRANIX_NetAppRaidGroupSystemDevice";
}

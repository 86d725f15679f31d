/*
 * Extends the host raw disk extent type with its class name and a Plex property name, both as
 * constants.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.HostRawDiskExtent;

public interface NetAppRawDiskExtent extends HostRawDiskExtent {

  public static final  String TALRANIX_NET_APP_RAW_DISK_EXTENT = "TALRANIX_NetAppRawDiskExtent";

  public static final String PLEX = "Plex";
}

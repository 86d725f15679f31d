/*
 * Extends the local file system type with its class name and a Volume property name, both as
 * constants.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.LocalFileSystem;

public interface NetAppFileSystem extends LocalFileSystem {
  public static final  String TALRANIX_NET_APP_FILE_SYSTEM = "TALRANIX_NetAppFileSystem";
  public static final  String VOLUME = "Volume";
}

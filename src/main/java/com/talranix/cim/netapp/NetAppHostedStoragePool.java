/*
 * Extends the hosted storage pool association and adds only a constant holding its class name.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.HostedStoragePool;

public interface NetAppHostedStoragePool extends HostedStoragePool {
  public static final  String TALRANIX_NETAPP_HOSTED_STORAGE_POOL  = "TALRANIX_NetAppHostedStoragePool";

}

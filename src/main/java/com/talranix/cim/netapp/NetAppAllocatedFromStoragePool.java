/*
 * Extends the allocated-from-storage-pool association and adds only a constant holding its class
 * name.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.AllocatedFromStoragePool;

public interface NetAppAllocatedFromStoragePool extends AllocatedFromStoragePool {
  public static final String TALRANIX_NET_APP_ALLOCATED_FROM_STORAGE_POOL =
      "TALRANIX_NetAppAllocatedFromStoragePool";
}

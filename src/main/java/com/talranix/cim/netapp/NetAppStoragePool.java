/*
 * Extends the storage pool type and adds only its class name constant.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.StoragePool;

public interface NetAppStoragePool extends StoragePool {
  public static final  String TALRANIX_NETAPP_STORAGE_POOL = "TALRANIX_NetAppStoragePool";
}

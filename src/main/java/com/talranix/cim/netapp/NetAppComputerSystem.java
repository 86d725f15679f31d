/*
 * Extends the filer computer system type and adds only its class name constant.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.FilerComputerSystem;

public interface NetAppComputerSystem extends FilerComputerSystem {
  public static final  String TALRANIX_NET_APP_COMPUTER_SYSTEM = "TALRANIX_NetAppComputerSystem";
}

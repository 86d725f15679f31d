/*
 * Extends the computer system type and adds only its class name constant.
 */
package com.talranix.cim.hp;

import com.talranix.cim.CxwsComputerSystem;

public interface HpComputerSystem extends CxwsComputerSystem {
  public static final String TALRANIX_HP_COMPUTER_SYSTEM  = "TALRANIX_HpComputerSystem";
}

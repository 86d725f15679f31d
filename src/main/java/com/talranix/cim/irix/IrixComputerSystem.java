/*
 * Extends the computer system type and adds only its class name as a constant.
 */
package com.talranix.cim.irix;

import com.talranix.cim.CxwsComputerSystem;

public interface IrixComputerSystem extends CxwsComputerSystem {
  public static final String TALRANIX_IRIX_COMPUTER_SYSTEM = "TALRANIX_IrixComputerSystem";
}

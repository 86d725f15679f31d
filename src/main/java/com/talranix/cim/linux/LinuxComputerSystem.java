/*
 * Extends the computer system type and adds only its class name as a constant.
 */
package com.talranix.cim.linux;

import com.talranix.cim.CxwsComputerSystem;

public interface LinuxComputerSystem extends CxwsComputerSystem {
  public static final String TALRANIX_LINUX_COMPUTER_SYSTEM = "TALRANIX_LinuxComputerSystem";
}

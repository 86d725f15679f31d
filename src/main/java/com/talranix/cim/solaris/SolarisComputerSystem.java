/*
 * Adds the TALRANIX_SolarisComputerSystem class name to the members inherited from
 * CxwsComputerSystem.
 */
package com.talranix.cim.solaris;

import com.talranix.cim.CxwsComputerSystem;

public interface SolarisComputerSystem extends CxwsComputerSystem {
    String TALRANIX_SOLARIS_COMPUTER_SYSTEM = "TALRANIX_SolarisComputerSystem";
}

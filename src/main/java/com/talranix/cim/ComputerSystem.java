/*
 * Extends the dmtf ComputerSystem with a class-name constant and a HostAddress property name.
 */
package com.talranix.cim;

public interface ComputerSystem extends net.calleno.cim.dmtf.ComputerSystem {
	final static String TALRANIX_COMPUTER_SYSTEM = "TALRANIX_ComputerSystem";
	final static String HOST_ADDRESS = "HostAddress";
}

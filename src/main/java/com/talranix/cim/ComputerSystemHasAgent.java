/*
 * Extends the dmtf HostedService type, adding only a prefixed class-name constant.
 */
package com.talranix.cim;

public interface ComputerSystemHasAgent extends net.calleno.cim.dmtf.HostedService {
	final static String TALRANIX_COMPUTER_SYSTEM_HAS_AGENT = "TALRANIX_ComputerSystemHasAgent";
}

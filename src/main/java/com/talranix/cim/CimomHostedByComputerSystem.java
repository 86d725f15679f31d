/*
 * Extends the dmtf HostedService type, adding only a CXWS-prefixed class-name string.
 */
package com.talranix.cim;

public interface CimomHostedByComputerSystem extends
		net.calleno.cim.dmtf.HostedService {
	final static String CXWS_CIMOM_HOSTED_BY_COMPUTER_SYSTEM = "CXWS_CimomHostedByComputerSystem";
}

/*
 * Extends the dmtf NetworkPortStatistics type, adding only a prefixed class-name constant.
 */
package com.talranix.cim;

public interface NetworkPortStatistics extends
		net.calleno.cim.dmtf.NetworkPortStatistics {
	final static String TALRANIX_NETWORK_PORT_STATISTICS = "TALRANIX_NetworkPortStatistics";
}

/*
 * Extends the dmtf FCPortStatistics type, adding only its prefixed class-name constant.
 */
package com.talranix.cim;

public interface FCPortStatistics extends net.calleno.cim.dmtf.FCPortStatistics {
	final static String TALRANIX_FC_PORT_STATISTICS = "TALRANIX_FCPortStatistics";
}

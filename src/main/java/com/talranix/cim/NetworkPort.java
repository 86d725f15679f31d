/*
 * Extends the dmtf NetworkPort type, adding only its prefixed class-name constant.
 */
package com.talranix.cim;

public interface NetworkPort extends net.calleno.cim.dmtf.NetworkPort {
	final static String TALRANIX_NETWORK_PORT = "TALRANIX_NetworkPort";
}

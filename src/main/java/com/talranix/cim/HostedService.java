/*
 * Extends the dmtf HostedService type, adding only a prefixed class-name constant.
 */
package com.talranix.cim;

public interface HostedService extends net.calleno.cim.dmtf.HostedService {
	final static String TALRANIX_HOSTED_SERVICE = "TALRANIX_HostedService";
}

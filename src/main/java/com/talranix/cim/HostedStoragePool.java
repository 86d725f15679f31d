/*
 * Extends the dmtf HostedStoragePool type, adding only its prefixed class-name constant.
 */
package com.talranix.cim;

public interface HostedStoragePool extends net.calleno.cim.dmtf.HostedStoragePool {
	final static String TALRANIX_HOSTED_STORAGE_POOL = "TALRANIX_HostedStoragePool";
}

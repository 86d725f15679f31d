/*
 * Extends the dmtf AllocatedFromStoragePool type, adding only its prefixed CIM class-name string.
 */
package com.talranix.cim;

public interface AllocatedFromStoragePool extends
		net.calleno.cim.dmtf.AllocatedFromStoragePool {
	final static String TALRANIX_ALLOCATED_FROM_STORAGE_POOL = "TALRANIX_AllocatedFromStoragePool";
}

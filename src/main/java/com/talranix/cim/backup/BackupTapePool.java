/*
 * Lists the TALRANIX_BackupTapePool name and the pool's number, host, user and group property
 * names on top of dmtf SystemSpecificCollection.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.SystemSpecificCollection;

public interface BackupTapePool extends SystemSpecificCollection {
	
	public static final String TALRANIX_BACKUP_TAPE_POOL = "TALRANIX_BackupTapePool";
	
	public static final String POOL_NUMBER = "PoolNumber";
	
	public static final String POOL_HOST = "PoolHost";

	public static final String POOL_USER = "PoolUser";
	
	public static final String POOL_GROUP = "PoolGroup";
}

/*
 * Adds the TALRANIX_BackupClientSystem name constant to the local ComputerSystem interface
 * members.
 */
package com.talranix.cim.backup;

import com.talranix.cim.ComputerSystem;

public interface BackupClientSystem extends ComputerSystem {
	public static final String TALRANIX_BACKUP_CLIENT_SYSTEM = "TALRANIX_BackupClientSystem";
}

/*
 * Adds the TALRANIX_BackupMediaServerSystem name constant to the local ComputerSystem interface
 * members.
 */
package com.talranix.cim.backup;

import com.talranix.cim.ComputerSystem;

public interface BackupMediaServerSystem extends ComputerSystem {
	public final static String TALRANIX_BACKUP_MEDIA_SERVER_SYSTEM = "TALRANIX_BackupMediaServerSystem";
}

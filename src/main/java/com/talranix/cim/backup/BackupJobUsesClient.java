/*
 * Adds the TALRANIX_BackupJobUsesClient name constant to the inherited Dependency members.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.Dependency;

public interface BackupJobUsesClient extends Dependency {

	public final static String TALRANIX_BACKUP_JOB_USES_CLIENT = "TALRANIX_BackupJobUsesClient";
	
}

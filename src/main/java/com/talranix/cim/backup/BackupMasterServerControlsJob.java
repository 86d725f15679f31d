/*
 * Adds the TALRANIX_BackupMasterServerControlsJob name constant to the inherited dmtf Dependency
 * members.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.Dependency;

public interface BackupMasterServerControlsJob extends Dependency {
	public final static String TALRANIX_BACKUP_MASTER_SERVER_CONTROLS_JOB = "TALRANIX_BackupMasterServerControlsJob";

}

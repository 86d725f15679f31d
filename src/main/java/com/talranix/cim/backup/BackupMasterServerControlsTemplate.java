/*
 * Adds the TALRANIX_BackupMasterServerControlsTemplate name constant to the inherited dmtf
 * Dependency members.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.Dependency;

public interface BackupMasterServerControlsTemplate extends Dependency {
	public final static String TALRANIX_BACKUP_MASTER_SERVER_CONTROLS_TEMPLATE = "TALRANIX_BackupMasterServerControlsTemplate";

}

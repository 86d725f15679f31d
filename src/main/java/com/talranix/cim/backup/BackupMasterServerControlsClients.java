/*
 * Adds the TALRANIX_BackupMasterServerControlsClients name constant to the inherited dmtf
 * Dependency members.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.Dependency;

public interface BackupMasterServerControlsClients extends Dependency {

	public final static String TALRANIX_BACKUP_MASTER_SERVER_CONTROLS_CLIENTS = "TALRANIX_BackupMasterServerControlsClients";
	
}

/*
 * Adds the TALRANIX_BackupMasterServerControlsPhysicalTape name constant to the members inherited
 * from dmtf Dependency.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.Dependency;

public interface BackupMasterServerControlsPhysicalTape extends Dependency {
	public final static String TALRANIX_BACKUP_MASTER_SERVER_CONTROLS_PHYSICAL_TAPE = "TALRANIX_BackupMasterServerControlsPhysicalTape";

}

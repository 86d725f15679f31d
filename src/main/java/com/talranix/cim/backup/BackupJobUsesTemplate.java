/*
 * Adds the TALRANIX_BackupJobUsesTemplate name constant to the inherited dmtf Dependency members.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.Dependency;

public interface BackupJobUsesTemplate extends Dependency {

	public final static String TALRANIX_BACKUP_JOB_USES_TEMPLATE = "TALRANIX_BackupJobUsesTemplate";
	
}

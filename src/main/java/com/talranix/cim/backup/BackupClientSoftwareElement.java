/*
 * Adds the TALRANIX_BackupClientSoftwareElement name constant to the members of the local
 * InstalledSoftwareElement interface.
 */
package com.talranix.cim.backup;

import com.talranix.cim.InstalledSoftwareElement;

public interface BackupClientSoftwareElement extends InstalledSoftwareElement {
	
	public final static String TALRANIX_BACKUP_CLIENT_SOFTWARE_ELEMENT = "TALRANIX_BackupClientSoftwareElement";

}

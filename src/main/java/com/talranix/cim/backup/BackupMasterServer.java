/*
 * Adds the master server name, ProductName and two license property names to SoftwareElement, and
 * BackupMediaServer repeats those three property strings.
 */
package com.talranix.cim.backup;

import com.talranix.cim.SoftwareElement;

public interface BackupMasterServer extends SoftwareElement {

	public final static String TALRANIX_BACKUP_MASTER_SERVER = "TALRANIX_BackupMasterServer";

	public final static String PRODUCT_NAME = "ProductName";
	
	public final static String LICENSE_KEY="License_key";
	
	public final static String LICENSE_FEATURES="License_Features";
	
}

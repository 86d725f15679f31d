/*
 * Adds the media server name, ProductName and two license property names to SoftwareElement, and
 * BackupMasterServer repeats those three property strings.
 */
package com.talranix.cim.backup;

import com.talranix.cim.SoftwareElement;

public interface BackupMediaServer extends SoftwareElement {

	public final static String TALRANIX_BACKUP_MEDIA_SERVER = "TALRANIX_BackupMediaServer";

	public final static String PRODUCT_NAME = "ProductName";

	public final static String LICENSE_KEY="License_key";
	
	public final static String LICENSE_FEATURES="License_Features";
}

package com.talranix.cim.backup;

import com.talranix.cim.SoftwareElement;

/**
 * Extends the local SoftwareElement, so TALRANIX_SOFTWARE_ELEMENT is also visible here.
 */
public interface BackupClient extends SoftwareElement {
	
	public final static String TALRANIX_BACKUP_CLIENT = "TALRANIX_BackupClient";

	/**
	 * Same string as in BackupMasterServer and BackupMediaServer.
	 */
	public final static String PRODUCT_NAME = "ProductName"; 
}

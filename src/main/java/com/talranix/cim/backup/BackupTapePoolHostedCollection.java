/*
 * Adds the TALRANIX_BackupTapePoolHostedCollection name constant to the inherited dmtf
 * HostedCollection members.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.HostedCollection;

public interface BackupTapePoolHostedCollection extends HostedCollection {
		public static final String TALRANIX_BACKUP_TAPE_POOL_HOSTED_COLLECTION = "TALRANIX_BackupTapePoolHostedCollection";
}

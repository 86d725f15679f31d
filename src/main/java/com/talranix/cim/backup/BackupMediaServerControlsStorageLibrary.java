/*
 * Adds the TALRANIX_BackupMediaServerControlsStorageLibrary name constant to the members inherited
 * from dmtf Dependency.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.Dependency;

public interface BackupMediaServerControlsStorageLibrary extends Dependency {

	public final static String TALRANIX_BACKUP_MEDIA_SERVER_CONTROLS_STORAGE_LIBRARY = "TALRANIX_BackupMediaServerControlsStorageLibrary";

}

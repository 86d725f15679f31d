/*
 * Extends the dependency association type and adds only a constant holding its class name.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.Dependency;

public interface BackupTemplateIncludesClient extends Dependency {

  public static final String TALRANIX_BACKUP_TEMPLATE_INCLUDES_CLIENT =
      "TALRANIX_BackupTemplateIncludesClient";

}

/*
 * Extends the dependency association type and adds only a constant holding its class name.
 */
package com.talranix.cim.backup;

import net.calleno.cim.dmtf.Dependency;

public interface BackupTemplateIncludesSchedule extends Dependency {

  public static final String TALRANIX_BACKUP_TEMPLATE_INCLUDES_SCHEDULE =
      "TALRANIX_BackupTemplateIncludesSchedule";

}

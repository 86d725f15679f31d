/*
 * Caches the Antecedent and Dependent property handles of the master-server-to-template
 * association for each CxClass. Entries form a singly linked list that starts at the static head,
 * newest first, and lookups walk it by CxClass identity.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerControlsTemplate;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupMasterServerControlsTemplateProperties implements BackupMasterServerControlsTemplate {
	// Cache factory
  public static synchronized BackupMasterServerControlsTemplateProperties getProperties(CxClass cc) {
    if (head != null) {
      BackupMasterServerControlsTemplateProperties props = head.getPropertiesFor(cc);
      if (props != null) return props;
    }
    return head = new BackupMasterServerControlsTemplateProperties(cc);
  }
  private static BackupMasterServerControlsTemplateProperties head = null;
  public CxClass cc;
  private BackupMasterServerControlsTemplateProperties next;
  public CxProperty antecedent;
  public CxProperty dependent;

  private BackupMasterServerControlsTemplateProperties(CxClass cc) {
    this.cc=cc;
    antecedent=cc.getExpectedProperty("Antecedent");
    dependent=cc.getExpectedProperty("Dependent");
	
    // Links the new entry in front of the current list; getProperties then makes it the new head.
    next = head;
  }

  // Recursively find the right instance of the properties object.
  private BackupMasterServerControlsTemplateProperties getPropertiesFor(CxClass cc) {
    // Uses reference equality, so two distinct CxClass objects get separate entries even if they
    // describe the same class; recursion depth grows with the number of cached classes.
    return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
  }
}

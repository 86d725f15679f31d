/*
 * Caches, for each CxClass, the Software and System property handles of the association between a
 * computer system and the master server software. Entries form a singly linked list from the
 * static head, newest first, and lookups match the class by identity.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerSoftwareElement;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupMasterServerSoftwareElementProperties implements BackupMasterServerSoftwareElement {
  /**
   * Synchronized so that the search and the head update happen together; concurrent first calls
   * then build one entry, not two.
   */
  public static synchronized BackupMasterServerSoftwareElementProperties getProperties(CxClass cc) {
    if (head != null) {
      BackupMasterServerSoftwareElementProperties props = head.getPropertiesFor(cc);
      if (props != null) return props;
    }
    return head = new BackupMasterServerSoftwareElementProperties(cc);
  }
  private static BackupMasterServerSoftwareElementProperties head = null;
  public CxClass cc;
  private BackupMasterServerSoftwareElementProperties next;
  public CxProperty software;
  public CxProperty system;

  private BackupMasterServerSoftwareElementProperties(CxClass cc) {
    this.cc=cc;
    software=cc.getExpectedProperty("Software");
    system=cc.getExpectedProperty("System");
    // Prepends the entry; getProperties stores it as the new head.
    next = head;
  }

  /**
   * Reference comparison on CxClass; recursion depth grows with the number of cached classes.
   */
  private BackupMasterServerSoftwareElementProperties getPropertiesFor(CxClass cc) {
    return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
  }
}

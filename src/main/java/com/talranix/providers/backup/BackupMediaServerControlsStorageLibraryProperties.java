/*
 * Caches the Antecedent and Dependent property handles of the media-server-to-storage-library
 * association for each CxClass. The cache is a singly linked list from the static head, newest
 * first, and lookups compare classes by identity.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMediaServerControlsStorageLibrary;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupMediaServerControlsStorageLibraryProperties implements BackupMediaServerControlsStorageLibrary {
  /**
   * Synchronized so that searching the list and replacing head act as one step for all callers.
   */
  public static synchronized BackupMediaServerControlsStorageLibraryProperties getProperties(CxClass cc) {
    if (head != null) {
      BackupMediaServerControlsStorageLibraryProperties props = head.getPropertiesFor(cc);
      if (props != null) return props;
    }
    return head = new BackupMediaServerControlsStorageLibraryProperties(cc);
  }
  private static BackupMediaServerControlsStorageLibraryProperties head = null;
  public CxClass cc;
  private BackupMediaServerControlsStorageLibraryProperties next;
  public CxProperty antecedent;
  public CxProperty dependent;

  private BackupMediaServerControlsStorageLibraryProperties(CxClass cc) {
    this.cc=cc;
    antecedent=cc.getExpectedProperty("Antecedent");
    dependent=cc.getExpectedProperty("Dependent");
    // Links the new entry ahead of the existing list; the caller then makes it head.
    next = head;
  }

  /**
   * Reference equality on CxClass decides a hit; a miss at the tail returns null, and the caller
   * then builds an entry.
   */
  private BackupMediaServerControlsStorageLibraryProperties getPropertiesFor(CxClass cc) {
    return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
  }
}

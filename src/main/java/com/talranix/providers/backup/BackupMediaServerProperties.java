/*
 * Caches, for each CxClass, the property handles that media server instances use, so providers set
 * values through handles instead of names. Entries form a singly linked list from the static head,
 * newest first, and are matched by CxClass identity. getProperties returns a cached entry or
 * builds and prepends a new one.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMediaServer;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupMediaServerProperties implements BackupMediaServer {
  /**
   * Synchronized so that the head read, the search and the head assignment cannot interleave; an
   * interleaving could drop a just-built entry.
   */
  public static synchronized BackupMediaServerProperties getProperties(CxClass cc) {
    if (head != null) {
      BackupMediaServerProperties props = head.getPropertiesFor(cc);
      if (props != null) return props;
    }
    return head = new BackupMediaServerProperties(cc);
  }
  /**
   * Start of the cache list; null until the first getProperties call.
   */
  private static BackupMediaServerProperties head = null;
  /**
   * Identity key for cache lookups and the class whose default value arrays the providers copy.
   */
  public CxClass cc;
  private BackupMediaServerProperties next;
  public CxProperty caption;
  public CxProperty description;
  public CxProperty elementName;
  public CxProperty installDate;
  public CxProperty name;
  public CxProperty operationalStatus;
  public CxProperty statusDescriptions;
  public CxProperty status;
  public CxProperty version;
  public CxProperty softwareElementState;
  public CxProperty softwareElementID;
  public CxProperty targetOperatingSystem;
  public CxProperty otherTargetOS;
  public CxProperty manufacturer;
  public CxProperty buildNumber;
  public CxProperty serialNumber;
  public CxProperty codeSet;
  public CxProperty identificationCode;
  public CxProperty languageEdition;
  public CxProperty license_key;
  public CxProperty license_Features;
  public CxProperty productName;

  /**
   * Resolves 22 property handles once per class. The names must match the class's property names
   * exactly, including the mixed case of License_key and License_Features.
   */
  private BackupMediaServerProperties(CxClass cc) {
    this.cc=cc;
    caption=cc.getExpectedProperty("Caption");
    description=cc.getExpectedProperty("Description");
    elementName=cc.getExpectedProperty("ElementName");
    installDate=cc.getExpectedProperty("InstallDate");
    name=cc.getExpectedProperty("Name");
    operationalStatus=cc.getExpectedProperty("OperationalStatus");
    statusDescriptions=cc.getExpectedProperty("StatusDescriptions");
    status=cc.getExpectedProperty("Status");
    version=cc.getExpectedProperty("Version");
	softwareElementState=cc.getExpectedProperty("SoftwareElementState");
	softwareElementID=cc.getExpectedProperty("SoftwareElementID");
	targetOperatingSystem=cc.getExpectedProperty("TargetOperatingSystem");
	otherTargetOS=cc.getExpectedProperty("OtherTargetOS");
	manufacturer=cc.getExpectedProperty("Manufacturer");
	buildNumber=cc.getExpectedProperty("BuildNumber");
	serialNumber=cc.getExpectedProperty("SerialNumber");
	codeSet=cc.getExpectedProperty("CodeSet");
	identificationCode=cc.getExpectedProperty("IdentificationCode");
	languageEdition=cc.getExpectedProperty("LanguageEdition");
	license_key=cc.getExpectedProperty("License_key");
	license_Features=cc.getExpectedProperty("License_Features");
	productName=cc.getExpectedProperty("ProductName");
    // Chains to the old head; getProperties then makes this entry head, so the latest class is
    // found first.
    next = head;
  }

  private BackupMediaServerProperties getPropertiesFor(CxClass cc) {
    // Compares with ==, so a different CxClass object for the same class misses and gets its own
    // entry.
    return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
  }
}

/*
 * Caches, per class, the property handles of the object manager communication mechanism class,
 * resolving each of its named properties once per class. getProperties is synchronized and
 * searches a static singly linked list by class identity. On a miss, the constructor resolves all
 * handles and links the new entry to the current head, and the new entry then replaces the head.
 * Callers use the public handle fields to read or write those properties in value arrays of that
 * class.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import net.calleno.cim.dmtf.ObjectManagerCommunicationMechanism;

public class ObjectManagerCommunicationMechanismProperties
  implements ObjectManagerCommunicationMechanism
{
  /**
   * Returns the existing entry when one was built for the same CxClass object, so repeated calls
   * for one class share a single entry; a different CxClass object gets its own entry even if its
   * content is equal.
   */
  public static synchronized ObjectManagerCommunicationMechanismProperties getProperties(CxClass cc) {
    if (head != null) {
      ObjectManagerCommunicationMechanismProperties props = head.getPropertiesFor(cc);
      if (props != null)
        return props;
    }
    return (head = new ObjectManagerCommunicationMechanismProperties(cc));
  }

  /**
   * The most recently added entry; it stays null until the first getProperties call.
   */
  private static ObjectManagerCommunicationMechanismProperties head = null;

  private ObjectManagerCommunicationMechanismProperties(CxClass cc) {
    this.cc = cc;
    caption = cc.getExpectedProperty("Caption");
    description = cc.getExpectedProperty("Description");
    elementName = cc.getExpectedProperty("ElementName");
    installDate = cc.getExpectedProperty("InstallDate");
    name = cc.getExpectedProperty("Name");
    operationalStatus = cc.getExpectedProperty("OperationalStatus");
    statusDescriptions = cc.getExpectedProperty("StatusDescriptions");
    status = cc.getExpectedProperty("Status");
    enabledState = cc.getExpectedProperty("EnabledState");
    otherEnabledState = cc.getExpectedProperty("OtherEnabledState");
    requestedState = cc.getExpectedProperty("RequestedState");
    enabledDefault = cc.getExpectedProperty("EnabledDefault");
    timeOfLastStateChange = cc.getExpectedProperty("TimeOfLastStateChange");
    systemCreationClassName =
      cc.getExpectedProperty("SystemCreationClassName");
    systemName = cc.getExpectedProperty("SystemName");
    creationClassName = cc.getExpectedProperty("CreationClassName");
    communicationMechanism = cc.getExpectedProperty("CommunicationMechanism");
    otherCommunicationMechanismDescription =
      cc.getExpectedProperty("OtherCommunicationMechanismDescription");
    functionalProfilesSupported =
      cc.getExpectedProperty("FunctionalProfilesSupported");
    functionalProfileDescriptions =
      cc.getExpectedProperty("FunctionalProfileDescriptions");
    multipleOperationsSupported =
      cc.getExpectedProperty("MultipleOperationsSupported");
    authenticationMechanismsSupported =
      cc.getExpectedProperty("AuthenticationMechanismsSupported");
    authenticationMechanismDescriptions =
      cc.getExpectedProperty("AuthenticationMechanismDescriptions");
    version = cc.getExpectedProperty("Version");
    // Read while head still holds the previous entry, because getProperties assigns head only
    // after this constructor returns.
    next = head;
  }

  private ObjectManagerCommunicationMechanismProperties getPropertiesFor(CxClass cc) {
    // Walks the list recursively from this entry and returns null when it reaches the end without
    // a match, which makes getProperties build a new entry.
    return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
  }

  public CxClass cc;
  private ObjectManagerCommunicationMechanismProperties next;
  public CxProperty caption;
  public CxProperty description;
  public CxProperty elementName;
  public CxProperty installDate;
  public CxProperty name;
  public CxProperty operationalStatus;
  public CxProperty statusDescriptions;
  public CxProperty status;
  public CxProperty enabledState;
  public CxProperty otherEnabledState;
  public CxProperty requestedState;
  public CxProperty enabledDefault;
  public CxProperty timeOfLastStateChange;
  public CxProperty systemCreationClassName;
  public CxProperty systemName;
  public CxProperty creationClassName;
  public CxProperty communicationMechanism;
  public CxProperty otherCommunicationMechanismDescription;
  public CxProperty functionalProfilesSupported;
  public CxProperty functionalProfileDescriptions;
  public CxProperty multipleOperationsSupported;
  public CxProperty authenticationMechanismsSupported;
  public CxProperty authenticationMechanismDescriptions;
  public CxProperty version;
}

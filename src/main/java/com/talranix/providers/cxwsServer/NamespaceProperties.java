/*
 * Caches, per class, the property handles of a namespace class so that providers resolve each
 * named property once. Entries form a singly linked list headed by a static field: getProperties
 * walks it by class identity and, on a miss, builds a new entry that links to the old head and
 * becomes the new head.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import net.calleno.cim.dmtf.Namespace;

public class NamespaceProperties
  implements Namespace
{
  public static synchronized NamespaceProperties getProperties(CxClass cc) {
    if (head != null) {
      NamespaceProperties props = head.getPropertiesFor(cc);
      if (props != null)
        return props;
    }
    // The constructor runs before this assignment, so its next = head captures the previous head;
    // for example, with one entry A, a new entry B links to A and head then becomes B.
    return (head = new NamespaceProperties(cc));
  }

  private static NamespaceProperties head = null;

  private NamespaceProperties(CxClass cc) {
    this.cc = cc;
    caption = cc.getExpectedProperty("Caption");
    description = cc.getExpectedProperty("Description");
    elementName = cc.getExpectedProperty("ElementName");
    systemCreationClassName =
      cc.getExpectedProperty("SystemCreationClassName");
    systemName = cc.getExpectedProperty("SystemName");
    objectManagerCreationClassName =
      cc.getExpectedProperty("ObjectManagerCreationClassName");
    objectManagerName = cc.getExpectedProperty("ObjectManagerName");
    creationClassName = cc.getExpectedProperty("CreationClassName");
    name = cc.getExpectedProperty("Name");
    classInfo = cc.getExpectedProperty("ClassInfo");
    descriptionOfClassInfo =
      cc.getExpectedProperty("DescriptionOfClassInfo");
    next = head;
  }

  private NamespaceProperties getPropertiesFor(CxClass cc) {
    // Matches by reference equality while recursing down next, and returns null when no entry
    // holds this class.
    return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
  }

  public CxClass cc;
  private NamespaceProperties next;
  public CxProperty caption;
  public CxProperty description;
  public CxProperty elementName;
  public CxProperty systemCreationClassName;
  public CxProperty systemName;
  public CxProperty objectManagerCreationClassName;
  public CxProperty objectManagerName;
  public CxProperty creationClassName;
  public CxProperty name;
  public CxProperty classInfo;
  public CxProperty descriptionOfClassInfo;
}

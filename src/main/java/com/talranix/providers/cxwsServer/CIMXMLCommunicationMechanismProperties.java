/*
 * Caches, per CxClass object, the CxProperty handles for each property of the CIM-XML
 * communication mechanism class, so each property is looked up by name only once. getProperties
 * searches a static singly linked list that starts at head for an entry holding the same class
 * object. On a miss it builds a new entry and pushes it on the front, and entries are never
 * removed.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import net.calleno.cim.dmtf.CIMXMLCommunicationMechanism;

public class CIMXMLCommunicationMechanismProperties  implements CIMXMLCommunicationMechanism
{
   /**
    * Synchronized so that the search and the push happen as one step, and two calls with the same
    * class object share one entry. Two equal but separate CxClass objects still get separate
    * entries, because matching is by identity.
    */
   public static synchronized CIMXMLCommunicationMechanismProperties getProperties(CxClass cc)
   {
      if( head != null )
      {
         CIMXMLCommunicationMechanismProperties props = head.getPropertiesFor(cc);
         if( props != null )
            return props;
      }
      // The constructor reads head before this assignment replaces it, and that is what places the
      // new entry in front of the existing ones.
      head = new CIMXMLCommunicationMechanismProperties(cc);
      return head;
   }

   private static CIMXMLCommunicationMechanismProperties head = null;

   /**
    * Key compared in getPropertiesFor; public so that providers can reach the class and its
    * default values.
    */
   public CxClass cc;
   private CIMXMLCommunicationMechanismProperties next;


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
   public CxProperty cimxmlProtocolVersion;
   public CxProperty cimValidated;


   /**
    * Private so that entries are created only through getProperties; each property name is looked
    * up once here against cc.
    */
   private CIMXMLCommunicationMechanismProperties(final CxClass cc)
   {
      this.cc = cc;

      caption =  cc.getExpectedProperty("Caption");
      description =  cc.getExpectedProperty("Description");
      elementName =  cc.getExpectedProperty("ElementName");
      installDate =  cc.getExpectedProperty("InstallDate");
      name =  cc.getExpectedProperty("Name");
      operationalStatus =  cc.getExpectedProperty("OperationalStatus");
      statusDescriptions =  cc.getExpectedProperty("StatusDescriptions");
      status =  cc.getExpectedProperty("Status");
      enabledState =  cc.getExpectedProperty("EnabledState");
      otherEnabledState =  cc.getExpectedProperty("OtherEnabledState");
      requestedState =  cc.getExpectedProperty("RequestedState");
      enabledDefault =  cc.getExpectedProperty("EnabledDefault");
      timeOfLastStateChange =  cc.getExpectedProperty("TimeOfLastStateChange");
      systemCreationClassName =  cc.getExpectedProperty("SystemCreationClassName");
      systemName =  cc.getExpectedProperty("SystemName");
      creationClassName =  cc.getExpectedProperty("CreationClassName");
      communicationMechanism =  cc.getExpectedProperty("CommunicationMechanism");
      otherCommunicationMechanismDescription =  cc.getExpectedProperty("OtherCommunicationMechanismDescription");
      functionalProfilesSupported =  cc.getExpectedProperty("FunctionalProfilesSupported");
      functionalProfileDescriptions =  cc.getExpectedProperty("FunctionalProfileDescriptions");
      multipleOperationsSupported =  cc.getExpectedProperty("MultipleOperationsSupported");
      authenticationMechanismsSupported =  cc.getExpectedProperty("AuthenticationMechanismsSupported");
      authenticationMechanismDescriptions =  cc.getExpectedProperty("AuthenticationMechanismDescriptions");
      version =  cc.getExpectedProperty("Version");
      cimxmlProtocolVersion =  cc.getExpectedProperty("CIMXMLProtocolVersion");
      cimValidated =  cc.getExpectedProperty("CIMValidated");

      next = head;
   }

   /**
    * Recursive search that returns this entry on an identity match and otherwise defers to next.
    * With three cached classes and an unseen one, it makes three comparisons and returns null, and
    * getProperties then adds a fourth entry.
    */
   private CIMXMLCommunicationMechanismProperties getPropertiesFor(CxClass cc)
   {
      return ( this.cc == cc ) ? this : (next == null? null : next.getPropertiesFor(cc));
   }
}

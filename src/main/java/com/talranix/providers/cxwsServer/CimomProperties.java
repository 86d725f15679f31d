/*
 * Resolves and caches the CxProperty handles for the CIMOM class's properties, from Caption
 * through Version, with one entry per CxClass object. getProperties first searches a static linked
 * list of earlier entries by object identity. Only on a miss does it run the constructor, which
 * looks up each named property on the class and links itself ahead of the old head.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.Cimom;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class CimomProperties  implements Cimom
{
   /**
    * Synchronized so that concurrent callers with the same class cannot both miss and create
    * duplicate entries.
    */
   public static synchronized CimomProperties getProperties(CxClass cc)
   {
      if( head != null )
      {
         CimomProperties props = head.getPropertiesFor(cc);
         if( props != null )
            return props;
      }
      head = new CimomProperties(cc);
      return head;
   }

   private static CimomProperties head = null;

   /**
    * Key of this entry; public so that callers can reach the class alongside its handles.
    */
   public CxClass cc;
   private CimomProperties next;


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
   public CxProperty primaryOwnerName;
   public CxProperty primaryOwnerContact;
   public CxProperty startMode;
   public CxProperty started;
   public CxProperty gatherStatisticalData;
   public CxProperty version;


   /**
    * Private, so every entry is created and linked by getProperties.
    */
   private CimomProperties(final CxClass cc)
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
      primaryOwnerName =  cc.getExpectedProperty("PrimaryOwnerName");
      primaryOwnerContact =  cc.getExpectedProperty("PrimaryOwnerContact");
      startMode =  cc.getExpectedProperty("StartMode");
      started =  cc.getExpectedProperty("Started");
      gatherStatisticalData =  cc.getExpectedProperty("GatherStatisticalData");
      version =  cc.getExpectedProperty("Version");

      // Points at the front of the list as it was before this entry; getProperties then makes this
      // entry the front.
      next = head;
   }

   private CimomProperties getPropertiesFor(CxClass cc)
   {
      // Walks the list one entry per call; a miss after comparing every entry returns null.
      return ( this.cc == cc ) ? this : (next == null? null : next.getPropertiesFor(cc));
   }
}

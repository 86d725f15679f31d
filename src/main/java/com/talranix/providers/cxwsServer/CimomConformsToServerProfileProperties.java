/*
 * Caches the CxProperty handles for the ConformantStandard and ManagedElement properties of one
 * CxClass object. It keeps one entry per class in a static linked list, which getProperties
 * searches by identity and extends at the front.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.CimomConformsToServerProfile;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class CimomConformsToServerProfileProperties  implements CimomConformsToServerProfile
{
   public static synchronized CimomConformsToServerProfileProperties getProperties(CxClass cc)
   {
      if( head != null )
      {
         CimomConformsToServerProfileProperties props = head.getPropertiesFor(cc);
         if( props != null )
            return props;
      }
      head = new CimomConformsToServerProfileProperties(cc);
      return head;
   }

   private static CimomConformsToServerProfileProperties head = null;

   public CxClass cc;
   private CimomConformsToServerProfileProperties next;


   public CxProperty conformantStandard;
   public CxProperty managedElement;


   private CimomConformsToServerProfileProperties(final CxClass cc)
   {
      this.cc = cc;

      conformantStandard =  cc.getExpectedProperty("ConformantStandard");
      managedElement =  cc.getExpectedProperty("ManagedElement");

      // Reads head before getProperties replaces it, which links this entry ahead of the earlier
      // ones.
      next = head;
   }

   private CimomConformsToServerProfileProperties getPropertiesFor(CxClass cc)
   {
      // Returns null only after every entry has been compared and none holds the same class
      // object.
      return ( this.cc == cc ) ? this : (next == null? null : next.getPropertiesFor(cc));
   }
}

/*
 * Caches the CxProperty handles for the Antecedent and Dependent properties of one CxClass object.
 * getProperties returns the entry already held for that exact object, or creates one and pushes it
 * onto the front of a static linked list.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.CimomHostedByComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class CimomHostedByComputerSystemProperties  implements CimomHostedByComputerSystem
{
   public static synchronized CimomHostedByComputerSystemProperties getProperties(CxClass cc)
   {
      if( head != null )
      {
         CimomHostedByComputerSystemProperties props = head.getPropertiesFor(cc);
         if( props != null )
            return props;
      }
      // Each miss adds an entry, and entries are never removed.
      head = new CimomHostedByComputerSystemProperties(cc);
      return head;
   }

   private static CimomHostedByComputerSystemProperties head = null;

   public CxClass cc;
   private CimomHostedByComputerSystemProperties next;


   public CxProperty antecedent;
   public CxProperty dependent;


   private CimomHostedByComputerSystemProperties(final CxClass cc)
   {
      this.cc = cc;

      antecedent =  cc.getExpectedProperty("Antecedent");
      dependent =  cc.getExpectedProperty("Dependent");

      next = head;
   }

   private CimomHostedByComputerSystemProperties getPropertiesFor(CxClass cc)
   {
      // Classes are compared with ==, not equals.
      return ( this.cc == cc ) ? this : (next == null? null : next.getPropertiesFor(cc));
   }
}

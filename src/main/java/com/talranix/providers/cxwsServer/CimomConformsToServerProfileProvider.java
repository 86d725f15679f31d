/*
 * Supplies one association instance that links the server profile, as ConformantStandard, to the
 * CIMOM instance, as ManagedElement. It is built on first request from the class defaults and kept
 * in a static field shared by all providers of this type. enumerateDirectInstances hands that same
 * instance to every receiver, whatever the condition.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.CimomConformsToServerProfile;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

public class CimomConformsToServerProfileProvider implements Provider, CimomConformsToServerProfile
{
   public CimomConformsToServerProfileProvider(final CxClass cc)
   {
   	this.props = CimomConformsToServerProfileProperties.getProperties(cc);
   }

   public static CimomConformsToServerProfileProvider forClass(final CxClass cc)
   {
   	return (CimomConformsToServerProfileProvider) cc.getProvider();
   }

   private static CxInstance self = null; //singleton
	private CimomConformsToServerProfileProperties props;

   public void enumerateDirectInstances(CxCondition c, InstanceReceiver r) throws Exception
   {
      r.test( getSingletonInstance() );
   }

   private CxInstance getSingletonInstance()
   {
      if( self == null )
      {
         Object[] values;

	   	values = props.cc.getDefaultValues();
         // Both ends come from other providers' static getters, so those must be usable before
         // this runs.
         props.conformantStandard.set(values, RegisteredProfileProvider.getServerProfile());
         props.managedElement.set(values, CimomProvider.getCimomInstance());

	   	self = new CxInstance(props.cc, values);
      }
      return self;
   }
}

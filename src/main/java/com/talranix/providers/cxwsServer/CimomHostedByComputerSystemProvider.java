/*
 * Produces one association instance in which the server's computer system is the Antecedent and
 * the CIMOM instance is the Dependent. getSingletonInstance builds it from the class defaults on
 * the first call and caches it in a static field. enumerateDirectInstances then passes that
 * instance to the receiver whatever the condition.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.CimomHostedByComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

public class CimomHostedByComputerSystemProvider implements Provider, CimomHostedByComputerSystem
{
   public CimomHostedByComputerSystemProvider(final CxClass cc)
   {
   	this.props = CimomHostedByComputerSystemProperties.getProperties(cc);
   }

   public static CimomHostedByComputerSystemProvider forClass(final CxClass cc)
   {
   	return (CimomHostedByComputerSystemProvider) cc.getProvider();
   }

   /**
    * Shared by all provider objects of this type rather than kept per class.
    */
   private static CxInstance self = null; //singleton
	private CimomHostedByComputerSystemProperties props;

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
         props.antecedent.set(values, ComputerSystemProvider.getServerSystem());
         props.dependent.set(values, CimomProvider.getCimomInstance());

	   	self = new CxInstance(props.cc, values);
      }
      return self;
   }
}

/*
 * Builds TALRANIX_NetAppIPHostedAccessPoint associations from a NetApp computer system
 * (Antecedent) to its IP protocol end points (Dependent). The relation given to
 * AssociationProvider walks all IP end points under the caller's condition and keeps those whose
 * SystemName equals the computer system's Name. makeInstance then packs each pair.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class NetAppIPHostedAccessPointProvider extends AssociationProvider 
	implements NetAppIPHostedAccessPointProviderInterface
{
    public NetAppIPHostedAccessPointProvider()
    {
				super(antecedent, new MultiValuedRelation()
				{
						public void values(CxInstance netAppCompSys, final InstanceReceiver rcvr)
						{
								final String csSystemName = (String)NetAppComputerSystemProvider.name.get(netAppCompSys);  
				    
								NetAppIPProtocolEndPointProvider._class.getAllInstances(rcvr.getCondition(),
								new InstanceReceiver(rcvr.getCondition())
								{
									protected void accept(CxInstance pep)
									{
											final String pepSystemName = (String)NetAppIPProtocolEndPointProvider.systemName.get(pep);
												
											// Exact, case-sensitive string match; an end point
											// with a different or null SystemName is dropped.
											if (csSystemName.equals(pepSystemName))
											{
												rcvr.test(pep);
											}
									}
								});
						}
				}, dependent);
	  }
		
	protected CxInstance makeInstance(CxInstance fr, CxInstance t)
	{
     Object[] values = _class.getDefaultValues();
     
     antecedent.set(values, fr);
     dependent.set(values, t);
     
        
     return new CxInstance(_class, values);
	}
}

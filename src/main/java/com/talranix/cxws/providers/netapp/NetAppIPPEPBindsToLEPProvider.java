/*
 * Links each NetApp IP protocol end point (Dependent) to the LAN end point (Antecedent) that has
 * the same system name and the same Name. Relation.makeInverses joins a forward lookup from IP end
 * point to LAN end point with a reverse lookup. Each lookup asks the other class's provider for a
 * single instance by that pair of keys.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppIPPEPBindsToLEPProvider extends AssociationProvider
	implements NetAppIPPEPBindsToLEPProviderInterface
{
	public NetAppIPPEPBindsToLEPProvider()
	{
			super(dependent, Relation.makeInverses(new SingleValuedRelation()
			{
					public CxInstance value(CxInstance ipPep)
					{                
						String ipPepName = (String)NetAppIPProtocolEndPointProvider.name.get(ipPep);
						String ipPepSystemName = (String)NetAppIPProtocolEndPointProvider.systemName.get(ipPep);
						
						// The cast reaches getInstance on the concrete provider, keyed by the IP
						// end point's system name and Name.
						return ((NetAppLANEndPointProvider)NetAppLANEndPointProvider._class.getProvider()).getInstance(ipPepSystemName, ipPepName);					 						 
					}
					
			}, new SingleValuedRelation()
			{
					public CxInstance value(CxInstance lanEndPoint)
					{                
						String lanName = (String)NetAppLANEndPointProvider.name.get(lanEndPoint);
						String lanSystemName = (String)NetAppLANEndPointProvider.systemName.get(lanEndPoint);
						
						return ((NetAppIPProtocolEndPointProvider)NetAppIPProtocolEndPointProvider._class.getProvider()).getInstance(lanSystemName, lanName);						 
					}
						
			}), antecedent);
	
	}
	
	protected CxInstance makeInstance(CxInstance fr, CxInstance t)
	{
     Object[] values = _class.getDefaultValues();
     
     dependent.set(values, fr);
     antecedent.set(values, t);
     
     return new CxInstance(_class, values);
	}		
}

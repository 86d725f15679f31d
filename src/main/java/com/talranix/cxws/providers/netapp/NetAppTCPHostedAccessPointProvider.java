/*
 * Associates each NetApp computer system with the TCP protocol endpoints on the same filer. For a
 * given system, the relation enumerates TCP endpoints under the caller's condition and passes on
 * only those whose SystemName equals the system's Name. makeInstance then writes each pair into
 * the Antecedent and Dependent properties.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class NetAppTCPHostedAccessPointProvider extends AssociationProvider
    implements NetAppTCPHostedAccessPointProviderInterface
{

    public NetAppTCPHostedAccessPointProvider()
    { 
    super(antecedent, new MultiValuedRelation()
        {
        public void values(CxInstance netAppCompSys, InstanceReceiver rcvr)
        { 
        String csSystemName = (String)NetAppComputerSystemProvider.name.get(netAppCompSys);
            // The inner receiver reuses the outer receiver's condition, so the TCP enumeration and
            // the forwarded matches are held to the same restrictions.
            NetAppTCPProtocolEndPointProvider._class.getAllInstances(rcvr.getCondition(), new InstanceReceiver(rcvr.getCondition())
            {
            protected void accept(CxInstance pep)
            { 
            String pepSystemName = (String)NetAppTCPProtocolEndPointProvider.systemName.get(pep);
                // equals is called on the computer system's Name, so that value must be non-null;
                // an endpoint whose SystemName is null simply does not match.
                if(csSystemName.equals(pepSystemName)) 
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

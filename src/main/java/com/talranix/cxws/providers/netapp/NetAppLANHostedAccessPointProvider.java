/*
 * Associates each NetApp computer system with the LAN endpoints it hosts. Only a forward,
 * multi-valued relation is given to AssociationProvider, with Antecedent and Dependent as the two
 * ends.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

/**
 * @associationMulti
 *
 */
public class NetAppLANHostedAccessPointProvider 
    extends AssociationProvider
    implements NetAppLANHostedAccessPointProviderInterface
{
    public NetAppLANHostedAccessPointProvider()
    {
        super(antecedent, 
              new MultiValuedRelation() {
                  public void values(CxInstance netAppCompSys, InstanceReceiver rcvr) 
                  {
                      // Declared final so the anonymous receiver below can read it.
                      final String csSystemName =
                          (String)NetAppComputerSystemProvider.name.get(netAppCompSys);
                      // Every LAN endpoint matching the caller's condition is enumerated, across
                      // all filers, so the cost grows with the total endpoint count; the receiver
                      // below keeps only those of this system.
                      NetAppLANEndPointProvider._class.getAllInstances(rcvr.getCondition(),
                                                                new InstanceReceiver(rcvr.getCondition()) {
                              protected void accept(CxInstance pep) {
                                          String pepSystemName = 
                                              (String)NetAppLANEndPointProvider.systemName.get(pep);
                                          // Matching is by exact, case-sensitive string equality
                                          // on the system name.
                                          if(csSystemName.equals(pepSystemName)) {
                                              rcvr.test(pep);
                                          }
                                  }
                          });
                  }
              },
              dependent);
    }

    protected CxInstance makeInstance(CxInstance fr, CxInstance to)
    {
        Object[] values = _class.getDefaultValues();
        antecedent.set(values, fr);
        dependent.set(values, to);
        return new CxInstance(_class, values);
    }
    
}

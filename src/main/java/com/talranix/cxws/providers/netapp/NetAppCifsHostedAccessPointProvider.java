/*
 * Associates a NetApp computer system with every CIFS protocol endpoint whose SystemName equals
 * the system's Name. The computer system fills the Antecedent role and the endpoints fill
 * Dependent. For each system, the multi-valued relation scans all CIFS endpoints under the
 * caller's condition and forwards only the matches.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class NetAppCifsHostedAccessPointProvider extends AssociationProvider
  implements NetAppCifsHostedAccessPointProviderInterface
{
  public NetAppCifsHostedAccessPointProvider() {
    super(antecedent,
          new MultiValuedRelation() {
            public void values(CxInstance netAppCompSys, final InstanceReceiver rcvr) {

              // Final, so the anonymous receiver below can read it.
              final String csSystemName =
                (String) NetAppComputerSystemProvider.name.get(netAppCompSys);
              // Each system triggers a full scan of the CIFS endpoints, so the work grows with the
              // number of systems times the number of endpoints.
              NetAppCifsProtocolEndPointProvider._class.getAllInstances(
                rcvr.getCondition(), new InstanceReceiver(rcvr.getCondition()) {
                  protected void accept(CxInstance pep) {
                    String pepSystemName = (String) NetAppCifsProtocolEndPointProvider.systemName.get(pep);
                           // The match is an exact, case-sensitive string comparison, and an
                           // endpoint with a null SystemName never matches.
                           if(csSystemName.equals(pepSystemName))
                        rcvr.test(pep);
                 }
               });
                  }
           },
        dependent);
  }

  /**
   * fr is the computer system and goes into Antecedent; t is the endpoint and goes into Dependent,
   * matching the constructor's role order.
   */
  protected CxInstance makeInstance(CxInstance fr, CxInstance t)
  {
    Object[] values = _class.getDefaultValues();
    antecedent.set(values, fr);
    dependent.set(values, t);
    return new CxInstance(_class, values);
  }
}

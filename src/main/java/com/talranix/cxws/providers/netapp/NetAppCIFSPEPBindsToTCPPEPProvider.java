/*
 * Links each TCP protocol endpoint to the CIFS endpoint with the same system name and name, and
 * links back the other way. The constructor gives AssociationProvider the Dependent role, a pair
 * of inverse single-valued relations and the Antecedent role. The first relation maps a TCP
 * endpoint to a CIFS endpoint through the CIFS provider's getInstance(systemName, name), and the
 * second maps the other way through the TCP provider. makeInstance stores the two ends in a new
 * association instance.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppCIFSPEPBindsToTCPPEPProvider extends AssociationProvider
  implements NetAppCIFSPEPBindsToTCPPEPProviderInterface {

  public NetAppCIFSPEPBindsToTCPPEPProvider() {
    super(dependent,
             Relation.makeInverses(
         new SingleValuedRelation()
         {
             public CxInstance value(CxInstance tcpPep) {
                 // The CIFS endpoint is found by reusing the TCP endpoint's own Name and
                 // SystemName as keys, so the two endpoints must share both values to be linked.
                 String tcpPepName = (String) NetAppTCPProtocolEndPointProvider.name.get(tcpPep);
                           String tcpPepSystemName = (String) NetAppTCPProtocolEndPointProvider.systemName.get(tcpPep);

                           // The provider registered for the CIFS class must be a
                           // NetAppCifsProtocolEndPointProvider, or this cast fails.
                           return ((NetAppCifsProtocolEndPointProvider) NetAppCifsProtocolEndPointProvider._class.getProvider()).getInstance(tcpPepSystemName,tcpPepName);
                        }
         },
         new SingleValuedRelation()
         {
           public CxInstance value(CxInstance cifsPep) {
                       String cifsPepName = (String) NetAppCifsProtocolEndPointProvider.name.get(cifsPep);
                       String cifsPepSystemName = (String)NetAppCifsProtocolEndPointProvider.systemName.get(cifsPep);

                           return ((NetAppTCPProtocolEndPointProvider) NetAppTCPProtocolEndPointProvider._class.getProvider()).getInstance(cifsPepSystemName,cifsPepName);
                          }
         }),
     antecedent);
  }

  /**
   * fr fills Dependent (the TCP endpoint) and t fills Antecedent (the CIFS endpoint). This order
   * must match the roles passed to the constructor.
   */
  protected CxInstance makeInstance(CxInstance fr, CxInstance t)
  {
    // The instance starts from the class defaults, so only the two references differ from the
    // default values.
    Object[] values = _class.getDefaultValues();
    dependent.set(values, fr);
    antecedent.set(values, t);
    return new CxInstance(_class, values);
  }
}

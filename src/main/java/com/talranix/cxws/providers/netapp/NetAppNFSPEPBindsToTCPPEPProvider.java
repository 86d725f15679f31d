/*
 * Binds a NetApp NFS protocol endpoint to the TCP protocol endpoint of the same system and name.
 * Both lookups read Name and SystemName from their argument and fetch the instance with those keys
 * from the other side's provider. The pairing therefore holds only where both endpoints use
 * identical keys. makeInstance builds the row, putting the first end into Dependent and the second
 * into Antecedent.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

/**
 * @association
 *
 */
public class NetAppNFSPEPBindsToTCPPEPProvider 
    extends AssociationProvider 
    implements NetAppNFSPEPBindsToTCPPEPProviderInterface
{
    
    public NetAppNFSPEPBindsToTCPPEPProvider() 
    {    
        super(dependent,
          Relation.makeInverses(
              // forward (tcp pep -> nfs pep)
              new SingleValuedRelation() {
                  public CxInstance value(CxInstance tcpPep) {
                      String tcpPepName = (String)NetAppTCPProtocolEndPointProvider.name.get(tcpPep);
                      String tcpPepSystemName = (String)NetAppTCPProtocolEndPointProvider.systemName.get(tcpPep);
		      return (( NetAppNfsProtocolEndPointProvider ) NetAppNfsProtocolEndPointProvider._class.getProvider()).getInstance(tcpPepSystemName, tcpPepName);
                  }
              }, 
               // inverse (nfs pep -> tcp pep)
              new SingleValuedRelation() {
                  // The parameter is named cifsPep, but its keys are read through the NFS
                  // provider's properties and the result comes from the TCP provider.
                  public CxInstance value(CxInstance cifsPep) {
                      String cifsPepName = (String)NetAppNfsProtocolEndPointProvider.name.get(cifsPep);
                      String cifsPepSystemName = (String)NetAppNfsProtocolEndPointProvider.systemName.get(cifsPep);
		      return (( NetAppTCPProtocolEndPointProvider ) NetAppTCPProtocolEndPointProvider._class.getProvider()).getInstance(cifsPepSystemName, cifsPepName);
                  }
              }), 
          antecedent);
    }
    
    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
        Object[] values = _class.getDefaultValues();
        dependent.set(values, fr);
        antecedent.set(values, t);
        return new CxInstance(_class, values);
    }
}

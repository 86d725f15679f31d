/*
 * Binds each NetApp TCP protocol endpoint to the IP protocol endpoint that has the same system and
 * name. Relation.makeInverses pairs two lookups, one from an IP endpoint to its TCP endpoint and
 * one back, both keyed on (SystemName, Name), so the association can be walked from either end.
 * makeInstance stores the from-side endpoint in Dependent and the to-side endpoint in Antecedent.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppTCPPEPBindsToIPPEPProvider extends AssociationProvider
    implements NetAppTCPPEPBindsToIPPEPProviderInterface
{

    public NetAppTCPPEPBindsToIPPEPProvider()
    { 
    super(dependent, Relation.makeInverses(
        new SingleValuedRelation()
        {
        public CxInstance value(CxInstance ipPep)
        {
        String ipPepName = (String)NetAppIPProtocolEndPointProvider.name.get(ipPep);
        String ipPepSystemName = (String)NetAppIPProtocolEndPointProvider.systemName.get(ipPep);
        // The TCP endpoint is looked up under the IP endpoint's own system and name, so a pairing
        // exists only where both endpoint kinds carry the same port name on a filer.
        return ((NetAppTCPProtocolEndPointProvider)NetAppTCPProtocolEndPointProvider._class.getProvider()).getInstance(ipPepSystemName, ipPepName);
        }
        },
        new SingleValuedRelation()
        {
        public CxInstance value(CxInstance tcpPep)
        { 
        String tcpPepName = (String)NetAppTCPProtocolEndPointProvider.name.get(tcpPep);
        String tcpPepSystemName = (String)NetAppTCPProtocolEndPointProvider.systemName.get(tcpPep);       
        // This mirrors the lookup above: the same (SystemName, Name) key fetches the IP endpoint
        // from a TCP endpoint.
        return ((NetAppIPProtocolEndPointProvider)NetAppIPProtocolEndPointProvider._class.getProvider()).getInstance(tcpPepSystemName, tcpPepName);
        }
        }), antecedent);
    }

    /**
     * The order matches the constructor, which names dependent as the from side and antecedent as
     * the to side.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
    Object[] values = _class.getDefaultValues();
        dependent.set(values, fr);
        antecedent.set(values, t);
    return new CxInstance(_class, values);
    }

}

/*
 * Links each NetApp CIFS share to the CIFS protocol endpoint of the same system. The relation
 * given to AssociationProvider maps a share to an endpoint by the share's SystemName and the fixed
 * name "CIFS", and makeInstance turns each pair into an association instance.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppSAPAvailableForCifsProvider extends AssociationProvider
    implements NetAppSAPAvailableForCifsProviderInterface
{

    public NetAppSAPAvailableForCifsProvider()
    { 
    super(managedElement, new SingleValuedRelation()
        {
        public CxInstance value(CxInstance shr)
        {
        String systemName = (String)NetAppCifsShareProvider.systemName.get(shr);
        // Every share on one system resolves through the same (SystemName, "CIFS") key, so they
        // all point at the same endpoint.
        String pepName = "CIFS";
            return ((NetAppCifsProtocolEndPointProvider)NetAppCifsProtocolEndPointProvider._class.getProvider()).getInstance(systemName, pepName);
        }
        }, availableSAP);
    }

    /**
     * fr fills ManagedElement and t fills AvailableSAP; all other properties keep their class
     * defaults.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
    Object[] values = _class.getDefaultValues();
        managedElement.set(values, fr);
        availableSAP.set(values, t);
    return new CxInstance(_class, values);
    }

}

/*
 * Links each NetApp NFS share to the computer system that hosts it. The relation reads the share's
 * SystemName and fetches that system from the computer system provider. The share sits on the
 * Dependent side and the system on the Antecedent side.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppNfsHostedShareProvider extends AssociationProvider
    implements NetAppNfsHostedShareProviderInterface
{
    public NetAppNfsHostedShareProvider()
    {
        // Argument order matters: Dependent is the starting side for the share, and Antecedent is
        // the target side for the system.
        super( dependent, new SingleValuedRelation() {
                public CxInstance value( CxInstance nfsShr) {
                    String systemName = (String) NetAppNfsShareProvider.systemName.get( nfsShr );
                    return ((NetAppComputerSystemProvider) NetAppComputerSystemProvider._class.getProvider()).getInstance( systemName );
                }
            }, 
            antecedent );
    }

    /**
     * Mirrors the constructor's order: from is the share and goes into Dependent, and to is the
     * system and goes into Antecedent.
     */
    protected CxInstance makeInstance( CxInstance from, CxInstance to )
    {
        Object[] values = _class.getDefaultValues();
        dependent.set( values, from );
        antecedent.set( values, to );
        return new CxInstance( _class, values );
    }
}

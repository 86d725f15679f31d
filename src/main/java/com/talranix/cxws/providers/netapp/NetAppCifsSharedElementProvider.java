/*
 * Provides the association that links each NetApp CIFS share to the directory it shares. The
 * single relation handed to AssociationProvider reads the share's system name and mount point. It
 * then asks the provider registered for NetAppDirectoryProvider's class for the directory with
 * those keys. makeInstance puts the share in SameElement and the directory in SystemElement.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppCifsSharedElementProvider
    extends AssociationProvider implements NetAppCifsSharedElementProviderInterface {
    
    public NetAppCifsSharedElementProvider() {
        super(
            sameElement,
            new SingleValuedRelation() {
                public CxInstance value(CxInstance shr) {
                    String systemName = (String)NetAppCifsShareProvider.systemName.get(shr);
                    String mountPoint = (String)NetAppCifsShareProvider.mountPoint.get(shr);
                    
                    // The mount point serves as the directory key here, so a share's mount point
                    // has to match the directory provider's naming for a link to be found.
                    return ((NetAppDirectoryProvider)NetAppDirectoryProvider._class.getProvider()).
                                getInstance(systemName,mountPoint);
                }
            },
            systemElement);
    }

    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values = _class.getDefaultValues();
        sameElement.set(values, fr);
        systemElement.set(values, t);
        
        return new CxInstance(_class, values);
    }
}

/*
 * Associates each NetApp NFS share with the directory it exports. The constructor passes the
 * superclass the SameElement property, a share-to-directory relation and the SystemElement
 * property, and makeInstance builds the association instance from the two ends.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppNfsSharedElementProvider extends AssociationProvider implements NetAppNfsSharedElementProviderInterface {

	public NetAppNfsSharedElementProvider() {
		super(sameElement,
                new SingleValuedRelation() {
                public CxInstance value(CxInstance shr) {
                		String systemName = (String) NetAppNfsShareProvider.systemName.get(shr);
        				// The share's name serves as the mount point, so share /vol/a on system
        				// filer1 leads to NetAppDirectoryProvider.getInstance("filer1", "/vol/a").
        				String mountPoint = (String) NetAppNfsShareProvider.name.get(shr);
        				
        				return ((NetAppDirectoryProvider)NetAppDirectoryProvider._class.getProvider()).
        					getInstance(systemName, mountPoint);
                }},
                systemElement);
	}

    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values = _class.getDefaultValues();
        sameElement.set(values, fr);
        systemElement.set(values, t);
        return new CxInstance(_class, values);
    }

}

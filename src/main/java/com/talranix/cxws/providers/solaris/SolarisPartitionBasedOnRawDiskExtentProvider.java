/*
 * Provides an association that links a Solaris disk partition, as dependent, to the raw disk
 * extent it is built on, as antecedent. The constructor hands AssociationProvider a single-valued
 * relation that maps a partition to at most one extent. makeInstance then builds the association
 * instance from a dependent and antecedent pair.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class SolarisPartitionBasedOnRawDiskExtentProvider extends AssociationProvider implements
                                                                                     SolarisPartitionBasedOnRawDiskExtentProviderInterface {
    public SolarisPartitionBasedOnRawDiskExtentProvider() {
        super(
            dependent,
            new SingleValuedRelation() {
                public CxInstance value(CxInstance partition) {
                    String deviceId = (String) SolarisDiskPartitionProvider.diskID.get(partition);
                    // Without a diskID there is no key for any extent lookup, so the partition
                    // maps to no extent.
                    if (deviceId == null) {
                        return null;
                    }
                    // The extent providers are tried in a fixed order: DMP, Powerpath, Dlm, Mpxio,
                    // then the plain raw extent. The first non-null instance wins, so a device id
                    // known to several providers is linked to the earliest one.
                    CxInstance ci = ((com.talranix.cxws.providers.solaris.dmp.SolarisDMPRawDiskExtentProvider) com.talranix.cxws.providers.solaris.dmp.SolarisDMPRawDiskExtentProvider.
                        _class.getProvider()).getInstance(
                            deviceId);
                    if (ci != null) {
                        return ci;
                    }
					
                    ci = ((SolarisPowerpathRawDiskExtentProvider) SolarisPowerpathRawDiskExtentProvider._class.getProvider())
                            .getInstance(deviceId);
                    if (ci != null) {
                    	return ci;
                    }					
					com.talranix.cxws.providers.solaris.dlm.SolarisDlmRawDiskExtentProvider provider =
						(com.talranix.cxws.providers.solaris.dlm.SolarisDlmRawDiskExtentProvider) com.talranix.cxws.providers.solaris.dlm.SolarisDlmRawDiskExtentProvider.
										_class.getProvider();
					
					ci = provider.getInstance(deviceId);
					if (ci != null) {
                        return ci;
                    }

					com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioRawDiskExtentProvider mpxioProvider =
	                (com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioRawDiskExtentProvider) com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioRawDiskExtentProvider.
	                							_class.getProvider();

					ci = mpxioProvider.getInstance(deviceId);
					if (ci != null) {
                        return ci;
                    }
	
                    // The last fallback. Its result is returned as is, null included.
                    return SolarisRawDiskExtentProvider.getExtent(deviceId);
                }
            },
            antecedent);
    }

    protected CxInstance makeInstance(CxInstance dep, CxInstance ante) {
        // Starts from the class defaults, so every property other than the two references keeps
        // its default value.
        Object[] values = _class.getDefaultValues();
        dependent.set(values, dep);
        antecedent.set(values, ante);
        return new CxInstance(_class, values);
    }
}

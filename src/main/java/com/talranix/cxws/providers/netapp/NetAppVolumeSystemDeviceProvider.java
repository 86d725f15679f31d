/*
 * Builds the TALRANIX_NetAppVolumeSystemDevice association that ties each volume, as
 * PartComponent, to its NetApp computer system, as GroupComponent.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppVolumeSystemDeviceProvider
    extends AssociationProvider
    implements NetAppVolumeSystemDeviceProviderInterface // TALRANIX_NETAPP_VOLUME_SYSTEM_DEVICE
{
    public NetAppVolumeSystemDeviceProvider() {
        super(partComponent,
            new SingleValuedRelation() {
                // Resolves the owning system from the volume's SystemName through the computer
                // system provider's getInstance.
                public CxInstance value(CxInstance volume) {
                    String systemName = (String) NetAppVolumeProvider.systemName.get(volume);
                    return ((NetAppComputerSystemProvider) NetAppComputerSystemProvider._class.getProvider()).getInstance(systemName);
                }
            },
            groupComponent);
    }

    /**
     * fr fills PartComponent and t fills GroupComponent; every other property keeps the class
     * default.
     */
    protected CxInstance makeInstance(
        CxInstance fr,
        CxInstance t) {
        Object[] values = _class.getDefaultValues();

        partComponent.set(values, fr);
        groupComponent.set(values, t);
        return new CxInstance(_class, values);
    }
}

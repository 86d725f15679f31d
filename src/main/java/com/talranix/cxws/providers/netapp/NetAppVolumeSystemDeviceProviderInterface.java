/*
 * Names the TALRANIX_NetAppVolumeSystemDevice class and resolves it once, when the interface is
 * initialised.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface;

public interface NetAppVolumeSystemDeviceProviderInterface extends SystemDeviceProviderInterface {
    public static final String _CLASS = "TALRANIX_NetAppVolumeSystemDevice";
    /**
     * _CLASS and this constant name the same class, so they must stay equal.
     */
    public static final String TALRANIX_NETAPP_VOLUME_SYSTEM_DEVICE = "TALRANIX_NetAppVolumeSystemDevice";
    public static final String PART_COMPONENT = "PartComponent";
    public static final String TALRANIX_NETAPP_VOLUME= "TALRANIX_NetAppVolume";

    public static final CxClass _class = _namespace.getExpectedClass(TALRANIX_NETAPP_VOLUME_SYSTEM_DEVICE);
    /**
     * The PartComponent property is looked up through getExpectedProperty on the resolved class.
     */
    public static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);
    public static final CxClass TALRANIX_NetAppVolumeSystemDevice_super = SystemDeviceProviderInterface._class;
}

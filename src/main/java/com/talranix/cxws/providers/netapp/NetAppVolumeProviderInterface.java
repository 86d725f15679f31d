package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.VolumeManagerVolumeProviderInterface;

public interface NetAppVolumeProviderInterface extends VolumeManagerVolumeProviderInterface {
    public static final String _CLASS = "TALRANIX_NetAppVolume";
    public static final String TALRANIX_NETAPP_VOLUME = "TALRANIX_NetAppVolume";
    public static final String VENDOR_NETAPP="NetApp";

    /**
     * Resolved once, when the interface is initialised. _CLASS and TALRANIX_NETAPP_VOLUME name the
     * same class and must stay equal.
     */
    public static final CxClass _class = _namespace.getExpectedClass(TALRANIX_NETAPP_VOLUME);
    public static final CxClass _super = VolumeManagerVolumeProviderInterface._class;
}

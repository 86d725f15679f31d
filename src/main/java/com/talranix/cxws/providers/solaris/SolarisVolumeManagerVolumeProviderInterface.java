/*
 * Declares the CIM class name for Solaris Volume Manager volumes, resolves it in the namespace
 * inherited from the parent interface and records the parent class as its superclass.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.VolumeManagerVolumeProviderInterface;

public interface SolarisVolumeManagerVolumeProviderInterface 
    extends VolumeManagerVolumeProviderInterface {

    static String TALRANIX_SOLARIS_VOLUME_MANAGER_VOLUME = 
        "TALRANIX_SolarisVolumeManagerVolume";

    static String _CLASS = TALRANIX_SOLARIS_VOLUME_MANAGER_VOLUME;

    CxClass _class = _namespace.getExpectedClass(_CLASS);

    CxClass TALRANIX_SolarisVolumeManagerVolume_super = VolumeManagerVolumeProviderInterface._class;

}

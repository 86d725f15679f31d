/*
 * Resolves the CIM class for VxVM volumes in root/cimv2 and its parent class. The volume provider
 * fills in this _class's default values and properties.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.talranix.VolumeManagerVolumeProviderInterface;

public interface SolarisVxvmVolumeProviderInterface extends VolumeManagerVolumeProviderInterface
{ 
    public static final String TALRANIX_SOLARIS_VXVM_VOLUME
        = "TALRANIX_SolarisVxvmVolume";

    public static final String _CLASS = TALRANIX_SOLARIS_VXVM_VOLUME;
    public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

    public static final CxClass _class = _namespace.getExpectedClass( TALRANIX_SOLARIS_VXVM_VOLUME );

    /**
     * Taken from the parent interface's own resolved class.
     */
    public static final CxClass _super = VolumeManagerVolumeProviderInterface._class;
}

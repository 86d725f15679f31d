/*
 * Binds the TALRANIX_VolumeManagerVolume class in root/cimv2 with handles for its vendor, version
 * and configuration-data properties. It extends the disk-partition interface, and _super points at
 * that interface's class.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface VolumeManagerVolumeProviderInterface
    extends DiskPartitionProviderInterface
{
    String TALRANIX_VERSION = "TALRANIX_Version";
    String TALRANIX_VENDOR = "TALRANIX_Vendor";
  String TALRANIX_CONFIGURATION_DATA="TALRANIX_ConfigurationData";
    String TALRANIX_VOLUME_MANAGER_VOLUME="TALRANIX_VolumeManagerVolume";
    String _CLASS=TALRANIX_VOLUME_MANAGER_VOLUME;
    CxNamespace _namespace =
        CxNamespace
            .getExistingNamespaceOrNull("root/cimv2");
    CxClass _class =
       _namespace.getExpectedClass(_CLASS);
    /**
     * Each property lookup runs on this interface's _class, so it has to come after _class.
     * TALRANIX_ConfigurationData is the same property name the partition interface resolves.
     */
    CxProperty talranix_Vendor= _class.getExpectedProperty(TALRANIX_VENDOR);
    CxProperty talranix_Version= _class.getExpectedProperty(TALRANIX_VERSION);
    CxProperty talranix_ConfigurationData= _class.getExpectedProperty(TALRANIX_CONFIGURATION_DATA);
    CxClass _super = DiskPartitionProviderInterface._class;

}

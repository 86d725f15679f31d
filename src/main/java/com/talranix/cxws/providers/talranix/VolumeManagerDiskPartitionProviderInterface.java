/*
 * Binds the TALRANIX_VolumeManagerDiskPartition class in root/cimv2 on top of the disk-partition
 * interface, adding a handle for its TALRANIX_ConfigurationData property.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface VolumeManagerDiskPartitionProviderInterface
    extends DiskPartitionProviderInterface
{
  String TALRANIX_CONFIGURATION_DATA="TALRANIX_ConfigurationData";
    String TALRANIX_VOLUME_MANAGER_DISK_PARTITION="TALRANIX_VolumeManagerDiskPartition";
    String _CLASS=TALRANIX_VOLUME_MANAGER_DISK_PARTITION;
    CxNamespace _namespace =
        CxNamespace
            .getExistingNamespaceOrNull("root/cimv2");
    CxClass _class =
       _namespace.getExpectedClass(_CLASS);
    CxClass _super = DiskPartitionProviderInterface._class;
    /**
     * This lookup goes through this interface's _class, so it must stay declared after _class,
     * because fields initialize in textual order.
     */
    CxProperty talranix_ConfigurationData= _class.getExpectedProperty(TALRANIX_CONFIGURATION_DATA);

}

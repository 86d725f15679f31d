/*
 * Names the association class that links Solaris VxVM disk partitions to raw disk extents, and
 * looks up that class and its Dependent property in root/cimv2 once, when the interface
 * initializes.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.PartitionBasedOnRawDiskExtentProviderInterface;

public interface SolarisVxvmPartitionBasedOnRawDiskExtentProviderInterface extends
    PartitionBasedOnRawDiskExtentProviderInterface {

  String TALRANIX_SOLARIS_VXVM_PARTITION_BASED_ON_RAW_DISK_EXTENT =
      "TALRANIX_SolarisVxvmPartitionBasedOnRawDiskExtent";


  /**
   * Reuses the disk partition class name, so both interfaces refer to the same string.
   */
  String TALRANIX_SOLARIS_VXVM_DISK_PARTITION =
      SolarisVxvmDiskPartitionProviderInterface.TALRANIX_SOLARIS_VXVM_DISK_PARTITION;

  String _CLASS = TALRANIX_SOLARIS_VXVM_PARTITION_BASED_ON_RAW_DISK_EXTENT;

  CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
  CxClass _class = _namespace.getExpectedClass(TALRANIX_SOLARIS_VXVM_PARTITION_BASED_ON_RAW_DISK_EXTENT);
  String DEPENDENT = "Dependent";
  CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

}

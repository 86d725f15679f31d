/*
 * Binds the Solaris VxVM disk partition class name to its class in the root/cimv2 namespace, and
 * records the volume manager disk partition class as its superclass.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.talranix.VolumeManagerDiskPartitionProviderInterface;

public interface SolarisVxvmDiskPartitionProviderInterface extends VolumeManagerDiskPartitionProviderInterface {
	String TALRANIX_SOLARIS_VXVM_DISK_PARTITION = "TALRANIX_SolarisVxvmDiskPartition";

	String _CLASS = TALRANIX_SOLARIS_VXVM_DISK_PARTITION;

	CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	CxClass _class = _namespace.getExpectedClass(TALRANIX_SOLARIS_VXVM_DISK_PARTITION);

	CxClass _super = VolumeManagerDiskPartitionProviderInterface._class;
}

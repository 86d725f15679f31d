/*
 * Names the Solaris logical-disk-to-VxVM-volume association class and its end classes, and
 * resolves the class and its reference properties in root/cimv2 at initialization.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.LogicalDiskToPartitionProviderInterface;

public interface SolarisLogicalDiskToVxvmVolumeProviderInterface extends LogicalDiskToPartitionProviderInterface {
	static final String TALRANIX_SOLARIS_LOGICAL_DISK_TO_VXVM_VOLUME = "TALRANIX_SolarisLogicalDiskToVxvmVolume";
	static final String _CLASS = TALRANIX_SOLARIS_LOGICAL_DISK_TO_VXVM_VOLUME;
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final String TALRANIX_SOLARIS_VXVM_VOLUME = "TALRANIX_SolarisVxvmVolume";
	static final String TALRANIX_SOLARIS_LOGICAL_DISK = "TALRANIX_SolarisLogicalDisk";
	static final String ANTECEDENT = "Antecedent";
	static final String DEPENDENT = "Dependent";

	/**
	 * These lookups need _class to be set already, which the order of the declarations guarantees.
	 */
	static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
	static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

	/**
	 * The name is qualified to reach the parent's class, because the _class declared here hides
	 * it.
	 */
	static final CxClass _super = LogicalDiskToPartitionProviderInterface._class;
}

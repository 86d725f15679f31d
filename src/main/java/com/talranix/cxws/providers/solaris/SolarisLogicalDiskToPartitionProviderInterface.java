/*
 * Names the Solaris logical-disk-to-partition association class and its two end classes, and
 * resolves the class and its reference properties in root/cimv2 at initialization.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.LogicalDiskToPartitionProviderInterface;

public interface SolarisLogicalDiskToPartitionProviderInterface extends LogicalDiskToPartitionProviderInterface {
	static final String TALRANIX_SOLARIS_LOGICAL_DISK_TO_PARTITION = "TALRANIX_SolarisLogicalDiskToPartition";
	static final String _CLASS = TALRANIX_SOLARIS_LOGICAL_DISK_TO_PARTITION;
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final String TALRANIX_SOLARIS_LOGICAL_DISK = "TALRANIX_SolarisLogicalDisk";
	static final String TALRANIX_SOLARIS_DISK_PARTITION = "TALRANIX_SolarisDiskPartition";
	static final String ANTECEDENT = "Antecedent";
	static final String DEPENDENT = "Dependent";

	/**
	 * This relies on _class being set first, because static fields are set up in the order they
	 * are written.
	 */
	static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
	static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

	/**
	 * The name is qualified because the _class declared here hides the parent's field of the same
	 * name.
	 */
	static final CxClass _super = LogicalDiskToPartitionProviderInterface._class;
}

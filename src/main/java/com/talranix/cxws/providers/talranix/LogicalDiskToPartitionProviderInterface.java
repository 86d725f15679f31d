/*
 * Resolves the TALRANIX_LogicalDiskToPartition association from root/cimv2 with its Antecedent and
 * Dependent references, using the same field names as
 * LogicalDiskBasedOnPartitionProviderInterface.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.LogicalDiskBasedOnPartitionProviderInterface;

public interface LogicalDiskToPartitionProviderInterface extends LogicalDiskBasedOnPartitionProviderInterface {
	public static final String TALRANIX_LOGICAL_DISK_TO_PARTITION = "TALRANIX_LogicalDiskToPartition";
	public static final String _CLASS = "TALRANIX_LogicalDiskToPartition";
	public static final CxNamespace _namespace = 
		CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	public static final CxClass _class = 
		_namespace.getExpectedClass("TALRANIX_LogicalDiskToPartition");

	public static final String ANTECEDENT = "Antecedent";
	/**
	 * Both property lookups must stay below _class, because their initializers read it.
	 */
	public static final CxProperty antecedent =
		_class.getExpectedProperty("Antecedent");

	public static final String DEPENDENT = "Dependent";
	public static final CxProperty dependent =
		_class.getExpectedProperty("Dependent");

	/**
	 * Logical disk and partition class names, held only as strings. TALRANIX_DISK_PARTITION has
	 * the same text as DiskPartitionProviderInterface._CLASS.
	 */
	public static final String TALRANIX_LOGICAL_DISK = "TALRANIX_LogicalDisk";
	public static final String TALRANIX_DISK_PARTITION = "TALRANIX_DiskPartition";
	// superclass
	public static final CxClass _super = LogicalDiskBasedOnPartitionProviderInterface._class;
}

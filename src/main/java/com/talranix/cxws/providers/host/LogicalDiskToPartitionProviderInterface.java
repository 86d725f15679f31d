/*
 * Constants naming the TALRANIX_LogicalDiskToPartition association class, its namespace and its
 * properties, plus handles to that class and its properties that are looked up in the schema when
 * the interface is initialized.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface LogicalDiskToPartitionProviderInterface extends Provider {
	/**
	 * These String fields are compile-time constants, so classes that use them, such as the two
	 * logical disk providers, get the values inlined and must be recompiled if a value changes.
	 */
	public static final String TALRANIX_LOGICAL_DISK_TO_PARTITION = "TALRANIX_LogicalDiskToPartition";
	public static final String ROOT_CIMV2 = "root/cimv2";
	public static final String _NAMESPACE = ROOT_CIMV2;
	public static final String ANTECEDENT = "Antecedent";
	public static final String TALRANIX_DISK_PARTITION = "TALRANIX_DiskPartition";
	public static final String TALRANIX_LOGICAL_DISK = "TALRANIX_LogicalDisk";
	public static final String DEPENDENT = "Dependent";
	public static final String ENDING_ADDRESS = "EndingAddress";
	public static final String ORDER_INDEX = "OrderIndex";
	public static final String STARTING_ADDRESS = "StartingAddress";
	/**
	 * The class lookup on the next line dereferences this namespace, so if this call yields null,
	 * initializing the interface throws NullPointerException.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	public static final CxClass TALRANIX_LogicalDiskToPartitionTALRANIX_LogicalDiskToPartition = _namespace.getExpectedClass(TALRANIX_LOGICAL_DISK_TO_PARTITION);
	/**
	 * Each property handle is looked up by name on the association class; the providers resolve
	 * Antecedent and Dependent again through their own getCIMClass() instead of using these
	 * handles.
	 */
	public static final CxProperty antecedent = TALRANIX_LogicalDiskToPartitionTALRANIX_LogicalDiskToPartition.getExpectedProperty(ANTECEDENT);
	public static final CxProperty dependent = TALRANIX_LogicalDiskToPartitionTALRANIX_LogicalDiskToPartition.getExpectedProperty(DEPENDENT);
	public static final CxProperty startingAddress = TALRANIX_LogicalDiskToPartitionTALRANIX_LogicalDiskToPartition.getExpectedProperty(STARTING_ADDRESS);
	public static final CxProperty endingAddress = TALRANIX_LogicalDiskToPartitionTALRANIX_LogicalDiskToPartition.getExpectedProperty(ENDING_ADDRESS);
	public static final CxProperty orderIndex = TALRANIX_LogicalDiskToPartitionTALRANIX_LogicalDiskToPartition.getExpectedProperty(ORDER_INDEX);

}

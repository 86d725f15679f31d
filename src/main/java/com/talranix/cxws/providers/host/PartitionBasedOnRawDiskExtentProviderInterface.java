/*
 * Names the TALRANIX_PartitionBasedOnRawDiskExtent class, its Antecedent, Dependent,
 * StartingAddress, EndingAddress and OrderIndex properties, and the two classes it refers to. It
 * then resolves the class and each property in root/cimv2 once, when the interface is initialized.
 * Implementing providers can use either the string names or the resolved metadata objects.
 */
package com.talranix.cxws.providers.host;

/**
 * Provider interface for the class <code>TALRANIX_PartitionBasedOnRawDiskExtent</code><br>
 */

public interface PartitionBasedOnRawDiskExtentProviderInterface extends com.talranix.cxws.Provider {
	public static final String TALRANIX_PARTITION_BASED_ON_RAW_DISK_EXTENT = "TALRANIX_PartitionBasedOnRawDiskExtent";

	public static final String ANTECEDENT = "Antecedent";

	public static final String DEPENDENT = "Dependent";

	public static final String STARTING_ADDRESS = "StartingAddress";

	public static final String ENDING_ADDRESS = "EndingAddress";

	public static final String ORDER_INDEX = "OrderIndex";

	public static final String TALRANIX_DISK_PARTITION = "TALRANIX_DiskPartition";

	public static final String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";

	public static final String _NAMESPACE = "root/cimv2";

	static final String ROOT_CIMV2 = "root/cimv2";

	/**
	 * The namespace lookup has to come first because interface constants are initialized in
	 * textual order, and the class and property constants below each dereference the one before
	 * them.
	 */
	public static final com.talranix.cxws.CxNamespace _namespace = com.talranix.cxws.CxNamespace.getExistingNamespaceOrNull("root/cimv2");

	/**
	 * Looked up with the same literal as TALRANIX_PARTITION_BASED_ON_RAW_DISK_EXTENT, so renaming
	 * one without the other makes the two disagree.
	 */
	static final com.talranix.cxws.CxClass TALRANIX_PartitionBasedOnRawDiskExtentTALRANIX_PartitionBasedOnRawDiskExtent = PartitionBasedOnRawDiskExtentProviderInterface._namespace.getExpectedClass("TALRANIX_PartitionBasedOnRawDiskExtent");

	/**
	 * Each property handle is fetched from the resolved class with the same literal as its string
	 * constant above, so both forms must change together.
	 */
	static final com.talranix.cxws.CxProperty antecedent = PartitionBasedOnRawDiskExtentProviderInterface.TALRANIX_PartitionBasedOnRawDiskExtentTALRANIX_PartitionBasedOnRawDiskExtent.getExpectedProperty("Antecedent");

	static final com.talranix.cxws.CxProperty dependent = PartitionBasedOnRawDiskExtentProviderInterface.TALRANIX_PartitionBasedOnRawDiskExtentTALRANIX_PartitionBasedOnRawDiskExtent.getExpectedProperty("Dependent");

	static final com.talranix.cxws.CxProperty startingAddress = PartitionBasedOnRawDiskExtentProviderInterface.TALRANIX_PartitionBasedOnRawDiskExtentTALRANIX_PartitionBasedOnRawDiskExtent.getExpectedProperty("StartingAddress");

	static final com.talranix.cxws.CxProperty endingAddress = PartitionBasedOnRawDiskExtentProviderInterface.TALRANIX_PartitionBasedOnRawDiskExtentTALRANIX_PartitionBasedOnRawDiskExtent.getExpectedProperty("EndingAddress");

	static final com.talranix.cxws.CxProperty orderIndex = PartitionBasedOnRawDiskExtentProviderInterface.TALRANIX_PartitionBasedOnRawDiskExtentTALRANIX_PartitionBasedOnRawDiskExtent.getExpectedProperty("OrderIndex");

}

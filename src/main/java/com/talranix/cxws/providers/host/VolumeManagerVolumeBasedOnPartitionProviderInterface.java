/*
 * Constants for the TALRANIX_VolumeManagerVolumeBasedOnPartition link class, which ties a disk
 * partition (Antecedent) to the volume built on it (Dependent) and carries StartingAddress,
 * EndingAddress and OrderIndex. The class and its property handles are looked up from the
 * root/cimv2 namespace once, when the interface is initialized, and every implementing provider
 * shares them.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Link: TALRANIX_VolumeManagerVolumeBasedOnPartition
 * 	Antecedent: TALRANIX_VolumeManagerDiskPartition
 * 	Dependent: TALRANIX_VolumeManagerVolume
 */
public interface VolumeManagerVolumeBasedOnPartitionProviderInterface extends Provider
{
	public static final String ANTECEDENT = "Antecedent";
	public static final String TALRANIX_VOLUME_MANAGER_DISK_PARTITION = "TALRANIX_VolumeManagerDiskPartition";
	public static final String TALRANIX_VOLUME_MANAGER_VOLUME = "TALRANIX_VolumeManagerVolume";
	public static final String TALRANIX_VOLUME_MANAGER_VOLUME_BASED_ON_PARTITION = "TALRANIX_VolumeManagerVolumeBasedOnPartition";
	public static final String DEPENDENT = "Dependent";
	public static final String ENDING_ADDRESS = "EndingAddress";
	public static final String ORDER_INDEX = "OrderIndex";
	public static final String ROOT_CIMV2 = "root/cimv2";
	public static final String STARTING_ADDRESS = "StartingAddress";

	/**
	 * Static fields initialize in textual order, so the namespace must be resolved before the
	 * class lookup, and the class must be resolved before any property lookup.
	 */
	public static final String _NAMESPACE = ROOT_CIMV2;
	public static final CxNamespace _namespace =
		CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);

	/**
	 * Looked up by a literal that matches the TALRANIX_VOLUME_MANAGER_VOLUME_BASED_ON_PARTITION
	 * constant, so changing one without the other makes them name different classes.
	 */
	public static final CxClass TALRANIX_VolumeManagerVolumeBasedOnPartitionTALRANIX_VolumeManagerVolumeBasedOnPartition =
		_namespace.getExpectedClass("TALRANIX_VolumeManagerVolumeBasedOnPartition");
    public static final CxProperty antecedent =
        TALRANIX_VolumeManagerVolumeBasedOnPartitionTALRANIX_VolumeManagerVolumeBasedOnPartition.getExpectedProperty(ANTECEDENT);
    public static final CxProperty dependent =
        TALRANIX_VolumeManagerVolumeBasedOnPartitionTALRANIX_VolumeManagerVolumeBasedOnPartition.getExpectedProperty(DEPENDENT);
        
    public static final CxProperty startingAddress =
        TALRANIX_VolumeManagerVolumeBasedOnPartitionTALRANIX_VolumeManagerVolumeBasedOnPartition.getExpectedProperty(STARTING_ADDRESS);

    public static final CxProperty endingAddress =
        TALRANIX_VolumeManagerVolumeBasedOnPartitionTALRANIX_VolumeManagerVolumeBasedOnPartition.getExpectedProperty(ENDING_ADDRESS);
    public static final CxProperty orderIndex =
        TALRANIX_VolumeManagerVolumeBasedOnPartitionTALRANIX_VolumeManagerVolumeBasedOnPartition.getExpectedProperty(ORDER_INDEX);
}

/*
 * Declares the class, its parent class and the reference properties for the association, all
 * resolved through the inherited _namespace.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.PartitionBasedOnRawDiskExtentProviderInterface;

/**
 * Schema constants for the TALRANIX_SolarisVolumeManagerPartitionBasedOnRawDiskExtent association,
 * from a host raw disk extent (Antecedent) to a volume manager partition (Dependent).
 */
public interface SolarisVolumeManagerPartitionBasedOnRawDiskExtentProviderInterface extends PartitionBasedOnRawDiskExtentProviderInterface {
    /**
     * The class-name constant is declared at the bottom; the forward reference is allowed because
     * it is a compile-time string.
     */
    public static final String _CLASS = SolarisVolumeManagerPartitionBasedOnRawDiskExtentProviderInterface.TALRANIX_SOLARIS_VOLUME_MANAGER_PARTITION_BASED_ON_RAW_DISK_EXTENT;
    public static final CxClass _class = _namespace.getExpectedClass(SolarisVolumeManagerPartitionBasedOnRawDiskExtentProviderInterface.TALRANIX_SOLARIS_VOLUME_MANAGER_PARTITION_BASED_ON_RAW_DISK_EXTENT);
    /**
     * Holds the parent class object from PartitionBasedOnRawDiskExtentProviderInterface.
     */
    public static final CxClass TALRANIX_SolarisVolumeManagerPartitionBasedOnRawDiskExtent_super = PartitionBasedOnRawDiskExtentProviderInterface._class;
    public static final String TALRANIX_SOLARIS_VOLUME_MANAGER_PARTITION = "TALRANIX_SolarisVolumeManagerPartition";
    public static final String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";
    /**
     * These depend on _class above and run at interface initialization, so their order relative to
     * _class matters, while ANTECEDENT and DEPENDENT below are constants and can follow.
     */
    public static final CxProperty antecedent = _class.getExpectedProperty(SolarisVolumeManagerPartitionBasedOnRawDiskExtentProviderInterface.ANTECEDENT);
    public static final CxProperty dependent = _class.getExpectedProperty(SolarisVolumeManagerPartitionBasedOnRawDiskExtentProviderInterface.DEPENDENT);

    public static final String ANTECEDENT = "Antecedent";
    public static final String DEPENDENT = "Dependent";

    public static final String TALRANIX_SOLARIS_VOLUME_MANAGER_PARTITION_BASED_ON_RAW_DISK_EXTENT = "TALRANIX_SolarisVolumeManagerPartitionBasedOnRawDiskExtent";

}

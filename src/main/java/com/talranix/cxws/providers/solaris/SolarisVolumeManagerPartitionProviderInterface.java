/*
 * Declares the class name, the class object and the parent class object for Solaris volume manager
 * partitions, resolving them through the inherited _namespace when the interface is initialized.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.VolumeManagerDiskPartitionProviderInterface;

/**
 * Schema constants for the TALRANIX_SolarisVolumeManagerPartition class. _namespace comes from the
 * parent interface.
 */
public interface SolarisVolumeManagerPartitionProviderInterface extends VolumeManagerDiskPartitionProviderInterface {
    public static final String _CLASS = SolarisVolumeManagerPartitionProviderInterface.TALRANIX_SOLARIS_VOLUME_MANAGER_PARTITION;
    /**
     * The name constant is declared below, but it is a compile-time string, so this lookup already
     * sees its value.
     */
    public static final CxClass _class = _namespace.getExpectedClass(SolarisVolumeManagerPartitionProviderInterface.TALRANIX_SOLARIS_VOLUME_MANAGER_PARTITION);
    
    public static final CxClass TALRANIX_SolarisVolumeManagerPartition_super = VolumeManagerDiskPartitionProviderInterface._class;

    public static final String TALRANIX_SOLARIS_VOLUME_MANAGER_PARTITION = "TALRANIX_SolarisVolumeManagerPartition";
    
}

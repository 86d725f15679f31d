/*
 * Schema handles for the TALRANIX_NetAppVolumeBasedOnDiskPartition association, resolved from the
 * namespace once when the interface initialises. Antecedent holds a disk partition and Dependent
 * holds the volume built on it; the provider fills both for each pair it finds.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.providers.talranix.VolumeManagerVolumeBasedOnPartitionProviderInterface;

public interface NetAppVolumeBasedOnDiskPartitionProviderInterface extends VolumeManagerVolumeBasedOnPartitionProviderInterface
{
    public static final String TALRANIX_NETAPP_VOLUME_BASED_ON_DISK_PARTITION = "TALRANIX_NetAppVolumeBasedOnDiskPartition";

    public static final String _CLASS = "TALRANIX_NetAppVolumeBasedOnDiskPartition";

    public static final String ANTECEDENT = "Antecedent";
    public static final String DEPENDENT = "Dependent";

    public static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(TALRANIX_NETAPP_VOLUME_BASED_ON_DISK_PARTITION);
    /**
     * Handle for the parent volume-on-partition class, kept beside _class; nothing in this
     * interface reads it.
     */
    public static final com.talranix.cxws.CxClass _super = VolumeManagerVolumeBasedOnPartitionProviderInterface._class;

    /**
     * Class names of the partition and volume types at the two ends; nothing here reads them.
     */
    public static final String TALRANIX_NETAPP_DISK_PARTITION = "TALRANIX_NetAppDiskPartition";
    public static final String TALRANIX_NETAPP_VOLUME = "TALRANIX_NetAppVolume";

    public static final com.talranix.cxws.CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
    public static final com.talranix.cxws.CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

    
}

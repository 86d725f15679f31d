/*
 * Declares the class, its parent class and the two reference properties for this association, all
 * resolved through the inherited _namespace.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.VolumeManagerVolumeBasedOnPartitionProviderInterface;

/**
 * Schema constants for the TALRANIX_SolarisVolumeManagerBasedOnPartition association. It links a
 * volume manager partition (Antecedent) to the volume built on it (Dependent).
 */
public interface SolarisVolumeManagerBasedOnPartitionProviderInterface extends VolumeManagerVolumeBasedOnPartitionProviderInterface {


    /**
     * The constant named here is declared at the bottom; the forward reference works because it is
     * a compile-time string.
     */
    public static final String _CLASS = SolarisVolumeManagerBasedOnPartitionProviderInterface.TALRANIX_SOLARIS_VOLUME_MANAGER_BASED_ON_PARTITION;
    public static final CxClass _class = _namespace.getExpectedClass(SolarisVolumeManagerBasedOnPartitionProviderInterface.TALRANIX_SOLARIS_VOLUME_MANAGER_BASED_ON_PARTITION);
    /**
     * Holds the parent class object taken from the parent interface.
     */
    public static final CxClass TALRANIX_SolarisVolumeManagerBasedOnPartition_super = VolumeManagerVolumeBasedOnPartitionProviderInterface._class;
    public static final String TALRANIX_SOLARIS_VOLUME_MANAGER_PARTITION = "TALRANIX_SolarisVolumeManagerPartition";
    public static final String TALRANIX_SOLARIS_VOLUME_MANAGER_VOLUME = "TALRANIX_SolarisVolumeManagerVolume";
    /**
     * These depend on _class above and are resolved at interface initialization; an ANTECEDENT or
     * DEPENDENT name missing from the class would surface here.
     */
    public static final CxProperty antecedent = _class.getExpectedProperty(SolarisVolumeManagerBasedOnPartitionProviderInterface.ANTECEDENT);
    public static final CxProperty dependent = _class.getExpectedProperty(SolarisVolumeManagerBasedOnPartitionProviderInterface.DEPENDENT);

    public static final String ANTECEDENT = "Antecedent";
    public static final String DEPENDENT = "Dependent";

    public static final String TALRANIX_SOLARIS_VOLUME_MANAGER_BASED_ON_PARTITION = "TALRANIX_SolarisVolumeManagerBasedOnPartition";

}

/*
 * Names the CIM class for the VxVM volume-to-partition association in root/cimv2. Its Antecedent
 * and Dependent properties are resolved once, when the interface is initialized, and the provider
 * shares them.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.VolumeManagerVolumeBasedOnPartitionProviderInterface;

public interface SolarisVxvmVolumeBasedOnPartitionProviderInterface extends
        VolumeManagerVolumeBasedOnPartitionProviderInterface
{

    public static final String ANTECEDENT = "Antecedent";

    public static final String DEPENDENT = "Dependent";

    public static final String TALRANIX_SOLARIS_VXVM_VOLUME = "TALRANIX_SolarisVxvmVolume";

    public static final String TALRANIX_SOLARIS_VXVM_VOLUME_BASED_ON_PARTITION =
        "TALRANIX_SolarisVxvmVolumeBasedOnPartition";

    public static final String TALRANIX_SOLARIS_VXVM_DISK_PARTITION =
        "TALRANIX_SolarisVxvmDiskPartition";

    public static final String _CLASS = TALRANIX_SOLARIS_VXVM_VOLUME_BASED_ON_PARTITION;

    /**
     * If this lookup returns null, the getExpectedClass call below throws NullPointerException and
     * interface initialization fails.
     */
    public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull( "root/cimv2" );

    public static final CxClass _class = _namespace
            .getExpectedClass( TALRANIX_SOLARIS_VXVM_VOLUME_BASED_ON_PARTITION );
            
    /**
     * These read _class, so they must stay below it because interface constants initialize top to
     * bottom.
     */
    public static final CxProperty antecedent = _class.getExpectedProperty( ANTECEDENT );
    public static final CxProperty dependent = _class.getExpectedProperty( DEPENDENT );

}

/*
 * Binds the TALRANIX_VolumeManagerVolumeBasedOnPartition association class in root/cimv2,
 * extending the based-on interface, with handles for its Antecedent and Dependent properties.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.BasedOnProviderInterface;

public interface VolumeManagerVolumeBasedOnPartitionProviderInterface
    extends BasedOnProviderInterface
{
  String TALRANIX_VOLUME_MANAGER_VOLUME_BASED_ON_PARTITION="TALRANIX_VolumeManagerVolumeBasedOnPartition";
    String ANTECEDENT="Antecedent";
    /**
     * These are the partition and volume classes this association links. The strings match _CLASS
     * in the two volume-manager interfaces.
     */
    String TALRANIX_VOLUME_MANAGER_DISK_PARTITION="TALRANIX_VolumeManagerDiskPartition";
    String DEPENDENT="Dependent";
    String TALRANIX_VOLUME_MANAGER_VOLUME="TALRANIX_VolumeManagerVolume";
    String _CLASS=TALRANIX_VOLUME_MANAGER_VOLUME_BASED_ON_PARTITION;
    CxNamespace _namespace =
        CxNamespace
            .getExistingNamespaceOrNull("root/cimv2");
    CxClass _class =
       _namespace.getExpectedClass(_CLASS);
    /**
     * Both handles come from this interface's _class, so they are declared after it.
     */
    CxProperty antecedent= _class.getExpectedProperty(ANTECEDENT);
    CxProperty dependent= _class.getExpectedProperty(DEPENDENT);
    /**
     * The parent class handle is kept under its own name because _class here hides the inherited
     * one.
     */
    CxClass _super=BasedOnProviderInterface._class;  
    
}

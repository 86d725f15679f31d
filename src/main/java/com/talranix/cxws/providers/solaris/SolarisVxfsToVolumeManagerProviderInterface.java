/*
 * Declares the association class linking Solaris VxFS file systems to Solaris Volume Manager
 * volumes and resolves its Antecedent and Dependent properties. The class is looked up through
 * _namespace inherited from the parent interface, so the parent must initialize first.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.LogicalDiskToPartitionProviderInterface;

public interface SolarisVxfsToVolumeManagerProviderInterface extends LogicalDiskToPartitionProviderInterface {
	static String TALRANIX_SOLARIS_VXFS = 
		"TALRANIX_SolarisVxfs";

	static String TALRANIX_SOLARIS_VOLUME_MANAGER_VOLUME = 
	    "TALRANIX_SolarisVolumeManagerVolume";

	static String DEPENDENT = "Dependent";
	static String ANTECEDENT = "Antecedent";
	
	static String TALRANIX_SOLARIS_VXFS_TO_VOLUME_MANAGER = "TALRANIX_SolarisVxfsToVolumeManager";

    static String _CLASS = TALRANIX_SOLARIS_VXFS_TO_VOLUME_MANAGER;
    
	CxClass _class = _namespace.getExpectedClass(_CLASS);

	/**
	 * Property for the volume end of the association.
	 */
	CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);

	/**
	 * Property for the file system end of the association.
	 */
	CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

	CxClass TALRANIX_SolarisVxfsToVolumeManager_super = LogicalDiskToPartitionProviderInterface._class;
}

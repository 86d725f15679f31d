/*
 * Names the Solaris logical-disk-to-volume-manager association and resolves its class and its
 * Antecedent and Dependent properties when the interface is initialized.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.LogicalDiskToPartitionProviderInterface;

public interface SolarisLogicalDiskToVolumeManagerProviderInterface extends LogicalDiskToPartitionProviderInterface {
	static final String TALRANIX_SOLARIS_LOGICAL_DISK_TO_VOLUME_MANAGER = "TALRANIX_SolarisLogicalDiskToVolumeManager";
	static final String _CLASS = TALRANIX_SOLARIS_LOGICAL_DISK_TO_VOLUME_MANAGER;
	/**
	 * _namespace is not declared here, so this uses the field inherited from
	 * LogicalDiskToPartitionProviderInterface.
	 */
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final String TALRANIX_SOLARIS_VOLUME_MANAGER_VOLUME = "TALRANIX_SolarisVolumeManagerVolume";
	static final String TALRANIX_SOLARIS_LOGICAL_DISK = "TALRANIX_SolarisLogicalDisk";
	static final String ANTECEDENT = "Antecedent";
	static final String DEPENDENT = "Dependent";

	static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
	static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

	/**
	 * Holds the parent association class's handle under a class-specific name instead of _super.
	 */
	static final CxClass TALRANIX_SolarisLogicalDiskToVolumeManager_super = LogicalDiskToPartitionProviderInterface._class;
}

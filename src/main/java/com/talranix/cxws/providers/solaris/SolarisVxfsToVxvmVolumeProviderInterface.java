/*
 * Declares the association class linking Solaris VxFS file systems to VxVM volumes, resolving it
 * and its Antecedent and Dependent properties in root/cimv2. No superclass constant is declared
 * here, unlike the Volume Manager association interface.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.LogicalDiskToPartitionProviderInterface;

public interface SolarisVxfsToVxvmVolumeProviderInterface extends LogicalDiskToPartitionProviderInterface {
	/**
	 * Unqualified _namespace in this interface resolves to this field rather than any inherited
	 * one, and it must be non-null for _class to resolve.
	 */
	CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static String TALRANIX_SOLARIS_VXFS = 
		"TALRANIX_SolarisVxfs";

	static String TALRANIX_SOLARIS_VXVM_VOLUME = 
	    "TALRANIX_SolarisVxvmVolume";

	static String DEPENDENT = "Dependent";
	static String ANTECEDENT = "Antecedent";
	
	static String TALRANIX_SOLARIS_VXFS_TO_VXVM_VOLUME = "TALRANIX_SolarisVxfsToVxvmVolume";

    static String _CLASS = TALRANIX_SOLARIS_VXFS_TO_VXVM_VOLUME;
    
	CxClass _class = _namespace.getExpectedClass(_CLASS);

	CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);

	CxProperty dependent = _class.getExpectedProperty(DEPENDENT);
}

/*
 * Binds the TALRANIX_SolarisPartitionBasedOnRawDiskExtent class and its Antecedent and Dependent
 * properties from root/cimv2 as interface constants. It extends the generic
 * partition-based-on-raw-disk-extent interface. All lookups run once, when the interface is
 * initialized.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.PartitionBasedOnRawDiskExtentProviderInterface;

public interface SolarisPartitionBasedOnRawDiskExtentProviderInterface extends PartitionBasedOnRawDiskExtentProviderInterface
{
	static final String _CLASS="TALRANIX_SolarisPartitionBasedOnRawDiskExtent";
	/**
	 * The namespace must exist at initialization, because the next line dereferences this value
	 * and a null result would throw NullPointerException there.
	 */
	static final CxNamespace _namespace=CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class=_namespace.getExpectedClass(_CLASS);
	
	static final CxProperty antecedent=_class.getExpectedProperty("Antecedent");
	static final CxProperty dependent=_class.getExpectedProperty("Dependent");
	
	static final String ANTECEDENT="Antecedent";
	static final String DEPENDENT="Dependent";
	static final String TALRANIX_HOST_RAW_DISK_EXTENT="TALRANIX_HostRawDiskExtent";
    static final String TALRANIX_SOLARIS_DISK_PARTITION="TALRANIX_SolarisDiskPartition";
	
    static final String TALRANIX_SOLARIS_PARTITION_BASED_ON_RAW_DISK_EXTENT="TALRANIX_SolarisPartitionBasedOnRawDiskExtent";
    
    /**
     * This interface's own _class hides the inherited field of the same name, so _super is how
     * callers reach the parent interface's class through this interface.
     */
    static final CxClass _super=PartitionBasedOnRawDiskExtentProviderInterface._class;

}

/*
 * Resolves the TALRANIX_PartitionBasedOnRawDiskExtent association and its Antecedent and Dependent
 * references through its own root/cimv2 lookup, hiding the fields of BasedOnProviderInterface.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.BasedOnProviderInterface;

public interface PartitionBasedOnRawDiskExtentProviderInterface 
extends BasedOnProviderInterface
{
	public static final String TALRANIX_PARTITION_BASED_ON_RAW_DISK_EXTENT = "TALRANIX_PartitionBasedOnRawDiskExtent";
	public static final String _CLASS = "TALRANIX_PartitionBasedOnRawDiskExtent";
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	/**
	 * MultipathExtentBasedOnProviderInterface shares the same parent but does not redeclare
	 * _namespace. This interface does redeclare it, so this lookup never reads the inherited one.
	 */
	public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_PartitionBasedOnRawDiskExtent");
      		
    public static final String ANTECEDENT = "Antecedent";
    public static final CxProperty antecedent = _class.getExpectedProperty("Antecedent");

    public static final String DEPENDENT = "Dependent";
    public static final CxProperty dependent = _class.getExpectedProperty("Dependent");

    /**
     * Names of the raw disk extent and partition classes, kept as strings only; no lookup checks
     * them here.
     */
    public static final String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";
    public static final String TALRANIX_DISK_PARTITION = "TALRANIX_DiskPartition";
    
  // superclass
  public static final CxClass _super = BasedOnProviderInterface._class;
}

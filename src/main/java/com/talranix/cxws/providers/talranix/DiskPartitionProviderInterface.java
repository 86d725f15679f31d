/*
 * Binds TALRANIX_DiskPartition from root/cimv2 under the field names the cim
 * DiskPartitionProviderInterface uses. Through this interface, _namespace and _class therefore
 * hide the inherited ones, and _super still reaches the cim class.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface DiskPartitionProviderInterface extends com.talranix.cxws.providers.cim.DiskPartitionProviderInterface {
    public static final String TALRANIX_DISK_PARTITION = "TALRANIX_DiskPartition";
    public static final String _CLASS = "TALRANIX_DiskPartition";
    public static final CxNamespace _namespace = 
	CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    public static final CxClass _class = 
        _namespace.getExpectedClass("TALRANIX_DiskPartition");

    //superclass
    public static final CxClass _super = 
    	com.talranix.cxws.providers.cim.DiskPartitionProviderInterface._class;
}

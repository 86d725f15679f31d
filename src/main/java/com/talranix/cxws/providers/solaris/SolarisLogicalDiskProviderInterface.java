/*
 * Names the Solaris logical-disk CIM class and resolves its handle in root/cimv2.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.talranix.LogicalDiskProviderInterface;

public interface SolarisLogicalDiskProviderInterface extends LogicalDiskProviderInterface {
	static final String TALRANIX_SOLARIS_LOGICAL_DISK = "TALRANIX_SolarisLogicalDisk";
	static final String _CLASS = TALRANIX_SOLARIS_LOGICAL_DISK;
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * The name is qualified because this interface's own _class hides the inherited one, so _super
	 * holds the parent class's handle.
	 */
	static final CxClass _super = LogicalDiskProviderInterface._class;
}

/*
 * Binds the Solaris raw disk extent provider to the TALRANIX_SolarisRawDiskExtent class in
 * root/cimv2. Property handles such as deviceID come from the inherited
 * HostRawDiskExtentProviderInterface.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.talranix.HostRawDiskExtentProviderInterface;

public interface SolarisRawDiskExtentProviderInterface extends HostRawDiskExtentProviderInterface {
	public static final String TALRANIX_SOLARIS_RAW_DISK_EXTENT
		= "TALRANIX_SolarisRawDiskExtent";

	public static final String _CLASS = TALRANIX_SOLARIS_RAW_DISK_EXTENT;
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
}

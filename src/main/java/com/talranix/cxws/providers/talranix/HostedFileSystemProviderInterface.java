/*
 * Defines the TALRANIX_HostedFileSystem association class and its GroupComponent and PartComponent
 * reference properties. It looks up the class in its own root/cimv2 namespace, which hides the
 * inherited one, and then resolves both properties from that class. The order of these steps
 * matters, because each field reads the one declared before it.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface HostedFileSystemProviderInterface extends com.talranix.cxws.providers.cim.HostedFileSystemProviderInterface {
	public static final String TALRANIX_HOSTED_FILE_SYSTEM = "TALRANIX_HostedFileSystem";
	public static final String GROUP_COMPONENT = "GroupComponent";
	public static final String PART_COMPONENT = "PartComponent";
	static final String _CLASS = "TALRANIX_HostedFileSystem";
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * These lookups read _class, so they must come after it in the source.
	 */
	static final CxProperty groupComponent = _class.getExpectedProperty(GROUP_COMPONENT);
	static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);	
	static final CxClass _super = com.talranix.cxws.providers.cim.HostedFileSystemProviderInterface._class;
}

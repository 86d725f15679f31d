/*
 * Defines the TALRANIX_FileStorage association class and its two reference properties,
 * GroupComponent and PartComponent. The class is looked up in root/cimv2 when the interface is
 * initialised, and the two properties are then resolved from that class in declaration order.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface FileStorageProviderInterface extends com.talranix.cxws.providers.cim.FileStorageProviderInterface {
	public static final String GROUP_COMPONENT = "GroupComponent";
	public static final String PART_COMPONENT = "PartComponent";
	public static final String TALRANIX_FILE_STORAGE = "TALRANIX_FileStorage";
	static final String _CLASS = "TALRANIX_FileStorage";
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * Both property handles read _class, so these lines must stay after it.
	 */
	static final CxProperty groupComponent = _class.getExpectedProperty(GROUP_COMPONENT);
	static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);
	static final CxClass _super = com.talranix.cxws.providers.cim.FileStorageProviderInterface._class;
}

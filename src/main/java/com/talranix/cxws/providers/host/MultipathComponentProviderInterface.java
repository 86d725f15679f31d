/*
 * Constants naming the TALRANIX_MultipathComponent association class, its namespace and its two
 * end properties, plus handles to that class and those properties that are looked up in the schema
 * when the interface is initialized.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface MultipathComponentProviderInterface extends Provider {
	public static final String _CLASS = "TALRANIX_MultipathComponent";
	public static final String ROOT_CIMV2 = "root/cimv2";
	public static final String _NAMESPACE = ROOT_CIMV2;
	public static final String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";
	public static final String TALRANIX_MULTIPATH_COMPONENT = "TALRANIX_MultipathComponent";
	public static final String TALRANIX_MULTIPATH_REDUNDANCY_GROUP = "TALRANIX_MultipathRedundancyGroup";
	public static final String GROUP_COMPONENT = "GroupComponent";
	public static final String PART_COMPONENT = "PartComponent";
	/**
	 * The class lookup below dereferences this namespace, so if this call yields null,
	 * initializing the interface throws NullPointerException.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	/**
	 * _CLASS holds the same name as TALRANIX_MULTIPATH_COMPONENT. The lookup uses the latter.
	 */
	public static final CxClass _class = _namespace.getExpectedClass(TALRANIX_MULTIPATH_COMPONENT);
	/**
	 * Both handles are looked up by name on _class; the provider resolves the same two names again
	 * through its own getCIMClass().
	 */
	public static final CxProperty groupComponent = _class.getExpectedProperty(GROUP_COMPONENT);
	public static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);

}

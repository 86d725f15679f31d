/*
 * Constants naming the TALRANIX_MultipathGroupIsAMultipathExtent association class, its namespace
 * and its SystemElement and SameElement properties, plus handles to that class and those
 * properties that are looked up in the schema when the interface is initialized.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface MultipathGroupIsAMultipathExtentProviderInterface extends Provider {

	public static final String TALRANIX_MULTIPATH_GROUP_IS_A_MULTIPATH_EXTENT = "TALRANIX_MultipathGroupIsAMultipathExtent";
	public static final String TALRANIX_MULTIPATH_RAW_DISK_EXTENT = "TALRANIX_MultipathRawDiskExtent";
	public static final String TALRANIX_MULTIPATH_REDUNDANCY_GROUP = "TALRANIX_MultipathRedundancyGroup";
	public static final String ROOT_CIMV2 = "root/cimv2";
	public static final String SYSTEM_ELEMENT = "SystemElement";
	public static final String SAME_ELEMENT = "SameElement";
	
	/**
	 * _CLASS aliases the full class-name constant, and here the class lookup uses _CLASS.
	 */
	public static final String _CLASS = TALRANIX_MULTIPATH_GROUP_IS_A_MULTIPATH_EXTENT;
	public static final String _NAMESPACE = ROOT_CIMV2;
	
	/**
	 * The class lookup on the next line dereferences this namespace, so if this call yields null,
	 * initializing the interface throws NullPointerException.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	public static final CxProperty systemElement = _class.getExpectedProperty(SYSTEM_ELEMENT);
	public static final CxProperty sameElement = _class.getExpectedProperty(SAME_ELEMENT);
	

}

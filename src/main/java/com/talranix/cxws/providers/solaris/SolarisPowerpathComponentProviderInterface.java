/*
 * Declares the TALRANIX_SolarisPowerpathComponent binding used by
 * SolarisPowerpathComponentProvider. It holds the class looked up in root/cimv2 and its
 * GroupComponent and PartComponent reference properties, which that provider fills with a
 * redundancy group and a host raw disk extent. _SUPER and the other strings are names only and are
 * never resolved here.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface SolarisPowerpathComponentProviderInterface
   extends Provider
{
	static final String _SUPER="TALRANIX_MultipathComponent";
	static final String _CLASS="TALRANIX_SolarisPowerpathComponent";
	static final String _NAMESPACE="root/cimv2";
	/**
	 * The namespace must exist when this interface initializes, since _class dereferences it on
	 * the next line.
	 */
	static final CxNamespace _namespace=CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	static final CxClass _class=_namespace.getExpectedClass(_CLASS);


	static final String GROUP_COMPONENT="GroupComponent";
	static final String PART_COMPONENT="PartComponent";

	/**
	 * Both handles come from _class, so they must stay declared after it; static fields initialize
	 * in textual order.
	 */
	static final CxProperty groupComponent=_class.getExpectedProperty(GROUP_COMPONENT);
	static final CxProperty partComponent=_class.getExpectedProperty(PART_COMPONENT);

	static final String TALRANIX_SOLARIS_POWERPATH_COMPONENT="TALRANIX_SolarisPowerpathComponent";
	static final String TALRANIX_SOLARIS_POWERPATH_REDUNDANCY_GROUP="TALRANIX_SolarisPowerpathRedundancyGroup";
	static final String TALRANIX_SOLARIS_RAW_DISK_EXTENT="TALRANIX_SolarisRawDiskExtent";
	static final String TALRANIX_MULTIPATH_COMPONENT="TALRANIX_MultipathComponent";
	static final String CIM_REDUNDANCY_COMPONENT="CIM_RedundancyComponent";
	static final String CIM_EXTENT_REDUNDANCY_COMPONENT="CIM_ExtentRedundancyComponent";
	static final String CIM_COMPONENT="CIM_Component";
	static final String ROOT_CIMV2="root/cimv2";

}

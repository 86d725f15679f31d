/*
 * Names the redundancy-group-to-disk-extent identity association, its properties and its
 * superclass TALRANIX_MultipathGroupIsAMultipathExtent in namespace root/cimv2. It also resolves
 * the metadata handles that SolarisMpxioIdentityProvider uses. The handles are set during
 * interface initialization in declaration order, each built from the one before, so the namespace
 * and class must already be registered by then.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

//
// Interface for the SolarisMpxioRedundancyGroup to RawDiskExtent association class.
//

public interface SolarisMpxioIdentityProviderInterface extends Provider
{
	public static final String TALRANIX_SOLARIS_MPXIO_IDENTITY = "TALRANIX_SolarisMpxioIdentity";
	public static final String TALRANIX_SOLARIS_MPXIO_RAW_DISK_EXTENT = "TALRANIX_SolarisMpxioRawDiskExtent";
	public static final String TALRANIX_SOLARIS_MPXIO_REDUNDANCY_GROUP = "TALRANIX_SolarisMpxioRedundancyGroup";
	public static final String SAME_ELEMENT = "SameElement";
	public static final String SYSTEM_ELEMENT = "SystemElement";
	/**
	 * Same value as TALRANIX_SOLARIS_MPXIO_IDENTITY. _class is looked up by this constant.
	 */
	public static final String _CLASS = "TALRANIX_SolarisMpxioIdentity";
	public static final String TALRANIX_MULTIPATH_GROUP_IS_AMULTIPATH_EXTENT = "TALRANIX_MultipathGroupIsAMultipathExtent";
	public static final String CIM_LOGICAL_IDENTITY = "CIM_LogicalIdentity";
	public static final String ROOT_CIMV2 = "root/cimv2";

	public static final String _NAMESPACE = ROOT_CIMV2;
	public static final String _SUPER = TALRANIX_MULTIPATH_GROUP_IS_AMULTIPATH_EXTENT;

	/**
	 * The chain runs namespace, then the class found by _CLASS, then each property found on that
	 * class.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * In makeInstance, SystemElement receives the redundancy group and SameElement receives the
	 * disk extent.
	 */
	public static final CxProperty systemElement = _class.getExpectedProperty(SYSTEM_ELEMENT);
	public static final CxProperty sameElement = _class.getExpectedProperty(SAME_ELEMENT);
}

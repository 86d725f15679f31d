/*
 * Declares the binding for TALRANIX_SolarisPowerpathIdentity in root/cimv2: the class and its
 * SystemElement and SameElement reference properties. SolarisPowerpathIdentityProvider fills these
 * with a redundancy group and a PowerPath raw disk extent. _SUPER and the other strings are names
 * only.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface SolarisPowerpathIdentityProviderInterface
	extends Provider
{
	static final String _NAMESPACE="root/cimv2";
	static final String _CLASS="TALRANIX_SolarisPowerpathIdentity";
	static final String _SUPER="TALRANIX_MultipathGroupIsAMultipathExtent";

	/**
	 * The namespace must exist when this interface initializes, since the next line dereferences
	 * it.
	 */
	static final CxNamespace _namespace=CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	static final CxClass _class=_namespace.getExpectedClass(_CLASS);
	
	static final String SYSTEM_ELEMENT="SystemElement";
	static final String SAME_ELEMENT="SameElement";
	
	/**
	 * Both handles depend on _class, so they must stay declared after it.
	 */
	static final CxProperty systemElement=_class.getExpectedProperty(SYSTEM_ELEMENT);
	static final CxProperty sameElement=_class.getExpectedProperty(SAME_ELEMENT);

	static final String TALRANIX_MULTIPATH_GROUP_IS_AMULTIPATH_EXTENT="TALRANIX_MultipathGroupIsAMultipathExtent";
	static final String TALRANIX_SOLARIS_POWERPATH_RAW_DISK_EXTENT="TALRANIX_SolarisPowerpathRawDiskExtent";
	static final String TALRANIX_SOLARIS_POWERPATH_REDUNDANCY_GROUP="TALRANIX_SolarisPowerpathRedundancyGroup";
	static final String TALRANIX_SOLARIS_POWERPATH_IDENTITY="TALRANIX_SolarisPowerpathIdentity";
	static final String CIM_LOGICAL_IDENTITY="CIM_LogicalIdentity";
	static final String ROOT_CIMV2="root/cimv2";

}

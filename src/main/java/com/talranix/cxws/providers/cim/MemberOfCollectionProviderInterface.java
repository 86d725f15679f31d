/*
 * Binds the CIM_MemberOfCollection class from the root/cimv2 namespace and the CxProperty handles
 * for its Collection and Member properties. Each static field depends on the one above it, so the
 * declaration order must be kept.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface MemberOfCollectionProviderInterface extends Provider
{
	public static final String ROOT_CIMV2 = "root/cimv2";
	public final static String _NAMESPACE = ROOT_CIMV2;
	/**
	 * If this lookup yields null, the getExpectedClass call below fails while the interface is
	 * initialized, not here.
	 */
	public final static CxNamespace _namespace = CxNamespace
			.getExistingNamespaceOrNull(_NAMESPACE);

	/**
	 * Class name
	 */
	public final static String CIM_MEMBER_OF_COLLECTION = "CIM_MemberOfCollection";
	public final static String _CLASS = CIM_MEMBER_OF_COLLECTION;

	/**
	 * Milestone CIMV2 class
	 */
	public final static CxClass _class = _namespace.getExpectedClass(_CLASS);

	/**
	 * Collection reference
	 */
	public final static String CIM_COLLECTION = "CIM_Collection";
	public final static String COLLECTION = "Collection";
	public final static CxProperty collection = _class.getExpectedProperty(COLLECTION);

	/**
	 * Member reference
	 */
	public final static String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
	public final static String MEMBER = "Member";
	public final static CxProperty member = _class.getExpectedProperty(MEMBER);

}

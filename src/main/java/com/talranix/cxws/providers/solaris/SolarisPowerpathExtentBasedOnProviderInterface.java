/*
 * Declares the binding for TALRANIX_SolarisPowerpathExtentBasedOn in root/cimv2: the class and
 * five property handles resolved from it. SolarisPowerpathExtentBasedOnProvider sets Antecedent
 * and Dependent, and SolarisPowerpathComponentProvider reads both back. That provider never sets
 * StartingAddress, EndingAddress or OrderIndex, so they keep whatever getDefaultValues supplies.
 * The remaining strings name related classes and the namespace and are not resolved here.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface SolarisPowerpathExtentBasedOnProviderInterface
	extends Provider
{
	static final String _NAMESPACE="root/cimv2";
	static final String _CLASS="TALRANIX_SolarisPowerpathExtentBasedOn";
	static final String _SUPER="TALRANIX_MultipathExtentBasedOn";

	/**
	 * This must be non-null at initialization, because _class dereferences it on the next line.
	 */
	static final CxNamespace _namespace=CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	static final CxClass _class=_namespace.getExpectedClass(_CLASS);
	

	static final String ANTECEDENT="Antecedent";
	static final String DEPENDENT="Dependent";
	static final String STARTING_ADDRESS="StartingAddress";
	static final String ENDING_ADDRESS="EndingAddress";
	static final String ORDER_INDEX="OrderIndex";

	/**
	 * All five handles are looked up from _class when the interface initializes, so they must be
	 * declared after it.
	 */
	static final CxProperty antecedent=_class.getExpectedProperty(ANTECEDENT);
	static final CxProperty dependent=_class.getExpectedProperty(DEPENDENT);
	static final CxProperty startingAddress=_class.getExpectedProperty(STARTING_ADDRESS);
	static final CxProperty endingAddress=_class.getExpectedProperty(ENDING_ADDRESS);
	static final CxProperty orderIndex=_class.getExpectedProperty(ORDER_INDEX);

	/**
	 * These are name strings only; none is checked against the namespace.
	 */
	static final String TALRANIX_MULTIPATH_EXTENT_BASED_ON="TALRANIX_MultipathExtentBasedOn";
	static final String CIM_BASED_ON="CIM_BasedOn";
	static final String CIM_DEPENDENCY="CIM_Dependency";
	static final String TALRANIX_SOLARIS_RAW_DISK_EXTENT="TALRANIX_SolarisRawDiskExtent";
	static final String ROOT_CIMV2="root/cimv2";
	/**
	 * The Dependent side is this PowerPath extent class, and the Antecedent side is
	 * TALRANIX_SolarisRawDiskExtent.
	 */
	static final String TALRANIX_SOLARIS_POWERPATH_RAW_DISK_EXTENT="TALRANIX_SolarisPowerpathRawDiskExtent";
	static final String TALRANIX_SOLARIS_POWERPATH_EXTENT_BASED_ON="TALRANIX_SolarisPowerpathExtentBasedOn";

}

/*
 * Constants naming the TALRANIX_MultipathExtentBasedOn association class, its namespace and its
 * properties, plus handles to that class and five of its properties that are looked up in the
 * schema when the interface is initialized.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface MultipathExtentBasedOnProviderInterface extends Provider {
	/**
	 * _CLASS holds the same name as TALRANIX_MULTIPATH_EXTENT_BASED_ON. The lookup uses the latter.
	 */
	public static final String _CLASS = "TALRANIX_MultipathExtentBasedOn";
	public static final String ROOT_CIMV2 = "root/cimv2";
	public static final String _NAMESPACE = ROOT_CIMV2;
	public static final String ANTECEDENT = "Antecedent";
	public static final String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";
	public static final String TALRANIX_MULTIPATH_EXTENT_BASED_ON = "TALRANIX_MultipathExtentBasedOn";
	public static final String TALRANIX_MULTIPATH_RAW_DISK_EXTENT = "TALRANIX_MultipathRawDiskExtent";
	public static final String DEPENDENT = "Dependent";
	public static final String ENDING_ADDRESS = "EndingAddress";
	public static final String ORDER_INDEX = "OrderIndex";
	public static final String STARTING_ADDRESS = "StartingAddress";
	/**
	 * The class lookup on the next line dereferences this namespace, so if this call yields null,
	 * initializing the interface throws NullPointerException.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	public static final CxClass _class = _namespace.getExpectedClass(TALRANIX_MULTIPATH_EXTENT_BASED_ON);
	/**
	 * Each handle is looked up by name on _class, and that lookup happens only when one of these
	 * non-constant fields is first used; reading the String constants above does not trigger it.
	 */
	public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
	public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);
	public static final CxProperty startingAddress = _class.getExpectedProperty(STARTING_ADDRESS);
	public static final CxProperty endingAddress = _class.getExpectedProperty(ENDING_ADDRESS);
	public static final CxProperty orderIndex = _class.getExpectedProperty(ORDER_INDEX);

}

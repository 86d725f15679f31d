/*
 * Holds the names and resolved metadata handles for the TALRANIX_SolarisDlmBasedOn class in
 * root/cimv2. Its provider reads these as inherited constants. They resolve in order when the
 * interface is initialized: first the namespace, then the class from that namespace, then the
 * Dependent and Antecedent properties from that class. Each handle depends on the one before it.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface SolarisDlmBasedOnProviderInterface extends Provider
{
	public static final String TALRANIX_SOLARIS_DLM_RAW_DISK_EXTENT = "TALRANIX_SolarisDlmRawDiskExtent";
	public static final String TALRANIX_SOLARIS_DLM_HDEV = "TALRANIX_SolarisDlmHdev";
	public static final String TALRANIX_MULTIPATH_EXTENT_BASED_ON = "TALRANIX_MultipathExtentBasedOn";

	public static final String _NAMESPACE = "root/cimv2";
	/**
	 * If this lookup yields null, the getExpectedClass call below throws a NullPointerException
	 * during initialization.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);

	public static final String TALRANIX_SOLARIS_DLM_BASED_ON = "TALRANIX_SolarisDlmBasedOn";
	public static final String _CLASS = "TALRANIX_SolarisDlmBasedOn";
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

	/**
	 * The parent class is recorded only by name and is not resolved to a handle here.
	 */
	public static final String _SUPER = TALRANIX_MULTIPATH_EXTENT_BASED_ON;

	public static final String DEPENDENT = "Dependent";
	public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

	public static final String ANTECEDENT = "Antecedent";
	public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);

}

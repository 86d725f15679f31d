/*
 * Resolves CIM_InstalledSoftwareIdentity in root/cimv2 and its InstalledSoftware and System
 * properties once, when the interface is initialized, so every provider shares the same CxClass
 * and CxProperty objects.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface InstalledSoftwareIdentityProviderInterface extends Provider { 
	public final static String ROOT_CIMV2 = "root/cimv2";
	public final static String _NAMESPACE = ROOT_CIMV2;
	public final static CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	public final static String CIM_INSTALLED_SOFTWARE_IDENTITY = "CIM_InstalledSoftwareIdentity";
	public final static String _CLASS = CIM_INSTALLED_SOFTWARE_IDENTITY;
	/**
	 * Needs _namespace to be non-null: a null from the lookup above would throw during interface
	 * initialization, so root/cimv2 must exist before first use.
	 */
	public final static CxClass _class = _namespace.getExpectedClass(_CLASS);
	
	/**
	 * Kept as strings only; unlike INSTALLED_SOFTWARE and SYSTEM, these get no lookup on _class.
	 */
	public final static String CIM_SYSTEM = "CIM_System";
	public final static String CIM_SOFTWARE_IDENTITY = "CIM_SoftwareIdentity";
	public final static String INSTALLED_SOFTWARE = "InstalledSoftware";

	public final static CxProperty installedSoftware = _class.getExpectedProperty(INSTALLED_SOFTWARE);

	public final static String SYSTEM = "System";
	public final static CxProperty system = _class.getExpectedProperty(SYSTEM);

}

/*
 * Resolves the CIM_InstalledSoftwareElement class in the root/cimv2 namespace and its Software and
 * System properties, each once at interface initialization, for providers built on Provider.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface InstalledSoftwareElementProviderInterface extends Provider {
	public final static String ROOT_CIMV2 = "root/cimv2";
	public final static String _NAMESPACE = ROOT_CIMV2;
	public final static CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	public final static String CIM_INSTALLED_SOFTWARE_ELEMENT = "CIM_InstalledSoftwareElement";
	public final static String _CLASS = CIM_INSTALLED_SOFTWARE_ELEMENT;
	/**
	 * Dereferences _namespace, so root/cimv2 must already exist when this interface is first used;
	 * a null namespace here makes the interface's initialization fail.
	 */
	public final static CxClass _class = _namespace.getExpectedClass(_CLASS);
	
	/**
	 * These two class names stay plain strings, and nothing here resolves them against the
	 * namespace.
	 */
	public final static String CIM_COMPUTER_SYSTEM = "CIM_ComputerSystem";
	public final static String CIM_SOFTWARE_ELEMENT = "CIM_SoftwareElement";
	public final static String SOFTWARE = "Software";

	public final static CxProperty software = _class.getExpectedProperty(SOFTWARE);

	public final static String SYSTEM = "System";
	public final static CxProperty system = _class.getExpectedProperty(SYSTEM);

}

/*
 * Resolves the CIM_SAPAvailableForElement association in root/cimv2 and its AvailableSAP and
 * ManagedElement properties. It extends Provider directly, so its _namespace and _class are
 * declared in this interface rather than hiding fields of the same name. Both are set once, in
 * declaration order, when the interface is initialized.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface SAPAvailableForElementProviderInterface extends Provider
{
	public static final String CIM_SAP_AVAILABLE_FOR_ELEMENT = "CIM_SAPAvailableForElement";
	public static final String ROOT_CIMV2 = "root/cimv2";
	public static final String _CLASS = CIM_SAP_AVAILABLE_FOR_ELEMENT;
	public static final String _NAMESPACE = ROOT_CIMV2;
	/**
	 * Passes the literal rather than _NAMESPACE; the two hold the same text, so changing one
	 * without the other would make them name different namespaces.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	public static final CxClass _class = _namespace.getExpectedClass(CIM_SAP_AVAILABLE_FOR_ELEMENT);
	
	public static final String AVAILABLE_SAP = "AvailableSAP";
	public static final CxProperty availableSAP = _class.getExpectedProperty(AVAILABLE_SAP);
	
	public static final String CIM_SERVICE_ACCESS_POINT = "CIM_ServiceAccessPoint";
	public static final String MANAGED_ELEMENT = "ManagedElement";
	public static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
	public static final CxProperty managedElement = _class.getExpectedProperty(MANAGED_ELEMENT);

}

/*
 * Resolves CIM_SAPSAPDependency and its Antecedent and Dependent properties, hiding the parent's
 * _CLASS and _class with its own.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface SAPSAPDependencyProviderInterface extends DependencyProviderInterface
{
	public static final String _CLASS = "CIM_SAPSAPDependency";
	/**
	 * No _namespace is declared in this interface, so this resolves to the one inherited through
	 * DependencyProviderInterface, and the class is looked up in that namespace.
	 */
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

	public static final String CIM_SAPSAP_DEPENDENCY = "CIM_SAPSAPDependency";
	public static final String CIM_SERVICE_ACCESS_POINT = "CIM_ServiceAccessPoint";
	
	public static final String ANTECEDENT = "Antecedent";
	public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
	
	public static final String DEPENDENT = "Dependent";
	public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

	/**
	 * Qualified so it reads the parent's class object rather than this interface's _class.
	 */
	public static final CxClass CIM_SAPSAPDependency_super = DependencyProviderInterface._class;
}

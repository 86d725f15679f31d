/*
 * Resolves CIM_ServiceAccessPoint and its Name, SystemCreationClassName, SystemName and
 * CreationClassName properties, once when the interface is initialized. Its _CLASS and _class hide
 * the fields of the same names in EnabledLogicalElementProviderInterface.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface ServiceAccessPointProviderInterface extends EnabledLogicalElementProviderInterface
{
	public static final String CIM_SERVICE_ACCESS_POINT = "CIM_ServiceAccessPoint";

	public static final String _CLASS = CIM_SERVICE_ACCESS_POINT;
	/**
	 * _namespace is not declared here, so the lookup uses the namespace inherited through
	 * EnabledLogicalElementProviderInterface.
	 */
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	
	public static final String NAME = "Name";
	public static final CxProperty name = _class.getExpectedProperty(NAME);
	
	public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	public static final CxProperty systemCreationClassName = _class.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
	
	public static final String SYSTEM_NAME = "SystemName";
	public static final CxProperty systemName = _class.getExpectedProperty(SYSTEM_NAME);
	
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	public static final CxProperty creationClassName = _class.getExpectedProperty(CREATION_CLASS_NAME);

	/**
	 * Qualified because a plain _class here would resolve to CIM_ServiceAccessPoint instead of the
	 * parent class.
	 */
	public static final CxClass _super = EnabledLogicalElementProviderInterface._class;
}

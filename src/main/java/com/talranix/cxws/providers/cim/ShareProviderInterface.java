/*
 * Resolves CIM_Share in root/cimv2 with its SystemCreationClassName, SystemName, CreationClassName
 * and Name properties, each set once when the interface is initialized. The interface declares its
 * own _namespace, _CLASS and _class, hiding any same-named fields of
 * LogicalElementProviderInterface.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface ShareProviderInterface extends LogicalElementProviderInterface
{
	public static final String CIM_SHARE = "CIM_Share";
	public static final String _CLASS = CIM_SHARE;
	/**
	 * Declared here rather than inherited; if the lookup yields null, the _class initializer
	 * throws and the interface fails to initialize.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	public static final CxClass _class = _namespace.getExpectedClass(CIM_SHARE);
	
	public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	public static final CxProperty systemCreationClassName = _class.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
	
	public static final String SYSTEM_NAME = "SystemName";
	public static final CxProperty systemName = _class.getExpectedProperty(SYSTEM_NAME);
	
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	public static final CxProperty creationClassName = _class.getExpectedProperty(CREATION_CLASS_NAME);
	
	public static final String NAME = "Name";
	public static final CxProperty name = _class.getExpectedProperty(NAME);

	/**
	 * Qualified so it yields the parent's class object, not CIM_Share.
	 */
	public static final CxClass _super = LogicalElementProviderInterface._class;
}

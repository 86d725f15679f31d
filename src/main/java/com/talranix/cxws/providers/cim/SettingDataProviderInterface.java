/*
 * Resolves CIM_SettingData and its ElementName and InstanceID properties when the interface is
 * initialized, hiding the parent's _CLASS and _class.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface SettingDataProviderInterface extends ManagedElementProviderInterface
{
	public static final String CIM_SETTING_DATA = "CIM_SettingData";
	public static final String _CLASS = CIM_SETTING_DATA;
	/**
	 * _namespace is not declared here, so this lookup uses the namespace inherited through
	 * ManagedElementProviderInterface.
	 */
	public static final CxClass _class = _namespace.getExpectedClass(CIM_SETTING_DATA);
	
	public static final String ELEMENT_NAME = "ElementName";
	public static final CxProperty elementName = _class.getExpectedProperty(ELEMENT_NAME);

	public static final String INSTANCE_ID = "InstanceID";
	public static final CxProperty instanceID = _class.getExpectedProperty(INSTANCE_ID);

	public static final CxClass CIM_SettingData_super = ManagedElementProviderInterface._class;
}

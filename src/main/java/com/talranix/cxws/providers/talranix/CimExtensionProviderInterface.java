/*
 * Defines the TALRANIX_CimExtension class, a subclass of the object manager class, together with
 * four property handles. The handles are resolved in declaration order from _class, which is
 * looked up in the _namespace inherited through ObjectManagerProviderInterface.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface CimExtensionProviderInterface extends ObjectManagerProviderInterface {
	public static final String TALRANIX_CIM_EXTENSION = "TALRANIX_CimExtension";
	public static final String DOES_FSRM = "DoesFsrm";
	public static final String DOES_BACKUP = "DoesBackup";
	public static final String SUPPORTS_OS_DEVICE_NAME_MAPPING = "SupportsOsDeviceNameMapping";
	public static final String DOES_LSI_PERFORMANCE_MANAGER = "DoesLsiPerformanceManager";
	
	static final String _CLASS = "TALRANIX_CimExtension";
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * Each handle below comes from _class, so these lines must stay after the _class line; a
	 * property that is renamed needs its string constant changed as well.
	 */
	static final CxProperty doesFsrm = _class.getExpectedProperty(DOES_FSRM);
	static final CxProperty doesBackup = _class.getExpectedProperty(DOES_BACKUP);	
	static final CxProperty supportsOsDeviceNameMapping = _class.getExpectedProperty(SUPPORTS_OS_DEVICE_NAME_MAPPING);		
	static final CxProperty doesLsiPerformanceManager = _class.getExpectedProperty(DOES_LSI_PERFORMANCE_MANAGER);
	
	/**
	 * The super is taken from ObjectManagerProviderInterface rather than a cim interface, matching
	 * the interface this one extends.
	 */
	static final CxClass TALRANIX_CimExtension_super = ObjectManagerProviderInterface._class;
}

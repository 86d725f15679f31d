/*
 * Names the TALRANIX_Config class, its properties, its UpdateCache method and the Dedicated codes.
 * It resolves the class and seven property handles once, when the interface initializes.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

public interface ConfigProviderInterface extends Provider {
	String ROOT_CIMV2 =
		"root/cimv2";

	// Should these be CIM_ObjectManager?
	String TALRANIX_CONFIG =
		"TALRANIX_Config";

	String DEDICATED =
		"Dedicated";

	/**
	 * These UnsignedInt16 values are objects, not compile-time constants. Reading any of them
	 * therefore initializes the interface and runs the class and property lookups below.
	 */
	static final UnsignedInt16 DEDICATED_UNDISCOVERABLE = new UnsignedInt16(0);
	static final UnsignedInt16 DEDICATED_HOST = new UnsignedInt16(1);
	static final UnsignedInt16 DEDICATED_SWITCH = new UnsignedInt16(2);
	static final UnsignedInt16 DEDICATED_STORAGE_SYSTEM = new UnsignedInt16(3);

	String ENABLE =
		"Enable";

	String HOST_ADDRESS =
		"HostAddress";

	String INSTANCE_ID =
		"InstanceID";

	String PASSWORD =
		"Password";

	String SYSTEM_NAME =
		"SystemName";

	/**
	 * These two strings name the UpdateCache method declared in ConfigMethodInterface and its
	 * ForceUpdateProxyDatabase argument.
	 */
	String UPDATE_CACHE =
		"UpdateCache";

	String UPDATE_CACHE_FORCE_UPDATE_PROXY_DATABASE =
		"ForceUpdateProxyDatabase";

	String USERNAME =
		"Username";

	String _NAMESPACE = ROOT_CIMV2;
	CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	String _CLASS = TALRANIX_CONFIG;
	CxClass _class =
		_namespace.getExpectedClass(TALRANIX_CONFIG);

	/**
	 * Handles are resolved once, on first use of the interface. Each name must be defined on
	 * TALRANIX_Config.
	 */
	CxProperty instanceID = _class.getExpectedProperty(INSTANCE_ID);
	CxProperty hostAddress = _class.getExpectedProperty(HOST_ADDRESS);
	CxProperty username = _class.getExpectedProperty(USERNAME);
	CxProperty password = _class.getExpectedProperty(PASSWORD);
	CxProperty systemName = _class.getExpectedProperty(SYSTEM_NAME);
	CxProperty dedicated = _class.getExpectedProperty(DEDICATED);
	CxProperty enable = _class.getExpectedProperty(ENABLE);
}

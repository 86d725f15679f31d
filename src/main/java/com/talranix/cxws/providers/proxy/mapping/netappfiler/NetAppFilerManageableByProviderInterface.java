/*
 * Names the filer association class and its two reference properties, and resolves them from the
 * namespace once, when the interface is first initialized.
 */
package com.talranix.cxws.providers.proxy.mapping.netappfiler;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.ManageableByProviderInterface;

public interface NetAppFilerManageableByProviderInterface extends ManageableByProviderInterface {

	//
	// NetAppFilerManageableBy
	//

	static final String TALRANIX_NETAPP_FILER_MANAGEABLE_BY = "TALRANIX_NetAppFilerManageableBy";
	/**
	 * Same class name as TALRANIX_NETAPP_COMPUTER_SYSTEM's neighbour constants in the
	 * provider-provider interface.
	 */
	static final String TALRANIX_NETAPP_FILER_CONFIG = "TALRANIX_NetAppFilerConfig";
	static final String TALRANIX_NETAPP_COMPUTER_SYSTEM = "TALRANIX_NetAppComputerSystem";
	static final String CONFIG_INSTANCE = "ConfigInstance";
	static final String MANAGEABLE_SYSTEM = "ManageableSystem";
	static final String _CLASS = "TALRANIX_NetAppFilerManageableBy";
	/**
	 * Resolution fails at initialization if the namespace lacks this class. Every property below
	 * depends on it.
	 */
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * Both properties are looked up on this class, so it must define ConfigInstance and
	 * ManageableSystem.
	 */
	static final CxProperty configInstance = _class.getExpectedProperty(CONFIG_INSTANCE);

	static final CxProperty manageableSystem = _class.getExpectedProperty(MANAGEABLE_SYSTEM);
	/**
	 * Records the generic manageable-by class as this class's parent.
	 */
	static final CxClass TALRANIX_NetAppFilerManageableBy_super = ManageableByProviderInterface._class;

}

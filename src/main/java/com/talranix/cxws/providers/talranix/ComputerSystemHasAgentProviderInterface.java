/*
 * Resolves the TALRANIX_ComputerSystemHasAgent class and its Dependent property handle, and keeps
 * the parent class under its own field name.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.HostedServiceProviderInterface;

public interface ComputerSystemHasAgentProviderInterface extends HostedServiceProviderInterface {
	String TALRANIX_CIM_EXTENSION =
		"TALRANIX_CimExtension";

	String TALRANIX_COMPUTER_SYSTEM_HAS_AGENT =
		"TALRANIX_ComputerSystemHasAgent";

	String DEPENDENT =
		"Dependent";

	String _CLASS = TALRANIX_COMPUTER_SYSTEM_HAS_AGENT;
	/**
	 * No _namespace is declared here, so this lookup uses the field inherited through
	 * HostedServiceProviderInterface.
	 */
	CxClass _class =
		_namespace.getExpectedClass(TALRANIX_COMPUTER_SYSTEM_HAS_AGENT);

	CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

	CxClass TALRANIX_ComputerSystemHasAgent_super = HostedServiceProviderInterface._class;
}

/*
 * Extends the cim ComputerSystem handles with the TALRANIX_ComputerSystem class and its
 * HostAddress property, both resolved once when the interface is first initialized.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface ComputerSystemProviderInterface extends com.talranix.cxws.providers.cim.ComputerSystemProviderInterface {
	CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

	String TALRANIX_COMPUTER_SYSTEM =
		"TALRANIX_ComputerSystem";

	String HOST_ADDRESS =
		"HostAddress";

	String _CLASS = TALRANIX_COMPUTER_SYSTEM;
	CxClass _class =
		_namespace.getExpectedClass("TALRANIX_ComputerSystem");

	CxProperty hostAddress = _class.getExpectedProperty(HOST_ADDRESS);

	/**
	 * Qualified by the parent interface because this interface's own _class hides the inherited
	 * field.
	 */
	CxClass _super = com.talranix.cxws.providers.cim.ComputerSystemProviderInterface._class;
}

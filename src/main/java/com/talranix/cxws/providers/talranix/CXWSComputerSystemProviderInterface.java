/*
 * Binds TALRANIX_CXWSComputerSystem in root/cimv2 to a class handle and keeps the parent's handle
 * as _super, because the _class declared here hides the inherited one.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface CXWSComputerSystemProviderInterface extends ComputerSystemProviderInterface {
	CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

	String TALRANIX_CXWS_COMPUTER_SYSTEM =
		"TALRANIX_CXWSComputerSystem";

	String _CLASS = TALRANIX_CXWS_COMPUTER_SYSTEM;
	CxClass _class =
		_namespace.getExpectedClass("TALRANIX_CXWSComputerSystem");

	CxClass _super = ComputerSystemProviderInterface._class;
}

/*
 * Binds TALRANIX_NetworkPort to its class object through the _namespace inherited from the parent
 * interface, and keeps the parent's class object in _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface NetworkPortProviderInterface
extends com.talranix.cxws.providers.cim.NetworkPortProviderInterface
{
	String TALRANIX_NETWORK_PORT = "TALRANIX_NetworkPort";

	String _CLASS = TALRANIX_NETWORK_PORT;
	CxClass _class = _namespace.getExpectedClass(_CLASS);
	
	CxClass _super = com.talranix.cxws.providers.cim.NetworkPortProviderInterface._class;
}

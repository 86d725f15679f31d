/*
 * Defines the TALRANIX_LANEndpoint class constants, looked up in the inherited _namespace, with
 * the cim LANEndpoint class as _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface LANEndpointProviderInterface extends com.talranix.cxws.providers.cim.LANEndpointProviderInterface {
	public static final String TALRANIX_LAN_ENDPOINT = "TALRANIX_LANEndpoint";
	static final String _CLASS = "TALRANIX_LANEndpoint";
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final CxClass _super = com.talranix.cxws.providers.cim.LANEndpointProviderInterface._class;
}

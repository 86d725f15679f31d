/*
 * Defines the TALRANIX_IPProtocolEndpoint class constants, looked up in the inherited _namespace,
 * with the cim IPProtocolEndpoint class as its super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface IPProtocolEndpointProviderInterface extends com.talranix.cxws.providers.cim.IPProtocolEndpointProviderInterface {
	public static final String TALRANIX_IP_PROTOCOL_ENDPOINT = "TALRANIX_IPProtocolEndpoint";
	static final String _CLASS = "TALRANIX_IPProtocolEndpoint";
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final CxClass _super = com.talranix.cxws.providers.cim.IPProtocolEndpointProviderInterface._class;
}

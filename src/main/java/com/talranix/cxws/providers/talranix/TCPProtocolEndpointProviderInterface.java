/*
 * Binds TALRANIX_TCPProtocolEndpoint to its class object through the _namespace inherited from the
 * parent interface, and keeps the parent's class object under a class-prefixed name.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface TCPProtocolEndpointProviderInterface
extends com.talranix.cxws.providers.cim.TCPProtocolEndpointProviderInterface
{
	public static final String TALRANIX_TCP_PROTOCOL_ENDPOINT = "TALRANIX_TCPProtocolEndpoint";

	public static final String _CLASS = TALRANIX_TCP_PROTOCOL_ENDPOINT;
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	public static final CxClass TALRANIX_TCPProtocolEndpoint_super =com.talranix.cxws.providers.cim.TCPProtocolEndpointProviderInterface._class;
}

/*
 * Binds TALRANIX_ProtocolEndPoint to its class object through the _namespace inherited from the
 * parent interface, and keeps the parent interface's class object in _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface ProtocolEndPointProviderInterface
extends com.talranix.cxws.providers.cim.ProtocolEndPointProviderInterface
{
	public static final String TALRANIX_PROTOCOL_ENDPOINT = "TALRANIX_ProtocolEndPoint";

	public static final String _CLASS = TALRANIX_PROTOCOL_ENDPOINT;
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	public static final CxClass _super = com.talranix.cxws.providers.cim.ProtocolEndPointProviderInterface._class;
}

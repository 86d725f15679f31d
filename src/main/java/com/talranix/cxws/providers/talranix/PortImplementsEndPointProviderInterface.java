/*
 * Binds TALRANIX_PortImplementsEndPoint to its class object through the inherited _namespace and
 * keeps the parent's class object.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.cim.PortImplementsEndpointProviderInterface;

/**
 * The parent type is imported by its simple name. It differs from this interface's name only in
 * the case of "Endpoint", so the two are distinct types.
 */
public interface PortImplementsEndPointProviderInterface extends
		PortImplementsEndpointProviderInterface
{
	public static final String TALRANIX_PORT_IMPLEMENTS_END_POINT = 
		"TALRANIX_PortImplementsEndPoint";

	public static final String _CLASS = TALRANIX_PORT_IMPLEMENTS_END_POINT;
	public static final CxClass _class = _namespace
			.getExpectedClass(_CLASS);
	public static final CxClass TALRANIX_PortImplementsEndPoint_super = com.talranix.cxws.providers.cim.PortImplementsEndpointProviderInterface._class;
}

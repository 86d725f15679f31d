/*
 * Binds TALRANIX_PortOnDevice to its class object. The lookup goes through the _namespace
 * inherited from the parent interface, and the parent's class object is kept in _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface PortOnDeviceProviderInterface
extends com.talranix.cxws.providers.cim.PortOnDeviceProviderInterface
{
	public static final String TALRANIX_PORT_ON_DEVICE = "TALRANIX_PortOnDevice";

	public static final String _CLASS = TALRANIX_PORT_ON_DEVICE;
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	public static final CxClass _super = com.talranix.cxws.providers.cim.PortOnDeviceProviderInterface._class;
}

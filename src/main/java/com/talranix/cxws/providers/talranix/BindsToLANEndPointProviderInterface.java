/*
 * Defines the TALRANIX_BindsToLANEndPoint class constants: the class is looked up by name in the
 * inherited _namespace when the interface is initialised, and the parent interface's class is kept
 * as its super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.cim.BindsToLANEndpointProviderInterface;

public interface BindsToLANEndPointProviderInterface extends BindsToLANEndpointProviderInterface {
	public static final String TALRANIX_BINDS_TO_LAN_END_POINT = "TALRANIX_BindsToLANEndPoint";
	static final String _CLASS = "TALRANIX_BindsToLANEndPoint";
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final CxClass TALRANIX_BindsToLANEndPoint_super = BindsToLANEndpointProviderInterface._class;
}

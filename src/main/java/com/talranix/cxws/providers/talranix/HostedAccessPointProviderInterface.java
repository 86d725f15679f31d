/*
 * Defines the TALRANIX_HostedAccessPoint class constants, looked up in the inherited _namespace,
 * with the cim HostedAccessPoint class as _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface HostedAccessPointProviderInterface extends com.talranix.cxws.providers.cim.HostedAccessPointProviderInterface {
	public static final String TALRANIX_HOSTED_ACCESS_POINT="TALRANIX_HostedAccessPoint";
	static final String _CLASS = "TALRANIX_HostedAccessPoint";
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final CxClass _super = com.talranix.cxws.providers.cim.HostedAccessPointProviderInterface._class;
}

/*
 * Names the filer provider class and the NetApp system class it serves, then resolves the provider
 * class from the namespace at interface initialization. _CLASS aliases the provider name, and the
 * _super constant points at the generic provider-provider class.
 */
package com.talranix.cxws.providers.proxy.mapping.netappfiler;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.ProviderProviderInterface;

public interface NetAppFilerProviderProviderInterface extends
		ProviderProviderInterface {
	static final String TALRANIX_NETAPP_FILER_PROVIDER = "TALRANIX_NetAppFilerProvider";
	static final String TALRANIX_NETAPP_COMPUTER_SYSTEM = "TALRANIX_NetAppComputerSystem";
  static final String _CLASS = TALRANIX_NETAPP_FILER_PROVIDER;
  static final CxClass _class = _namespace.getExpectedClass(_CLASS);

  static final CxClass TALRANIX_NetAppFilerProvider_super = ProviderProviderInterface._class; 
}

/*
 * Defines the TALRANIX_EthernetAdapter class constants, looked up in the inherited _namespace,
 * with the cim EthernetAdapter class as _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface EthernetAdapterProviderInterface extends com.talranix.cxws.providers.cim.EthernetAdapterProviderInterface {
	public static final String TALRANIX_ETHERNET_ADAPTER = "TALRANIX_EthernetAdapter";
	static final String _CLASS = "TALRANIX_EthernetAdapter";
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final CxClass _super = com.talranix.cxws.providers.cim.EthernetAdapterProviderInterface._class;
}

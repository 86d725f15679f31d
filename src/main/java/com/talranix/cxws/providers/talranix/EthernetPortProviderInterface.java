/*
 * Defines the TALRANIX_EthernetPort class constants, looked up in the inherited _namespace, with
 * the cim EthernetPort class as _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface EthernetPortProviderInterface extends com.talranix.cxws.providers.cim.EthernetPortProviderInterface {
	public static final String TALRANIX_ETHERNET_PORT = "TALRANIX_EthernetPort";
	static final String _CLASS = "TALRANIX_EthernetPort";
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final CxClass _super = com.talranix.cxws.providers.cim.EthernetPortProviderInterface._class;
}

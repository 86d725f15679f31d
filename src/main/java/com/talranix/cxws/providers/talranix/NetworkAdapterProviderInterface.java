/*
 * Binds TALRANIX_NetworkAdapter to its class object through the inherited _namespace, and binds
 * its manufacturer, serial number, model and model description properties.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface NetworkAdapterProviderInterface
extends com.talranix.cxws.providers.cim.NetworkAdapterProviderInterface
{
	String TALRANIX_NETWORK_ADAPTER = "TALRANIX_NetworkAdapter";

	String _CLASS = TALRANIX_NETWORK_ADAPTER;
	CxClass _class = _namespace.getExpectedClass(_CLASS);
	
	CxClass _super = com.talranix.cxws.providers.cim.NetworkAdapterProviderInterface._class;

	String MANUFACTURER = "Manufacturer";
	String SERIAL_NUMBER = "SerialNumber";
	String MODEL = "Model";
	String MODEL_DESCRIPTION = "ModelDescription";

	/**
	 * These lookups read _class, so they must stay below its declaration, because Java rejects a
	 * forward reference by simple name in an initializer.
	 */
	CxProperty manufacturer = _class.getExpectedProperty(MANUFACTURER);
	
	CxProperty serialNumber = _class.getExpectedProperty(SERIAL_NUMBER);
	
	CxProperty model = _class.getExpectedProperty(MODEL);
	
	CxProperty modelDescription = _class.getExpectedProperty(MODEL_DESCRIPTION);
}

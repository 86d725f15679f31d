/*
 * Defines the TALRANIX_InstalledSoftwareElement class constants, looked up in the inherited
 * _namespace, with the cim InstalledSoftwareElement class kept as its super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface InstalledSoftwareElementProviderInterface extends com.talranix.cxws.providers.cim.InstalledSoftwareElementProviderInterface {
	public static final String TALRANIX_INSTALLED_SOFTWARE_ELEMENT = "TALRANIX_InstalledSoftwareElement";
	static final String _CLASS = "TALRANIX_InstalledSoftwareElement";
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final CxClass TALRANIX_InstalledSoftwareElement_super = com.talranix.cxws.providers.cim.InstalledSoftwareElementProviderInterface._class;
}

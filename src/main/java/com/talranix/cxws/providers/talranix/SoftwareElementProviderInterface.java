/*
 * Binds TALRANIX_SoftwareElement to its class object through the _namespace inherited from the
 * parent interface, and keeps the parent's class object under a class-prefixed name.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface SoftwareElementProviderInterface extends
		com.talranix.cxws.providers.cim.SoftwareElementProviderInterface
{
	public static final String TALRANIX_SOFTWARE_ELEMENT = "TALRANIX_SoftwareElement";

	public static final String _CLASS = TALRANIX_SOFTWARE_ELEMENT;
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	public static final CxClass TALRANIX_SoftwareElement_super = com.talranix.cxws.providers.cim.SoftwareElementProviderInterface._class;
}

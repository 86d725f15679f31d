/*
 * Binds TALRANIX_SAPAvailableForElement to its class object through the _namespace inherited from
 * the parent interface. The parent's class object is kept under a class-prefixed name instead of
 * _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface SAPAvailableForElementProviderInterface extends
		com.talranix.cxws.providers.cim.SAPAvailableForElementProviderInterface
{
	public static final String TALRANIX_SAP_AVAILABLE_FOR_ELEMENT = 
		"TALRANIX_SAPAvailableForElement";

	public static final String _CLASS = TALRANIX_SAP_AVAILABLE_FOR_ELEMENT;
	public static final CxClass _class = _namespace
			.getExpectedClass(_CLASS);
	public static final CxClass TALRANIX_SAPAvailableForElement_super = com.talranix.cxws.providers.cim.SAPAvailableForElementProviderInterface._class;
}

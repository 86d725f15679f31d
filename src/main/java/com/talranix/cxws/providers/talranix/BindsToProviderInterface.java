/*
 * Defines the TALRANIX_BindsTo class constants by looking the name up in the inherited _namespace
 * and keeping the cim BindsTo class as its super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface BindsToProviderInterface extends com.talranix.cxws.providers.cim.BindsToProviderInterface {
	public static final String TALRANIX_BINDS_TO = "TALRANIX_BindsTo";
	static final String _CLASS = "TALRANIX_BindsTo";
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final CxClass TALRANIX_BindsTo_super = com.talranix.cxws.providers.cim.BindsToProviderInterface._class;
}

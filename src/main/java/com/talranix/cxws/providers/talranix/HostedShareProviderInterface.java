/*
 * Defines the TALRANIX_HostedShare association class, with its Antecedent and Dependent properties
 * resolved from a class looked up in the inherited _namespace.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface HostedShareProviderInterface extends com.talranix.cxws.providers.cim.HostedShareProviderInterface {
	public static final String ANTECEDENT = "Antecedent";
	public static final String DEPENDENT = "Dependent";
	public static final String TALRANIX_HOSTED_SHARE = "TALRANIX_HostedShare";
	static final String _CLASS = "TALRANIX_HostedShare";
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * Resolved from _class, so these lines must stay below the class lookup.
	 */
	static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
	static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);
	static final CxClass _super = com.talranix.cxws.providers.cim.HostedShareProviderInterface._class;
}

/*
 * Binds TALRANIX_SharedElement to its class object in root/cimv2, along with its SystemElement and
 * SameElement properties. It also keeps the parent interface's class object in _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface SharedElementProviderInterface
extends com.talranix.cxws.providers.cim.SharedElementProviderInterface
{
	public static final String TALRANIX_SHARED_ELEMENT = "TALRANIX_SharedElement";

	public static final String _CLASS = TALRANIX_SHARED_ELEMENT;
	public static final CxNamespace _namespace
		= CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

	public static final String SYSTEM_ELEMENT = "SystemElement";
	public static final String SAME_ELEMENT = "SameElement";

	/**
	 * Both lookups use this interface's own _class, so they resolve properties of
	 * TALRANIX_SharedElement rather than of the parent class.
	 */
	public static final CxProperty systemElement = _class.getExpectedProperty(SYSTEM_ELEMENT);
	public static final CxProperty sameElement = _class.getExpectedProperty(SAME_ELEMENT);
	
	public static final CxClass _super = com.talranix.cxws.providers.cim.SharedElementProviderInterface._class;
}

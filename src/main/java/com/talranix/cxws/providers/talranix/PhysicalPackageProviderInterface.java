/*
 * Binds TALRANIX_PhysicalPackage to its class object in root/cimv2 and keeps the parent
 * interface's class object in _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface PhysicalPackageProviderInterface
extends com.talranix.cxws.providers.cim.PhysicalPackageProviderInterface
{
	public static final String TALRANIX_PHYSICAL_PACKAGE = "TALRANIX_PhysicalPackage";
	public static final String _CLASS = TALRANIX_PHYSICAL_PACKAGE;
	public static final CxNamespace _namespace
		= CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	/**
	 * _super below has to be qualified because this _class hides the parent interface's field of
	 * the same name.
	 */
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	public static final CxClass _super = com.talranix.cxws.providers.cim.PhysicalPackageProviderInterface._class;
}

/*
 * Defines the TALRANIX_InstalledSoftwareIdentity class constants, looked up once in root/cimv2,
 * with the cim InstalledSoftwareIdentity class as _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface InstalledSoftwareIdentityProviderInterface extends com.talranix.cxws.providers.cim.InstalledSoftwareIdentityProviderInterface {
	public static final String TALRANIX_INSTALLED_SOFTWARE_IDENTITY = "TALRANIX_InstalledSoftwareIdentity";
	static final String _CLASS = "TALRANIX_InstalledSoftwareIdentity";
	/**
	 * A local namespace that hides any inherited _namespace, so the class lookup is made in
	 * root/cimv2.
	 */
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final CxClass _super = com.talranix.cxws.providers.cim.InstalledSoftwareIdentityProviderInterface._class;
}

/*
 * Binds TALRANIX_NFSShare to its class object and keeps the parent interface's class object in
 * _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface NfsShareProviderInterface extends com.talranix.cxws.providers.cim.NfsShareProviderInterface
{
	public static final String TALRANIX_NFS_SHARE = "TALRANIX_NFSShare";
	public static final String _CLASS = TALRANIX_NFS_SHARE;
	/**
	 * Declaring _namespace here hides the inherited field, so _class is looked up through this
	 * interface's own root/cimv2 lookup.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	public static final CxClass _super = com.talranix.cxws.providers.cim.NfsShareProviderInterface._class;
}

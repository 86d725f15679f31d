/*
 * Defines the TALRANIX_Directory class constants, looked up once in root/cimv2, with the cim
 * Directory class kept as _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface DirectoryProviderInterface extends com.talranix.cxws.providers.cim.DirectoryProviderInterface {
	public static final String TALRANIX_DIRECTORY = "TALRANIX_Directory";
	static final String _CLASS = "TALRANIX_Directory";
	/**
	 * Hides the inherited _namespace, so the lookup below always uses root/cimv2.
	 */
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * Qualified because plain _class in this interface means TALRANIX_Directory, not the parent
	 * class.
	 */
	static final CxClass _super = com.talranix.cxws.providers.cim.DirectoryProviderInterface._class;
}

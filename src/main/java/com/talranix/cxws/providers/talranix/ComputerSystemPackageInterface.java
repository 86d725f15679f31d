/*
 * Defines the TALRANIX_ComputerSystemPackage class constants, looked up once in root/cimv2 when
 * the interface is initialised, with the cim ComputerSystemPackage class as its super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface ComputerSystemPackageInterface extends com.talranix.cxws.providers.cim.ComputerSystemPackageInterface {
	public static final String TALRANIX_COMPUTER_SYSTEM_PACKAGE = "TALRANIX_ComputerSystemPackage";
	static final String _CLASS = "TALRANIX_ComputerSystemPackage";
	/**
	 * This local _namespace hides any inherited one, so _class is resolved in root/cimv2.
	 */
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final CxClass _super = com.talranix.cxws.providers.cim.ComputerSystemPackageInterface._class;
}

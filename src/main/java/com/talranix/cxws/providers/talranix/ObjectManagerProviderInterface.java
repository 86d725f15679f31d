/*
 * Resolves only the TALRANIX_ObjectManager class, using the namespace inherited through
 * WBEMServiceProviderInterface, and keeps that parent's class as TALRANIX_ObjectManager_super. It
 * adds no property handles.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.cim.WBEMServiceProviderInterface;

public interface ObjectManagerProviderInterface extends WBEMServiceProviderInterface {
	public static final String TALRANIX_OBJECT_MANAGER = "TALRANIX_ObjectManager";
	public static final String _CLASS = "TALRANIX_ObjectManager";

	public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_ObjectManager");

	// superclass
	public static final CxClass TALRANIX_ObjectManager_super = WBEMServiceProviderInterface._class;
}

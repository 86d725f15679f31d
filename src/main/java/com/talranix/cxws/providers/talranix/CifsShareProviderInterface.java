/*
 * Defines the TALRANIX_CIFSShare class constants and its MountPoint property. The namespace and
 * class are looked up once, when the interface is initialised, and the property is then resolved
 * from that class.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface CifsShareProviderInterface extends com.talranix.cxws.providers.cim.CifsShareProviderInterface {
	public static final String TALRANIX_CIFS_SHARE = "TALRANIX_CIFSShare";
	public static final String _CLASS = "TALRANIX_CIFSShare";
	public static final String MOUNT_POINT = "MountPoint";
	/**
	 * Declares its own _namespace bound to root/cimv2, which hides the one inherited from the
	 * parent interface.
	 */
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * Depends on _class above; interface fields are initialised in textual order, so the property
	 * lookup must stay after the class lookup.
	 */
	static final CxProperty mountPoint = _class.getExpectedProperty(MOUNT_POINT);
	static final CxClass _super = com.talranix.cxws.providers.cim.CifsShareProviderInterface._class;
}

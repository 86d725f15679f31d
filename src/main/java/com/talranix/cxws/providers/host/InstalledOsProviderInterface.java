/*
 * Resolves, once at interface initialization, the namespace, class and property handles for the
 * installed operating system association used by InstalledOSProvider.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * 
 * Relationship between ComputerSystem and OperatingSystem
 * 
 */
public interface InstalledOsProviderInterface extends Provider {
	static final public String ROOT_CIMV2 = "root/cimv2";

	static final public String _NAMESPACE = ROOT_CIMV2;

	static final public CxNamespace _namespace = CxNamespace
			.getExistingNamespaceOrNull(_NAMESPACE);

	static final public String TALRANIX_INSTALLED_OS = "TALRANIX_InstalledOs";

	/**
	 * The two endpoint class names are kept as strings only; no class handle is fetched for them.
	 */
	static final public String CIM_COMPUTER_SYSTEM = "CIM_ComputerSystem";

	static final public String CIM_OPERATING_SYSTEM = "CIM_OperatingSystem";

	static final public CxClass TALRANIX_InstalledOsTALRANIX_InstalledOs = _namespace
			.getExpectedClass(TALRANIX_INSTALLED_OS);

	/**
	 * InstalledOSProvider binds GroupComponent as its to side and PartComponent as its from side.
	 */
	static final public String GROUP_COMPONENT = "GroupComponent";

	static final public CxProperty groupComponent = TALRANIX_InstalledOsTALRANIX_InstalledOs
			.getExpectedProperty(GROUP_COMPONENT);

	static final public String PART_COMPONENT = "PartComponent";

	static final public CxProperty partComponent = TALRANIX_InstalledOsTALRANIX_InstalledOs
			.getExpectedProperty(PART_COMPONENT);

	/**
	 * Not written by InstalledOSProvider's makeInstance, so instances carry the default value.
	 */
	static final public String PRIMARY_OS = "PrimaryOS";

	static final public CxProperty primaryOS = TALRANIX_InstalledOsTALRANIX_InstalledOs
			.getExpectedProperty(PRIMARY_OS);

}

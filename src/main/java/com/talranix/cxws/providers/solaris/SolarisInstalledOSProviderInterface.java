/*
 * Holds the CIM names for the Solaris installed-OS association and turns them into handles for its
 * namespace, class and properties when the interface is first initialized.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Provider constants for TALRANIX_SolarisInstalledOS. The CIM names below must match the schema
 * exactly, because the fields at the bottom look them up by these strings.
 */
public interface SolarisInstalledOSProviderInterface extends Provider {
	static final String TALRANIX_SOLARIS_COMPUTER_SYSTEM = "TALRANIX_SolarisComputerSystem";
	static final String TALRANIX_INSTALLED_OS = "TALRANIX_InstalledOs";
	static final String TALRANIX_SOLARIS_OPERATING_SYSTEM = "TALRANIX_SolarisOperatingSystem";
	static final String TALRANIX_SOLARIS_INSTALLED_OS = "TALRANIX_SolarisInstalledOS";
	static final String _CLASS = TALRANIX_SOLARIS_INSTALLED_OS;
	static final String _SUPER = TALRANIX_INSTALLED_OS;
	static final String CIM_SYSTEM_COMPONENT = "CIM_SystemComponent";
	static final String CIM_COMPONENT = "CIM_Component";
	static final String CIM_INSTALLED_OS = "CIM_InstalledOS";
	static final String GROUP_COMPONENT = "GroupComponent";
	static final String PART_COMPONENT = "PartComponent";
	static final String PRIMARY_OS = "PrimaryOS";

	static final String ROOT_CIMV2 = "root/cimv2";
	static final String _NAMESPACE = ROOT_CIMV2;
	/**
	 * The namespace must already exist at initialization, because the next line looks up the class
	 * on it straight away.
	 */
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	/**
	 * Static fields are set up in the order they are written, so _class has to come after
	 * _namespace and before the three property lookups that use it.
	 */
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * Each property is looked up by its exact schema name on _class, so renaming a constant
	 * without changing the schema breaks initialization.
	 */
	static final CxProperty groupComponent = _class.getExpectedProperty(GROUP_COMPONENT);
	static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);
	static final CxProperty primaryOS = _class.getExpectedProperty(PRIMARY_OS);
}

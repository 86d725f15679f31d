/*
 * Resolves TALRANIX_MultipathRawDiskExtent and four of its properties: SubPaths,
 * MultipathingSoftware, MultipathingSoftwareVersion and MultipathingType.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface MultipathRawDiskExtentProviderInterface extends HostRawDiskExtentProviderInterface {
	public static final String TALRANIX_MULTIPATH_RAW_DISK_EXTENT = "TALRANIX_MultipathRawDiskExtent";
	public static final String _CLASS = "TALRANIX_MultipathRawDiskExtent";
	
	/**
	 * Declaring _class again hides HostRawDiskExtentProviderInterface._class. _namespace is not
	 * redeclared, so it is that parent's root/cimv2 field, and reading it initializes that parent,
	 * including its own class lookup.
	 */
	public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_MultipathRawDiskExtent");

	public static final String SUB_PATHS = "SubPaths";
	public static final CxProperty subPaths = _class.getExpectedProperty("SubPaths");

	public static final String MULTIPATHING_SOFTWARE = "MultipathingSoftware";
	public static final CxProperty multipathingSoftware = _class.getExpectedProperty("MultipathingSoftware");

	public static final String MULTIPATHING_SOFTWARE_VERSION = "MultipathingSoftwareVersion";
	public static final CxProperty multipathingSoftwareVersion = _class.getExpectedProperty("MultipathingSoftwareVersion");

	public static final String MULTIPATHING_TYPE = "MultipathingType";
	public static final CxProperty multipathingType = _class.getExpectedProperty("MultipathingType");

	// superclass
	public static final CxClass TALRANIX_MultipathRawDiskExtent_super = HostRawDiskExtentProviderInterface._class;
}

/*
 * Specializes HostRawDiskExtent with a class-name constant and property names for sub-paths and
 * for the multipathing type, software and software version.
 */
package com.talranix.cim;

public interface MultipathRawDiskExtent extends
		HostRawDiskExtent {
	final static String TALRANIX_MULTIPATH_RAW_DISK_EXTENT = "TALRANIX_MultipathRawDiskExtent";
	final static String SUB_PATHS = "SubPaths";
	final static String MULTIPATHING_TYPE = "MultipathingType";
	final static String MULTIPATHING_SOFTWARE = "MultipathingSoftware";
	final static String MULTIPATHING_SOFTWARE_VERSION = "MultipathingSoftwareVersion";
}

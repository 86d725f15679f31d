/*
 * Resolves the TALRANIX_MultipathComponent association and its PartComponent and GroupComponent
 * references, using the namespace inherited through ExtentRedundancyComponentProviderInterface.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.ExtentRedundancyComponentProviderInterface;

public interface MultipathComponentProviderInterface extends ExtentRedundancyComponentProviderInterface {
	public static final String TALRANIX_MULTIPATH_COMPONENT = "TALRANIX_MultipathComponent";
	public static final String _CLASS = "TALRANIX_MultipathComponent";

	public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_MultipathComponent");

	public static final String PART_COMPONENT = "PartComponent";
	public static final CxProperty partComponent = _class.getExpectedProperty("PartComponent");

	/**
	 * Class names for host raw disk extents and multipath redundancy groups, kept only as strings
	 * and not checked against the namespace.
	 */
	public static final String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";
	public static final String TALRANIX_MULTIPATH_REDUNDANCY_GROUP = "TALRANIX_MultipathRedundancyGroup";


	public static final String GROUP_COMPONENT = "GroupComponent";
	/**
	 * Like partComponent, this lookup depends on _class above; placing either ahead of _class
	 * would be an illegal forward reference and would not compile.
	 */
	public static final CxProperty groupComponent = _class.getExpectedProperty("GroupComponent");


	// superclass
	public static final CxClass TALRANIX_MultipathComponent_super = ExtentRedundancyComponentProviderInterface._class;
}

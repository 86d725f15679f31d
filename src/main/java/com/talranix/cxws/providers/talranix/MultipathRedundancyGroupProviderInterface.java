/*
 * Resolves TALRANIX_MultipathRedundancyGroup and two properties whose names carry the TALRANIX
 * prefix, using the namespace inherited through StorageRedundancyGroupProviderInterface.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.StorageRedundancyGroupProviderInterface;

public interface MultipathRedundancyGroupProviderInterface extends StorageRedundancyGroupProviderInterface {
	public static final String TALRANIX_MULTIPATH_REDUNDANCY_GROUP = "TALRANIX_MultipathRedundancyGroup";
	public static final String _CLASS = "TALRANIX_MultipathRedundancyGroup";
	
	/**
	 * Hides the parent's _class for code that goes through this interface. The parent's handle
	 * stays reachable as TALRANIX_MultipathRedundancyGroup_super.
	 */
	public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_MultipathRedundancyGroup");
	
	/**
	 * The property names themselves carry the TALRANIX_ prefix, so the literals must keep it.
	 */
	public static final String TALRANIX_MULTIPATH_IMPLEMENTATION = "TALRANIX_MultipathImplementation";
	public static final CxProperty talranix_MultipathImplementation = _class.getExpectedProperty("TALRANIX_MultipathImplementation");

	public static final String TALRANIX_MULTIPATH_DETAILS = "TALRANIX_MultipathDetails";
	/**
	 * Looked up after _class, like the implementation property above it.
	 */
	public static final CxProperty talranix_MultipathDetails = _class.getExpectedProperty("TALRANIX_MultipathDetails");

	// superclass
	public static final CxClass TALRANIX_MultipathRedundancyGroup_super = StorageRedundancyGroupProviderInterface._class;
}

/*
 * Resolves TALRANIX_MultipathExtentBasedOn, an association with Antecedent and Dependent
 * references, from the namespace inherited through BasedOnProviderInterface.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.BasedOnProviderInterface;

public interface MultipathExtentBasedOnProviderInterface extends BasedOnProviderInterface {
	public static final String TALRANIX_MULTIPATH_EXTENT_BASED_ON = "TALRANIX_MultipathExtentBasedOn";
	public static final String _CLASS = "TALRANIX_MultipathExtentBasedOn";

	public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_MultipathExtentBasedOn");

	public static final String ANTECEDENT = "Antecedent";
	public static final CxProperty antecedent = _class.getExpectedProperty("Antecedent");

	public static final String DEPENDENT = "Dependent";
	public static final CxProperty dependent = _class.getExpectedProperty("Dependent");

	/**
	 * Names of the two extent classes, held as strings. The same text is the _CLASS of their own
	 * interfaces, which this interface does not reference.
	 */
	public static final String TALRANIX_MULTIPATH_RAW_DISK_EXTENT = "TALRANIX_MultipathRawDiskExtent";
	public static final String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";
	// superclass
	public static final CxClass TALRANIX_MultipathExtentBasedOn_super = BasedOnProviderInterface._class;
}

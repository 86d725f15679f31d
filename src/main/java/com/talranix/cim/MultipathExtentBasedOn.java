/*
 * Specializes the dmtf BasedOn type, adding only a prefixed class-name constant.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.BasedOn;

public interface MultipathExtentBasedOn extends
		BasedOn {
	final static String TALRANIX_MULTIPATH_EXTENT_BASED_ON = "TALRANIX_MultipathExtentBasedOn";
}

/*
 * Adds only the TALRANIX_Win32HdlmMultipathExtentBasedOn class name to the members inherited from
 * MultipathExtentBasedOn.
 */
package com.talranix.cim.win32;

import com.talranix.cim.MultipathExtentBasedOn;

public interface Win32HdlmMultipathExtentBasedOn
    extends MultipathExtentBasedOn {

    public static final String TALRANIX_WIN32_HDLM_MULTIPATH_EXTENT_BASED_ON =
	    "TALRANIX_Win32HdlmMultipathExtentBasedOn";
}

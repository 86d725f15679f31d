/*
 * Adds one class-name string constant to MultipathExtentBasedOn; every other member comes from
 * that interface.
 */
package com.talranix.cim.win32;

import com.talranix.cim.MultipathExtentBasedOn;

public interface Win32PowerpathMultipathExtentBasedOn extends MultipathExtentBasedOn
{
	public static final String TALRANIX_WIN32_POWERPATH_MULTIPATH_EXTENT_BASED_ON 
		= "TALRANIX_Win32PowerpathMultipathExtentBasedOn";
}

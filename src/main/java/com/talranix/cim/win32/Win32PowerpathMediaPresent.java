/*
 * Adds one class-name string constant to HostMediaPresent, declaring no methods of its own.
 */
package com.talranix.cim.win32;

import com.talranix.cim.HostMediaPresent;

public interface Win32PowerpathMediaPresent extends HostMediaPresent
{
	public static final String TALRANIX_WIN32_POWERPATH_MEDIA_PRESENT
		= "TALRANIX_Win32PowerpathMediaPresent";
}

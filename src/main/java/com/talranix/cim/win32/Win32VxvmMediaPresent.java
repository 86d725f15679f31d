/*
 * Adds one class-name string constant to HostMediaPresent, with no methods.
 */
package com.talranix.cim.win32;

import com.talranix.cim.HostMediaPresent;

public interface Win32VxvmMediaPresent extends HostMediaPresent
{
	public static final String TALRANIX_WIN32_VXVM_MEDIA_PRESENT
		= "TALRANIX_Win32VxvmMediaPresent";
}

/*
 * Adds only the TALRANIX_Win32HdlmMediaPresent class name to HostMediaPresent.
 */
package com.talranix.cim.win32;

import com.talranix.cim.HostMediaPresent;

public interface Win32HdlmMediaPresent extends HostMediaPresent {
    public static final String TALRANIX_WIN32_HDLM_MEDIA_PRESENT =
	"TALRANIX_Win32HdlmMediaPresent";
}

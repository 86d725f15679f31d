package com.talranix.cim.win32;

import com.talranix.cim.HostMediaPresent;

/**
 Uniquely identifies the Win32MediaPresent.
 */
public interface Win32MediaPresent extends HostMediaPresent
{
    /**
       The class name to assign to all Win32MediaPresent.
    */
    public static final String TALRANIX_WIN32_MEDIA_PRESENT = "TALRANIX_Win32MediaPresent";
}

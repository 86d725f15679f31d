package com.talranix.cim.win32;

import com.talranix.cim.ManageableBy;

/**
 Uniquely identifies the Win32ManageableBy.
 */
public interface Win32ManageableBy extends ManageableBy
{
    /**
       The class name to assign to all Win32ManageableBy.
    */
    public static final String TALRANIX_WIN32_MANAGEABLE_BY = "TALRANIX_Win32ManageableBy";
}

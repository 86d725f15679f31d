package com.talranix.cim.win32;

import com.talranix.cim.ComputerSystemHasAgent;

/**
 Uniquely identifies the Win32SystemHasAgent.
 */
public interface Win32SystemHasAgent extends ComputerSystemHasAgent
{
    /**
       The class name to assign to all Win32SystemHasAgent.
    */
    public static final String TALRANIX_WIN32_SYSTEM_HAS_AGENT = 
	"TALRANIX_Win32SystemHasAgent";

}

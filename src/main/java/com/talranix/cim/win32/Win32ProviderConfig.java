package com.talranix.cim.win32;

import com.talranix.cim.HostProviderConfig;

/**
 Uniquely identifies the Win32ProviderConfig.
 */
public interface Win32ProviderConfig extends HostProviderConfig
{
    /**
       The class name to assign to all Win32ProviderConfig.
    */
    public static final String TALRANIX_WIN32_PROVIDER_CONFIG = 
	"TALRANIX_Win32ProviderConfig";

}

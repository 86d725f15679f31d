package com.talranix.cim.win32;

import com.talranix.cim.HostedLsiPerformanceManagerService;

/**
 * Uniquely Identifies Firmware performance Manager Service
 */
public interface Win32HostedLsiPerformanceManagerService extends HostedLsiPerformanceManagerService
{
	/**
         The class name to assign to all objects.
        */
        public static final String TALRANIX_WIN32_HOSTED_LSI_PERFORMANCE_MANAGER_SERVICE =
		"TALRANIX_Win32HostedLsiPerformanceManagerService";
}

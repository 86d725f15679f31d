package com.talranix.cim.win32;

import com.talranix.cim.LsiPerformanceManagerService;

/**
 * Uniquely identifies the Win32LsiPerformanceManagerService.
 *
 */
public interface Win32LsiPerformanceManagerService extends LsiPerformanceManagerService
{
	/**
	   The class name to assign to all objects.
	*/
	public static final String TALRANIX_WIN32_LSI_PERFORMANCE_MANAGER_SERVICE = 
		"TALRANIX_Win32LsiPerformanceManagerService";
}

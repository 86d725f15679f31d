/*
 * Extends LogicalDiskToPartition with one class-name constant; interface fields are implicitly
 * public, static and final.
 */
package com.talranix.cim.win32;

import com.talranix.cim.LogicalDiskToPartition;

public interface Win32LogicalDiskToDynamicVolume
	extends LogicalDiskToPartition
{
	static final String TALRANIX_WIN32_LOGICAL_DISK_TO_DYNAMIC_VOLUME = 
		"TALRANIX_Win32LogicalDiskToDynamicVolume";
}

/*
 * Adds a class-name constant to TargetMapping; Java accepts the modifiers in any order.
 */
package com.talranix.cim.win32;

import com.talranix.cim.TargetMapping;

public interface Win32TargetMapping extends TargetMapping
{
	final static public String TALRANIX_WIN32_TARGET_MAPPING = "TALRANIX_Win32TargetMapping";
}

/*
 * Adds only the TALRANIX_Win32HbaSystemDevice class name to HbaSystemDevice.
 */
package com.talranix.cim.win32;

import com.talranix.cim.HbaSystemDevice;

public interface Win32HbaSystemDevice extends HbaSystemDevice {
    static String TALRANIX_WIN32_HBA_SYSTEM_DEVICE = "TALRANIX_Win32HbaSystemDevice";
}

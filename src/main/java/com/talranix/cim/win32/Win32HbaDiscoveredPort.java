/*
 * Adds only the TALRANIX_Win32HbaDiscoveredPort class name to HbaDiscoveredPort.
 */
package com.talranix.cim.win32;

import com.talranix.cim.HbaDiscoveredPort;

public interface Win32HbaDiscoveredPort extends HbaDiscoveredPort {
    static String TALRANIX_WIN32_HBA_DISCOVERED_PORT="TALRANIX_Win32HbaDiscoveredPort";
}

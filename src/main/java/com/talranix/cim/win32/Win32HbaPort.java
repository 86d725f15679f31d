/*
 * Adds the TALRANIX_Win32HbaPort class name and the SCSIPort property name to HbaPort.
 */
package com.talranix.cim.win32;

import com.talranix.cim.HbaPort;

public interface Win32HbaPort extends HbaPort {
    static final String TALRANIX_WIN32_HBA_PORT = "TALRANIX_Win32HbaPort";
    public static final String SCSI_PORT = "SCSIPort";
}

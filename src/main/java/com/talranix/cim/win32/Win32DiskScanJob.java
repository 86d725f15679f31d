/*
 * Adds only the TALRANIX_Win32DiskScanJob class name to the ConcreteJob interface it extends.
 */
package com.talranix.cim.win32;

import net.calleno.cim.dmtf.ConcreteJob;

public interface Win32DiskScanJob  extends ConcreteJob {
  public static String TALRANIX_WIN32_DISK_SCAN_JOB = "TALRANIX_Win32DiskScanJob";
}

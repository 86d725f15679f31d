/*
 * Adds only the TALRANIX_Win32HbaControlledBy class name to HbaControlledBy.
 */
package com.talranix.cim.win32;

import com.talranix.cim.HbaControlledBy;

public interface Win32HbaControlledBy extends HbaControlledBy {
  public static String TALRANIX_WIN32_HBA_CONTROLLED_BY = "TALRANIX_Win32HbaControlledBy";
}

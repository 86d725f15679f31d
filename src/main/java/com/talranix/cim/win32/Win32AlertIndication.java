/*
 * Adds the TALRANIX_Win32AlertIndication class name to the members inherited from AlertIndication.
 */
package com.talranix.cim.win32;

import com.talranix.cim.AlertIndication;

public interface Win32AlertIndication  extends AlertIndication {
  public static String TALRANIX_WIN32_ALERT_INDICATION =
                       "TALRANIX_Win32AlertIndication";
}

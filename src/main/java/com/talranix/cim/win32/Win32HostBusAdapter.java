/*
 * Adds only the TALRANIX_Win32HostBusAdapter class name to HostBusAdapter.
 */
package com.talranix.cim.win32;

import com.talranix.cim.HostBusAdapter;

public interface Win32HostBusAdapter extends HostBusAdapter {
  static final String TALRANIX_WIN32_HOST_BUS_ADAPTER = "TALRANIX_Win32HostBusAdapter";
}

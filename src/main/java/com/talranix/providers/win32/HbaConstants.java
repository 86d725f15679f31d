/*
 * Shared string labels that tell an adapter, a port and a discovered port apart.
 */
package com.talranix.providers.win32;

public interface HbaConstants {
    public final static String HBA_PORT_ADAPTER = "Adapter";
    public final static String HBA_PORT = "Port";
    public final static String HBA_DISCOVERED_PORT = "Discovered Port";
}

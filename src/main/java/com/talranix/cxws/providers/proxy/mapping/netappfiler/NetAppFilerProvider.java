/*
 * Proxy provider for the NetApp computer-system class. Its static registry of connection managers
 * is shared by every instance of this provider and keyed case-insensitively. Both registry methods
 * are static synchronized, so they share one lock on the class.
 */
package com.talranix.cxws.providers.proxy.mapping.netappfiler;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.log.TalraNixLogger;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class NetAppFilerProvider extends ProxyProvider {

    public static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppFilerProvider.class.getName());
    private static String SYSTEM_CLASS_NAME = "TALRANIX_NetAppComputerSystem";
    /**
     * Keys are always stored lowercased. Because it is a TreeMap, values come back in key order.
     */
    private static Map connectionMaps = new TreeMap();

    public NetAppFilerProvider(CxClass cc, ConnectionManager connectionManager) {
        super(cc, connectionManager);
    }

    public String getSystemClassName() {
        return SYSTEM_CLASS_NAME;
    }

    public Connection getConnection(CxCondition cond)
            throws NoConnectionAppliesException {
        return null;
    }

    protected void enumerateDirectInstances(Connection conn, CxCondition cond, InstanceReceiver rcvr)
            throws Exception {
    }

    /**
     * Get-or-create: "Filer1" and "filer1" both map to "filer1" and receive the same manager. A
     * null key fails in toLowerCase.
     */
    public static synchronized ConnectionManager getConnectionManager(String key) {
        ConnectionManager mgr = (ConnectionManager) connectionMaps.get(key
                .toLowerCase());
        if (mgr == null) {
            mgr = new ConnectionManager();
            connectionMaps.put(key.toLowerCase(), mgr);
        }

        return mgr;
    }

    /**
     * Returns a snapshot array. Managers added later do not appear in an array already returned.
     */
    public static synchronized ConnectionManager[] getConnectionManagers() {
        Collection maps = connectionMaps.values();
        return (ConnectionManager[]) maps.toArray(new ConnectionManager[maps
                .size()]);
    }

}

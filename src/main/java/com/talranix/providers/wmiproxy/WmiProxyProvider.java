/*
 * Serves TALRANIX_Win32ComputerSystem through CxwsProvider, with all work going through one
 * process-wide ConnectionManager, the same one WmiProxyConfigProvider removes connections from.
 * getConnection returns the manager's first connection, or null, whatever system the condition
 * names.
 */
package com.talranix.providers.wmiproxy;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.providers.cxws.CxConnection;
import com.talranix.providers.cxws.CxwsProvider;

public class WmiProxyProvider extends CxwsProvider
{
    /**
     * Shared by every instance of this class and by WmiProxyConfigProvider; it is created on first
     * use.
     */
    private static ConnectionManager connectionManager = null;

    public String getSystemClassName() {
        return "TALRANIX_Win32ComputerSystem";
    }

    /**
     * Synchronized so that concurrent first calls create just one manager.
     */
    public static synchronized ConnectionManager getProxyConnectionManager() {
        if (WmiProxyProvider.connectionManager == null) {
            WmiProxyProvider.connectionManager = new ConnectionManager();
        }
        return WmiProxyProvider.connectionManager;
    }

    public ConnectionManager getConnectionManager() {
        return getProxyConnectionManager();
    }

    /**
     * Returns the first entry of the manager's connection array, or null when the manager holds
     * none.
     */
    private CxConnection getProxyConnection() {
        final Connection[] connections = this.getConnectionManager().getConnections();
        CxConnection conn = null;
        if (connections.length > 0) {
            conn = (CxConnection)connections[0];
        }
        return conn;
    }

    public Connection getConnection(final CxCondition searchCondition) throws ProxyProvider.NoConnectionAppliesException {
        // The result is discarded; the call is kept only for any exception it throws.
        this.getRemoteSystemName(searchCondition);
        return this.getProxyConnection();
    }

    public WmiProxyProvider(final CxClass cc, final String localSystemValue) {
        super(cc, localSystemValue);
    }

    public WmiProxyProvider(final CxClass cc, final String[] args) {
        super(cc, args);
    }

    public WmiProxyProvider(final CxClass cc) {
        // The local system value is read from the class's TALRANIX_MapClassFrom qualifier.
        this(cc, (String)cc.getQualifierDefinition("TALRANIX_MapClassFrom").get(cc));
    }
}

package com.talranix.cxws.providers.proxy;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.proxy.mapping.MappingProvider;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class ConnectionManager {
    private final static String USE_NO_CONNECTION_APPLIES = "com.talranix.cxws.useNoConnectionApplies";
    
    /**
     * Read once when the class loads. Any value other than "true" (ignoring case) disables it.
     */
    private static boolean useNoConnectionApplies = 
        Boolean.valueOf(System.getProperty(USE_NO_CONNECTION_APPLIES, "true")).booleanValue();
    
    static {
        if (!useNoConnectionApplies) {
            MappingProvider.logger.getLogger().info("NOTE: " + USE_NO_CONNECTION_APPLIES + " is DISABLED");
        }
    }
    
    /**
     * Keys are lower-cased so lookups ignore case. Both maps must be updated together.
     */
    private Map bySystemName = new TreeMap(); // system name -> Connection
    private Map byAddress = new TreeMap(); // host address -> Connection
    
    public ConnectionManager() {
    }
    
    /**
     * Snapshot of the connections keyed by system name.
     */
    public synchronized Connection [] getConnections() {
        Collection conns = bySystemName.values();
        return (Connection [])
            conns.toArray(new Connection[conns.size()]); 
    }
    
    /**
     * A null name returns null without throwing. An unknown name throws when the flag is on and
     * returns null otherwise.
     */
    public synchronized Connection getConnection(String systemName) throws ProxyProvider.NoConnectionAppliesException {
        if (systemName == null) {return null;}
        Connection conn = (Connection)bySystemName.get(systemName.toLowerCase());
        if (conn == null && useNoConnectionApplies) {
            throw new ProxyProvider.NoConnectionAppliesException();
        } else {
            return conn;
        }
    }
    
    public synchronized Connection getConnectionByAddress(String address) {
        return (Connection)byAddress.get(address.toLowerCase());
    }
    
    /**
     * Requires a non-null system name and host address. A connection with the same lower-cased key
     * replaces the earlier one in that map.
     */
    public synchronized void addConnection(Connection c) {
        bySystemName.put(c.getSystemName().toLowerCase(), c);
        byAddress.put(c.getHostAddress().toLowerCase(), c);
    }
    public synchronized void deleteConnection(Connection c) {
        bySystemName.remove(c.getSystemName().toLowerCase());
        byAddress.remove(c.getHostAddress().toLowerCase());
    }

    /**
     * A manager whose connections are made from an address and credentials (the WMI managers)
     * overrides this; the base manager is only handed ready connections through addConnection.
     */
    protected Connection newConnection(String address, String username, String password)
        throws LoginFailureException {
        throw new UnsupportedOperationException(getClass().getName() + " makes no connections of its own");
    }

    /**
     * Brings back connections kept elsewhere; the base manager keeps none.
     */
    protected void restoreConnections() {
    }

    /**
     * The class of the systems this manager's connections reach; the base manager names none.
     */
    public CxClass getSystemClass(CxNamespace ns) {
        return null;
    }
}

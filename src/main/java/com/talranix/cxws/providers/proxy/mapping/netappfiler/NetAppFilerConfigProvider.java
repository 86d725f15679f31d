/*
 * Keeps TALRANIX_NetAppFilerConfig instances in a repository and mirrors each one as a live
 * NetAppFilerConnection held by the connection manager that NetAppFilerProvider returns for the
 * instance's systemType. The constructor replays the stored instances into connections, so the
 * managers hold them before any request is served. Enumeration builds instances from the managers'
 * connections, not from the repository. Creation, property changes and deletion update both the
 * repository and the matching connection. createConfig lets package code persist a discovered
 * connection, or refresh the credentials of one already known at the same host address.
 */
package com.talranix.cxws.providers.proxy.mapping.netappfiler;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.providers.talranix.ConfigMethodInterface;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.repository.ObfuscatingRepositoryProvider;
import com.talranix.log.TalraNixLogger;

/**
 * This provider holds connections to the NetApp Filer and maps the
 * TALRANIX_NetAppFilerConfig class onto them, keeping the configurations in a
 * repository.
 *
 * @see com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection
 */
public class NetAppFilerConfigProvider implements NetAppFilerConfigProviderInterface, LifecycleProvider, ConfigMethodInterface {

    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppFilerConfigProvider.class.getName());

    /**
     * Supplies the default values for every instance that toInstance builds, and is also handed to
     * the repository.
     */
    private CxClass cc;

    /**
     * Holds the stored configurations; the live connections are held by the connection managers.
     */
    private LifecycleProvider repository;

    public NetAppFilerConfigProvider(CxClass cc) throws Exception {
        this.cc = cc;
        repository = new ObfuscatingRepositoryProvider(cc, true);
        // This must come after the repository is assigned, because restoring reads from it; any
        // failure propagates out of the constructor.
        restoreConfigurations();
    }

    /*
     * converts a CxInstance of TALRANIX_NetAppFilerConfig -> a Connection object
     */
    protected Connection toConnection(CxInstance inst) {
        // The enable property must hold a Boolean, because it is cast and unboxed here.
        return new NetAppFilerConnection((String) username.get(inst), (String) password.get(inst), (String) hostAddress.get(inst), (String) systemName.get(inst), (String) systemType.get(inst), (String) instanceID.get(inst), ((Boolean) enable.get(inst)).booleanValue());
    }

    /*
     * converts a Connection object -> a CxInstance of TALRANIX_NetAppFilerConfig
     */
    protected void toValues(Object[] values, Connection conn) {
        username.set(values, conn.getUsername());
        password.set(values, conn.getPassword());
        hostAddress.set(values, conn.getHostAddress());
        systemName.set(values, conn.getSystemName());
        // Only NetAppFilerConnection carries a system type, so conn must be that subtype or the
        // cast throws ClassCastException.
        systemType.set(values, ((NetAppFilerConnection) conn).getSystemType());
        instanceID.set(values, conn.getInstanceId());
        enable.set(values, Boolean.valueOf(conn.isEnabled()));
    }

    /*
         * Deal with restrictions as follows, systemType to find connection type,
         * systemName or hostAddress to get Connection object in 1:1 fashion
         * gets all Connections if no 1:1 mapping available
         */
    @Override
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        // With a systemType restriction, only that type's manager is searched; otherwise every
        // registered manager is visited in turn with the same condition.
        if (cond.hasRestriction(systemType)) {
            enumerateDirectInstances(NetAppFilerProvider.getConnectionManager((String) cond.getRestriction(systemType)), cond, r);
        } else {
            ConnectionManager[] mgrs = NetAppFilerProvider.getConnectionManagers();
            for (int i = 0; i < mgrs.length; i++) {
                enumerateDirectInstances(mgrs[i], cond, r);
            }
        }
    }

    protected void enumerateDirectInstances(ConnectionManager mgr, CxCondition cond, InstanceReceiver r) throws Exception {
        try {
            // A systemName restriction wins over hostAddress when both are given; with neither,
            // every connection of the manager is offered to the receiver.
            if (cond.hasRestriction(systemName)) {
                // getConnection throws NoConnectionAppliesException when no connection has this
                // name; the catch below turns that into an empty result for this manager.
                r.test(toInstance(mgr.getConnection((String) cond.getRestriction(systemName))));
            } else if (cond.hasRestriction(hostAddress)) {
                Connection conn = mgr.getConnectionByAddress((String) cond.getRestriction(hostAddress));
                // The lookup by address returns null rather than throwing when nothing matches.
                if (conn != null) {
                    r.test(toInstance(conn));
                }
            } else {
                Connection[] connections = mgr.getConnections();
                for (int i = 0; i < connections.length; i++) {
                    r.test(toInstance(connections[i]));
                }
            }
        } catch (ProxyProvider.NoConnectionAppliesException e) {
        }
    }

    private CxInstance toInstance(Connection conn) {
        // Starting from the class defaults means any property that toValues does not set keeps its
        // default value.
        Object[] values = cc.getDefaultValues();
        toValues(values, conn);
        return new CxInstance(cc, values);
    }

    protected void restoreConfigurations() throws Exception {
        repository.enumerateDirectInstances(CxCondition.ALWAYS, new InstanceReceiver() {

            @Override
            protected void accept(CxInstance inst) {
                logger.getLogger().info("Restoring connection to " + systemType.get(inst) + " " + systemName.get(inst) + " at " + hostAddress.get(inst));
                NetAppFilerConnection conn = (NetAppFilerConnection) toConnection(inst);
                // The connection goes into the manager chosen by its stored systemType before
                // traps are registered.
                getConnectionManager(inst).addConnection(conn);
                conn.registerForTraps();
            }
        });
    }

    private ConnectionManager getConnectionManager(CxInstance inst) {
        return NetAppFilerProvider.getConnectionManager((String) systemType.get(inst));

    }

    private Connection getConnection(CxInstance inst)
            throws ProxyProvider.NoConnectionAppliesException {
        // Throws NoConnectionAppliesException if the manager has no connection with the instance's
        // systemName.
        return getConnectionManager(inst).getConnection((String) systemName.get(inst));
    }

    @Override
    public CxInstance createInstance(CxProperty.Assignment[] propValues)
            throws AlreadyExistsException, IncompleteInstanceException,
            InstanceNotCreatableException, Exception {

        // The repository is written first, so a rejected creation, such as AlreadyExistsException,
        // leaves the managers untouched; the connection is then built from the stored values, not
        // from the raw assignments.
        CxInstance config = repository.createInstance(propValues);

        NetAppFilerConnection conn = new NetAppFilerConnection((String) username.get(config), (String) password.get(config), (String) hostAddress.get(config), (String) systemName.get(config), (String) systemType.get(config), (String) instanceID.get(config), ((Boolean) enable.get(config)).booleanValue());

        ConnectionManager mgr = NetAppFilerProvider.getConnectionManager(conn.getSystemType());
        mgr.addConnection(conn);

        return config;
    }

    /**
     * A connection already known at the same host address within the same system type is updated
     * instead of being duplicated; otherwise the new connection is enabled, registered for traps,
     * added to its manager and stored.
     */
    CxInstance createConfig(NetAppFilerConnection conn) throws Exception {
        ConnectionManager mgr = NetAppFilerProvider.getConnectionManager(conn.getSystemType());
        NetAppFilerConnection old = (NetAppFilerConnection) mgr.getConnectionByAddress(conn.getHostAddress());

        if (old != null) {
            logger.getLogger().info("A configuration instance for " + conn.getHostAddress() + " already exists.");
            CxInstance oldInst = toInstance(old);

            // Goes through setProperties, so the new username and password and a disabled state
            // reach both the live connection and the repository.
            setProperties(oldInst, new CxProperty.Assignment[]{new CxProperty.Assignment(username, conn.getUsername()), new CxProperty.Assignment(password, conn.getPassword()), new CxProperty.Assignment(enable, Boolean.FALSE)});
            return oldInst;
        }

        conn.setEnabled(true);

        /* register for traps */
        conn.registerForTraps();

        mgr.addConnection(conn);

        logger.getLogger().info("Creating a configuration instance for "
                + conn.getIdentificationForLogging());

        // Enable is not among these assignments, although the live connection was just enabled.
        return repository.createInstance(new CxProperty.Assignment[]{
                    new CxProperty.Assignment(username, conn.getUsername()),
                    new CxProperty.Assignment(password, conn.getPassword()),
                    new CxProperty.Assignment(hostAddress, conn.getHostAddress()),
                    new CxProperty.Assignment(systemName, conn.getSystemName()),
                    new CxProperty.Assignment(systemType, conn.getSystemType()),
                    new CxProperty.Assignment(instanceID, conn.getInstanceId())});
    }

    @Override
    public void setProperties(CxInstance inst, CxProperty.Assignment[] propValues)
            throws WrongTypeException, Exception {

        // The live connection is found before anything is written; if none matches, the exception
        // leaves both sides unchanged.
        Connection conn = getConnection(inst);

        // Assignments reach the connection one by one, so a rejected one stops the loop after the
        // earlier ones were applied and before the repository is written. For example,
        // [enable=false, hostAddress=h] disables the connection, then throws, and the stored
        // enable value stays unchanged.
        for (int i = 0; i < propValues.length; i++) {
            if (!setProperty(conn, propValues[i])) {
                throw new UnsupportedOperationException("Can't assign " + propValues[i].getProperty().getName() + " property");
            }
        }

        repository.setProperties(inst, propValues);
    }

    /**
     * Properties are matched by identity against the shared constants; only enable, username and
     * password can change on a live connection, and any other property returns false.
     */
    protected boolean setProperty(Connection conn, CxProperty.Assignment pv) {
        if (pv.getProperty() == enable) {
            conn.setEnabled(((Boolean) pv.getValue()).booleanValue());
            return true;
        } else if (pv.getProperty() == username) {
            conn.setUsername((String) pv.getValue());
            return true;
        } else if (pv.getProperty() == password) {
            conn.setPassword((String) pv.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void deleteInstance(CxCondition cond) throws InstanceNotFoundException,
            Exception {

        // Each stored instance matching cond first has its live connection removed; a missing
        // connection is only logged, so the repository entries are still deleted afterwards.
        repository.enumerateDirectInstances(cond, new InstanceReceiver() {

            @Override
            protected void accept(CxInstance inst) {
                Connection conn;
                try {
                    conn = getConnection(inst);
                    if (conn != null) {
                        getConnectionManager(inst).deleteConnection(conn);
                    }
                } catch (ProxyProvider.NoConnectionAppliesException e) {
                    logger.getLogger().warn("Couldn't find remote host connection for " + cond, e);
                }
            }
        });
        repository.deleteInstance(cond);
    }

    /* 
    * The UpdateCache method flushes the cache of the connection to the
    * NetApp Filer. It always returns Boolean.TRUE.
     */
    public Boolean UpdateCache(CxInstance config, Boolean forceUpdateProxyDatabase) throws Exception {
        // Throws NoConnectionAppliesException when no connection matches the config's systemName;
        // otherwise the connection's cache is flushed before TRUE is returned.
        getConnection(config).flushCache();
        return Boolean.TRUE;
    }
}

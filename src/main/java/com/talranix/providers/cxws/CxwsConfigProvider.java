/*
 * Keeps stored configuration instances and live remote-system connections in step: each instance
 * in the backing repository describes one CxConnection, held by the connection manager picked by
 * its system type. The constructor restores every stored configuration at startup, one thread per
 * configuration, and waits up to STARTUP_ALLOWANCE for them. Enumeration reads the live
 * connections rather than the repository, turning each back into an instance through toValues.
 * Create, set and delete act on both the connection and the repository. createConfig registers a
 * given connection as a disabled configuration, or reuses the one already held for its host
 * address.
 */
package com.talranix.providers.cxws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty.Assignment;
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

import java.util.ArrayList;

public class CxwsConfigProvider
    implements CxwsConfigProviderInterface, LifecycleProvider,
               ConfigMethodInterface
{
    private static TalraNixLogger logger = TalraNixLogger.getLogger(CxwsConfigProvider.class.getName());
    /**
     * Class whose default values seed each instance built by toInstance; it is also handed to the
     * repository.
     */
    private CxClass cc;
    /**
     * Persistent store of configuration instances, while live state lives in the connection
     * managers.
     */
    private LifecycleProvider repository;
    /**
     * Milliseconds restoreConfigurations waits for all restores, read from system property
     * proxy.cxws.startup with a default of 60*3*1000 = 180000 (three minutes).
     */
    public static final int STARTUP_ALLOWANCE = Integer.getInteger("proxy.cxws.startup", 60*3*1000).intValue();
    
    public CxwsConfigProvider(CxClass cc) throws Exception {
        this.cc = cc;
        repository = new ObfuscatingRepositoryProvider(cc, true);
        // The constructor blocks here until every stored connection is restored or the allowance
        // runs out.
        restoreConfigurations();
    }
    
    /**
     * Builds a connection from the instance's properties; enable must hold a non-null Boolean or
     * the unboxing throws.
     */
    protected CxConnection toConnection(CxInstance inst) {
        CxConnection cxConnection = new CxConnection((String)username.get(inst),
                                          (String)password.get(inst),
                                          (String)hostAddress.get(inst),
                                          (String)systemName.get(inst), 
                                          (String)systemType.get(inst),
                                          (String)instanceID.get(inst), 
                                          ((Boolean)enable.get(inst)).booleanValue());
        // The agent is probed before the connection is returned, so each caller receives a probed
        // connection.
        cxConnection.probeAgent();
        return cxConnection;    
    }
    
    /**
     * Inverse of toConnection, copying a connection's settings into a values array; the cast
     * requires conn to be a CxConnection.
     */
    protected void toValues(Object[] values, Connection conn) {
        username.set(values, conn.getUsername());
        password.set(values, conn.getPassword());
        hostAddress.set(values, conn.getHostAddress());
        systemName.set(values, conn.getSystemName());
        systemType.set(values, ((CxConnection)conn).getSystemType());
        instanceID.set(values, conn.getInstanceId());
        enable.set(values, Boolean.valueOf(conn.isEnabled()));
    }
    
    /**
     * With a systemType restriction only that type's manager is searched; otherwise every manager
     * is, in the order getConnectionManagers returns them.
     */
    public void enumerateDirectInstances(CxCondition cond,
                                         InstanceReceiver receiver)
    throws Exception 
    {
        if (cond.hasRestriction(systemType)) {
            enumerateDirectInstances(CxwsProvider.getConnectionManager((String)cond.getRestriction(systemType)),
                                     cond, receiver);
        } else {
            ConnectionManager[] mgrs = CxwsProvider.getConnectionManagers();
            for (int i=0; i<mgrs.length; i++) {
                enumerateDirectInstances(mgrs[i], cond, receiver);
            }
        }
    }
    
    /**
     * Picks the narrowest lookup the condition allows: systemName first, then hostAddress,
     * otherwise every connection of this manager.
     */
    protected void enumerateDirectInstances(ConnectionManager mgr,
                                            CxCondition cond,
                                            InstanceReceiver receiver)
    throws Exception 
    {
        if (cond.hasRestriction(systemName)) {
            try {
                // A name with no matching connection yields no instance rather than an error.
                receiver.test(toInstance(mgr.getConnection((String)cond.getRestriction(systemName))));
            } catch (ProxyProvider.NoConnectionAppliesException e) {
            }
        } else if (cond.hasRestriction(hostAddress)) {
            Connection conn = mgr.getConnectionByAddress((String)cond.getRestriction(hostAddress));
            // getConnectionByAddress returns null when no connection has that address, giving no
            // instance.
            if (conn != null) {
                receiver.test(toInstance(conn));
            }
        } else {
            Connection[] connections = mgr.getConnections();
            for (int i=0; i<connections.length; i++) {
                receiver.test(toInstance(connections[i]));
            }
        }
    }
    
    /**
     * Starting from the class defaults means properties that toValues does not set keep their
     * default values.
     */
    private CxInstance toInstance(Connection conn) {
        Object[] values = cc.getDefaultValues();
        toValues(values, conn);
        return new CxInstance(cc, values);
    }
    
    protected void restoreConfigurations() throws Exception {
        ArrayList instances = new ArrayList();
        // Reads every stored configuration using an always-true condition.
        repository.enumerateDirectInstances(CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS, instances));
        // Slot i stays null until the thread for instance i has built its connection; the wait
        // loop below polls these slots.
        final CxConnection conns[] = new CxConnection[instances.size()];
        // each stored configuration is restored on its own thread; the loop below waits for them
        for (int i=0; i<instances.size(); i++) {
            final int connIndex = i;
            conns[connIndex] = null;
            final CxInstance inst = (CxInstance)instances.get(i);
            new Thread("CxConnection-"+i) {
                public void run() {
                    try {
                        logger.getLogger().info("Restoring connection to "+systemType.get(inst)+" "+systemName.get(inst)+" at "+hostAddress.get(inst));
                        CxConnection conn = toConnection(inst);
                        // Stored before addConnection and subscribeForEvents, so the waiter counts
                        // a restore as done once the connection exists. If toConnection throws,
                        // the slot stays null and the waiter polls until the allowance expires.
                        conns[connIndex] = conn;
                        getConnectionManager(inst).addConnection(conn);
                        // Disabled connections are registered with their manager but not
                        // subscribed for events.
                        if (conn.isEnabled()) {
                            conn.subscribeForEvents();
                        }
                    } catch (Throwable e) {
                        logger.getLogger().warn("Couldn't restore connection to "+systemType.get(inst)+" "+systemName.get(inst)+" at "+hostAddress.get(inst), e);
                    }
                }
            }.start();
        }
        // Polls once a second until every slot is filled or the allowance passes; with the default
        // 180000 ms that is about 180 polls at most.
        long timeToGiveUp = System.currentTimeMillis()+STARTUP_ALLOWANCE;
        // Progress is logged at most every 30 seconds, naming the first slot still unfilled.
        long nextMsgTime = System.currentTimeMillis()+30*1000;
        boolean finished = false;
        CxInstance waitingFor = null;
        while (!finished && System.currentTimeMillis() < timeToGiveUp) {
            finished = true;
            // The scan stops at the first null slot, so waitingFor is the lowest-indexed restore
            // not yet done.
            for (int i=0; i<conns.length && finished; i++) {
                if (conns[i] == null) {
                    finished = false;
                    waitingFor = (CxInstance)instances.get(i);
                    if (System.currentTimeMillis() >= nextMsgTime) {
                        logger.trace2("...waiting to restore connection "+systemName.get(waitingFor)+", perhaps others");
                        nextMsgTime = System.currentTimeMillis()+30*1000;
                    }
                }
            }
            
            // Sleeping is skipped once all slots are filled or the deadline has passed.
            if (!finished && System.currentTimeMillis() < timeToGiveUp) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
            }
        }
        
        // Not finished implies a null slot was seen, so waitingFor is set; threads still running
        // carry on after this method returns.
        if (!finished) {
            logger.getLogger().warn("Giving up waiting for "+waitingFor.getObjectPath()+", perhaps others; proceeding");
        } else if (conns.length > 0) {
            logger.trace1("* Finished restoring CxConnections");
        }
    }

    /**
     * The system type property doubles as the key for the connection manager.
     */
    private ConnectionManager getConnectionManager(CxInstance inst) {
        return CxwsProvider.getConnectionManager((String)systemType.get(inst));
    }
    
    /**
     * Looks up the live connection by system name within its type's manager, throwing
     * NoConnectionAppliesException when none matches.
     */
    private CxConnection getConnection(CxInstance inst) throws ProxyProvider.NoConnectionAppliesException {
        return (CxConnection)getConnectionManager(inst).getConnection((String)systemName.get(inst));
    }
    
    // repository interface
    
    public CxInstance createInstance(Assignment[] propValues)
        throws AlreadyExistsException, IncompleteInstanceException,
               InstanceNotCreatableException, Exception
    {
        CxInstance config = repository.createInstance(propValues);
        // The connection is built from the instance the repository returns, not from propValues
        // directly.
        CxConnection conn = toConnection(config);
        ConnectionManager mgr = CxwsProvider.getConnectionManager(conn.getSystemType());
        mgr.addConnection(conn);
        return config;
    }
    
    CxInstance createConfig(CxConnection conn) throws Exception {
        ConnectionManager mgr = CxwsProvider.getConnectionManager(conn.getSystemType());
        CxConnection old = (CxConnection)mgr.getConnectionByAddress(conn.getHostAddress());
        // An existing connection at the same host address is reused: setProperties replaces its
        // credentials and disables it in both connection and repository, and no new instance is
        // created.
        if (old != null) {
            logger.getLogger().info("A configuration instance for "+conn.getHostAddress()+" already exists.");
            CxInstance oldInst = toInstance(old);
            setProperties(oldInst, new Assignment[] {
                new Assignment(username, conn.getUsername()),
                new Assignment(password, conn.getPassword()),
                new Assignment(enable, Boolean.FALSE)
            });
            return oldInst;
        } else {
            // A new connection starts disabled and joins its manager before the repository
            // instance is created.
            conn.setEnabled(false);
            mgr.addConnection(conn);
        }
        logger.getLogger().info("Creating a configuration instance for "+conn.getIdentificationForLogging());
        // The stored instance mirrors the connection's six identifying and credential properties.
        return repository.createInstance(new Assignment[] {
            new Assignment(username, conn.getUsername()),
            new Assignment(password, conn.getPassword()),
            new Assignment(hostAddress, conn.getHostAddress()),
            new Assignment(systemName, conn.getSystemName()),
            new Assignment(systemType, conn.getSystemType()),
            new Assignment(instanceID, conn.getInstanceId())
        });
    }
    
    public void setProperties(CxInstance inst, Assignment[] propValues)
    throws WrongTypeException, Exception
    {
        // Throws NoConnectionAppliesException before anything changes when the instance has no
        // live connection.
        CxConnection conn = getConnection(inst);
        // we call setProperty first because it might fail
        for (int i=0; i<propValues.length; i++) {
            // Only enable, username and password can change; any other property throws
            // UnsupportedOperationException, though assignments earlier in the array have already
            // reached the connection.
            if (! setProperty(conn, propValues[i])) {
                throw new UnsupportedOperationException("Can't assign "+propValues[i].getProperty().getName()+" property");
            }
        }
        repository.setProperties(inst, propValues);
    }
    
    /**
     * Returns whether the assignment applied to the live connection. Enabling also subscribes for
     * events, while disabling only clears the flag.
     */
    protected boolean setProperty(CxConnection conn, Assignment pv) {
        if (pv.getProperty() == enable) {
            conn.setEnabled(((Boolean)pv.getValue()).booleanValue());
            if (conn.isEnabled()) {
                conn.subscribeForEvents();
            }
            return true;
        } else if (pv.getProperty() == username) {
            conn.setUsername((String)pv.getValue());
            return true;
        } else if (pv.getProperty() == password) {
            conn.setPassword((String)pv.getValue());
            return true;
        } else {
            return false;
        }
    }
    
    public void deleteInstance(CxCondition cond)
        throws InstanceNotFoundException, Exception
    {
        // Live connections for each stored instance matching cond are removed first, then the
        // repository deletes those instances; a missing connection is logged and does not stop the
        // deletion.
        repository.enumerateDirectInstances(cond, new InstanceReceiver(cond) {
            protected void accept(CxInstance inst) {
                try {
                    Connection conn = getConnection(inst);
                    if (conn != null) {
                        getConnectionManager(inst).deleteConnection(conn);
                    }
                } catch (ProxyProvider.NoConnectionAppliesException e) {
                    logger.getLogger().warn("Couldn't find remote host connection for "+inst, e);
                }
            }
        });
        repository.deleteInstance(cond);
    }

    public Boolean UpdateCache(CxInstance config, 
                               java.lang.Boolean forceUpdateProxyDatabase)
        throws Exception 
    {
        // forceUpdateProxyDatabase is not consulted; the result is TRUE whenever flushCache
        // returns without throwing.
        getConnection(config).flushCache();
        return Boolean.TRUE;
    }
}

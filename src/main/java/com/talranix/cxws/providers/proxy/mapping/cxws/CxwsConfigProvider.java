/*
 * Serves TALRANIX_CxwsConfig instances that describe connections to CXWS hosts. Enumeration builds
 * its answers from the live connections registered with CxwsProvider's connection managers, not
 * from the stored copies. Changes to properties and deletions are applied to the live connection
 * first and then to the repository. New configurations come only through createConfig, which
 * registers a disabled connection. The constructor rebuilds every stored connection, probing its
 * agent and subscribing for events when enabled.
 */
package com.talranix.cxws.providers.proxy.mapping.cxws;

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
import com.talranix.cxws.providers.talranix.ConfigProviderInterface;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.repository.ObfuscatingRepositoryProvider;
import com.talranix.log.TalraNixLogger;

/**
 * Provider for TALRANIX_CxwsConfig instances. Stored configurations live in repository_, while live
 * CxConnection objects are held by one connection manager per system type.
 */
public class CxwsConfigProvider
    implements CxwsConfigProviderInterface, LifecycleProvider, ConfigMethodInterface
{
    private static TalraNixLogger logger = TalraNixLogger.getLogger(CxwsConfigProvider.class.getName());

    /**
     * Class whose default values seed every instance built by toInstance.
     */
    private CxClass cc_;
    /**
     * Persistent store of configurations, read once at construction and kept in step with each
     * later change.
     */
    private LifecycleProvider repository_;
    
    public CxwsConfigProvider(CxClass cc) throws Exception {
        cc_ = cc;
        repository_ = new ObfuscatingRepositoryProvider(cc);
        // Connections are registered as soon as the provider exists; repository errors abort
        // construction.
        restoreConfigurations();
    }

    /**
     * Maps seven stored properties onto a new connection; the enable value must be a non-null
     * Boolean, or unboxing throws. The agent is probed at once so its version is known; probe
     * failures are swallowed.
     */
    protected Connection toConnection(CxInstance inst) {
        CxConnection cxConnection = new CxConnection(
            (String) username.get(inst),
            (String) password.get(inst),
            (String) hostAddress.get(inst),
            (String) systemName.get(inst),
            (String) systemType.get(inst),
            (String) instanceID.get(inst),
            ((Boolean) enable.get(inst)).booleanValue());
        cxConnection.probeAgent();
        return cxConnection;
    }

    /**
     * Inverse of toConnection; conn must be a CxConnection, because of the cast.
     */
    protected void toValues(Object[] values, Connection conn) {
        username.set(values, conn.getUsername());
        password.set(values, conn.getPassword());
        hostAddress.set(values, conn.getHostAddress());
        systemName.set(values, conn.getSystemName());
        systemType.set(values, ((CxConnection) conn).getSystemType());
        instanceID.set(values, conn.getInstanceId());
        enable.set(values, conn.isEnabled() ? Boolean.TRUE : Boolean.FALSE);
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        // A restriction on systemType limits the search to that type's manager; otherwise every
        // manager is searched.
        if(cond.hasRestriction(systemType)) {
            enumerateDirectInstances(CxwsProvider.getConnectionManager((String)cond.getRestriction(systemType)),
                                     cond, r);
        }
        else {
            ConnectionManager[] mgrs = CxwsProvider.getConnectionManagers();
            for(int i=0; i<mgrs.length; i++) {
                enumerateDirectInstances(mgrs[i], cond, r);
            }
        }
    }

    protected void enumerateDirectInstances(ConnectionManager mgr, CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        // Only the first applicable restriction, checked as name then address then none, chooses
        // the lookup. An unknown name or address yields no instance.
        if(cond.hasRestriction(systemName)) {
            try {
               r.test(toInstance(mgr.getConnection((String) cond.getRestriction(systemName))));
            }
            catch(ProxyProvider.NoConnectionAppliesException e) {
                // no connection for that system name: nothing to report
            }
        }
        else if(cond.hasRestriction(hostAddress)) {
            Connection conn = mgr.getConnectionByAddress((String) cond.getRestriction(hostAddress));
            if(conn!=null) {
                r.test(toInstance(conn));
            }
        }
        else {
            Connection[] connections = mgr.getConnections();
            for(int i=0; i<connections.length; i++) {
                r.test(toInstance(connections[i]));
            }
        }
    }

    private CxInstance toInstance(Connection conn) {
        // Starts from the class defaults, so properties that toValues does not set keep their
        // default values.
        Object[] values = cc_.getDefaultValues();
        toValues(values, conn);
        return new CxInstance(cc_, values);
    }

    protected void restoreConfigurations()
        throws Exception
    {
        repository_.enumerateDirectInstances(CxCondition.ALWAYS, new InstanceReceiver() {
                protected void accept(CxInstance inst) {
                    logger.getLogger().info("Restoring connection to " + systemType.get(inst) + " " +
                                       ConfigProviderInterface.systemName.get(inst) + " at " +
                                       ConfigProviderInterface.hostAddress.get(inst));
                    CxConnection conn = (CxConnection) toConnection(inst);
                    // Each connection goes to the manager for its stored system type; only enabled
                    // connections subscribe for events.
                    getConnectionManager(inst).addConnection(conn);
                    if(conn.isEnabled()) conn.subscribeForEvents();
                }
            });
    }

    private ConnectionManager getConnectionManager(CxInstance inst) {
        return CxwsProvider.getConnectionManager((String) systemType.get(inst));
    }
        

    private CxConnection getConnection(CxInstance inst)
        throws ProxyProvider.NoConnectionAppliesException
    {
        // Looks up the connection by system type, then by system name; throws
        // NoConnectionAppliesException when none applies.
        return (CxConnection) getConnectionManager(inst).getConnection((String) systemName.get(inst));
    }

    public CxInstance createInstance(CxProperty.Assignment[] propValues)
        throws AlreadyExistsException, IncompleteInstanceException, InstanceNotCreatableException, Exception
    {
        throw new UnsupportedOperationException("Use CreateConfigInstance method on a provider");
    }

    CxInstance createConfig(CxConnection conn)
        throws Exception
    {
        ConnectionManager mgr = CxwsProvider.getConnectionManager(
            conn.getSystemType());
        // Host address decides duplicates within one system type. An existing entry gets the new
        // credentials and is disabled through setProperties, and the instance built from it is
        // returned.
        CxConnection old = (CxConnection) mgr.getConnectionByAddress(conn.getHostAddress());
        if(old!=null) {
            logger.getLogger().info("A configuration instance for " + conn.getHostAddress() + " already exists.");
            CxInstance oldInst = toInstance(old);
            setProperties(oldInst,
                          new CxProperty.Assignment[] {
                              new CxProperty.Assignment(username, conn.getUsername()),
                              new CxProperty.Assignment(password, conn.getPassword()),
                              new CxProperty.Assignment(enable, Boolean.FALSE)});
            return oldInst;
        }
        else {
            // A new connection is registered disabled, and the enable property is left out of the
            // stored assignments.
            conn.setEnabled(false);
            mgr.addConnection(conn);
            logger.getLogger().info("Creating a configuration instance for " + conn.getIdentificationForLogging());
            return repository_.createInstance(new CxProperty.Assignment[] {
                new CxProperty.Assignment(username, conn.getUsername()),
                new CxProperty.Assignment(password, conn.getPassword()),
                new CxProperty.Assignment(hostAddress, conn.getHostAddress()),
                new CxProperty.Assignment(systemName, conn.getSystemName()),
                new CxProperty.Assignment(systemType, conn.getSystemType()),
                new CxProperty.Assignment(instanceID, conn.getInstanceId())
            });
        }
    }

    public void setProperties(CxInstance inst, CxProperty.Assignment[] propValues)
        throws WrongTypeException, Exception
    {
        // The lookup throws before anything changes if the connection is missing. If an assignment
        // is rejected, earlier ones remain on the live connection but the repository is not
        // written.
        CxConnection conn = getConnection(inst);
        for(int i=0; i<propValues.length; i++) {
            if(!setProperty(conn, propValues[i])) {
                throw new UnsupportedOperationException("Can't assign " + propValues[i].getProperty().getName() + " property");
            }
        }
        repository_.setProperties(inst, propValues);
    }

    /**
     * Only enable, username and password can change; enabling also subscribes, and that does
     * nothing once a listener exists.
     */
    protected boolean setProperty(CxConnection conn, CxProperty.Assignment pv) {
        if(pv.getProperty()==enable) {
            conn.setEnabled(((Boolean) pv.getValue()).booleanValue());
            if(conn.isEnabled()) conn.subscribeForEvents();
            return true;
        }
        else if(pv.getProperty()==username) {
            conn.setUsername((String) pv.getValue());
            return true;
        }
        else if(pv.getProperty()==password) {
            conn.setPassword((String) pv.getValue());
            return true;
        }
        else {
            return false;
        }
    }

    public void deleteInstance(final CxCondition cond)
        throws InstanceNotFoundException, Exception
    {
        // Live connections for the matching stored instances are removed first; if one is missing,
        // a warning is logged and its stored instance is still deleted.
        repository_.enumerateDirectInstances(cond, new InstanceReceiver() {
                protected void accept(CxInstance inst) {
                    try {
                        Connection conn = getConnection(inst);
                        if(conn!=null) {
                            getConnectionManager(inst).deleteConnection(conn);
                        }
                    }
                    catch(ProxyProvider.NoConnectionAppliesException e) {
                        logger.getLogger().warn("Couldn't find remote host connection for " + cond, e);
                    }
                }
            });
        repository_.deleteInstance(cond);
    }

    /**
     * The second argument is unused. Flush errors are logged inside flushCache, so the result is
     * always TRUE unless no connection applies.
     */
    public Boolean UpdateCache(CxInstance config, Boolean forceUpdateProxyDatabase)
        throws Exception
    {
        getConnection(config).flushCache();
        return Boolean.TRUE;
    }
}

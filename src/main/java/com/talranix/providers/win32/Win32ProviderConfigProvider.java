/*
 * Keeps Win32 proxy connection configurations in repository providers and mirrors them as live
 * connections in WMI connection managers. Construction registers a default repository and restores
 * every stored configuration: first the default set, then each segment found, with a bounded wait
 * for the connections. Each call picks a repository from the current RepositorySegment, creating
 * and caching one per cimom and segment pair in a static map. Lifecycle calls act on both sides:
 * createInstance stores and then connects, setProperties changes the live connection before the
 * store, and deleteInstance drops connections before removing stored entries.
 */
package com.talranix.providers.win32;

import com.talranix.cim.Config;
import com.talranix.cim.win32.Win32ProviderConfig;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.repository.ObfuscatingRepositoryProvider;
import com.talranix.cxws.providers.repository.RepositoryProvider;
import com.talranix.cxws.providers.repository.RepositorySegment;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;
import java.util.TreeMap;

public class Win32ProviderConfigProvider implements Provider,Win32ProviderConfig,
                                    Config.MethodUpdateCache, LifecycleProvider{

	private static TalraNixLogger logger=TalraNixLogger.getLogger(Win32ProviderConfigProvider.class.getName());

	private Win32ProviderConfigProperties props;

    private static final String DEFAULT_REPOSITORY = "DEFAULT";

    /**
     * Maps "DEFAULT" or a "cimom:segment" key to its repository. The map is static, so all
     * provider instances share it.
     */
    private static TreeMap map = new TreeMap();


	/**
	 * Milliseconds that createConnections waits for restored connections, read from the
	 * proxy.win32.startup system property. It is 180000 (three minutes) when the property is
	 * unset.
	 */
	public static final int STARTUP_ALLOWANCE = Integer.getInteger("proxy.win32.startup", 180000).intValue();
    
	public Win32ProviderConfigProvider(CxClass cc) throws Exception {
		props = Win32ProviderConfigProperties.getProperties(cc);
        // Each construction puts a new default repository under DEFAULT, then restores
        // configurations. Construction therefore blocks until every connection is restored or has
        // failed, or until STARTUP_ALLOWANCE passes.
        RepositoryProvider defaultRepositoryProvider
            = new com.talranix.cxws.providers.repository.ObfuscatingRepositoryProvider(cc, true);
        map.put(DEFAULT_REPOSITORY, defaultRepositoryProvider);
		restoreConfigurations();
	}

	public static Win32ProviderConfigProvider forClass(CxClass cc) {
		return (Win32ProviderConfigProvider)cc.getProvider();
	}

    private RepositoryProvider getRepositoryProvider() {
        // With no current segment, calls use the default repository; otherwise they use the
        // repository of that cimom and segment.
        RepositorySegment segment = RepositorySegment.currentSegment();
        return (segment == null) ? getDefaultRepositoryProvider()
            : getRepositoryProvider(segment.getCimom(), segment.getSegment());
    }

    private RepositoryProvider getDefaultRepositoryProvider() {
        return (RepositoryProvider)map.get(DEFAULT_REPOSITORY);
    }

    private RepositoryProvider getRepositoryProvider(String cimom, String segment) {
        // For example, cimom "a" and segment "b" give the key "a:b".
        String key = cimom + ":" + segment;
        RepositoryProvider repository;
        // Holding the lock over both the lookup and the insert means two threads asking for the
        // same new segment receive the same repository.
        synchronized (map) {
            repository = (RepositoryProvider)map.get(key);
            if (repository == null) {
                repository = new ObfuscatingRepositoryProvider(props.cc, true);
                repository.setSegment(cimom, segment);
                map.put(key, repository);
            }
        }
        return repository;
    }


	/**
	 * Copies the connection's fields into a values array. Dedicated is not written here, so it
	 * keeps the class default.
	 */
	protected void toValues(Object[] values, Connection conn) {
		props.username.set(values, conn.getUsername());
		props.password.set(values, conn.getPassword());
		props.hostAddress.set(values, conn.getHostAddress());
		props.systemName.set(values, conn.getSystemName());
		props.instanceID.set(values, conn.getInstanceId());
		props.enable.set(values, Boolean.valueOf(conn.isEnabled()));
	}

	private CxInstance toInstance(Connection conn) {
		Object[] values = props.cc.getDefaultValues();
		toValues(values, conn);
		return new CxInstance(props.cc, values);
	}

	/**
	 * Rebuilds a connection from a stored instance and calls probeAgent before returning it.
	 * Enable is unboxed, so a null Enable value throws NullPointerException.
	 */
	protected Win32Connection toConnection(CxInstance inst) {
		Win32Connection connection = new Win32Connection(
				(String)props.username.get(inst),
				(String)props.password.get(inst),
				(String)props.hostAddress.get(inst),
				(String)props.systemName.get(inst),
				(String)props.instanceID.get(inst),
				((Boolean)props.enable.get(inst)).booleanValue()
				);
		connection.probeAgent();
		return connection;
	}

    protected void restoreConfigurations() throws Exception {
        // Restore default
        ArrayList configs = new ArrayList();
        // Default configurations restore into the default connection manager, and each segment's
        // configurations restore into that segment's own manager.
        getDefaultRepositoryProvider().enumerateDirectInstances(CxCondition.ALWAYS,
                      InstanceReceiver.collector(CxCondition.ALWAYS, configs));
        createConnections(configs,
			WMIConnectionManager.getConnectionManager());

        // Restore optional segments
        ArrayList segments = getDefaultRepositoryProvider().findSegments();
        for (int ii = 0; ii < segments.size(); ii++) {
            String[] segment = (String[])segments.get(ii);
            // Each segment entry is a cimom and segment name pair, passed as the two arguments of
            // getRepositoryProvider.
            assert segment.length == 2;
            configs = new ArrayList();
            getRepositoryProvider(segment[0], segment[1]).enumerateDirectInstances(CxCondition.ALWAYS,
                          InstanceReceiver.collector(CxCondition.ALWAYS, configs));
            logger.infoMessage("Restoring connections for "+segment[0]+ " segment "+ segment[1]);
            createConnections(configs,
				WMIConnectionManager.getConnectionManager(segment[0], segment[1]));
        }
    }

	/**
	 * Returns null instead of throwing when the default manager has no connection for the name,
	 * which lets createConfig test for an existing one.
	 */
	private Win32Connection getConnectionOrNull(String systemName) {
		try {
			return (Win32Connection)WMIConnectionManager
				.getConnectionManager().getConnection(systemName);
		} catch (ProxyProvider.NoConnectionAppliesException e) {
			return null;
		}
	}

	/**
	 * Unlike getConnectionOrNull, this throws when no connection applies. It always looks in the
	 * default manager, keyed by the instance's SystemName.
	 */
	private Win32Connection getConnection(CxInstance inst)
		throws ProxyProvider.NoConnectionAppliesException
	{
		return (Win32Connection)WMIConnectionManager
			.getConnectionManager().getConnection((String)props.systemName.get(inst));
	}

    /*** Direct enumeration **/

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)  throws Exception {
       // Enumeration reads stored configurations only, from the current segment's repository; it
       // never touches live connections.
       getRepositoryProvider().enumerateDirectInstances(cond, r);
    }

	/*** Methods ***/

	public Boolean UpdateCache(CxInstance self, Boolean forceUpdate) throws Exception {
		// Flushes the cache whatever forceUpdate says and returns TRUE. It throws when no
		// connection matches the instance's SystemName.
		Win32Connection conn = getConnection(self);
			conn.flushCache();
		return Boolean.TRUE;
	}

	public CxInstance createConfig(String hostAddress, String username, String password)
		throws Exception
	{
		Win32Connection conn = new Win32Connection(username, password, hostAddress);


        // it's creatable if we can discover it
        boolean creatable = true;
        try {
            // A false result from discover, or any exception it throws, makes the method return
            // null instead of failing.
            if (!conn.discover()) {
                logger.getLogger().info(hostAddress
                             + " not discoverable with Win32 Provider.");
                creatable = false;
            }
        } catch (Exception e) {
            logger.getLogger().info("Exception during Win32 discovery:", e);
            creatable = false;
        }

        if (!creatable) {
            return null;
        }

        // When a connection already exists for the discovered system name, it is updated with the
        // new credentials and disabled through setProperties. Because setProperties changes the
        // live connection as well, the second toInstance reflects the new values, and no new
        // configuration is created.
        Win32Connection old = getConnectionOrNull(conn.getSystemName());
        if (old != null) {
			CxInstance oldInst = toInstance(old);
			setProperties(oldInst, new CxProperty.Assignment[] {
				new CxProperty.Assignment(props.username, conn.getUsername()),
				new CxProperty.Assignment(props.password, conn.getPassword()),
				new CxProperty.Assignment(props.enable, Boolean.FALSE)

			});

            return toInstance(old);
        }

        // A new configuration is registered disabled, so it is stored with Enable false.
        conn.setEnabled(false);
		WMIConnectionManager.getConnectionManager().addConnection(conn);

        logger.getLogger().info("Creating a configuration instance for " +
                     conn.getIdentificationForLogging());
        return getRepositoryProvider().createInstance(
			new CxProperty.Assignment[] {
				new CxProperty.Assignment(props.username, conn.getUsername()),
				new CxProperty.Assignment(props.password, conn.getPassword()),
				new CxProperty.Assignment(props.hostAddress, conn.getHostAddress()),
				new CxProperty.Assignment(props.systemName, conn.getSystemName()),
				new CxProperty.Assignment(props.instanceID, conn.getInstanceId()),
				new CxProperty.Assignment(props.enable, new Boolean(conn.isEnabled()))
	        }
	    );
	}


	 /*** Lifecycle: delete, create and create config ***/

    public CxInstance createInstance(CxProperty.Assignment[] propValues)
        throws AlreadyExistsException, IncompleteInstanceException,
               InstanceNotCreatableException, Exception {
        // The store runs first, so a duplicate or incomplete configuration fails before any
        // connection is built or registered.
        CxInstance config = getRepositoryProvider().createInstance(propValues);
		Win32Connection conn = toConnection(config);			
        WMIConnectionManager.getConnectionManager().addConnection(conn);
        return config;
    }

    public void setProperties(CxInstance inst, CxProperty.Assignment[] propValues)
        throws WrongTypeException, Exception {

		Win32Connection conn = getConnection(inst);
		// Assignments are applied to the live connection one by one, and the store runs only after
		// all of them succeed. If a property such as HostAddress throws midway, the earlier
		// assignments remain applied to the connection.
		for (int i=0; i<propValues.length; i++) {
			if (!setProperty(conn, propValues[i])) {
				throw new UnsupportedOperationException("Can't assign "+
					propValues[i].getProperty().getName() + " property");
			}
		}

        getRepositoryProvider().setProperties(inst, propValues);
	}

	/**
	 * Only Enable, Username and Password can change a live connection; any other property returns
	 * false.
	 */
	protected boolean setProperty(Win32Connection conn, CxProperty.Assignment pv) {
		if (pv.getProperty()==props.enable) {
			conn.setEnabled(((Boolean)pv.getValue()).booleanValue());
			return true;
		}

		if (pv.getProperty()==props.username) {
			conn.setUsername((String)pv.getValue());
			return true;
		}

		if (pv.getProperty()==props.password) {
			conn.setPassword((String)pv.getValue());
			return true;
		}
		return false;
	}

    public void deleteInstance(final CxCondition cond)
        throws InstanceNotFoundException, Exception {
        final ConnectionManager mgr = WMIConnectionManager.getConnectionManager();
        // Matching stored configurations are visited first so their live connections can be
        // removed from the default manager; the stored entries are deleted afterwards.
        getRepositoryProvider().enumerateDirectInstances(cond,
            new InstanceReceiver(cond) {
                protected void accept(CxInstance inst) {
                    try {
                        Connection conn = Win32ProviderConfigProvider.this.getConnection(inst);
                        if (conn != null)
                            mgr.deleteConnection(conn);
                    } catch (ProxyProvider.NoConnectionAppliesException e) {
                        logger.getLogger().warn("Couldn't find remote host connection for "+cond, e);
                    }
                }
			});
		getRepositoryProvider().deleteInstance(cond);
    }

	/**
	 * Starts one thread per configuration, and each thread builds and registers its connection.
	 * The caller then waits, using the conns array as the monitor, until every slot holds a
	 * connection or a failure flag, or until the allowance runs out.
	 */
	public void createConnections(ArrayList configs, final ConnectionManager mgr){
		final Win32Connection[] conns = new Win32Connection[configs.size()];
		final boolean[] failed = new boolean[configs.size()];
		for (int i=0; i<configs.size(); i++) {
			conns[i] = null;
			final CxInstance inst = (CxInstance)configs.get(i);
			final int j=i;
			new Thread("Win32-Connection-" + i) {
				public void run() {
					try {
						logger.getLogger().info("Restoring connection to "+props.systemName.get(inst)+" at "+props.hostAddress.get(inst));
						Win32Connection conn = toConnection(inst);
						addConnection(conn);
					} catch (Throwable e) {
						logger.getLogger().warn("Couldn't restore connection to "+props.systemName.get(inst), e);
						// Wakes the waiter on failure and marks the slot as done, though it stays null.
						synchronized (conns) {
							failed[j] = true;
							conns.notifyAll();
						}
					}
				}

				private void addConnection(Win32Connection conn) {
					synchronized (conns) {
						// The slot write and the registration happen under the lock the waiter
						// holds while scanning, and notifyAll then wakes the waiter to rescan.
						conns[j] = conn;
						mgr.addConnection(conn);
						conns.notifyAll();
					}
				}
			}.start();
		}

		// The deadline is fixed once. With the default allowance, waiting ends at most 180 s after
		// the threads start, with a rescan at least every 30 s.
		long timeToGiveUp = System.currentTimeMillis() + STARTUP_ALLOWANCE;
		boolean finished = false;
		CxInstance waitingFor=null;
		synchronized (conns) {
			while (!finished && System.currentTimeMillis() < timeToGiveUp) {
				finished = true;
				// The scan stops at the first slot still pending, that is, neither connected nor
				// failed, and records that slot's configuration for the warning.
				for (int i=0; i<conns.length && finished; i++) {
					if (conns[i]==null && !failed[i]) {
						waitingFor= (CxInstance)configs.get(i);
						logger.trace2("...waiting to restore connection "+props.systemName.get(waitingFor)
								+", perhaps others");
						finished = false;
					}
				}
				if (!finished && System.currentTimeMillis() < timeToGiveUp) {
					try {
						// Waits up to 30 s or until a thread notifies; an interrupt simply leads
						// to another scan.
						conns.wait(30*1000); // 30 sec.
					} catch (InterruptedException e) {
					}
				}
			}
		}

		// On timeout the method returns anyway; threads still running can register their
		// connections with mgr later.
		if (finished) {
			logger.trace1("* Finished restoring Win32 connections");
		} else {
			logger.getLogger().warn(
				"Giving up waiting for "+waitingFor.getObjectPath()
					+", perhaps others; proceeding");
		}

	}
}

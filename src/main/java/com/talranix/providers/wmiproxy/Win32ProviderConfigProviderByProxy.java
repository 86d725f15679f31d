/*
 * Manages Win32 provider configs that live in a local repository and are mirrored on a Windows
 * proxy reached through a shared connection manager. Construction blocks while a background thread
 * looks for a proxy connection, using the first proxy config instance if no connection is
 * registered yet. A static flag marks that search, and while it is set, getConnection returns null
 * for every caller. Create and update go to the proxy first and touch the repository only if the
 * remote call does not throw. Delete is attempted remotely per matching instance, then always
 * applied locally. Method calls are forwarded to the proxy.
 */
package com.talranix.providers.wmiproxy;

import com.talranix.cim.Config;
import com.talranix.cim.win32.Win32ProviderConfig;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.client.InstanceResponseUtils;
import com.talranix.cxws.client.ToResponse;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.repository.ObfuscatingRepositoryProvider;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.cxws.CxConnection;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;
import com.talranix.providers.win32.Win32ProviderConfigProperties;
import com.talranix.wbemext.client.ObjectPathUtils;

import java.util.ArrayList;

import javax.wbem.cim.CIMObjectPath;

/**
 * Win32 provider configs kept in a local repository and mirrored on
 * the Windows proxy.
 */
public class Win32ProviderConfigProviderByProxy implements LifecycleProvider,Win32ProviderConfig, Config.MethodUpdateCache
    {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(
        Win32ProviderConfigProviderByProxy.class.getName());
    
    /**
     * Shared by every instance and thread: set before the discovery thread starts and cleared by
     * that thread once getProxyConnection returns, whether or not a connection was found.
     */
    private static volatile boolean discoveringProxy = false;
    
    /**
     * Take the proxy connection from the provider connection manager.  
     * If no such connection exists, discover one from the first
     * TALRANIX_WmiProxyConfig instance.
     */
    private synchronized CxConnection getProxyConnection()
        {
        // Only the first registered connection is used; any others in the manager are ignored.
        Connection[] conns = getConnectionManager().getConnections();
        CxConnection connection = null;
        if( conns.length > 0)
            {
            connection = (CxConnection)conns[0];
            }
                    
        if(connection == null)
            {
            try
                {
                CxNamespace ns = props.cc.getNamespace();
                CxClass expectedClass = ns.getExpectedClass("TALRANIX_WmiProxyConfig");
                ArrayList proxies = new ArrayList();
                // Only direct instances of TALRANIX_WmiProxyConfig are searched, and only the first
                // one found is used.
                expectedClass.getDirectInstances(CxCondition.ALWAYS, InstanceReceiver.collector(
                    CxCondition.ALWAYS, proxies));
                CxInstance proxyInstance = null;
                if (proxies.size() > 0)
                    {
                    proxyInstance = (CxInstance) proxies.get(0);
                    }
                
                if(proxyInstance != null)
                    {
                    String proxyAddress = (String) proxyInstance.get("HostAddress");
                    String userName = (String) proxyInstance.get("Username");
                    String password = (String) proxyInstance.get("Password");
                    WmiProxyConnection conn = new WmiProxyConnection(userName,
                        password, proxyAddress);
                    conn.setEnabled(true);
                    // The connection is registered only if discover succeeds; on failure null is
                    // returned and the next call searches again.
                    if ( conn.discover() )
                        {
                        conn.subscribeForEvents();
                        connection = conn;
                        this.getConnectionManager().addConnection(connection);
                        }
                    }
                }
            catch (Throwable e)
                {
                // Any failure, including a missing proxy class or an unexpected property type, is
                // only traced, and the method returns null.
                logger.trace1("    Exception while enumerating proxys "+e);
                }
            }
        
        return connection;
        }
    private Win32ProviderConfigProperties props;
    private LifecycleProvider repository;
    

    public Win32ProviderConfigProviderByProxy(CxClass cc) throws Exception
        {
        this.props = Win32ProviderConfigProperties.getProperties(cc);
        
        repository = new ObfuscatingRepositoryProvider(cc, true);
        // Runs the blocking proxy search before the constructor returns, so no method can see a
        // half-built provider.
        restoreConfigurations();
        }
    
    /**
     * Proxy the enumerate direct instances to the repository provider.
     * 
     */    
   public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception
       {
       repository.enumerateDirectInstances(cond, r);
       }

   private void restoreConfigurations() throws Exception
       {
       discoveringProxy = true;
       Thread proxyThread = new Thread() { public void run()
           {
           getProxyConnection();
           discoveringProxy = false;
           }};
       
           proxyThread.start();
       // 10*60*1000 = 600000 ms, a ten-minute limit measured from now.
       long timeToGiveUp = System.currentTimeMillis() + 10*60*1000;
       // Polls once per second, so the constructor returns at most about one second after the
       // thread clears the flag.
       while (discoveringProxy && System.currentTimeMillis() < timeToGiveUp)
           {
           logger.trace1("Waiting to restore windows proxy connnection");
           try
               {
               Thread.sleep(1000);
               }
           catch (InterruptedException e)
               {
               //Catching and ignoring interruped exception because we don't care if we get interrupted here. just loop again.
               }
           }
       // The thread is not stopped here; the flag stays true until it finishes, and until then
       // every getConnection call returns null.
       if (discoveringProxy)
           {
           logger.warnMessage("Giving up waiting for Windows Proxy connection");
           }
       }

    
    /**
     * Get the proxy connection manager for this instance.
     */
    private ConnectionManager getConnectionManager() 
        {
        return WmiProxyProvider.getProxyConnectionManager();
        }
    
    /**
     * Refuses immediately during discovery instead of waiting on getProxyConnection, which is
     * synchronized and is held by the discovery thread while it runs.
     */
    private CxConnection getConnection()
        {
        if (discoveringProxy)
            {
            logger.infoMessage("Connection to proxy unavailable");
            return null;
            }
       return getProxyConnection();
        }


    /**
     * Creates the instance on the proxy first, then builds the local copy from what the proxy
     * returned rather than from the caller's values. A missing connection or a connection that
     * does not use the private protocol fails before anything is created.
     */
    public CxInstance createInstance(CxProperty.Assignment[] propValues)
        throws AlreadyExistsException, IncompleteInstanceException,
               InstanceNotCreatableException, Exception
        {
        InstanceResponse newInst = ToResponse.instanceResponse(props.cc,
            propValues);
        
        WmiProxyConnection conn = (WmiProxyConnection) getConnection();
        
        if ( conn == null)
            throw new Exception("Win32 proxy unavailable");

        if (!(conn.getExoService() instanceof ExoServiceByPrivateProtocol))
            {
            throw new Exception("Win32 proxy uses wrong protocol");
            }

        ExoServiceByPrivateProtocol svc = 
            (ExoServiceByPrivateProtocol)conn.getExoService();
        
        ExoInstance conf = svc.createInstance(newInst);
        
        Object values[] = props.cc.getDefaultValues();
        // Copies properties by name from the remote result; any property the proxy did not return
        // keeps its class default.
        for (int i = 0; i < values.length; i++)
            {
            CxProperty prop = props.cc.getProperty(i);
            if (conf.hasProperty(prop.getName()))
                {
                prop.set(values, conf.getProperty(prop.getName()));
                }
            }
        
        CxInstance inst = new CxInstance(props.cc, values);
        return repository.createInstance(inst.toAssignments());
        }


    /**
     * Creates the config on the proxy and stores it in the repository,
     * unless a config for the same host already exists there.
     */
    CxInstance createConfig(String hostAddress, String username,
        String password) throws Exception
        {
        // Returns null rather than throwing when there is no connection, the remote call reports
        // false, or any step of the remote create and fetch throws.
        WmiProxyConnection conn = (WmiProxyConnection) getConnection();
        if ( conn == null)
            return null;
        
        boolean creatable = false;
        ExoInstance remoteConfig = null;
        try
            {
            // results[1] holds the out parameter
            Object[] results = conn.invokeMethod(new InstanceResponse(props.cc.getNamespace
                ().getName(), "TALRANIX_Win32Provider",
                InstanceResponseUtils.noProperties), "CreateConfigInstance",
                new Object[] { hostAddress, username, password });
            
            // results[0] is the success flag; results[1] is an array whose first element is the
            // new object path string.
            Boolean result = (Boolean)results[0];
            if (result.equals(Boolean.TRUE))
                {
                CIMObjectPath objectPath = ObjectPathUtils.makeObjectPath(
                    (String) ((Object[])results[1])[0]);
                
                InstanceResponse path = 
                    InstanceResponseUtils.path(objectPath);
                // The remote instance is enabled only for the read and then disabled again.
                conn.enableRemoteInstance(path, true);
                remoteConfig = conn.getExoService().getInstance(path);
                conn.enableRemoteInstance(path, false);
                creatable = true;
                }
            }
        catch (Exception e)
            {
            logger.infoMessage("Exception during CXWS discovery:", e);
            
            creatable = false;
            }

        if (!creatable)
            {
            return null;
            }
        
        // Local configs are first filtered by the remote InstanceID, then matched on HostAddress
        // ignoring case, so "Host1" and "HOST1" count as the same host.
        CxCondition idCond = CxCondition.equals(props.instanceID, 
            remoteConfig.getProperty("InstanceID"));
        ArrayList configs = new ArrayList();
        
        try
            {
            repository.enumerateDirectInstances(idCond, 
                InstanceReceiver.collector(idCond, configs));
            }
        catch (InstanceNotFoundException e)
            {
            }
        
        for (int i = 0; i < configs.size(); i++)
            {
            CxInstance config = (CxInstance)configs.get(i);
            
            if (hostAddress.equalsIgnoreCase((String)config.get("HostAddress")))
                {
                logger.getLogger().info("A configuration instance for " + 
                    hostAddress + " already exists.");
                // An existing config is reused: its credentials are replaced with the ones passed
                // in and it is disabled, and no new repository entry is made.
                config.setProperties(new CxProperty.Assignment[]
                    { 
                    new CxProperty.Assignment(props.username, username),
                    new CxProperty.Assignment(props.password, password),
                    new CxProperty.Assignment(props.enable, Boolean.FALSE)
                    });
                
                return config;
                }
            }

        logger.trace1("Creating a configuration instance for " +
                conn.getIdentificationForLogging());
        
        // The new repository entry takes every value from the remote config, except enable, which
        // always starts FALSE.
        return repository.createInstance(
            new CxProperty.Assignment[] 
            { 
            new CxProperty.Assignment(props.username, 
                remoteConfig.getProperty("Username")),
            new CxProperty.Assignment(props.password, 
                remoteConfig.getProperty("Password")),
            new CxProperty.Assignment(props.hostAddress, 
                remoteConfig.getProperty("HostAddress")),
            new CxProperty.Assignment(props.systemName, 
                remoteConfig.getProperty("SystemName")),
            new CxProperty.Assignment(props.enable, Boolean.FALSE),
            new CxProperty.Assignment(props.instanceID, 
                remoteConfig.getProperty("InstanceID")),
            });
        }
    
    /**
     * Delegate to the wmiproxy connection to update, then, if successful, update the repository.
     */
    public void setProperties(CxInstance inst, CxProperty.Assignment[] propValues)
        throws WrongTypeException, Exception
        {
        // Without a connection the whole update is refused, the repository included.
        Connection conn = getConnection();
      
      if (conn == null)
          {
          logger.warnMessage("Connection to proxy does not exist");
          throw new Exception("Win32 proxy unavailable");
          }
      
        // Builds two parallel arrays from the assignments, one of typed values and one of the
        // names, with one slot per assignment.
        InstanceResponse.PropertyValue properties[] = 
            new InstanceResponse.PropertyValue[propValues.length];
        String[] propNames = new String[propValues.length];
        for (int i = 0; i < propValues.length; i++)
            {
            CxProperty prop = propValues[i].getProperty();
            properties[i] = 
                new InstanceResponse.PropertyValue(prop.getName(), 
                    prop.getType().getPortableTypeName(), 
                    prop.getType().getPortableTypeInterp(),
                    propValues[i].getValue());
            propNames[i] = prop.getName();
            }
       
        ((WmiProxyConnection)conn).getExoService().setInstance(
            ToResponse.instanceResponseForPath(inst), 
            new InstanceResponse(inst.getCimClass().getNamespace().getName(),
                inst.getCimClass().getName(), properties), 
            propNames);
        // Reached only if the remote setInstance did not throw, so a remote failure leaves the
        // repository unchanged.
        repository.setProperties(inst, propValues);
        }

    /**
     * Remote deletes are best effort: for each matching repository instance, a missing connection
     * or a remote error is skipped or only traced, and the local delete below always runs.
     */
    public void deleteInstance(CxCondition cond) throws InstanceNotFoundException, Exception
        {
       repository.enumerateDirectInstances(cond, 
                        
                new InstanceReceiver(cond)
                    {
                    protected void accept(CxInstance inst)
                        {
                        try
                            {
                            CxConnection conn = getConnection();
                            if ( conn != null)
                                conn.getExoService().deleteInstance(
                                    ToResponse.instanceResponseForPath(inst));
                            }
                        catch (Exception e)
                            {
                            logger.trace1("Error while deleting remote instance " + e);
                            }
                        }
                    });
        repository.deleteInstance(cond);
        }
    
    /**
     * Wrapper method for UpdateCache.
     */
    public Boolean UpdateCache(CxInstance inst, Boolean forceUpdate) throws Exception
        {
        // Returns FALSE without a connection; otherwise returns the first element of the proxy's
        // result, which is cast to Boolean.
        CxConnection conn = getConnection();

        if ( conn == null)
            {
            logger.warnMessage("Connection to proxy does not exist");
            return Boolean.FALSE;
            }
            
        Object[] ret = conn.invokeMethod(ToResponse.instanceResponseForPath(inst), "UpdateCache", new Object[] { forceUpdate});
        return (Boolean)ret[0];             
        }
    
      public Object[] invokeMethod(
            InstanceResponse path,
            String methodName,
            Object[] inArgs)
                throws Exception
            {
            // Throws NoConnectionAppliesException when there is no connection, which callers such
            // as TestConnection catch to report failure.
            CxConnection conn = getConnection();
            if ( conn == null)
                {
                logger.warnMessage("Connection to windows proxy is unavailable");
                throw new ProxyProvider.NoConnectionAppliesException();
                }
            
            return conn.invokeMethod(path, methodName, inArgs);
            }



    public Object[] invokeStaticMethod(
            String namespace,
            String classname,
            String methodName,
            Object[] inArgs)
                throws Exception
            {
            // Unlike invokeMethod, it does not throw here: a missing connection yields {FALSE,
            // message} in the same shape as a result array.
            CxConnection conn = getConnection();
            if ( conn == null)
                {
                String m = "Connection to windows proxy is unavailable";
                logger.warnMessage(m);
                return new Object[]{ Boolean.FALSE, m };
                }
            
            return conn.invokeStaticMethod(namespace, classname, methodName, inArgs);            
            }


    
    
    }

/*
 * Extends CxConnection to reach a WMI proxy agent and work out the name of the target Windows
 * system. First it enumerates the proxy's TALRANIX_Win32ProviderConfig instances and looks for a
 * HostAddress that matches this host's IP, short name or canonical name, then it probes the agent.
 * If nothing matched, it asks the proxy through CreateConfigInstance to create a configuration for
 * the host, reads SystemName from it and deletes it again. Finding a SystemName sets the system
 * type and name. discover logs connection errors and returns a result, while testConnection lets
 * every error reach the caller.
 */
package com.talranix.providers.wmiproxy;

import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.client.InstanceResponseUtils;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.cxws.CxConnection;
import com.talranix.providers.cxws.ExoReceiver;
import com.talranix.providers.cxws.ExoService;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;
import com.talranix.wbemext.client.ObjectPathUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.rmi.ConnectException;
import java.rmi.NotBoundException;
import java.util.Enumeration;

public class WmiProxyConnection extends CxConnection
{
    private static TalraNixLogger logger = TalraNixLogger.getLogger(WmiProxyConnection.class.getName());

    /**
     * Constructors that take no system type set the fixed type TALRANIX_Win32ComputerSystem; those
     * taking a systemType keep the caller's value.
     */
    public WmiProxyConnection(final String username, final String password, final String hostAddress, final int maxRetries, final long retryInterval, final long redemptionInterval) {
        super(username, password, hostAddress, maxRetries, retryInterval, redemptionInterval);
        this.setSystemType("TALRANIX_Win32ComputerSystem");
    }

    public WmiProxyConnection(final String username, final String password, final String hostAddress) {
        super(username, password, hostAddress);
        this.setSystemType("TALRANIX_Win32ComputerSystem");
    }

    public WmiProxyConnection(final String username, final String password, final String hostAddress, final String systemName, final String systemType, final String instanceId, final boolean enabled, final int maxRetries, final long retryInterval, final long redemptionInterval) {
        super(username, password, hostAddress, systemName, systemType, instanceId, enabled, maxRetries, retryInterval, redemptionInterval);
    }

    public WmiProxyConnection(final String username, final String password, final String hostAddress, final String systemName, final String systemType, final String instanceId, final boolean enabled) {
        super(username, password, hostAddress, systemName, systemType, instanceId, enabled);
    }

    @Override
    protected void initializeRemoteConnection(final ExoService exoService) throws Exception {
        // getSegment falls back to "Default" and so is never null; this branch therefore always
        // runs, and the service must be an ExoServiceByPrivateProtocol or the cast fails.
        if (this.getSegment() != null) {
            ((ExoServiceByPrivateProtocol)exoService).setSegment(this.getCimom(), this.getSegment());
        }
    }

    /**
     * Cuts at the first colon, so "winhost:5988" becomes "winhost", and an address without a colon
     * is returned unchanged.
     */
    String getHostAddressWithoutPort() {
        final String hostAddress = this.getHostAddress();
        if (hostAddress.indexOf(":") > -1) {
            return hostAddress.substring(0, hostAddress.indexOf(":"));
        }
        return hostAddress;
    }

    protected void maybeDisableConnectionForTimeout() {
    }


    /**
     * Builds a partial instance holding only the boolean "Enable" property and writes just that
     * property to the remote instance.
     */
    public void enableRemoteInstance(final InstanceResponse instance, final boolean enabled) throws Exception {
        final InstanceResponse.PropertyValue enabledPVal = new InstanceResponse.PropertyValue("Enable", "boolean", 0, (Object)enabled);
        final InstanceResponse inst = new InstanceResponse(instance.getNamespace(), instance.getClassName(), new InstanceResponse.PropertyValue[] { enabledPVal });
        this.getExoService().setInstance(instance, inst, new String[] { "Enable" });
    }

    private boolean discoverProxy() throws Exception {
        InstanceResponse remoteConfig = null;
        ExoInstance exoInst = null;
        boolean discovered = false;
        final String hostAddress = this.getHostAddressWithoutPort();
        try {
            // The method gets the host without port plus credentials; its result is read as [0] a
            // success flag and [1] an array of object path strings, of which only the first is
            // used.
            Object[] instances = this.invokeMethod(new InstanceResponse("root/cimv2", "TALRANIX_Win32Provider", InstanceResponseUtils.noProperties), "CreateConfigInstance", new Object[] { hostAddress, this.getUsername(), this.getPassword() });
            if ((boolean)instances[0]) {
                final Object[] hosts = (Object[])instances[1];
                remoteConfig = InstanceResponseUtils.path(ObjectPathUtils.makeObjectPath((String)hosts[0]));
                exoInst = this.getExoService().getInstance(remoteConfig);
                // Success depends on the created instance carrying a SystemName.
                discovered = this.identifyRemoteSystem(exoInst);
            }
        }
        catch (Exception e) {
            logger.trace1("Exception while discovering proxy " + e);
            throw e;
        }
        finally {
            // Remove the config instance created on the proxy for this host
            if (exoInst != null && remoteConfig != null) {
                // The created instance is deleted only when its HostAddress equals this host, so a
                // configuration for a different host stays. If getInstance failed, exoInst is null
                // and nothing is deleted.
                final String remoteHostAddress = (String)exoInst.getProperty("HostAddress");
                if (remoteHostAddress.equalsIgnoreCase(hostAddress)) {
                    this.getExoService().deleteInstance(remoteConfig);
                }
            }
        }
        return discovered;
    }

    private boolean identifyRemoteSystem(final ExoInstance configInstance) throws Exception {
        // A non-null SystemName fixes the system type and sets the name; a null one leaves the
        // state unchanged and returns false.
        final String name = (String)configInstance.getProperty("SystemName");
        if (name != null) {
            this.setSystemType("TALRANIX_Win32ComputerSystem");
            this.initializeSystemName(name);
            return true;
        }
        return false;
    }

    private boolean identifyRemoteSystem() throws Exception {
        // A one-element array lets the anonymous receiver hand its result back, since captured
        // locals must be final.
        final ExoInstance[] resp = new ExoInstance[1];
        // Resolving once gives three forms of the host, IP, short name and canonical name, and
        // each is compared case-insensitively with HostAddress.
        final InetAddress netAddress = InetAddress.getByName(this.getHostAddressWithoutPort());
        final String hostAddress = netAddress.getHostAddress();
        final String hostName = netAddress.getHostName();
        final String fullHostName = netAddress.getCanonicalHostName();
        this.getExoService().enumerateAllInstances(new InstanceResponse("root/cimv2", "TALRANIX_Win32ProviderConfig", InstanceResponseUtils.noProperties), new ExoReceiver() {
            public InstanceReceiver getReceiver() {
                return null;
            }
            
            public void setReceiver(final InstanceReceiver receiver) {
            }
            
            public void process(final ExoInstance remote) {
                final String ha = (String)remote.getProperty("HostAddress");
                if (ha != null && (ha.equalsIgnoreCase(hostAddress) || ha.equalsIgnoreCase(hostName) || ha.equalsIgnoreCase(fullHostName))) {
                    // When several instances match, a warning is logged and the last one processed
                    // wins.
                    if (resp[0] != null) {
                        WmiProxyConnection.logger.getLogger().warn("Received multiple computer system instances from " + WmiProxyConnection.this.getIdentificationForLogging());
                    }
                    resp[0] = remote;
                }
            }
        });
        if (resp[0] != null) {
            return this.identifyRemoteSystem(resp[0]);
        }
        return false;
    }

    @Override
    public boolean discover() throws LoginFailureException {
        boolean discovered = false;
        try {
            // If this succeeds and probeAgent then throws, the catch blocks still return true
            // because the flag was already set.
            discovered = this.identifyRemoteSystem();
            this.probeAgent();
            if (!discovered) {
                discovered = this.discoverProxy();
            }
        }
        catch (LoginFailureException e) {
            WmiProxyConnection.logger.getLogger().debug("LoginFailureException during discovery of " + this.getIdentificationForLogging(), e);
            // The original exception is logged at debug, and the one rethrown carries only the
            // user name and host address.
            throw new LoginFailureException(this.getUsername(), this.getHostAddress());
        }
         catch (ConnectException e) {
            // RMI connection and binding failures are logged at info, and discover returns the
            // current flag instead of throwing.
            WmiProxyConnection.logger.getLogger().info("" + e.getMessage() + " during discovery of " + this.getIdentificationForLogging());
        }
        catch (NotBoundException e) {
            WmiProxyConnection.logger.getLogger().info("" + e.getMessage() + " during discovery of " + this.getIdentificationForLogging());
        }
        catch (Exception e) {
            WmiProxyConnection.logger.getLogger().debug("Exception in discover() for " + this.getIdentificationForLogging(), e);
        }
        return discovered;
    }

    @Override
    public boolean testConnection() throws LoginFailureException, ConnectException, NotBoundException, Exception {
        // Same sequence as discover, but without handlers, so TestConnection can tell login,
        // connect and binding failures apart.
        boolean discovered = this.identifyRemoteSystem();
        this.probeAgent();
        if (!discovered) {
            discovered = this.discoverProxy();
        }
        return discovered;
    }


   private String getSegment() {
      // Read from the system property cimom.segment.name on each call, defaulting to "Default".
      return System.getProperty("cimom.segment.name", "Default");
   }

   // Host name of this machine, preferring a non-loopback address
   private String getCimom() {
      try {
         InetAddress addr = InetAddress.getLocalHost();
         // Interfaces are searched only when the local host resolves to loopback; the outer loop
         // stops after the first interface that yields a non-loopback address.
         if (addr.isLoopbackAddress()) {
            Enumeration e = NetworkInterface.getNetworkInterfaces();
            while (e.hasMoreElements() && addr.isLoopbackAddress()) {
               NetworkInterface netface = (NetworkInterface) e.nextElement();
               Enumeration e2 = netface.getInetAddresses();
               while (e2.hasMoreElements()) {
                  InetAddress inetaddr = (InetAddress) e2.nextElement();
                  if (!inetaddr.isLoopbackAddress()) {
                     addr = inetaddr;
                     break;
                  }
               }
            }
         }
         return addr.getHostName();
      } catch (Exception e) {
      }
      return null;
   }

}

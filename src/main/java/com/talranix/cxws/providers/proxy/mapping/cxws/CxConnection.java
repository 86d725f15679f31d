/*
 * Maintains one connection to a remote CXWS host, reached over Java RMI. The remote instance
 * provider is negotiated lazily by getRemote and cached in remote_ until dropConnection clears it.
 * Discovery runs three steps in order: connect, read the system type and name from the single
 * remote TALRANIX_ComputerSystem instance, then probe the agent's version. That recorded version
 * later decides, through checkAgentVersion, whether testSystemFeatures and flushCache take their
 * newer or older paths. Remote calls repeat inside loops for as long as failure(e) returns true
 * and call success() once a call goes through; subscribeForEvents attaches an event listener.
 */
package com.talranix.cxws.providers.proxy.mapping.cxws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.client.ClientNegotiator;
import com.talranix.cxws.client.InstanceRequestParameters;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.client.RemoteInstanceProvider;
import com.talranix.cxws.client.RemoteInstanceProvider2;
import com.talranix.cxws.events.CxRemoteListenerImpl;
import com.talranix.cxws.exceptions.ConnectionFailureException;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.exceptions.UnknownPartialFailureException;
import com.talranix.cxws.providers.talranix.ComputerSystemHasAgentProviderInterface;
import com.talranix.cxws.providers.talranix.ComputerSystemProviderInterface;
import com.talranix.cxws.providers.talranix.CxwsAgentProvider;
import com.talranix.cxws.providers.proxy.ConnectionToAgent;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.log.TalraNixLogger;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.NoSuchObjectException;
import java.rmi.NotBoundException;
import java.util.ArrayList;

import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;
import javax.wbem.cim.UnsignedInt32;

public class CxConnection extends ConnectionToAgent {

    private static TalraNixLogger logger = TalraNixLogger.getLogger(CxConnection.class.getName());

    /**
     * Cached remote provider; null until getRemote negotiates one, and null again after
     * dropConnection.
     */
    private RemoteInstanceProvider remote_ = null;
    /**
     * Creation class name of the remote computer system, taken from a constructor or from
     * identifyRemoteSystem; it names the system in failure exceptions and selects the event
     * correspondence.
     */
    private String systemType_ = null;
    /**
     * Assigned at most once by subscribeForEvents; once it is non-null, later subscribe calls do
     * nothing.
     */
    private CxRemoteListenerImpl listener_ = null;

    public CxConnection(String username, String password, String hostAddress, int maxRetries, long retryInterval, long redemptionInterval) {
        super(username, password, hostAddress, maxRetries, retryInterval, redemptionInterval);
    }

    public CxConnection(String username, String password, String hostAddress) {
        super(username, password, hostAddress);
    }

    /**
     * The system type is kept here; the shorter constructors leave it null until discovery fills
     * it.
     */
    public CxConnection(String username, String password, String hostAddress, String systemName, String systemType, 
                        String instanceId, boolean enabled, int maxRetries, 
                        long retryInterval, long redemptionInterval) {
        super(username, password, hostAddress, systemName, instanceId, enabled, maxRetries, retryInterval, redemptionInterval);
        systemType_ = systemType;
    }

    public CxConnection(String username, String password, String hostAddress, String systemName, String systemType, 
                        String instanceId, boolean enabled) {
        super(username, password, hostAddress, systemName, instanceId, enabled);
        systemType_ = systemType;
    }

    public String getSystemType() {
        return systemType_;
    }
    
    protected void setSystemType(String systemType) {
        systemType_ = systemType;
    }

    /**
     * Only these three RMI exception types count as connection failures; NotBoundException and all
     * other errors do not.
     */
    public boolean isConnectionFailure(Throwable t) {
        return t instanceof ConnectException || t instanceof ConnectIOException
            || t instanceof NoSuchObjectException;
    }

    /**
     * A connection failure drops the original exception and reports host, system name and type
     * instead; any other error is wrapped together with its cause.
     */
    public Exception annotate(Throwable exception, boolean isConnectionFailure) {
        if(isConnectionFailure) {
            return makeConnectionFailure();
        }
        else {
            return new UnknownPartialFailureException(exception, getSystemName(), getSystemType());
        }
    }

    public ConnectionFailureException makeConnectionFailure() {
        return new ConnectionFailureException(getHostAddress(), getSystemName(), getSystemType());
    }

    /**
     * If negotiation throws, remote_ stays null, so the next call negotiates again.
     */
    public RemoteInstanceProvider getRemote() throws Exception {
        if(remote_==null) {
            ClientNegotiator negotiator = new ClientNegotiator(getHostAddress());
            remote_ = negotiator.getRemoteInstanceProvider(getUsername(), getPassword());
        }
        return remote_;
    }

    /** Connects to the remote host, identifies the remote system and probes
     *  its agent.  Failures while connecting are passed on to the caller.
     *
     *  @return True if the remote system's name is known.
     */
    public boolean testConnection()
        throws LoginFailureException, ConnectException, NotBoundException, Exception {
        
        // Expects a connection that has not yet been negotiated; with assertions enabled, a reused
        // connection fails here.
        assert remote_==null;

        getRemote();
        // identifyRemoteSystem and probeAgent log or swallow their own errors, so only failures
        // from getRemote reach the caller.
        identifyRemoteSystem();
        probeAgent();
        
        // The name may come from a constructor as well as from identifyRemoteSystem.
        return getSystemName()!=null;
    }

    /**
     * Builds an object path to the remote agent from its class name and namespace, adding each
     * returned property as a key. Returns null unless exactly one agent instance exists.
     */
    private CIMObjectPath getAgentObjectPathRemote() throws Exception {
        InstanceResponse[] agents = 
            getRemote().enumerateAllInstances(
                    new CIMObjectPath("TALRANIX_CxwsAgent", "root/cimv2"),
                    InstanceRequestParameters.objectPathParameters);
    if(agents.length != 1) {
        return null;
    }
    CIMObjectPath agent = new CIMObjectPath(
            agents[0].getClassName(),
            agents[0].getNamespace());
    InstanceResponse.PropertyValue[] props = agents[0].getValues();
    for(int i=0 ; i<props.length ; i++) {
        agent.addKey(props[i].getPropertyName(), 
                new CIMValue(props[i].getValue()));
    }
return agent;
}

    /** Runs a self-test of the remote system's features.
     */
    public String[] testSystemFeatures() {
        if(checkAgentVersion(3, 1, 0, 86)) {
            try {
                Object[] results = getRemote().invokeMethod(
                        getAgentObjectPathRemote(), 
                        "TestSystemFeatures", 
                        new Object[] {new UnsignedInt32(0L), new UnsignedInt32(0L)});
                // The second element of the method's output is taken as the list of test results.
                return (String[]) results[1];
            } catch (Exception e) {
                // On failure, returns a header line, the exception text and one line per stack
                // frame; an exception with 10 frames yields 12 strings.
                StackTraceElement st[] = e.getStackTrace();
                ArrayList results = new ArrayList();
                results.add("TestSystemFeatures call failed");
                results.add(e.toString());
                for (int i=0; i<st.length; i++) {
                    results.add(st[i].toString());                    
                }
                return (String[]) results.toArray(new String[] {});
            }
        } else {
            return new String[] {"CXWS version doesn't support remote testing"};
        }
    }
    
    
    /** Connects to the remote host and identifies the remote system.  Only
     *  login failures are passed on; other failures are logged.
     *
     *  @return True if the remote system's name is known.
     */
    public boolean discover() throws LoginFailureException {
        // Like testConnection, expects a connection that has not yet been negotiated.
        assert remote_==null;

        try {
            getRemote();
            identifyRemoteSystem();
            probeAgent();
        }
        catch(LoginFailureException e) {
            logger.getLogger().debug("LoginFailureException during discovery of " + getIdentificationForLogging(), e);
            // The caught exception is logged with its stack trace and replaced by one that names
            // the username and host.
            throw new LoginFailureException(getUsername(), getHostAddress());
        }
        catch(ConnectException e) {
            // Connection and binding failures are logged only by message; discovery then reports
            // whatever name is already known.
            logger.getLogger().info(e.getMessage() + " during discovery of " + getIdentificationForLogging());
        }
        catch(NotBoundException e) {
            logger.getLogger().info(e.getMessage() + " during discovery of " + getIdentificationForLogging());
        }
        catch(Exception e) {
            logger.getLogger().debug("Exception in discover() for " + getIdentificationForLogging(), e);
        }
        return getSystemName()!=null;
    }


    protected void dropConnection() {
        // The next getRemote call negotiates a new provider.
        remote_ = null;
    }

    private void identifyRemoteSystem() throws Exception {
        try {
            InstanceRequestParameters params = new InstanceRequestParameters(
                    false, 
                    new String[] {"CreationClassName", "Name"});
            InstanceResponse[] resp =
                getRemote().enumerateAllInstances(
                        new CIMObjectPath("TALRANIX_ComputerSystem", "root/cimv2"),
                        params);
            // Exactly one instance carrying exactly both requested values is required; otherwise
            // the type and name stay as they were.
            if(resp.length!=1 || resp[0].getValues().length != 2) {
                logger.getLogger().warn(
                        "Received " + resp.length + " computer system instances from " + 
                        getIdentificationForLogging());
                return;
            }
            InstanceResponse.PropertyValue[] values = resp[0].getValues();
            int typeIndex = -1;
            int nameIndex = -1;
            // Matches property names without regard to case. If either name is missing, its index
            // stays -1, the array access throws, and the catch below logs it.
            for(int i=0; i<values.length; i++) {
                if(values[i].getPropertyName().equalsIgnoreCase("CreationClassName"))
                    typeIndex = i;
                else if(values[i].getPropertyName().equalsIgnoreCase("Name")) 
                    nameIndex = i;
            }
            systemType_ = (String) values[typeIndex].getValue();
            initializeSystemName((String)values[nameIndex].getValue());
        }
        catch(Exception e) {
            // This is just a convenience, so if it doesn't work
            // the user will have to enter the SystemName.
            logger.getLogger().warn("identifyRemoteSystem failed:", e);
        }
    }

    /** Retrieves the CXWS agent's version number.  The connection is
     *  temporarily enabled for the probe; failures are not passed on.
     */
    public void probeAgent() {
        // Enables the connection for the probe and restores the caller's setting in finally, even
        // if a Throwable escapes.
        boolean en = isEnabled();
        setEnabled(true);
        try {
            // Runs only if isWorking() is true at the start, and tries again each time failure(e)
            // returns true.
            for(boolean b=isWorking() ; b ; ) {
                try {
                    String version[] = getRemote().getVersion();
                    // getVersion must return at least five elements: element 0 is logged as text
                    // and elements 1 to 4 become the version parts.
                    setAgentVersion(version[1], version[2], version[3], version[4]);
                    logger.debug("Agent on CXWS host " + getIdentificationForUser() + ": " + version[0]);
                    success();
                    break;
                }
                catch(Exception e) {
                    b = failure(e);
                }
            }
        }
        catch(Throwable t) {
            // the probe is best effort; errors are ignored
        }
        finally {
            setEnabled(en);
        }
    }


    public void flushCache() {
        // The local cache is flushed first, whatever the agent version.
        super.flushCache();
        try {
            if(checkAgentVersion(3, 1, 0, 87)) {
                // Finds this connection's computer system instance by its name and creation class
                // name.
                CxClass sysClass =ComputerSystemProviderInterface._namespace.getExpectedClass(
                      getSystemType());
                CxInstance sys = CxInstance.getInstance(
                        new CxCondition.SpecificClass(sysClass, CxCondition.and(
                                CxCondition.equals(ComputerSystemProviderInterface.name, 
                                        getSystemName()),
                                CxCondition.equals(ComputerSystemProviderInterface.creationClassName, 
                                        getSystemType()))));
                
                // Flushes each agent associated with that system; a failure on one agent is logged
                // and does not stop the rest.
                ComputerSystemHasAgentProviderInterface._class.getDirectInstances(
                        CxCondition.equals(ComputerSystemHasAgentProviderInterface.antecedent, sys), 
                        new InstanceReceiver() {
                            protected void accept(CxInstance inst) {
                                try {
                                    ((CxwsAgentProvider)
                                            CxwsAgentProvider._class.getProvider()).FlushAllCaches(inst);
                                } catch (Exception e) {
                                    logger.getLogger().warn("flushCache failed for " + inst, e);
                                }
                            }
                        });
            } else if(checkAgentVersion(3, 0, 0, 51)) {
                for(boolean b=isWorking() ; b ; ) {
                    try {
                        // The path carries no keys; the method is called on the agent class as a
                        // whole.
                        getRemote().invokeMethod(
                                new CIMObjectPath("TALRANIX_CxwsAgent", "root/cimv2"),
                                "FlushAllCaches",
                                new Object[] {});
                        success();
                        break;
                    }
                    catch(Throwable e) {
                        b = failure(e);
                    }
                }
            } 
        } catch(Exception e) {
            // Errors are logged, never thrown, so a cache refresh cannot fail its caller.
            logger.getLogger().warn("flushCache() on " + getIdentificationForLogging() + " failed.", e);
        }
    }

    public boolean mightProduceIndications() {
        try {
            for(boolean b=isWorking() ; b ; ) {
                try {
                    // Indications are possible only when the negotiated provider implements
                    // RemoteInstanceProvider2.
                    return getRemote() instanceof RemoteInstanceProvider2;
                }
                catch(Exception e) {
                    b = failure(e);
                }
            }
        }
        catch(Exception e) {
        }
        // Reached when the provider cannot be obtained; the host is then assumed to be able to
        // produce indications.
        logger.getLogger().info("Assuming " + getIdentificationForLogging() + 
                           " might produce indications; " +
                           "presently unreachable.");
        return true;
    }

    public void subscribeForEvents() {
        if(listener_==null) {
            try {
              
                // The listener maps remote data through the correspondence for root/cimv2 and this
                // system type, so systemType_ should be known before subscribing.
                CxNamespace namespace = CxNamespace.getExistingNamespaceOrNull(
                                "root/cimv2");
                listener_ = 
                    new CxRemoteListenerImpl(this,
                                Correspondence.getCorrespondence(namespace, getSystemType()));
                listener_.subscribeOrBust();
            } catch (Exception e) {
                logger.getLogger().warn(
                        "Couldn't initialize remote listener on " + getIdentificationForLogging(), e);
            }
        }
    }
}

/*
 * Keeps WMI proxy configuration instances in a repository provider and keeps the shared proxy
 * connection manager in step with them. Creation derives an instance ID from the simple class name
 * and the resolved IP of the host address, and it returns an already stored instance with the same
 * object path instead of adding a second one. Setting properties or deleting first removes any
 * cached connection for the configuration's host address from WmiProxyProvider's manager, then
 * hands the change to the repository. TestConnection reuses the cached connection or builds a
 * fresh WmiProxyConnection, and maps the outcome or exception onto the interface's result codes
 * with a summary text.
 */
package com.talranix.providers.wmiproxy;

import com.talranix.cim.WmiProxyConfig;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.HostConnectionException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.repository.ObfuscatingRepositoryProvider;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.WmiProxyConfigProperties;
import com.talranix.providers.cxws.CxConnection;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.ConnectIOException;
import java.rmi.NotBoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.wbem.cim.UnsignedInt32;

public class WmiProxyConfigProvider implements LifecycleProvider, WmiProxyConfig, WmiProxyConfig.MethodTestConnection
{
    /**
     * Property accessors for the class; it supplies cc, hostAddress, instanceID, username and
     * password, which are read and written on instances below.
     */
    private WmiProxyConfigProperties props;
    private static final TalraNixLogger logger = TalraNixLogger.getLogger(WmiProxyConfigProvider.class.getName());
    /**
     * Every stored instance lives here, and enumeration, creation, update and deletion all end in
     * this provider.
     */
    private LifecycleProvider repository;

    public WmiProxyConfigProvider(CxClass cc) {
        this.props = WmiProxyConfigProperties.getProperties(cc);
        this.repository = new ObfuscatingRepositoryProvider(cc, true);
    }

    /**
     * Casts whatever provider is registered on the class, so a class served by another provider
     * type fails with a ClassCastException.
     */
    public static WmiProxyConfigProvider forClass(CxClass cc) {
        return (WmiProxyConfigProvider)cc.getProvider();
    }

    @Override
    public void enumerateDirectInstances(CxCondition cxCondition, InstanceReceiver receiver) throws Exception {
        this.repository.enumerateDirectInstances(cxCondition, receiver);
    }

    @Override
    public CxInstance createInstance(CxProperty.Assignment[] propertyValues) throws AlreadyExistsException, IncompleteInstanceException, InstanceNotCreatableException, Exception {
        CxInstance instance;
        // This instance is never stored; it only serves to read the host address and to produce
        // the object path used as a lookup condition.
        CxInstance newInstance = new CxInstance(this.props.cc, propertyValues);
        String hostAddressString = (String)this.props.hostAddress.get(newInstance);
        // An unresolvable host throws HostConnectionException here, before the repository is
        // touched.
        String instanceId = this.getInstanceID(hostAddressString);
        this.props.instanceID.set(newInstance, instanceId);
        CxCondition condition = newInstance.getObjectPath();
        ArrayList matches = new ArrayList();
        try {
            // The lookup goes through this class's own enumerateDirectInstances, which simply
            // delegates to the repository.
            this.enumerateDirectInstances(condition, InstanceReceiver.collector(condition, matches));
        } catch (InstanceNotFoundException e) {
            // the repository reports a configuration it does not hold this way
        }
        // The caller's assignments lack the instance ID, so they are copied into an array one
        // longer with the ID last; for example, 3 caller values become 4.
        if (matches.size() < 1) {
            CxProperty.Assignment[] assignmentArray = new CxProperty.Assignment[propertyValues.length + 1];
            for (int i = 0; i < propertyValues.length; ++i) {
                assignmentArray[i] = propertyValues[i];
            }
            assignmentArray[propertyValues.length] = new CxProperty.Assignment(this.props.instanceID, instanceId);
            instance = this.repository.createInstance(assignmentArray);
        } else {
            // A match is returned as stored, and the caller's property values are not applied to
            // it; the assert only runs with assertions enabled, and otherwise the first match is
            // used.
            assert matches.size() == 1;
            instance = (CxInstance)matches.get(0);
        }
        return instance;
    }

    @Override
    public void setProperties(CxInstance inst, CxProperty.Assignment[] assignmentArray) throws WrongTypeException, Exception {
        CxInstance cxInstance = inst;
        String hostId = (String)this.props.hostAddress.get(cxInstance);
        // An instance carrying no host address is replaced by the stored one; getUniqueInstance
        // throws InstanceNotFoundException unless exactly one matches.
        if (hostId == null) {
            cxInstance = this.getUniqueInstance(inst.getObjectPath());
            hostId = (String)this.props.hostAddress.get(cxInstance);
        }
        // Removing the cached connection for the current host address means no connection built
        // from the old values stays in the shared manager after the update.
        Connection connection = WmiProxyProvider.getProxyConnectionManager().getConnectionByAddress(hostId);
        if (connection != null) {
            WmiProxyProvider.getProxyConnectionManager().deleteConnection(connection);
        }
        // The original instance, not the one looked up above, is passed on to the repository.
        this.repository.setProperties(inst, assignmentArray);
    }

    @Override
    public void deleteInstance(CxCondition cxCondition) throws InstanceNotFoundException, Exception {
        // Deletion requires exactly one stored match, whose host address selects the cached
        // connection to drop.
        CxInstance cxInstance = this.getUniqueInstance(cxCondition);
        String hostAddress = (String)this.props.hostAddress.get(cxInstance);
        Connection connection = WmiProxyProvider.getProxyConnectionManager().getConnectionByAddress(hostAddress);
        if (connection != null) {
            WmiProxyProvider.getProxyConnectionManager().deleteConnection(connection);
        }
        this.repository.deleteInstance(cxCondition);
    }

    public UnsignedInt32 TestConnection(CxInstance self, CxOutParameter summary, CxOutParameter detail) throws Exception {
CxConnection connection;
String hostAddress = (String)this.props.hostAddress.get(self);
String username = (String)this.props.username.get(self);
String password = (String)this.props.password.get(self);
 // A cached connection is cast to CxConnection; a new one created below is not added to the
 // manager and serves only this test.
 connection = (CxConnection) WmiProxyProvider.getProxyConnectionManager().getConnectionByAddress(hostAddress);
if (connection == null) {
    connection = new WmiProxyConnection(username, password, hostAddress);
    connection.setEnabled(true);
}
try {
    // A false result or a missing system type leaves the try block without returning and ends at
    // TEST_CONNECTION_DEGRADED.
    if (!connection.testConnection()) {
       summary.setValue("Can't retrieve system name");

    } else if (connection.getSystemType() != null) {
        summary.setValue("Responds as a " + connection.getSystemType() + " system named " + connection.getSystemName() + " with Wmi Proxy version " + connection.getAgentVersion());
        return TEST_CONNECTION_OK;
    } else {
       summary.setValue("Responds as CXWS, but can't retrieve system type");

    }
} catch (LoginFailureException ex) {
   summary.setValue("Login failed.");

    // The detail output holds a one-element Vector with the login failure message.
    detail.setValue(new Vector<String>(Arrays.asList(ex.getMessage())));
    return TEST_CONNECTION_INVALID_CREDENTIALS;
} catch (ConnectException ex) {
   summary.setValue("Can't connect");

    return TEST_CONNECTION_FAILED;
} catch (ConnectIOException ex) {
   summary.setValue("Can't connect (RMI)");

    return TEST_CONNECTION_FAILED;
} catch (NotBoundException ex) {
   summary.setValue("Can't connect (name not bound)");

    return TEST_CONNECTION_FAILED;
} catch (Exception ex) {
    summary.setValue(ex.getClass().getName() + ": " + ex.getMessage());
    return TEST_CONNECTION_FAILED;
}
return TEST_CONNECTION_DEGRADED;

    }

    /**
     * Zero matches and several matches both raise InstanceNotFoundException for the condition.
     */
    private CxInstance getUniqueInstance(CxCondition cxCondition) throws Exception {
        ArrayList matches = new ArrayList();
        this.repository.enumerateDirectInstances(cxCondition, InstanceReceiver.collector(cxCondition, matches));
        if (matches.size() != 1) {
            throw new InstanceNotFoundException(this.props.cc, cxCondition);
        }
        return (CxInstance)matches.get(0);
    }

    private String getInstanceID(String host) throws Exception {
        try {
            String className = this.getClass().getName();
            // Simple class name, i.e. everything after the last '.'
            String uniqueId = className.substring(className.lastIndexOf('.') + 1, className.length());
            String hostName = host;
            if (host.indexOf(":") > -1) {
                hostName = host.substring(0, host.indexOf(":"));
            }
            String resolvedAddress = InetAddress.getByName(hostName).getHostAddress();
            return uniqueId + ":" + resolvedAddress;
        } catch (UnknownHostException ex) {
            logger.trace1("Unknown Host " + host);
            // Only an unresolvable name is turned into HostConnectionException; other failures
            // propagate unchanged.
            throw new HostConnectionException("Unknown Host", ex);
        }
    }

}

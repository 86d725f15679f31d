package com.talranix.cxws.providers.proxy.mapping.netappfiler;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.exceptions.ConnectionFailureException;
import com.talranix.cxws.exceptions.UnknownPartialFailureException;
import com.talranix.cxws.providers.cim.AlertIndicationProviderInterface;
import com.talranix.cxws.providers.netapp.NetAppFilerSnmpConstants;
import com.talranix.cxws.providers.netapp.NetAppFilerSnmpDataCollection;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.elementManager.snmptraps.BadTrapClientException;
import com.talranix.elementManager.snmptraps.TrapClient;
import com.talranix.elementManager.snmptraps.TrapForwarder;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;
import java.util.List;

import javax.wbem.cim.UnsignedInt16;

import uk.co.westhawk.snmp.pdu.OneTrapPduv1;
import uk.co.westhawk.snmp.pdu.OneTrapPduv2;
import uk.co.westhawk.snmp.stack.PduException;
import uk.co.westhawk.snmp.stack.varbind;

/**
 * The connection to one NetApp FAS instance -- a NetApp Filer. This is a "path"
 * in the sense that it goes to one Controller, a FAS is not one entity.
 *
 */
public class NetAppFilerConnection extends Connection implements NetAppFilerSnmpConstants, TrapClient {

    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppFilerConnection.class.getName());

    /**
     * Stays null when the three-argument constructor is used, and failure exceptions built from it
     * then carry a null type.
     */
    private String systemType = null;

    /**
     * Path represents an agent connection
     */
    public static final int CONNECTION_TYPE_ACTIVE = 0;
    /**
     * Path represents a remote collection connection
     */
    public static final int CONNECTION_TYPE_PASSIVE = 1;
    /**
     * Shared by every connection in the process, so only the first successful registerForTraps
     * call adds a trap client. A failed attempt leaves it false, so a later call retries. Nothing
     * shown resets it.
     */
    private static boolean registered = false;

    /*
     * This constructor must set properties specified by its
     * base class constructor.  If installation-specific properties are
     * desired, then create more constructors, rather than modifying this one.
     */
    public NetAppFilerConnection(String username, String password, String hostAddress) {
        super(username, password, hostAddress);
    }
    /*
     * This is shorthand for recreating a Connection object from a stored
     * configuration.
     */

    public NetAppFilerConnection(String username, String password, String hostAddress, String systemName, String systemType, String instanceId, boolean enabled) {
        super(username, password, hostAddress, systemName, instanceId, enabled);
        this.systemType = systemType;
    }

    public String getSystemType() {
        return this.systemType;
    }

    protected void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public int getConnectionType() {
        // Read on every call, so a changed property takes effect immediately. The match is exact
        // and case-sensitive; a null username throws when the property is set.
        String remoteUser = System.getProperty("providers.netapp.remoteCollectionUsername");
        if (remoteUser != null && this.getUsername().equals(remoteUser)) {
            logger.debug("Using the remote collection feature to gather information about the NetApp filer");
            return CONNECTION_TYPE_PASSIVE;
        }
        return CONNECTION_TYPE_ACTIVE;
    }

    protected void initializeFilerName(String filerName) throws Exception {
        this.initializeSystemName(filerName);
    }

    @Override
    protected void dropConnection(Throwable why) {
        // do nothing
    }

    /*
         * Returns a boolean as to whether the exception specified should be
         * reported as a connection failure. Always false here.
         */
    @Override
    public boolean isConnectionFailure(Throwable t) {
        // Because this is always false, annotate with this result always yields
        // UnknownPartialFailureException.
        return false;
    }

    /*
         * Annotate and exception to dispatch it over a connectionManager.Path
         * 
         * @param the original exception thrown
         * 
         * @param the boolean return value of the isConnectionFailure method
         * 
         * @return the exception object
         */
    @Override
    public Exception annotate(Throwable exception, boolean isConFailure) {
        if (isConFailure) {
            return makeConnectionFailure();
        } else {
            return new UnknownPartialFailureException(exception, getSystemName(), getSystemType());
        }
    }

    @Override
    public ConnectionFailureException makeConnectionFailure() {
        return new ConnectionFailureException(getHostAddress(), getSystemName(), getSystemType());
    }

    /*
         * Performs a low-cost transaction to test whether this connection's
         * back-end is valid.  testConnection does not throw exceptions, it
         * returns null if the test fails.
         * 
         * @return null if the test fails, otherwise the result of probing the filer
         */
    public List testConnection() {
        try {
            // A null result from the probe is passed through, which callers cannot tell apart from
            // a failed test.
            return probeFiler();
        } catch (Exception e) {
            logger.getLogger().debug("Exception encountered while testing NetApp filer connection for " + getIdentificationForLogging(), e);
            return null;
        }
    }

    /*
         * Checks whether there is a remote host with the configured
         * information that can be communicated with.
         * 
         * @return true if discovery is succesful
         */
    public boolean discover() {
        try {
            List l = probeFiler();
            // A null probe result and an exception both count as failed discovery.
            if (l == null) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    private List probeFiler() throws Exception {
        NetAppNativeMethod nativeMethod = new NetAppNativeMethod(this);
        return nativeMethod.testFiler();
    }

    /**
     * Order follows the managers, then each manager's connections; non-NetApp connections are
     * skipped.
     */
    public static NetAppFilerConnection[] getAllConnections() {
        ArrayList l = new ArrayList();
        ConnectionManager[] connMgrs = NetAppFilerProvider.getConnectionManagers();
        for (int i = 0; i < connMgrs.length; i++) {
            ConnectionManager connMgr = connMgrs[i];
            Connection[] conns = connMgr.getConnections();
            for (int j = 0; j < conns.length; j++) {
                Connection conn = conns[j];
                if (conn instanceof NetAppFilerConnection) {
                    l.add(((NetAppFilerConnection) conn));
                }
            }
        }
        return (NetAppFilerConnection[]) l.toArray(new NetAppFilerConnection[l.size()]);
    }

    /**
     * Returns the first match or null. A connection with a null systemName throws
     * NullPointerException here.
     */
    public static NetAppFilerConnection getConnectionBySystemName(String systemName) {
        NetAppFilerConnection[] filerConn = getAllConnections();
        for (int i = 0; i < filerConn.length; i++) {
            NetAppFilerConnection conn = filerConn[i];
            if (conn.getSystemName().equals(systemName)) {
                return conn;
            }
        }
        return null;
    }

    /*
     * Registers the Snmp traps for this connection
     */
    public void registerForTraps() {
        if (!registered) {
            logger.debug("Registering for SNMP traps ...");
            try {
                // This connection becomes the trap client for this OID prefix on behalf of all
                // connections.
                TrapForwarder.addTrapClient(this, NETAPP_ENTERPRISE_OID);
                registered = true;
            } catch (BadTrapClientException e) {
                logger.debug(this + ": initialize: Could not register for SNMP Traps.  " + e.getMessage());
            }
        }
    }

    /*
     * An SNMPv1 trap has been received by the CDM Trap forwarding engine
	 * matching an trap Oid handled by the NetAppFiler provider.  This
	 * method processes the trap (logs it, and creates a CIM
	 * AlertIndication).
     */
    public void trapReceived(OneTrapPduv1 pdu, String hostAddr, int eventId) {
        logger.trace1("SNMPv1 trap received: " + pdu.toString());

        varbind[] varbinds = null;
        String systemId = null;
        try {
            // A failed lookup is only logged. The alert is still delivered, without
            // alertingManagedElement or systemName.
            systemId = NetAppFilerSnmpDataCollection.getSystemId(hostAddr);
        } catch (Exception e) {
            logger.warnMessage("Unable to get correlate event to the appropriate NetApp device.  Cannot get systemId from address " + hostAddr);
        }
        try {
            // get the varbinds associated with this trap. there should only
            // be one, containing the oid of the event, however this assumes
            // as much rather than merely discovers it.
            varbinds = pdu.getResponseVarbinds();

            if (pdu.getGenericTrap() == 6) {
                //vendor-specific trap

                String oid = (varbinds.length > 0) ? varbinds[0].getOid().toString() : "OID";
                String desc = (varbinds.length > 0) ? varbinds[0].getValue().toString() : "N/A";

                /* The priority of the trap is the last digit of the SpecificTrap
                 * number, from 1 (Emergency) to 8 (Debug).  A perceived severity
                 * is assigned based on that priority level.
                 */

                String trapPriorityString = String.valueOf(pdu.getSpecificTrap());
                // Only the last decimal digit is used. For example, specific trap 87 gives "87",
                // then 7, which maps to Information.
                int trapPriorityVal = Integer.valueOf(trapPriorityString.substring(trapPriorityString.length()-1));

                UnsignedInt16 perceivedSeverity = AlertIndicationProviderInterface.PERCEIVED_SEVERITY_UNKNOWN;
                String otherSeverity = "Unknown";

                // Digits 0 and 9 hit the default and keep severity Unknown.
                switch (trapPriorityVal) {
                    case NETAPP_PRIORITY_EMERGENCY:
                        perceivedSeverity = AlertIndicationProviderInterface.PERCEIVED_SEVERITY_CRITICAL;
                        otherSeverity = "Emergency";
                        break;
                    case NETAPP_PRIORITY_ALERT:
                        perceivedSeverity = AlertIndicationProviderInterface.PERCEIVED_SEVERITY_CRITICAL;
                        otherSeverity = "Alert";
                        break;
                    case NETAPP_PRIORITY_CRITICAL:
                        perceivedSeverity = AlertIndicationProviderInterface.PERCEIVED_SEVERITY_CRITICAL;
                        otherSeverity = "Critical";
                        break;
                    case NETAPP_PRIORITY_ERROR:
                        perceivedSeverity = AlertIndicationProviderInterface.PERCEIVED_SEVERITY_MAJOR;
                        otherSeverity = "Error";
                        break;
                    case NETAPP_PRIORITY_WARNING:
                        perceivedSeverity = AlertIndicationProviderInterface.PERCEIVED_SEVERITY_DEGRADED_WARNING;
                        otherSeverity = "Warning";
                        break;
                    case NETAPP_PRIORITY_NOTIFICATION:
                        perceivedSeverity = AlertIndicationProviderInterface.PERCEIVED_SEVERITY_INFORMATION;
                        otherSeverity = "Notification";
                        break;
                    case NETAPP_PRIORITY_INFORMATION:
                        perceivedSeverity = AlertIndicationProviderInterface.PERCEIVED_SEVERITY_INFORMATION;
                        otherSeverity = "Information";
                        break;
                    case NETAPP_PRIORITY_DEBUG:
                        perceivedSeverity = AlertIndicationProviderInterface.PERCEIVED_SEVERITY_INFORMATION;
                        otherSeverity = "Debug";
                        break;
                    default:
                        break;
                }
                CxClass cc = AlertIndicationProviderInterface._class;
                Object[] values = cc.getDefaultValues();

                AlertIndicationProviderInterface.alertType.set(values, AlertIndicationProviderInterface.ALERT_TYPE_COMMUNICATIONS_ALERT);
                AlertIndicationProviderInterface.eventID.set(values, oid);
                AlertIndicationProviderInterface.indicationIdentifier.set(values, "NetApp test indication");
                AlertIndicationProviderInterface.description.set(values, desc);
                AlertIndicationProviderInterface.systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
                AlertIndicationProviderInterface.perceivedSeverity.set(values, perceivedSeverity);
                AlertIndicationProviderInterface.otherSeverity.set(values, otherSeverity);

                // if we have a systemId, then set it in the event
                if (systemId != null) {
                    AlertIndicationProviderInterface.alertingManagedElement.set(values, systemId);
                    AlertIndicationProviderInterface.systemName.set(values, systemId);
                }


                AlertIndicationProviderInterface.providerName.set(values, NetAppFilerProviderProvider.class.getName());

                try {
                    // Delivery failures are printed and swallowed, so one bad alert does not
                    // escape the trap handler.
                    CxEventService.deliver(new CxInstance(cc, values));
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } else {
                // ignore generic traps.
                logger.debug("Received generic non-enterprise-specific SNMPv1 trap. Ignoring.");
            }

        } catch (PduException e) {
            // The trap is dropped; nothing is delivered for it.
            logger.debug("Unexpected PduException: " + e.toString() + " while retrieving " +
                    "SNMPv1 Pdu varbinds in trapReceived. Aborting trap processing for " +
                    "this trap.");
        } catch (Exception e) {
            logger.debug("Unexpected exception invoking SNMPv1 trap processing: " + e.toString(), e);
        }
    }

    /*
     * An SNMPv2 trap has been received by the CDM Trap forwarding engine
	 * matching an trap Oid handled by the NetAppFiler provider.  SNMPv2
	 * traps are not processed; this method only logs them.
     */
    public void trapReceived(OneTrapPduv2 pdu, String hostAddr, int eventId) {
        // SNMPv2 traps never produce an alert.
        logger.trace1(this + ":trapReceived SNMPv2 trap received: " + pdu.toString());
        logger.warnMessage("Received an SNMPv2 trap for NetApp: method is not defined.");
    }
}

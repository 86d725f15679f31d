/*
 * Builds one instance of the served class for each discovered port found under every port of every
 * host bus adapter on the connection. enumerateDirectInstances walks three nested iterators
 * (adapters, then their ports, then each port's discovered ports) and passes each instance to the
 * receiver. makeInstance copies the discovered-port attributes into the class's default value
 * array through the property handles held in props. makePartialInstance fills only the identifying
 * properties from a device id. The handles come from Win32HbaDiscoveredPortProperties, which keeps
 * one entry per CxClass object.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HbaDiscoveredPort;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hba.HbaDiscoveredPortAttributes;
import com.talranix.elementManager.hba.HbaDiscoveredPortIterator;
import com.talranix.elementManager.hba.HbaPortIterator;
import com.talranix.elementManager.hba.HostBusAdapterIterator;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.ProviderUtils;

public class Win32HbaDiscoveredPortProvider extends Win32ProxyProvider implements Win32HbaDiscoveredPort,
    HbaConstants {

    /**
     * Property handles for this provider's class, resolved once in the constructor and shared with
     * any other provider built for the same CxClass object.
     */
    private Win32HbaDiscoveredPortProperties props;
    private static TalraNixLogger logger = TalraNixLogger.getLogger(Win32HbaDiscoveredPortProvider.class.getName());

    public Win32HbaDiscoveredPortProvider(CxClass cc) {
        super(cc);

        props = Win32HbaDiscoveredPortProperties.getProperties(cc);
    }

    /**
     * Casts whatever provider is registered on the class, so a class served by another provider
     * type makes this throw ClassCastException.
     */
    public static Win32HbaDiscoveredPortProvider forClass(CxClass cc) {
        return (Win32HbaDiscoveredPortProvider) cc.getProvider();
    }

    /**
     * Yields the SystemName value the query condition restricts to, for example "X" for SystemName
     * = "X", or null when the condition places no restriction on it.
     */
    protected String getSystemName(CxCondition cond) {
        return cond.hasRestriction(props.systemName) ? (String) cond.getRestriction(props.systemName) : null;
    }

    protected void enumerateDirectInstances(Connection client, CxCondition cond, InstanceReceiver r) throws Exception {
        Win32Connection conn = (Win32Connection) client;

        // enumerate through hba, ports and discovered ports
        HostBusAdapterIterator hba = new Win32HostBusAdapterIterator(conn);
        // The finally block closes the adapter iterator whether enumeration ends normally or by an
        // exception; the port and discovered-port iterators are not closed here.
        try {
            while (hba.valid()) {
                HbaPortIterator port = hba.iteratePorts();

                while (port.valid()) {
                    // A stale-data error while reading one port's discovered ports is logged and
                    // handed to deliverException, after which the loop advances to the next port
                    // instead of ending the enumeration; instances already passed to the receiver
                    // for that port stay delivered.
                    try {
                        HbaDiscoveredPortIterator disco = port.iterateDiscoveredPorts();

                        while (disco.valid()) {
                            r.test(makeInstance(props.cc, conn, disco));
                            // Advancing only after test means each discovered port is built and
                            // delivered before the iterator moves on.
                            disco.advance();
                        }
                    } catch (Win32HostJNI.StaleDataException e) {
                        logger.trace1("Exception while iterating hba ports " + e);
                        ProviderUtils.deliverException(e);
                    }

                    port.advance();
                }

                hba.advance();
            }
        } catch (Exception e) {
            logger.trace1("Exception while iterating hba " + e);
            throw e;
        } finally {
            hba.close();
        }
    }

    /**
     * Sets only DeviceID, the two fixed class names and the connection's system name; every other
     * property keeps the class default.
     */
    public CxInstance makePartialInstance(CxClass cc, Win32Connection conn, String deviceId) {
        Object[] values = cc.getDefaultValues();

        props.deviceID.set(values, deviceId);
        props.creationClassName.set(values, "TALRANIX_Win32HbaDiscoveredPort");
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.systemName.set(values, conn.getSystemName());

        return new CxInstance(cc, values);
    }

    public CxInstance makeInstance(CxClass cc, Win32Connection conn, HbaDiscoveredPortIterator disco)
        throws Exception {
        // Reads the attributes and the adapter and port indexes at the iterator's current
        // position, so the iterator must be valid when this is called.
        return makeInstance(cc, conn, disco.getDiscoveredPortAttributes(), disco.getHbaIndex(), disco.getHbaPortIndex());
    }

    public CxInstance makeInstance(CxClass cc, Win32Connection conn, HbaDiscoveredPortAttributes discoAttrs,
        int hbaIndex, int portIndex) throws Exception {
        Object[] values = cc.getDefaultValues();
        props.nodeWWN.set(values, discoAttrs.getNodeWwn());
        // The port WWN becomes DeviceID, so a discovered port is told apart from the others by its
        // WWN together with the system and class names.
        props.deviceID.set(values, discoAttrs.getPortWwn());
        props.portFcId.set(values, discoAttrs.getPortFcId());
        props.portType.set(values, discoAttrs.getPortType().getPortType());
        props.portState.set(values, discoAttrs.getPortState().getPortState());
        props.supportedCOS.set(values, discoAttrs.getPortSupportedCOS().getCosTypes());
        props.supportedFC4Types.set(values, discoAttrs.getPortSupportedFc4Types().getBits());
        props.activeFC4Types.set(values, discoAttrs.getPortActiveFc4Types().getBits());
        props.name.set(values, discoAttrs.getPortSymbolicName());
        props.osDeviceName.set(values, discoAttrs.getOsDeviceName());
        props.maxSpeed.set(values, discoAttrs.getPortSupportedSpeed().getPortSpeed());
        props.speed.set(values, discoAttrs.getPortSpeed().getPortSpeed());
        props.supportedMaximumTransmissionUnit.set(values, discoAttrs.getPortMaxFrameSize());
        props.fabricName.set(values, discoAttrs.getFabricName());

        props.creationClassName.set(values, "TALRANIX_Win32HbaDiscoveredPort");
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.systemName.set(values, conn.getSystemName());

        // With hbaIndex 0, portIndex 1 and WWN W the caption is "Adapter 0 Port 1 Discovered Port
        // W".
        String caption = "Adapter " + hbaIndex + " " + "Port" + " " + portIndex + " " + "Discovered Port" + " "
            + discoAttrs.getPortWwn();
        props.caption.set(values, caption);

        return new CxInstance(cc, values);
    }
}

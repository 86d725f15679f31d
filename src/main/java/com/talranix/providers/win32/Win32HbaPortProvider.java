/*
 * Builds one instance of the served class for each port of every host bus adapter on the
 * connection. enumerateDirectInstances walks adapters and then their ports and passes each
 * instance to the receiver. makeInstance copies the port attributes through the handles in props.
 * It also derives the caption, description, element name, port number and operational status, and
 * takes the SCSI port from the OS device name. makePartialInstance sets only the identifying
 * properties. The handles come from the shared Win32HbaPortProperties cache.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HbaPort;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hba.HbaPortAttributes;
import com.talranix.elementManager.hba.HbaPortIterator;
import com.talranix.elementManager.hba.HostBusAdapterIterator;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.ProviderUtils;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.wbem.cim.UnsignedInt16;

public class Win32HbaPortProvider extends Win32ProxyProvider implements Win32HbaPort, HbaConstants {

    /**
     * Handles for this provider's class, shared per CxClass object through Win32HbaPortProperties.
     */
    private Win32HbaPortProperties props;
    private static TalraNixLogger logger = TalraNixLogger.getLogger(Win32HbaPortProvider.class.getName());
    /**
     * Captures the last run of digits, allowing only non-digits after it up to the end. With
     * find(), "a12b34c" yields "34" and "dev3x" yields "3", while a string with no digits does not
     * match.
     */
    static final Pattern hbaPortNumPattern = Pattern.compile("(\\d+)\\D*$");

    public Win32HbaPortProvider(CxClass cc) {
        super(cc);

        props = Win32HbaPortProperties.getProperties(cc);
    }

    public static Win32HbaPortProvider forClass(CxClass cc) {
        return (Win32HbaPortProvider) cc.getProvider();
    }

    /**
     * Yields the SystemName restriction from the query condition, or null when the condition does
     * not restrict SystemName.
     */
    protected String getSystemName(CxCondition cond) {
        return cond.hasRestriction(props.systemName) ? (String) cond.getRestriction(props.systemName) : null;
    }

    protected void enumerateDirectInstances(Connection client, CxCondition cond, InstanceReceiver r) throws Exception {
        Win32Connection conn = (Win32Connection) client;

        // enumerate through hba and ports
        HostBusAdapterIterator hba = new Win32HostBusAdapterIterator(conn);
        // The finally block closes the adapter iterator on both normal and exceptional exit.
        try {
            while (hba.valid()) {
                HbaPortIterator port = hba.iteratePorts();

                while (port.valid()) {
                    // A stale-data error for one port is logged and handed to deliverException,
                    // and the loop then moves to the next port, so one port that fails does not
                    // end the enumeration.
                    try
                    {
                        r.test(makeInstance(props.cc, conn, port));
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
     * Sets only DeviceID, the fixed class names and the system name; all other properties keep the
     * class defaults.
     */
    public CxInstance makePartialInstance(CxClass cc, Win32Connection conn, String deviceId) {
        Object[] values = cc.getDefaultValues();

        props.deviceID.set(values, deviceId);
        props.creationClassName.set(values, "TALRANIX_Win32HbaPort");
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.systemName.set(values, conn.getSystemName());

        return new CxInstance(cc, values);
    }

    public CxInstance makeInstance(CxClass cc, Win32Connection conn, HbaPortIterator port) throws Exception {
        // Uses the iterator's current port, so the iterator must be valid when this is called.
        return makeInstance(cc, conn, port.getPortAttributes(), port.getHbaIndex(), port.getHbaPortIndex());
    }

    public CxInstance makeInstance(CxClass cc, Win32Connection conn, HbaPortAttributes hbaPortAttributes,
        int hbaIndex, int portIndex) throws Exception {
        Object[] values = cc.getDefaultValues();

        props.nodeWWN.set(values, hbaPortAttributes.getNodeWwn());
        // The port WWN fills both PermanentAddress and, further down, DeviceID, which identifies
        // the port instance.
        props.permanentAddress.set(values, hbaPortAttributes.getPortWwn());
        props.portFcId.set(values, hbaPortAttributes.getPortFcId());
        props.portType.set(values, hbaPortAttributes.getPortType().getPortType());
        props.portState.set(values, hbaPortAttributes.getPortState().getPortState());
        props.supportedCOS.set(values, hbaPortAttributes.getPortSupportedCOS().getCosTypes());
        props.supportedFC4Types.set(values, hbaPortAttributes.getPortSupportedFc4Types().getBits());
        props.activeFC4Types.set(values, hbaPortAttributes.getPortActiveFc4Types().getBits());
        props.name.set(values, hbaPortAttributes.getPortSymbolicName());
        props.osDeviceName.set(values, hbaPortAttributes.getOsDeviceName());
        props.maxSpeed.set(values, hbaPortAttributes.getPortSupportedSpeed().getPortSpeed());
        props.speed.set(values, hbaPortAttributes.getPortSpeed().getPortSpeed());
        props.supportedMaximumTransmissionUnit.set(values, hbaPortAttributes.getPortMaxFrameSize());
        props.fabricName.set(values, hbaPortAttributes.getFabricName());

        props.creationClassName.set(values, "TALRANIX_Win32HbaPort");
        props.deviceID.set(values, hbaPortAttributes.getPortWwn());
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.systemName.set(values, conn.getSystemName());

        // With hbaIndex 0 and portIndex 1 this gives "Adapter 0 Port 1".
        String caption = "Adapter " + hbaIndex + " " + "Port" + " " + portIndex;
        props.caption.set(values, caption);

        // We use the same caption for description and element name
        props.description.set(values, caption);
        props.elementName.set(values, caption);

        // The field requires unsigned int16 type.
        props.portNumber.set(values, new UnsignedInt16(portIndex));

        // Operational status is inferred from the port state.
        // Since operational status field needs an array, we need to
        // add this inferred operational status into array
        Vector opStatus = hbaPortAttributes.getPortState().getInferredOperationalStatus();
        // The typed toArray needs every element of the vector to be an UnsignedInt16, otherwise it
        // throws ArrayStoreException; an empty vector gives an empty array.
        props.operationalStatus.set(values, opStatus.toArray(new UnsignedInt16[opStatus.size()]));
        
        // In windows, SCSI Port Setting is found in the OS Device Name Field.
        // So, we need to parse the string in this field and get the last number
        String osDeviceName = hbaPortAttributes.getOsDeviceName();
        // Pattern.matcher does not accept null, so the port attributes must supply an OS device
        // name here.
        Matcher matcher = Win32HbaPortProvider.hbaPortNumPattern.matcher(osDeviceName);
        // When the name holds no digits, SCSIPort keeps the class default. For example, a name
        // ending in "Scsi3:" stores 3.
        if( matcher.find() )
        {
            String scsiPortString = matcher.group(1);
            UnsignedInt16 scsiPortUnit16 = new UnsignedInt16( scsiPortString );
            props.scsiPort.set(values, scsiPortUnit16 );
        }

        return new CxInstance(cc, values);
    }
}

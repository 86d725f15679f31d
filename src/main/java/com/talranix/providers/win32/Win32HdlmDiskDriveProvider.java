/*
 * Builds one disk drive instance for each HDLM path on the connected host.
 * enumerateDirectInstances reads an optional DeviceID restriction and asks the raw disk extent
 * provider's getAllPaths for the host's paths. It then sends either every path or only the first
 * path whose device ID matches to makeInstance, and passes each result to the receiver.
 * makeInstance fills the class's default value array with key properties, parsed SCSI address
 * numbers, a generated name and descriptive text. The property handles it uses are fetched once in
 * the constructor.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmDiskDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hdlm.HdlmUnderlyingDevice;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * Provider for TALRANIX_Win32HdlmDiskDrive, building one instance for each HDLM path reported for the
 * connected host.
 */
public class Win32HdlmDiskDriveProvider
        extends Win32ProxyProvider
        implements Win32HdlmDiskDrive {
    /**
     * Property handles for the class this provider serves, looked up once in the constructor and
     * used for every instance built.
     */
    private Win32HdlmDiskDriveProperties props;

    public Win32HdlmDiskDriveProvider(CxClass cc) {
        super(cc);

        props = Win32HdlmDiskDriveProperties.getProperties(cc);
    }

    /**
     * Returns the provider already registered on the class; the cast throws ClassCastException if
     * that class is served by a provider of another type.
     */
    public static Win32HdlmDiskDriveProvider forClass(CxClass cc) {
        return (Win32HdlmDiskDriveProvider) cc.getProvider();
    }

    protected void enumerateDirectInstances(Connection conn, CxCondition cond, InstanceReceiver r) throws Exception {
        String requestedDeviceId = null;
        // Without a DeviceID restriction, requestedDeviceId stays null and every path is emitted.
        if (cond.hasRestriction(props.deviceID)) {
            requestedDeviceId = (String) cond.getRestriction(props.deviceID);
        }

        // getAllPaths is handed the raw disk extent class, not the disk drive class this provider
        // serves.
        CxClass cc = props.cc.getNamespace().getExpectedClass("TALRANIX_Win32HdlmRawDiskExtent");

        // list all HDLM paths on the host
        HdlmUnderlyingDevice[] hdlmDiskDrives = Win32HdlmRawDiskExtentProvider.getAllPaths(cc, (Win32Connection) conn);

        for (int i = 0; i < hdlmDiskDrives.length; i++) {
            // Matching ignores case, so a requested ID of disk1 matches DISK1. The break stops at
            // the first match, so at most one instance is emitted, and a request that matches no
            // path emits nothing.
            if (requestedDeviceId != null &&
                requestedDeviceId.equalsIgnoreCase(hdlmDiskDrives[i].getDeviceId())) {
                r.test(makeInstance(hdlmDiskDrives[i], conn.getSystemName()));
                break;
            }
            if (requestedDeviceId == null) {
                r.test(makeInstance(hdlmDiskDrives[i], conn.getSystemName()));
            }
        }
    }

    /**
     * Reports the host named by a SystemName restriction, or null when the query places none.
     */
    protected String getSystemName(CxCondition cond) {
        return cond.hasRestriction(props.systemName)
                ? (String) cond.getRestriction(props.systemName)
                : null;
    }

    private CxInstance makeInstance(HdlmUnderlyingDevice device,
                                    String systemName) {
        // Starts from the class defaults, so any property not set below keeps its default value.
        Object[] values = props.cc.getDefaultValues();

        String deviceId = device.getDeviceId();
        String status = device.getStatus();
        String type = device.getType();
        String portStr = device.getHbaPortNum();
        String pathStr = device.getHbaBusNum();
        String tgtStr = device.getTargetId();
        String lunStr = device.getHostLunNumber();
        // The four address fields arrive as strings; if one is not a decimal number, parseInt or
        // parseLong throws NumberFormatException, which propagates out of the enumeration.
        int scsiPort = Integer.parseInt(portStr);
        long scsiBus = Long.parseLong(pathStr);
        int scsiTargetId = Integer.parseInt(tgtStr);
        int scsiLogicalUnit = Integer.parseInt(lunStr);

        // For description field
        String autoPathId = device.getAutoPathId();
        String iLu = device.getIlu();
        String chaPort = device.getChaPort();
        String description = new StringBuffer().append("HDLM path ").append(autoPathId).append(" - path to LU ")
                .append(iLu).append(" through port ").append(chaPort).toString();

        props.deviceID.set(values, deviceId);
        props.creationClassName.set(values, "TALRANIX_Win32HdlmDiskDrive");
        props.systemName.set(values, systemName);
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");

        // Port, target and LUN go into 16-bit unsigned wrappers, and the bus, parsed as a long,
        // into a 32-bit one.
        props.scsiPort.set(values, new UnsignedInt16(scsiPort));
        props.scsiBus.set(values, new UnsignedInt32(scsiBus));
        props.scsiTargetId.set(values, new UnsignedInt16(scsiTargetId));
        props.scsiLogicalUnit.set(values, new UnsignedInt16(scsiLogicalUnit));

        // Name is c<bus>t<target>d<lun>p<port>
        String stringCTDP = new StringBuffer().append("c").
                append(new UnsignedInt32(scsiBus).toString()).
                append("t").
                append(new UnsignedInt16(scsiTargetId).toString()).
                append("d").
                append(new UnsignedInt16(scsiLogicalUnit).toString()).
                append("p").
                append(new UnsignedInt16(scsiPort).toString()).
                toString();

        props.name.set(values, new String(stringCTDP));
        // Operational status is always the single value OPERATIONAL_STATUS_OTHER; the path's own
        // status and type text go into StatusDescriptions instead.
        props.operationalStatus.set(values, new UnsignedInt16[]{OPERATIONAL_STATUS_OTHER});
        props.statusDescriptions.set(values, new String[]{status, type});

        props.status.set(values, status);
        // Caption and ElementName both reuse the device ID.
        props.caption.set(values, deviceId);
        props.elementName.set(values, deviceId);
        props.description.set(values, description);

        return new CxInstance(props.cc, values);
    }
}

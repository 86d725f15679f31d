/*
 * Supplies values of an HDLM disk drive property for a remote drive instance, taken from the HDLM
 * path data matched to that drive or else from a plain mapping. getValue looks up the drive's
 * DeviceID in a per-connection map. A hit yields the HDLM device id for Caption and ElementName,
 * or a composed text for Description. A miss hands the request to the fallback translator. The map
 * comes from getDiskDriveToHdlmDeviceMap, which matches each remote drive's SCSI port, bus, target
 * id and logical unit against every underlying HDLM device, and is kept in the connection's cache
 * for later calls.
 */
package com.talranix.providers.win32;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.proxy.mapping.PropertyTranslator;
import com.talranix.elementManager.hdlm.HdlmPseudoDevice;
import com.talranix.elementManager.hdlm.HdlmUnderlyingDevice;
import com.talranix.log.TalraNixLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public class Win32HdlmDiskDrivePropertyTranslator extends PropertyTranslator
{
    /**
     * Used whenever the drive has no matching HDLM device; it translates the same remote property
     * with the same correspondence.
     */
    protected PropertyTranslator fallback;

    private static final TalraNixLogger logger = TalraNixLogger.getLogger(Win32HdlmDiskDrivePropertyTranslator.class.getName());
    
    public Win32HdlmDiskDrivePropertyTranslator(CxProperty prop,
                                                String remotePropertyName,
                                                Correspondence correspondence) {
        super(prop, remotePropertyName, correspondence);
        fallback = new MapValue(prop, remotePropName, correspondence);
    }

    /**
     * Returns the same fixed tag for every property.
     */
    public String encode()
    {
        return "TalraNix_Filter";
    }

    /**
     * Any exception, such as no connection for the remote host, yields null. For a matched drive,
     * a property other than Caption, ElementName or Description also yields null rather than the
     * fallback value.
     */
    public Object getValue(ExoInstance remote)
    {
        try {
            Win32Connection conn = (Win32Connection) 
                WMIConnectionManager.getConnectionManager().getConnection(remote.getRemoteHostName());
            // The remote DeviceID is the map key, the same value the map builder stores under.
            String physicalDriveX = (String) remote.getProperty("DeviceID");
            Map diskDriveToHdlmDeviceMap = getDiskDriveToHdlmDeviceMap(conn);
            HdlmUnderlyingDevice underlyingDevice = (HdlmUnderlyingDevice) diskDriveToHdlmDeviceMap.get(physicalDriveX);
            if(underlyingDevice == null) {
                return fallback.getValue(remote);
            } 

            String value = null;
            // "Caption" and "ElementName" map to the HDLM device id
            if ((prop.getName().equalsIgnoreCase("Caption")) ||
                (prop.getName().equalsIgnoreCase("ElementName"))) {
                value = underlyingDevice.getDeviceId();
            } 
            // "Description" is built as
            // "HDLM path [auto path id] - path to LU [iLU] through port [CHA port]"
            else if (prop.getName().equalsIgnoreCase("Description")) { 
                String autoPathId = underlyingDevice.getAutoPathId();
                String iLu = underlyingDevice.getIlu();
                String chaPort = underlyingDevice.getChaPort();
                // With auto path id 3, iLU 0010 and port 1A this gives HDLM path 3 - path to LU
                // 0010 through port 1A; a null part shows as the text null.
                value =  "HDLM path " + autoPathId + " - path to LU " +  iLu + " through port " + chaPort;
            }
            return value;
        } catch (Exception e) { 
            return null;
        }
                
    }

    /**
     * Returns the cached map when present; otherwise builds it and stores it on the connection.
     * Drives with no HDLM path are left out, so lookups for them return null.
     */
    public static Map getDiskDriveToHdlmDeviceMap(Win32Connection conn) {
        Map map = (Map) conn.getCache("DiskDriveToHdlmDeviceMap");
        if(map != null) {
            return map;
        }
        
        try {
            CxNamespace ns = CxNamespace.getExistingNamespace("root/cimv2");
            CxClass hdlmDiskExtentCC = ns.getExpectedClass("TALRANIX_Win32HdlmRawDiskExtent");
            HdlmPseudoDevice[] pseudoDevices = Win32HdlmRawDiskExtentProvider.forClass(hdlmDiskExtentCC).getHdlmPseudoDevices(conn);
            // Sized by the number of pseudo devices, though entries are added one per matched
            // drive.
            map = new HashMap(pseudoDevices.length);
            CxClass diskCC = ns.getExpectedClass("TALRANIX_Win32DiskDrive");
            WMIProvider provider = (WMIProvider) diskCC.getProvider();
            Iterator allDrives = provider.enumerateRemoteInstances(conn);
            while (allDrives.hasNext()) {
                ExoInstance driveInstance = (ExoInstance) allDrives.next();
                // A drive missing any of the four SCSI values cannot be matched and is skipped.
                UnsignedInt16 hbaPortNum = (UnsignedInt16) driveInstance.getProperty("SCSIPort");
                UnsignedInt32 hbaBusNum = (UnsignedInt32) driveInstance.getProperty("SCSIBus");
                UnsignedInt16 targetId = (UnsignedInt16) driveInstance.getProperty("SCSITargetId");
                UnsignedInt16 hostLunNumber = (UnsignedInt16) driveInstance.getProperty("SCSILogicalUnit");
                if (hbaPortNum == null || hbaBusNum == null || targetId == null || hostLunNumber == null) {
                    continue;
                }
                for(int i = 0; i < pseudoDevices.length; i++) {
                    HdlmPseudoDevice pseudoDevice = pseudoDevices[i];
                    HdlmUnderlyingDevice[] underlyingDevices = pseudoDevice.getUnderlyingDevices();
                    for(int j = 0; j < underlyingDevices.length; j++) {
                        HdlmUnderlyingDevice underlyingDevice = underlyingDevices[j];
                        String hbaPortNumString = underlyingDevice.getHbaPortNum();
                        String hbaBusNumString = underlyingDevice.getHbaBusNum();
                        String targetIdString = underlyingDevice.getTargetId();
                        String hostLunNumberString = underlyingDevice.getHostLunNumber();
                        // The device's values are strings and are parsed into the same unsigned
                        // types before comparing; e.g. a drive with SCSIPort 2, SCSIBus 0,
                        // SCSITargetId 1 and SCSILogicalUnit 5 matches a device reporting 2, 0, 1
                        // and 5. A string that does not parse throws, which ends the whole build.
                        // If several devices match one drive, the last one checked wins.
                        if(hbaPortNum.equals(new UnsignedInt16(hbaPortNumString)) &&
                           hbaBusNum.equals(new UnsignedInt32(hbaBusNumString)) &&
                           targetId.equals(new UnsignedInt16(targetIdString)) &&
                           hostLunNumber.equals(new UnsignedInt16(hostLunNumberString))) {
                            String driveDeviceId = (String) driveInstance.getProperty("DeviceID");
                            map.put(driveDeviceId, underlyingDevice);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The failure is only logged; whatever the map holds at this point is still cached
            // below.
            logger.trace1("Exception while mapping disk drive to hdlm device " + e);
        }
        conn.setCache("DiskDriveToHdlmDeviceMap", map);
        return map;
    }

    /**
     * Returns null, after logging, when no connection applies to the host.
     */
    protected Win32Connection getCimClientConnection(String hostName) 
    {
        try {
            return (Win32Connection) WMIConnectionManager.getConnectionManager().getConnection(hostName);
        } catch (ProxyProvider.NoConnectionAppliesException e) {
            logger.trace1("No connection to host " + hostName + " available. " + e);
            return null;
        }
    }

}

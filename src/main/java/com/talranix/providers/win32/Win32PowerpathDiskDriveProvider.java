/*
 * Builds disk drive instances, one per PowerPath physical path reported for a Windows connection.
 * enumerateDirectInstances gets the paths from the raw disk extent provider and optionally narrows
 * them to one device ID taken from the query condition. It hands each chosen path to makeInstance,
 * which splits the hardware path into SCSI port, bus, target and LUN and fills the value array
 * through the shared properties cache. getSystemName reports the system named by a SystemName
 * restriction, or null when there is none.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathDiskDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.powerpath.PowerpathUnderlyingDevice;

import java.util.StringTokenizer;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public class Win32PowerpathDiskDriveProvider extends Win32ProxyProvider implements Win32PowerpathDiskDrive {

    private Win32PowerpathDiskDriveProperties props;
    
    public Win32PowerpathDiskDriveProvider(CxClass cc) {
        super(cc);
        // Shares the cached property handles with any other provider built on the same CxClass
        // object.
        props = Win32PowerpathDiskDriveProperties.getProperties(cc);
    }
    
    public static Win32PowerpathDiskDriveProvider forClass(CxClass cc) {
        // The cast throws ClassCastException if the class's provider is of another type.
        return (Win32PowerpathDiskDriveProvider) cc.getProvider();
    }
    
    protected void enumerateDirectInstances(Connection conn, CxCondition cond,
            InstanceReceiver receiver) throws Exception {

        // Null means there is no DeviceID restriction, so every path is reported.
        String deviceId = null;
        if (cond.hasRestriction(props.deviceID)) {
            deviceId = (String) cond.getRestriction(props.deviceID);
        }
        
        // Paths are read through the raw disk extent class in the same namespace; conn must be a
        // Win32Connection or the cast fails.
        CxClass diskExtentCC = props.cc.getNamespace().getExpectedClass("TALRANIX_Win32PowerpathRawDiskExtent");
        PowerpathUnderlyingDevice powerpathDiskDrives[] = Win32PowerpathRawDiskExtentProvider.getAllPaths(diskExtentCC,(Win32Connection)conn);
        
        for(int i=0;i<powerpathDiskDrives.length;i++){
           // The comparison ignores case, and the match itself ends the loop. With no restriction,
           // all devices are passed.
           if(deviceId!=null && deviceId.equalsIgnoreCase(powerpathDiskDrives[i].getDeviceId())){
               receiver.test(makeInstance(powerpathDiskDrives[i],conn.getSystemName()));
               break;
           }else if(deviceId==null) {
               receiver.test(makeInstance(powerpathDiskDrives[i],conn.getSystemName()));
           }
        }   
    }
    
    protected String getSystemName(CxCondition cond){
        return cond.hasRestriction(props.systemName) ? 
                (String) cond.getRestriction(props.systemName) : 
                    null;
       
    }
    
    private CxInstance makeInstance(PowerpathUnderlyingDevice device, String systemName) throws CIMException {
        // Starts from the class defaults; only the properties set below are overwritten.
        Object[] values = props.cc.getDefaultValues();
      
        String deviceId = device.getDeviceId();
        String hardwarePath = device.getHardwarePath();
        String state = device.getState();
        String mode = device.getMode();
        
        // Expects at least four backslash-separated tokens. With fewer, nextToken throws
        // NoSuchElementException; extra tokens are ignored.
        StringTokenizer hardwarePathTokenizer = new StringTokenizer(hardwarePath,"\\");
        String portStr = hardwarePathTokenizer.nextToken();
        String pathStr = hardwarePathTokenizer.nextToken();
        String tgtStr = hardwarePathTokenizer.nextToken();
        String lunStr = hardwarePathTokenizer.nextToken();
        
        // Drops a fixed prefix of four or three characters and parses the rest. For example,
        // tokens abcd7, abcd0, abc5 and abc12 give port 7, bus 0, target 5 and LUN 12. A
        // non-numeric remainder throws NumberFormatException.
        int scsiPort = Integer.parseInt(portStr.substring(4)); 
        long scsiBus = Long.parseLong(pathStr.substring(4));
        int scsiTargetId = Integer.parseInt(tgtStr.substring(3));
        int scsiLogicalUnit = Integer.parseInt(lunStr.substring(3));
        
        props.deviceID.set(values, deviceId);
        props.creationClassName.set(values,"TALRANIX_Win32PowerpathDiskDrive");
        props.systemName.set(values,systemName);
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.scsiPort.set(values,new UnsignedInt16(scsiPort));
        props.scsiBus.set(values,new UnsignedInt32(scsiBus));
        props.scsiTargetId.set(values,new UnsignedInt16(scsiTargetId));
        props.scsiLogicalUnit.set(values,new UnsignedInt16(scsiLogicalUnit));
        // Name takes the form c<bus>t<target>d<lun>p<port>, so the example values above give
        // c0t5d12p7.
        String stringCTDP = new StringBuffer()
        .append("c").append((new UnsignedInt32(scsiBus)).toString())
        .append("t").append((new UnsignedInt16(scsiTargetId)).toString())
        .append("d").append((new UnsignedInt16(scsiLogicalUnit)).toString())
        .append("p").append((new UnsignedInt16(scsiPort)).toString())
        .toString();
        
        
        props.name.set(values,new String(stringCTDP));
        // OperationalStatus is always Other; the path's state and mode appear only as text, in
        // StatusDescriptions and Status.
        props.operationalStatus.set(values, new UnsignedInt16[] { OPERATIONAL_STATUS_OTHER });
        props.statusDescriptions.set(values, new String[] { state,mode });
        props.status.set(values, state);
        props.caption.set(values, hardwarePath);
        props.elementName.set(values, deviceId);
        props.description.set(values, "Physical path used by a PowerPath pseudo device");
        
        return new CxInstance(props.cc, values);
    }

}

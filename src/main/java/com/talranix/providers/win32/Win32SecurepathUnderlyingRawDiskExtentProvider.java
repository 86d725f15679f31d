/*
 * Produces instances of the underlying raw disk extent class, one per Securepath path.
 * enumerateDirectInstances fetches every path through
 * Win32SecurepathRawDiskExtentProvider.getAllPaths and keeps only the path matching a DeviceID
 * restriction, if one is given. makeInstance then turns each kept path into an instance, filling
 * identity, status and a c/t/d/p element name from the path's fields. Property handles come from
 * the shared per-class cache.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathUnderlyingRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.securepath.SecurepathUnderlyingDevice;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public class Win32SecurepathUnderlyingRawDiskExtentProvider 
    extends Win32ProxyProvider 
    implements Win32SecurepathUnderlyingRawDiskExtent {

    /**
     * Cached property handles for this provider's class, used to read conditions and fill value
     * arrays.
     */
    private Win32SecurepathUnderlyingRawDiskExtentProperties props;


    public Win32SecurepathUnderlyingRawDiskExtentProvider(CxClass cc) {
        super(cc);
        this.props = Win32SecurepathUnderlyingRawDiskExtentProperties.getProperties(cc);
    }


    /**
     * Casts the provider registered on the class; the association provider for this class reaches
     * it this way.
     */
    public static Win32SecurepathUnderlyingRawDiskExtentProvider forClass(CxClass cc) {
        return (Win32SecurepathUnderlyingRawDiskExtentProvider)cc.getProvider();
    }

    /**
     * Yields the SystemName restriction value as a String, or null when the condition has none.
     */
    protected String getSystemName(CxCondition cond) {
        return cond.hasRestriction(props.systemName)
        ? (String)cond.getRestriction(props.systemName)
        : null;
    }


    public void 
    enumerateDirectInstances(final Connection conn,
                             final CxCondition cond,
                             final InstanceReceiver receiver)
        throws Exception 
    {
        String deviceId = null;
        // Only DeviceID is read from the condition in this method.
        if (cond.hasRestriction(props.deviceID))
            deviceId = (String) cond.getRestriction(props.deviceID);
        
        // Paths are read through the raw disk extent provider, so its class is looked up by name
        // in this class's namespace.
        final CxClass diskExtentCC = props.cc.getNamespace().getExpectedClass("TALRANIX_Win32SecurepathRawDiskExtent");
        SecurepathUnderlyingDevice[] securepathDiskDrives =
            Win32SecurepathRawDiskExtentProvider.getAllPaths(diskExtentCC,
                                                               (Win32Connection)conn);
        
        // Stops after the path with the requested device id
        for (int i = 0; i < securepathDiskDrives.length; ++i) {
            // Once a path matches deviceId, ignoring case, it alone is emitted and the loop ends.
            // Without a DeviceID restriction every path is emitted, in order.
            if (deviceId != null && deviceId.equalsIgnoreCase(securepathDiskDrives[i].getDeviceId())) {
                receiver.test(makeInstance(securepathDiskDrives[i], conn.getSystemName()));
                break;
            }
            // With a DeviceID restriction that matches no path, nothing reaches the receiver.
            if (deviceId == null)
                receiver.test(makeInstance(securepathDiskDrives[i], conn.getSystemName()));
        }
    }


    private CxInstance makeInstance(final SecurepathUnderlyingDevice device, String systemName)
        throws CIMException 
    {
        Object[] values = props.cc.getDefaultValues();
        
        String deviceId = device.getDeviceId();
        String state = device.getState();
        String mode = device.getMode();
        String description = getDescriptionPrefix();        
        // The check is case-sensitive: a preferred value containing YES, for example "YES", adds
        // the suffix, while "yes" does not.
        if (device.getPreferredProperty().indexOf("YES") >= 0) 
            description += " :: Is a Preferred Device";
        int scsiPort = device.getPort();
        long scsiBus = device.getBus();
        int scsiTargetId = device.getTarget();
        int scsiLogicalUnit = device.getLun();
        // Bus, target, lun and port are wrapped as CIM unsigned values and printed; for bus 0,
        // target 3, lun 1 and port 2 this yields "c0t3d1p2".
        String stringCTDP = "c" + new UnsignedInt32(scsiBus).toString()
            + "t" + new UnsignedInt16(scsiTargetId).toString()
            + "d" + new UnsignedInt16(scsiLogicalUnit).toString()
            + "p" + new UnsignedInt16(scsiPort).toString();
        
        props.deviceID.set(values, deviceId);
        props.creationClassName.set(
            values, "TALRANIX_Win32SecurepathUnderlyingRawDiskExtent");
        props.systemName.set(values, systemName);
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.operationalStatus.set(values, new UnsignedInt16[] {
            OPERATIONAL_STATUS_OTHER});
        // StatusDescriptions holds two entries, state first and mode second; Status repeats the
        // state alone.
        props.statusDescriptions.set(values, new String[] {
            state, mode});
        props.status.set(values, state);
        props.caption.set(values, deviceId);
        props.elementName.set(values, stringCTDP);
        props.description.set(values, description);
        
        return new CxInstance(props.cc, values);
        
    }
    /**
     * Returns the start of the description value.
     */
    private String 
    getDescriptionPrefix() 
    {
        return "Physical path used by a Securepath pseudo device ";
    }

}

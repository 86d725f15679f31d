/*
 * Decides whether a remote Win32 disk drive instance stays visible by asking whether a Powerpath,
 * HDLM, Securepath or VxVM device on the same host covers it, and hides the drive at the first
 * match. Each check reads the instance's DeviceID and host name, looks up a Win32Connection for
 * that host through the WMI connection manager, and hands that connection to the provider for that
 * software. No state is kept between calls, so every check looks up its connection and queries its
 * provider again for each instance.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DiskDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.proxy.mapping.InstanceFilter;
import com.talranix.elementManager.hdlm.HdlmUnderlyingDevice;
import com.talranix.elementManager.powerpath.PowerpathPseudoDevice;
import com.talranix.log.TalraNixLogger;

import java.util.Map;

import javax.wbem.cim.CIMException;

/**
 * Win32 disk drive filter to hide multipathed devices.  Each of the multipath providers
 * should be able to tell us if a device should be visible or not, so we just need to look
 * for them here.
 */
public class Win32DiskDriveFilter implements InstanceFilter
{
    /**
     * Used only at trace1 level, for a missing host connection and for Powerpath lookup failures
     * that are swallowed.
     */
    private static final TalraNixLogger logger = TalraNixLogger.getLogger(Win32DiskDriveFilter.class.getName());


    /**
     * The checks run in a fixed order and stop at the first one that returns true. A drive matched
     * by Powerpath never reaches the HDLM, Securepath or VxVM checks, and true comes back only
     * when all four checks return false.
     */
    public boolean isVisible(ExoInstance remote)
    {
        if (isHiddenByPowerpathDevice(remote))
        {
            return false;
        }
        if (isHiddenByHdlmDevice(remote))
        {
            return false;
        }
        if (isHiddenBySecurepathDevice(remote))
        {
            return false;
        }
        if (isHiddenByVxvmDevice(remote))
        {
            return false;
        }
        return true;
    }

    /**
     * Returns null when no connection applies to the host. Each check passes that null straight
     * into its provider call, so the provider decides what a missing connection means.
     */
    private Win32Connection getConnection(String hostName)
    {
        Win32Connection conn;
        try
        {
            conn = (Win32Connection) WMIConnectionManager.getConnectionManager().getConnection(hostName);
        }
        catch (ProxyProvider.NoConnectionAppliesException e)
        {
            // Traced rather than raised, so a host with no connection is treated as an ordinary
            // case.
            logger.trace1("No connection to host " + hostName + " found. " + e);
            return null;
        }
        return conn;
    }

    /**
     * Hidden when any Powerpath pseudo device named "harddiskN" has its N at the end of this
     * drive's DeviceID. A CIMException or NamespaceNotFoundException is logged and the method
     * returns false, so a failed lookup leaves the drive visible.
     */
    public boolean isHiddenByPowerpathDevice(ExoInstance remote)
    {
        String deviceID = (String) remote.getProperty(Win32DiskDrive.DEVICE_ID);
        String hostName = remote.getRemoteHostName();
        Win32Connection conn = getConnection(hostName);

        try
        {
            // The namespace, class and provider are resolved again on every call, not cached in
            // this filter.
            CxNamespace cn = CxNamespace.getExistingNamespace("root/cimv2");
            CxClass cc = cn.getExpectedClass("TALRANIX_Win32PowerpathRawDiskExtent");
            Win32PowerpathRawDiskExtentProvider provider = Win32PowerpathRawDiskExtentProvider.forClass(cc);
            PowerpathPseudoDevice[] pseudoDevices = provider.getPowerpathPseudoDevices(conn);
            for (int i = 0; i < pseudoDevices.length; i++)
            {
                PowerpathPseudoDevice pseudoDevice = pseudoDevices[i];
                String pseudoDeviceName = pseudoDevice.getPseudoDeviceName();
                // The pseudo device name looks like harddiskN; match the part after
                // "harddisk" against the end of the device ID.
                if (pseudoDeviceName.startsWith("harddisk"))
                {
                    // For example, "harddisk3" gives the suffix "3", so a device ID ending in
                    // "PHYSICALDRIVE3" is hidden.
                    String nameSuffix = pseudoDeviceName.substring("harddisk".length());
                    // Only the tail of the DeviceID is compared; any text before "PHYSICALDRIVE"
                    // is not parsed.
                    if (deviceID.endsWith("PHYSICALDRIVE" + nameSuffix))
                    {
                        return true;
                    }
                }
            }
        }
        catch (CIMException e)
        {
            // Falls through to the final return false.
            logger.trace1("Win32PowerpathRawDiskExtentProvider exception: " + e);
        }
        catch (NamespaceNotFoundException e)
        {
            logger.trace1("Namespace root/cimv2 not found. " + e);
        }
        return false;
    }

    /**
     * Hidden when the translator's map, keyed by DeviceID, holds an HDLM underlying device for
     * this drive. The cast only fixes the value's type; nothing but its presence is used.
     */
    public boolean isHiddenByHdlmDevice(ExoInstance remote)
    {
        String hostName = remote.getRemoteHostName();
        Win32Connection conn = getConnection(hostName);

        Map diskDriveToHdlmDeviceMap = Win32HdlmDiskDrivePropertyTranslator.getDiskDriveToHdlmDeviceMap(conn);
        String physicalDriveX = (String) remote.getProperty(Win32DiskDrive.DEVICE_ID);
        HdlmUnderlyingDevice underlyingDevice = (HdlmUnderlyingDevice)diskDriveToHdlmDeviceMap.get(physicalDriveX);
        return (underlyingDevice != null);
    }

    /**
     * Applies the same "PHYSICALDRIVE" suffix rule as the Powerpath check, using VxVM disk names.
     */
    public boolean isHiddenByVxvmDevice(ExoInstance remote)
    {
        String deviceID = (String) remote.getProperty(Win32DiskDrive.DEVICE_ID);
        Win32Connection conn = getConnection(remote.getRemoteHostName());
        // A VxVM disk HarddiskN hides the drive whose device ID ends in PHYSICALDRIVEN.
        Win32VxvmDiskDriveProvider.VxvmDisk[] disks = Win32VxvmDiskDriveProvider.getVxvmDisks(conn);

        // substring(8) drops the 8 characters of "Harddisk"; for example "Harddisk5" gives "5",
        // which matches a DeviceID ending in "PHYSICALDRIVE5". startsWith is case-sensitive, so
        // this check needs a capital H, while the Powerpath check needs a lowercase h.
        for (int i = 0; i < disks.length; i++)
            if (disks[i].getName().startsWith("Harddisk") && deviceID.endsWith("PHYSICALDRIVE" + disks[i].getName().substring(8)))
                return true;
        return false;
    }

    /**
     * The whole decision is delegated to the Securepath provider, given the connection and the raw
     * DeviceID.
     */
    public boolean isHiddenBySecurepathDevice(ExoInstance remote)
    {
        String deviceID = (String)remote.getProperty(Win32DiskDrive.DEVICE_ID);
        String hostName = remote.getRemoteHostName();
        Win32Connection conn = getConnection(hostName);

        return Win32SecurepathRawDiskExtentProvider.isSecurepathDevice(conn, deviceID);
    }
}

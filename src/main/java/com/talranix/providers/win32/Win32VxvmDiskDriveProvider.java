/*
 * Lists the VxVM disks known to a Win32 host agent and turns each one into a CIM disk-drive
 * instance. getVxvmDisks makes three host calls in a fixed order through Win32HostJNI: the disk
 * group list, then information for those groups, then information for the drives those groups
 * name. The text of each reply is split on EOL and parsed into the argument for the next call, and
 * the last reply becomes VxvmDisk records. The records are kept in the connection cache under
 * "VxvmDisks", so later enumerations on the same connection reuse them. enumerateDirectInstances
 * skips Securepath devices and builds full or partial instances through the property handles in
 * props.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmDiskDrive;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMValue;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

    public class Win32VxvmDiskDriveProvider extends Win32ProxyProvider implements Win32VxvmDiskDrive, Win32VxvmConstants
{
    /**
     * Property handles for this provider's class, obtained through Win32VxvmDiskDriveProperties.
     * Every instance built below fills a default value array by setting values through these
     * handles.
     */
    private Win32VxvmDiskDriveProperties props;

    /**
     * The logger is named after this class.
     */
    private static TalraNixLogger logger = TalraNixLogger.getLogger(Win32VxvmDiskDriveProvider.class.getName());

    public Win32VxvmDiskDriveProvider(CxClass cc)
    {
        super(cc);

        props = Win32VxvmDiskDriveProperties.getProperties(cc);
    }

    /**
     * Casts whatever provider is registered on the class, so a class served by a different
     * provider type fails with ClassCastException.
     */
    public static Win32VxvmDiskDriveProvider forClass(CxClass cc)
    {
        return (Win32VxvmDiskDriveProvider) cc.getProvider();
    }

    /**
     * With a DeviceID restriction, the first disk whose name matches ignoring case gets a full
     * instance, and enumeration stops there. With no restriction, every disk is sent as a partial
     * instance.
     */
    protected void enumerateDirectInstances(Connection conn, CxCondition cond, InstanceReceiver r) throws Exception
    {
        String requestedDeviceId = null;

        // DeviceID is the only restriction this method reads. It switches the method from sending
        // every disk to looking up one disk.
        if (cond.hasRestriction(props.deviceID))
            requestedDeviceId = (String) cond.getRestriction(props.deviceID);

        Win32Connection client = (Win32Connection) conn;

        // After the first lookup on a connection, the array may come from the connection cache, so
        // the host is not queried again.
        VxvmDisk[] disks = getVxvmDisks(client);

        for (int i = 0; i < disks.length; i++)
        {

          // Securepath devices are skipped in both modes, so a DeviceID that names one matches
          // nothing.
          if (!Win32SecurepathRawDiskExtentProvider.isSecurepathDevice(client,disks[i].getName())) {
            if ((requestedDeviceId != null) && requestedDeviceId.equalsIgnoreCase(disks[i].getName()))
            {
                r.test(makeInstance(disks[i], client.getSystemName()));

                // Returning here ends enumeration, so a later disk with the same name is never
                // sent.
                return;
            }

            // When a DeviceID is given but no disk matches it, nothing is sent at all.
            if (requestedDeviceId == null)
                r.test(makePartialInstance(disks[i], client.getSystemName()));

           }
        }
    }

    /**
     * Returns the SystemName restriction when the condition has one, otherwise null.
     */
    protected String getSystemName(CxCondition cond)
    {
        return cond.hasRestriction(props.systemName) ? (String) cond.getRestriction(props.systemName) : null;
    }

    /**
     * Sets only the four key properties. Every other property keeps the class default from
     * getDefaultValues.
     */
    private CxInstance makePartialInstance(VxvmDisk disk, String systemName)
    {
        Object[] values = props.cc.getDefaultValues();
        String deviceId = disk.getName();

        props.deviceID.set(values, deviceId);
        props.creationClassName.set(values, "TALRANIX_Win32VxvmDiskDrive");
        props.systemName.set(values, systemName);
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");

        return new CxInstance(props.cc, values);
    }

    private CxInstance makeInstance(VxvmDisk disk, String systemName)
    {
        Object[] values = props.cc.getDefaultValues();

        String deviceId = disk.getName();
        // Record fields default to "", so a record without Port, Channel, Target or LUN makes
        // these parses throw NumberFormatException. Such a disk is returned as a partial
        // instance instead.
        int scsiPort;
        long scsiBus;
        int scsiTargetId;
        int scsiLogicalUnit;
        try
        {
            scsiPort = Integer.parseInt(disk.getPort());
            // The bus value is parsed as a long because it is stored as UnsignedInt32, whose range
            // goes beyond int.
            scsiBus = Long.parseLong(disk.getBus());
            scsiTargetId = Integer.parseInt(disk.getTarget());
            scsiLogicalUnit = Integer.parseInt(disk.getLun());
        }
        catch (NumberFormatException e)
        {
            return makePartialInstance(disk, systemName);
        }

        props.deviceID.set(values, deviceId);
        props.creationClassName.set(values, "TALRANIX_Win32VxvmDiskDrive");
        props.systemName.set(values, systemName);
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.scsiPort.set(values, new UnsignedInt16(scsiPort));
        props.scsiBus.set(values, new UnsignedInt32(scsiBus));
        props.scsiTargetId.set(values, new UnsignedInt16(scsiTargetId));
        props.scsiLogicalUnit.set(values, new UnsignedInt16(scsiLogicalUnit));

        // Builds Name as c<bus>t<target>d<lun>p<port>. For example, Channel 0, Target 3, LUN 1 and
        // Port 2 give "c0t3d1p2".
        String stringCTDP = new StringBuffer().append("c").append(new UnsignedInt32(scsiBus).toString())
                .append("t").append(new UnsignedInt16(scsiTargetId).toString())
                .append("d").append(new UnsignedInt16(scsiLogicalUnit).toString())
                .append("p").append(new UnsignedInt16(scsiPort).toString()).toString();
        props.name.set(values, new String(stringCTDP));
        // OperationalStatus is always OTHER here, and the agent's raw status text goes into both
        // StatusDescriptions and Status.
        props.operationalStatus.set(values, new UnsignedInt16[]{OPERATIONAL_STATUS_OTHER});
        props.statusDescriptions.set(values, new String[]{disk.getStatus()});
        props.status.set(values, disk.getStatus());
        // For a disk "Harddisk1" in group "DG1", Caption becomes "DG1:Harddisk1" and Description
        // becomes "Harddisk1 in DG1".
        props.caption.set(values, new StringBuffer().append(disk.getDiskGroup()).append(":").append(disk.getName()).toString());
        props.elementName.set(values, deviceId);
        props.description.set(values, new StringBuffer().append(disk.getName()).append(" in ").append(disk.getDiskGroup()).toString());

        return new CxInstance(props.cc, values);
    }

    /**
     * Returns the disks for the connection's host, using the cached array when there is one. It
     * returns an empty array when the agent is too old or when a host call throws CIMException.
     */
    public static VxvmDisk[] getVxvmDisks(Win32Connection conn)
    {
        VxvmDisk[] disks = new VxvmDisk[0];
        String text = null;
        Object cache = null;

        try
        {
            // For an agent below the required version, the empty array is returned without being
            // cached, so the version check runs again on the next call.
            if(!conn.checkAgentVersion(3,1,0,59)) {
                return disks;
            }
            // The cache entry belongs to this connection. A null entry means no lookup has been
            // stored on it yet.
            cache = conn.getCache("VxvmDisks");

            if (cache == null)
            {
                //get disk group list
                text = Win32HostJNI.executeMethod(conn, "GetVxvmDiskGroupList", null);
                // Produces a quoted, comma-terminated list, for example "DG1","DG2", with a
                // trailing comma. This list is the argument for the group-info call.
                String diskGroups = getDiskGroups(text);

                //get disk group info
                CIMArgument[] diskGroupParams =
                        {
                            new CIMArgument("diskGroups", new CIMValue(diskGroups))
                        };

                text = Win32HostJNI.executeMethod(conn, "GetVxvmDiskGroupInfo", diskGroupParams);
                // Reduces the group-info reply to a comma-terminated list of drive names, which is
                // the argument for the disk-info call.
                String diskDrives = getDiskDrives(text);

                //get disk info
                CIMArgument[] diskDriveParams =
                        {
                            new CIMArgument("diskDrives", new CIMValue(diskDrives))
                        };

                text = Win32HostJNI.executeMethod(conn, "GetVxvmDiskInfo", diskDriveParams);
                disks = getDisks(text);

                conn.setCache("VxvmDisks", disks);

                return disks;
            }

            else
            {
                return (VxvmDisk[]) cache;
            }
        }

        catch (CIMException e)
        {
                // The error is only logged. The caller still gets an array, never an exception.
                logger.trace1(new StringBuffer().append("Could not get Vxvm Disk information.").append(e.toString()).toString());
        }

        // Caches the array as it stands, which is the empty array when a host call failed. As a
        // result, the failed lookup is not retried on this connection.
        conn.setCache("VxvmDisks", disks);

        return disks;
    }

    /**
     * Reads only lines that end with EOL, so any text after the last EOL is ignored. Each line
     * starting with "Name" contributes the text after its first colon. With no colon, indexOf
     * gives -1, so the whole line is taken. For example, "Name : DG1" adds "DG1", (quoted, with a
     * trailing comma).
     */
    private static String getDiskGroups(String text)
    {
        String diskGroups = "";
        String currentLine = new String();

        while (true)
        {
            int index = text.indexOf(EOL);

            if (index == -1)
            {
                break;
            }

            currentLine = text.substring(0, index);
            text = text.substring((index + EOL.length()));

            if (currentLine.trim().startsWith("Name"))
            {
                int startIndex = currentLine.indexOf(":") + 1;
                diskGroups = new StringBuffer().append(diskGroups).append('\"').append(currentLine.substring(startIndex).trim()).append('\"').toString();
                diskGroups = new StringBuffer().append(diskGroups).append(",").toString();
            }
        }

        return diskGroups;
    }

    /**
     * Concatenates the names gathered after each "Names of the Disk" header line. The scan then
     * resumes at the line after that header, so lines parseDiskDriveLine already read are passed
     * over, because only header lines match here.
     */
    private static String getDiskDrives(String text)
    {
        String diskDrives = "";
        String currentLine = new String();

        while (true)
        {
            int index = text.indexOf(EOL);

            if (index == -1)
            {
                break;
            }

            currentLine = text.substring(0, index);
            text = text.substring((index + EOL.length()));

            if (currentLine.trim().startsWith("Names of the Disk"))
            {
                diskDrives = new StringBuffer().append(diskDrives).append(parseDiskDriveLine(currentLine, text)).toString();
            }
        }

        return diskDrives;
    }

    /**
     * Starts at the header line itself, which clears the list, and collects one entry per
     * following line until a line starting with "Disk group information" or until no full line is
     * left. An entry is the trimmed line up to its first space. For example, "Harddisk1 (Healthy)"
     * adds "Harddisk1,", and a blank line adds an empty entry followed by a comma.
     */
    private static String parseDiskDriveLine(String currentLine, String text)
    {
        String diskDrives = "";

        while (true)
        {
            if (currentLine.trim().startsWith("Disk group information"))
            {
                return diskDrives;
            }

            if (currentLine.trim().startsWith("Names of the Disk"))
            {
                diskDrives = "";
            }

            else if (currentLine.trim().indexOf(" ") != -1)
            {
                int endIndex = currentLine.trim().indexOf(" ");
                diskDrives = new StringBuffer().append(diskDrives).append(currentLine.trim().substring(0, endIndex)).toString();
                diskDrives = new StringBuffer().append(diskDrives).append(",").toString();
            }
            else
            {
                diskDrives = new StringBuffer().append(diskDrives).append(currentLine.trim()).toString();
                diskDrives = new StringBuffer().append(diskDrives).append(",").toString();
            }

            int index = text.indexOf(EOL);

            if (index == -1)
            {
                break;
            }

            currentLine = text.substring(0, index);
            text = text.substring((index + EOL.length()));
        }

        return diskDrives;
    }

    /**
     * Each "Disk information" line starts one record, parsed by parseDiskLine from the text after
     * it. Field lines are scanned again by this loop but ignored. Records keep the order of the
     * reply.
     */
    private static VxvmDisk[] getDisks(String text)
    {
        ArrayList disks = new ArrayList();
        String currentLine = new String();

        while (true)
        {
            int index = text.indexOf(EOL);

            if (index == -1)
            {
                break;
            }

            currentLine = text.substring(0, index);
            text = text.substring((index + EOL.length()));

            if (currentLine.trim().startsWith("Disk information"))
            {
                VxvmDisk disk = parseDiskLine(currentLine, text);
                disks.add(disk);
            }
        }

        VxvmDisk[] vxvmDisks = new VxvmDisk[disks.size()];

        return (VxvmDisk[]) disks.toArray(vxvmDisks);
    }

    /**
     * Matches each trimmed line by prefix and stores the text after its first colon. A line
     * matching no prefix, including the header line, is skipped. The record ends at the first
     * "Status" line. Without one, reading runs on into the next record, whose values overwrite
     * these, and fields never seen stay "".
     */
    private static VxvmDisk parseDiskLine(String currentLine, String text)
    {
        int startIndex = 0;

        VxvmDisk disk = new VxvmDisk();

        while (true)
        {
            if (currentLine.trim().startsWith("Device Name"))
            {
                startIndex = currentLine.indexOf(":") + 1;
                disk.setName(currentLine.substring(startIndex).trim());
            }

            else if (currentLine.trim().startsWith("Media Name"))
            {
                startIndex = currentLine.indexOf(":") + 1;
                disk.setMediaName(currentLine.substring(startIndex).trim());
            }

            else if (currentLine.trim().startsWith("Disk Group"))
            {
                startIndex = currentLine.indexOf(":") + 1;
                disk.setDiskGroup(currentLine.substring(startIndex).trim());
            }

            else if (currentLine.trim().startsWith("Length"))
            {
                startIndex = currentLine.indexOf(":") + 1;
                disk.setLength(currentLine.substring(startIndex).trim());
            }

            else if (currentLine.trim().startsWith("FreeSpace"))
            {
                startIndex = currentLine.indexOf(":") + 1;
                disk.setFreeSpace(currentLine.substring(startIndex).trim());
            }

            else if (currentLine.trim().startsWith("Channel"))
            {
                startIndex = currentLine.indexOf(":") + 1;
                // The agent's Channel value is stored as the bus. makeInstance later uses it for
                // ScsiBus and for the c part of Name.
                disk.setBus(currentLine.substring(startIndex).trim());
            }

            else if (currentLine.trim().startsWith("Port"))
            {
                startIndex = currentLine.indexOf(":") + 1;
                disk.setPort(currentLine.substring(startIndex).trim());
            }

            else if (currentLine.trim().startsWith("Target"))
            {
                startIndex = currentLine.indexOf(":") + 1;
                disk.setTarget(currentLine.substring(startIndex).trim());
            }

            else if (currentLine.trim().startsWith("LUN"))
            {
                startIndex = currentLine.indexOf(":") + 1;
                disk.setLun(currentLine.substring(startIndex).trim());
            }

            else if (currentLine.trim().startsWith("Status"))
            {
                startIndex = currentLine.indexOf(":") + 1;
                disk.setStatus(currentLine.substring(startIndex).trim());

                // Status is the last field of a record, so it ends the record.
                return disk;
            }

            int index = text.indexOf(EOL);

            if (index == -1)
            {
                break;
            }

            currentLine = text.substring(0, index);
            text = text.substring((index + EOL.length()));
        }

        return disk;
    }

    /**
     * Holds one disk's fields exactly as parsed, all as strings. Every field starts as "", so a
     * missing field reads as empty rather than null.
     */
    public static class VxvmDisk
    {
        private String name = "";
        private String mediaName = "";
        private String diskGroup = "";
        private String length = "";
        private String freeSpace = "";
        private String status = "";
        private String bus = "";
        private String port = "";
        private String target = "";
        private String lun = "";

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getMediaName()
        {
            return mediaName;
        }

        public void setMediaName(String mediaName)
        {
            this.mediaName = mediaName;
        }

        public String getFreeSpace()
        {
            return freeSpace;
        }

        public void setFreeSpace(String freeSpace)
        {
            this.freeSpace = freeSpace;
        }

        public String getLength()
        {
            return length;
        }

        public void setLength(String length)
        {
            this.length = length;
        }

        public String getPort()
        {
            return port;
        }

        public void setPort(String port)
        {
            this.port = port;
        }

        public String getStatus()
        {
            return status;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }

        public String getTarget()
        {
            return target;
        }

        public void setTarget(String target)
        {
            this.target = target;
        }

        public String getDiskGroup()
        {
            return diskGroup;
        }

        public void setDiskGroup(String diskGroup)
        {
            this.diskGroup = diskGroup;
        }

        public String getBus()
        {
            return bus;
        }

        public void setBus(String bus)
        {
            this.bus = bus;
        }

        public String getLun()
        {
            return lun;
        }

        public void setLun(String lun)
        {
            this.lun = lun;
        }
    }
}

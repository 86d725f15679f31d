// Stand-in for a Windows host with the Win32 CIM Extension (host agent) installed: its WMI
// repository (root\cimv2: computer system, operating system, network adapters, disk drives,
// partitions, logical disks and mapped network drives and their associations, and the agent's
// disk-scan indications) and the agent methods. The disks are shaped like a host with a local
// disk, one LU reached over two HBA paths under HDLM, one dynamic disk holding a VDS volume, one
// EMC Symmetrix LU on the two HBA paths under PowerPath (powermt display) and one HP LU on the two
// paths under SecurePath (spmgr display), these two products showing one disk per LU, one disk in
// a VxVM disk group holding a volume (I:) with one subdisk, and one LUN of an LSI array (two
// controllers, A and B) under RDAC (SMdevices listing and drive performance data); the agent
// methods report them from these disk objects and the array's model below. Network drive Z: is
// mapped to the share \\FILESERVER\projects. Only this machine answers (loopback addresses,
// "localhost", an address of one of its interfaces, or the host's own name); the computer name is
// taken from the system property cxws.win32host.name (default WIN32HOST). When
// cxws.win32host.user is set, only that user and cxws.win32host.password are accepted.
package com.talranix.elementManager.hostWin32;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMDataType;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

class WindowsHost
{
    static final int WBEM_E_ACCESS_DENIED = 0x80041003;
    static final int WBEM_E_NOT_FOUND = 0x80041002;
    static final int WBEM_E_INVALID_CLASS = 0x80041010;
    static final int WBEM_E_INVALID_QUERY = 0x80041017;
    static final int WBEM_E_METHOD_NOT_IMPLEMENTED = 0x80041055;
    static final int RPC_S_SERVER_UNAVAILABLE = 0x800706BA;

    private static final long GB = 1024L * 1024 * 1024;
    private static final String CRLF = "\r\n";
    private static Map hosts = new HashMap();

    private String name;
    private String server;
    private ArrayList objects = new ArrayList(); // Obj
    private int nextProcess = 1000;

    /** A reference value: a WMI object path. */
    static class Ref
    {
        String path;
        Ref(String path) { this.path = path; }
    }

    /** One WMI object: its class and properties (WMIInstance.PropValue). */
    static class Obj
    {
        String className;
        ArrayList props = new ArrayList();

        Object get(String prop)
        {
            for (int i = 0; i < props.size(); i++)
            {
                WMIInstance.PropValue pv = (WMIInstance.PropValue) props.get(i);
                if (pv.name.equalsIgnoreCase(prop))
                    return pv.value;
            }
            return null;
        }
    }

    static String hostOf(String namespace)
    {
        // "\\host\root\cimv2" gives "host"
        String s = namespace.startsWith("\\\\") ? namespace.substring(2) : namespace;
        int end = s.indexOf('\\');
        return end < 0 ? s : s.substring(0, end);
    }

    static synchronized WindowsHost connect(String address, String namespace, String username, String password)
        throws CIMException
    {
        String computerName = System.getProperty("cxws.win32host.name", "WIN32HOST");
        if (!(address.startsWith("127.") || address.equalsIgnoreCase("localhost")
              || address.equalsIgnoreCase(computerName) || isThisMachine(address)))
            throw new WMIException(RPC_S_SERVER_UNAVAILABLE, "The RPC server is unavailable: " + address);
        String user = System.getProperty("cxws.win32host.user");
        if (user != null && !(user.equalsIgnoreCase(username)
                              && System.getProperty("cxws.win32host.password", "").equals(password)))
            throw new WMIException(WBEM_E_ACCESS_DENIED, "Access denied: " + username + "@" + address);
        // A namespace passes when its server part equals the address or it mentions root, whether
        // or not such a namespace exists, and every namespace that passes serves the same
        // root\cimv2 objects; WMI refuses an unknown namespace with this code and keeps separate
        // classes per namespace.
        if (!hostOf(namespace).equals(address) && namespace.indexOf("\\root\\") < 0
            && !namespace.startsWith("\\root") && !namespace.startsWith("root"))
            throw new WMIException(0x8004100E, "Invalid namespace " + namespace);
        WindowsHost host = (WindowsHost) hosts.get(address.toLowerCase());
        if (host == null)
        {
            host = new WindowsHost(computerName);
            hosts.put(address.toLowerCase(), host);
        }
        return host;
    }

    /**
     * True for a numeric address of one of this machine's interfaces (names are not resolved).
     */
    private static boolean isThisMachine(String address)
    {
        if (!address.matches("[0-9.]+|[0-9a-fA-F:]+"))
            return false;
        try
        {
            return NetworkInterface.getByInetAddress(InetAddress.getByName(address)) != null;
        }
        catch (java.io.IOException e)
        {
            return false;
        }
    }

    private WindowsHost(String name)
    {
        this.name = name;
        this.server = name;
        build();
    }

    String getName()
    {
        return name;
    }

    // ------------------------------------------------------------------ repository

    private String path(String cls, String keys)
    {
        return "\\\\" + server + "\\root\\cimv2:" + cls + "." + keys;
    }

    private static String quote(String s)
    {
        StringBuffer sb = new StringBuffer("\"");
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\\' || c == '"')
                sb.append('\\');
            sb.append(c);
        }
        return sb.append('"').toString();
    }

    private static CIMDataType typeOf(Object v)
    {
        if (v instanceof UnsignedInt16) return new CIMDataType(CIMDataType.UINT16);
        if (v instanceof UnsignedInt32) return new CIMDataType(CIMDataType.UINT32);
        if (v instanceof UnsignedInt64) return new CIMDataType(CIMDataType.UINT64);
        if (v instanceof Boolean) return new CIMDataType(CIMDataType.BOOLEAN);
        if (v instanceof Ref) return new CIMDataType("object");
        if (v instanceof Vector)
        {
            Vector vec = (Vector) v;
            if (vec.size() > 0 && vec.get(0) instanceof UnsignedInt16)
                return new CIMDataType(CIMDataType.UINT16_ARRAY);
            return new CIMDataType(CIMDataType.STRING_ARRAY);
        }
        return new CIMDataType(CIMDataType.STRING);
    }

    /** Adds an object of class cls with key property names keyNames and the given name/value pairs. */
    private Obj add(String cls, String keys, Object[] pairs)
    {
        Obj o = new Obj();
        o.className = cls;
        // Only __CLASS, __SERVER, __NAMESPACE, __RELPATH and __PATH are set; WMI objects also
        // carry __GENUS, __SUPERCLASS, __DYNASTY, __DERIVATION and __PROPERTY_COUNT, which are
        // absent here.
        o.props.add(new WMIInstance.PropValue("__CLASS", cls, new CIMDataType(CIMDataType.STRING)));
        o.props.add(new WMIInstance.PropValue("__SERVER", server, new CIMDataType(CIMDataType.STRING)));
        o.props.add(new WMIInstance.PropValue("__NAMESPACE", "root\\cimv2", new CIMDataType(CIMDataType.STRING)));
        for (int i = 0; i < pairs.length; i += 2)
        {
            Object v = pairs[i + 1];
            o.props.add(new WMIInstance.PropValue((String) pairs[i], v instanceof Ref ? ((Ref) v).path : v, typeOf(v)));
        }
        StringBuffer rel = new StringBuffer();
        StringTokenizer st = new StringTokenizer(keys, ",");
        while (st.hasMoreTokens())
        {
            String k = st.nextToken();
            Object v = o.get(k);
            rel.append(rel.length() == 0 ? "" : ",").append(k).append('=')
               .append(v instanceof String ? quote((String) v) : String.valueOf(v));
        }
        o.props.add(new WMIInstance.PropValue("__RELPATH", cls + "." + rel, new CIMDataType(CIMDataType.STRING)));
        o.props.add(new WMIInstance.PropValue("__PATH", path(cls, rel.toString()), new CIMDataType(CIMDataType.STRING)));
        objects.add(o);
        return o;
    }

    private static UnsignedInt16 u16(int v) { return new UnsignedInt16(v); }
    private static UnsignedInt32 u32(long v) { return new UnsignedInt32(v); }
    private static UnsignedInt64 u64(long v) { return new UnsignedInt64(Long.toString(v)); }

    private Ref drivePath(int index) { return new Ref(path("Win32_DiskDrive", "DeviceID=" + quote("\\\\.\\PHYSICALDRIVE" + index))); }
    private Ref partitionPath(int disk, int part) { return new Ref(path("Win32_DiskPartition", "DeviceID=" + quote("Disk #" + disk + ", Partition #" + part))); }
    private Ref logicalDiskPath(String letter) { return new Ref(path("Win32_LogicalDisk", "DeviceID=" + quote(letter))); }

    private void build()
    {
        Runtime rt = Runtime.getRuntime();
        // TotalPhysicalMemory is the JVM's maximum heap size, not the machine's physical memory
        // that WMI reports, and Domain, Manufacturer and Model are fixed values.
        add("Win32_ComputerSystem", "Name", new Object[] {
            "Name", name, "Caption", name, "Description", "AT/AT COMPATIBLE",
            "CreationClassName", "Win32_ComputerSystem", "Domain", "WORKGROUP",
            "Manufacturer", "Stand-in", "Model", "Windows host stand-in", "PrimaryOwnerName", "Administrator",
            "NumberOfProcessors", u32(rt.availableProcessors()), "TotalPhysicalMemory", u64(rt.maxMemory()),
            "Status", "OK" });
        // The operating system values are fixed and do not describe the machine the JVM runs on,
        // unlike WMI's, which come from the installed system.
        add("Win32_OperatingSystem", "Name", new Object[] {
            "Name", "Microsoft Windows Server 2003 Standard Edition|C:\\WINDOWS|\\Device\\Harddisk0\\Partition1",
            "Caption", "Microsoft Windows Server 2003 Standard Edition", "Version", "5.2.3790",
            "CSName", name, "CSCreationClassName", "Win32_ComputerSystem", "Status", "OK" });
        int adapter = 0;
        try
        {
            for (Enumeration e = NetworkInterface.getNetworkInterfaces(); e != null && e.hasMoreElements();)
            {
                NetworkInterface ni = (NetworkInterface) e.nextElement();
                Vector addrs = new Vector();
                for (Enumeration a = ni.getInetAddresses(); a.hasMoreElements();)
                {
                    InetAddress ia = (InetAddress) a.nextElement();
                    if (ia.getAddress().length == 4)
                        addrs.add(ia.getHostAddress());
                }
                // Only interfaces with an IPv4 address get an object, and only their IPv4
                // addresses are listed, with a loopback interface the JVM reports included as
                // well; WMI has one Win32_NetworkAdapterConfiguration per adapter, including those
                // with IPEnabled false.
                if (addrs.size() > 0)
                    add("Win32_NetworkAdapterConfiguration", "Index", new Object[] {
                        "Index", u32(adapter++), "Description", ni.getDisplayName(), "IPEnabled", Boolean.TRUE,
                        "IPAddress", addrs });
            }
        }
        catch (java.net.SocketException e)
        {
        }

        // disk index, scsi port, target, lun, size, partitions, model, signature
        addDisk(0, 2, 0, 0, 40 * GB, 2, "STANDIN VIRTUAL DISK SCSI Disk Device", 0x1c2b3a40L);
        addDisk(1, 3, 0, 1, 10 * GB, 1, "HITACHI OPEN-V SCSI Disk Device", 0x2d3e4f50L);
        addDisk(2, 4, 0, 1, 10 * GB, 1, "HITACHI OPEN-V SCSI Disk Device", 0x2d3e4f50L);
        addDisk(3, 2, 1, 0, 20 * GB, 1, "STANDIN VIRTUAL DISK SCSI Disk Device", 0x3e4f5061L);

        addPartition(0, 0, 32256L, 20 * GB, true, "Installable File System", "C:", "SYSTEM");
        addPartition(0, 1, 32256L + 20 * GB, 20 * GB - 32256L, false, "Installable File System", "D:", "DATA");
        addPartition(1, 0, 32256L, 10 * GB - 32256L, false, "Installable File System", "E:", "HDLM_LU");
        addPartition(3, 0, 32256L, 20 * GB - 1048576L, false, "Logical Disk Manager Data Partition", "F:", "DYNAMIC");

        // PowerPath and SecurePath claim their LU's paths (the HBA's ports) and show one disk per LU
        addDisk(4, 3, 1, 0, 8 * GB, 1, "EMC SYMMETRIX SCSI Disk Device", 0x4f506172L);
        addDisk(5, 3, 2, 0, 12 * GB, 1, "HP HSV200 SCSI Disk Device", 0x50617283L);
        addPartition(4, 0, 32256L, 8 * GB - 32256L, false, "Installable File System", "G:", "POWERPATH_LU");
        addPartition(5, 0, 32256L, 12 * GB - 32256L, false, "Installable File System", "H:", "SECUREPATH_LU");

        // VxVM: one disk of the disk group below, its partition a volume
        addDisk(6, 2, 2, 0, 10 * GB, 1, "STANDIN VIRTUAL DISK SCSI Disk Device", 0x5061728aL);
        addPartition(6, 0, 32256L, 10 * GB - 1048576L, false, "Logical Disk Manager Data Partition", "I:", "VXVM");

        // RDAC: one LUN of the LSI array below
        addDisk(7, 5, 0, LSI_LUN, 10 * GB, 1, LSI_MODEL, 0x60718293L);
        addPartition(7, 0, 32256L, 10 * GB - 32256L, false, "Installable File System", "J:", "RDAC_LUN");

        addMappedDrive("Z:", "\\\\FILESERVER\\projects", "SHARES", 200 * GB);
    }

    private void addDisk(int index, int port, int target, int lun, long size, int partitions, String model, long signature)
    {
        long cylinders = size / (255L * 63 * 512);
        add("Win32_DiskDrive", "DeviceID", new Object[] {
            "DeviceID", "\\\\.\\PHYSICALDRIVE" + index, "Name", "\\\\.\\PHYSICALDRIVE" + index,
            "Caption", model, "Description", "Disk drive", "Model", model, "Manufacturer", "(Standard disk drives)",
            "CreationClassName", "Win32_DiskDrive", "SystemCreationClassName", "Win32_ComputerSystem", "SystemName", name,
            "Index", u32(index), "InterfaceType", "SCSI", "MediaType", "Fixed hard disk media", "MediaLoaded", Boolean.TRUE,
            "SCSIPort", u16(port), "SCSIBus", u32(0), "SCSITargetId", u16(target), "SCSILogicalUnit", u16(lun),
            "Size", u64(cylinders * 255 * 63 * 512), "BytesPerSector", u32(512), "Partitions", u32(partitions),
            "SectorsPerTrack", u32(63), "TotalHeads", u32(255), "TracksPerCylinder", u32(255),
            "TotalCylinders", u64(cylinders), "TotalTracks", u64(cylinders * 255), "TotalSectors", u64(cylinders * 255 * 63),
            "Signature", u32(signature), "PNPDeviceID", "SCSI\\DISK&VEN_STANDIN\\" + port + "&" + target + "&" + lun,
            "Capabilities", new Vector(java.util.Arrays.asList(new Object[] { u16(3), u16(4) })),
            "Status", "OK" });
    }

    private void addPartition(int disk, int index, long offset, long size, boolean boot, String type, String letter, String label)
    {
        add("Win32_DiskPartition", "DeviceID", new Object[] {
            "DeviceID", "Disk #" + disk + ", Partition #" + index, "Name", "Disk #" + disk + ", Partition #" + index,
            "Caption", "Disk #" + disk + ", Partition #" + index, "Description", type,
            "CreationClassName", "Win32_DiskPartition", "SystemCreationClassName", "Win32_ComputerSystem", "SystemName", name,
            "DiskIndex", u32(disk), "Index", u32(index), "BlockSize", u64(512), "NumberOfBlocks", u64(size / 512),
            "Size", u64(size), "StartingOffset", u64(offset), "HiddenSectors", u32(63), "Type", type,
            "Bootable", Boolean.valueOf(boot), "BootPartition", Boolean.valueOf(boot), "PrimaryPartition", Boolean.TRUE,
            "Status", "OK" });
        add("Win32_DiskDriveToDiskPartition", "Antecedent,Dependent", new Object[] {
            "Antecedent", drivePath(disk), "Dependent", partitionPath(disk, index) });
        // FreeSpace is fixed at half the partition size and never changes, whereas WMI reads the
        // volume's actual free space.
        add("Win32_LogicalDisk", "DeviceID", new Object[] {
            "DeviceID", letter, "Name", letter, "Caption", letter, "Description", "Local Fixed Disk",
            "CreationClassName", "Win32_LogicalDisk", "SystemCreationClassName", "Win32_ComputerSystem", "SystemName", name,
            "DriveType", u32(3), "MediaType", u32(12), "FileSystem", "NTFS", "VolumeName", label,
            "VolumeSerialNumber", Long.toHexString(0x10000000L + disk * 16 + index).toUpperCase(),
            "Size", u64(size), "FreeSpace", u64(size / 2), "BlockSize", u64(512), "NumberOfBlocks", u64(size / 512),
            "Status", "OK" });
        add("Win32_LogicalDiskToPartition", "Antecedent,Dependent", new Object[] {
            "Antecedent", partitionPath(disk, index), "Dependent", logicalDiskPath(letter),
            "StartingAddress", u64(offset), "EndingAddress", u64(offset + size - 1) });
    }

    /**
     * A network drive mapped to a share: WMI lists it as a Win32_MappedLogicalDisk and as a
     * Win32_LogicalDisk of drive type 4, both naming the share in ProviderName and the label of the
     * server's volume in VolumeName, with no block size or block count.
     */
    private void addMappedDrive(String letter, String share, String label, long size)
    {
        // FreeSpace here is fixed at a quarter of the size rather than taken from the share.
        add("Win32_MappedLogicalDisk", "DeviceID", new Object[] {
            "DeviceID", letter, "Name", letter, "Caption", letter, "Description", "Network Connection",
            "CreationClassName", "Win32_MappedLogicalDisk", "SystemCreationClassName", "Win32_ComputerSystem", "SystemName", name,
            "ProviderName", share, "FileSystem", "NTFS", "VolumeName", label, "VolumeSerialNumber", "5A6B7C8D",
            "Size", u64(size), "FreeSpace", u64(size / 4), "MaximumComponentLength", u32(255), "Status", "OK" });
        add("Win32_LogicalDisk", "DeviceID", new Object[] {
            "DeviceID", letter, "Name", letter, "Caption", letter, "Description", "Network Connection",
            "CreationClassName", "Win32_LogicalDisk", "SystemCreationClassName", "Win32_ComputerSystem", "SystemName", name,
            "DriveType", u32(4), "ProviderName", share, "FileSystem", "NTFS", "VolumeName", label, "VolumeSerialNumber", "5A6B7C8D",
            "Size", u64(size), "FreeSpace", u64(size / 4), "MaximumComponentLength", u32(255), "Status", "OK" });
    }

    // ------------------------------------------------------------------ queries

    private static WMIInstance instance(Obj o)
    {
        return new WMIInstance(o.props);
    }

    synchronized List enumerate(String className) throws CIMException
    {
        ArrayList result = new ArrayList();
        for (int i = 0; i < objects.size(); i++)
        {
            Obj o = (Obj) objects.get(i);
            // Class names must match exactly, so a superclass such as CIM_LogicalDisk is refused
            // as an invalid class, where WMI returns the instances of its subclasses.
            if (o.className.equalsIgnoreCase(className))
                result.add(instance(o));
        }
        if (result.size() == 0 && !isKnownClass(className))
            throw new WMIException(WBEM_E_INVALID_CLASS, "Invalid class " + className);
        return result;
    }

    private static boolean isKnownClass(String className)
    {
        String[] known = { "Win32_ComputerSystem", "Win32_OperatingSystem", "Win32_NetworkAdapterConfiguration",
                           "Win32_DiskDrive", "Win32_DiskPartition", "Win32_LogicalDisk", "Win32_DiskDriveToDiskPartition",
                           "Win32_LogicalDiskToPartition", "Win32_MappedLogicalDisk", "TALRANIX_Win32DiskScanIndication", "Win32_Process" };
        for (int i = 0; i < known.length; i++)
            if (known[i].equalsIgnoreCase(className))
                return true;
        return false;
    }

    /** Splits "Class.K1="v1",K2=3" (optionally prefixed by \\server\namespace:) into class and keys. */
    static Object[] parsePath(String path) throws CIMException
    {
        String s = path.trim();
        int colon = s.indexOf(':');
        int dot = s.indexOf('.');
        // Only a path beginning with a backslash loses its namespace part; a namespace-relative
        // path such as root\cimv2:Win32_LogicalDisk.DeviceID="C:", which WMI accepts, keeps it in
        // the class name and so matches no object.
        if (s.startsWith("\\") && colon >= 0)
            s = s.substring(colon + 1);
        dot = s.indexOf('.');
        // A path with no dot, such as a class path or a singleton's Class=@, is refused as
        // invalid, though WMI accepts both.
        if (dot < 0)
            throw new WMIException(0x8004103A, "Invalid object path " + path);
        String cls = s.substring(0, dot);
        Map keys = new HashMap();
        int i = dot + 1;
        while (i < s.length())
        {
            int eq = s.indexOf('=', i);
            if (eq < 0)
                throw new WMIException(0x8004103A, "Invalid object path " + path);
            String key = s.substring(i, eq).trim().toLowerCase();
            i = eq + 1;
            StringBuffer val = new StringBuffer();
            if (i < s.length() && (s.charAt(i) == '"' || s.charAt(i) == '\''))
            {
                char q = s.charAt(i++);
                while (i < s.length() && s.charAt(i) != q)
                {
                    char c = s.charAt(i++);
                    if (c == '\\' && i < s.length())
                        c = s.charAt(i++);
                    val.append(c);
                }
                i++;
            }
            else
            {
                while (i < s.length() && s.charAt(i) != ',')
                    val.append(s.charAt(i++));
            }
            keys.put(key, val.toString().trim());
            if (i < s.length() && s.charAt(i) == ',')
                i++;
        }
        return new Object[] { cls, keys };
    }

    private static boolean sameValue(Object v, String s)
    {
        if (v == null)
            return s == null || s.equalsIgnoreCase("null");
        if (v instanceof String)
            return ((String) v).equalsIgnoreCase(s);
        if (v instanceof Boolean)
            return v.toString().equalsIgnoreCase(s);
        return v.toString().equals(s);
    }

    /** True when o is the object the path names (class and every key, ignoring server and namespace). */
    private static boolean matches(Obj o, Object[] parsed) throws CIMException
    {
        if (!o.className.equalsIgnoreCase((String) parsed[0]))
            return false;
        Map keys = (Map) parsed[1];
        for (Iterator it = keys.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            Object v = o.get((String) e.getKey());
            if (!sameValue(v, (String) e.getValue()))
                return false;
        }
        return true;
    }

    private Obj find(String path) throws CIMException
    {
        Object[] parsed = parsePath(path);
        for (int i = 0; i < objects.size(); i++)
        {
            Obj o = (Obj) objects.get(i);
            if (matches(o, parsed))
                return o;
        }
        return null;
    }

    /** Reads the "name = value" clauses after a where, joined by and / spaces. */
    private static Map clauses(String text)
    {
        Map m = new HashMap();
        StreamTok t = new StreamTok(text);
        String tok;
        while ((tok = t.next()) != null)
        {
            if (tok.equalsIgnoreCase("and"))
                continue;
            // The operator token is not checked, so each clause is read as an equality: <> and
            // LIKE written with spaces act as =, while OR is taken as a property name, as are the
            // ClassDefsOnly and SchemaOnly keywords of associator queries, and each such word then
            // swallows the next two tokens.
            String op = t.next();
            String val = t.next();
            if (op == null || val == null)
                break;
            m.put(tok.toLowerCase(), val);
        }
        return m;
    }

    synchronized List query(String wql) throws CIMException
    {
        String q = wql.trim();
        String lower = q.toLowerCase();
        ArrayList result = new ArrayList();
        if (lower.startsWith("select "))
        {
            int from = lower.indexOf(" from ");
            if (from < 0)
                throw new WMIException(WBEM_E_INVALID_QUERY, "Invalid query " + wql);
            // The select list is not read, so every property comes back, whereas WMI returns
            // objects holding just the selected properties.
            String rest = q.substring(from + 6).trim();
            int where = rest.toLowerCase().indexOf(" where ");
            String cls = (where < 0 ? rest : rest.substring(0, where)).trim();
            Map conds = where < 0 ? new HashMap() : clauses(rest.substring(where + 7));
            enumerate(cls);
            for (int i = 0; i < objects.size(); i++)
            {
                Obj o = (Obj) objects.get(i);
                if (!o.className.equalsIgnoreCase(cls))
                    continue;
                boolean ok = true;
                for (Iterator it = conds.entrySet().iterator(); ok && it.hasNext();)
                {
                    Map.Entry e = (Map.Entry) it.next();
                    ok = sameValue(o.get((String) e.getKey()), (String) e.getValue());
                }
                if (ok)
                    result.add(instance(o));
            }
            return result;
        }
        boolean assoc = lower.startsWith("associators of");
        if (!assoc && !lower.startsWith("references of"))
            throw new WMIException(WBEM_E_INVALID_QUERY, "Invalid query " + wql);
        int open = q.indexOf('{');
        int close = q.lastIndexOf('}');
        if (open < 0 || close < open)
            throw new WMIException(WBEM_E_INVALID_QUERY, "Invalid query " + wql);
        Object[] anchor = parsePath(q.substring(open + 1, close));
        Map conds = clauses(q.substring(close + 1).trim().replaceFirst("(?i)^where", ""));
        String assocClass = (String) conds.get(assoc ? "assocclass" : "resultclass");
        String role = (String) conds.get("role");
        String resultClass = (String) conds.get("resultclass");
        String resultRole = (String) conds.get("resultrole");
        for (int i = 0; i < objects.size(); i++)
        {
            Obj a = (Obj) objects.get(i);
            if (assocClass != null && !a.className.equalsIgnoreCase(assocClass))
                continue;
            for (int p = 0; p < a.props.size(); p++)
            {
                WMIInstance.PropValue pv = (WMIInstance.PropValue) a.props.get(p);
                if (!pv.type.isReferenceType() || (role != null && !pv.name.equalsIgnoreCase(role)))
                    continue;
                Obj referred = find((String) pv.value);
                if (referred == null || !matches(referred, anchor))
                    continue;
                if (!assoc)
                {
                    result.add(instance(a));
                    break;
                }
                for (int r = 0; r < a.props.size(); r++)
                {
                    WMIInstance.PropValue other = (WMIInstance.PropValue) a.props.get(r);
                    if (r == p || !other.type.isReferenceType()
                        || (resultRole != null && !other.name.equalsIgnoreCase(resultRole)))
                        continue;
                    Obj target = find((String) other.value);
                    if (target != null && (resultClass == null || target.className.equalsIgnoreCase(resultClass)))
                        result.add(instance(target));
                }
            }
        }
        return result;
    }

    synchronized void delete(String path) throws CIMException
    {
        Obj o = find(path);
        if (o == null)
            throw new WMIException(WBEM_E_NOT_FOUND, "Not found: " + path);
        objects.remove(o);
    }

    synchronized String[] names(String className) throws CIMException
    {
        List insts = enumerate(className);
        String[] names = new String[insts.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = (String) ((WMIInstance) insts.get(i)).get("Name").value;
        return names;
    }

    /** Word tokens, with quoted strings (backslash escapes) as one token without their quotes. */
    private static class StreamTok
    {
        private String s;
        private int i = 0;

        StreamTok(String s) { this.s = s; }

        String next()
        {
            while (i < s.length() && Character.isWhitespace(s.charAt(i)))
                i++;
            if (i >= s.length())
                return null;
            char c = s.charAt(i);
            StringBuffer sb = new StringBuffer();
            if (c == '"' || c == '\'')
            {
                i++;
                while (i < s.length() && s.charAt(i) != c)
                {
                    char d = s.charAt(i++);
                    if (d == '\\' && i < s.length())
                        d = s.charAt(i++);
                    sb.append(d);
                }
                i++;
                return sb.toString();
            }
            if (c == '=')
            {
                i++;
                return "=";
            }
            while (i < s.length() && !Character.isWhitespace(s.charAt(i)) && s.charAt(i) != '=')
                sb.append(s.charAt(i++));
            return sb.toString();
        }
    }

    // ------------------------------------------------------------------ agent methods

    private static String arg(CIMArgument[] args, String name)
    {
        for (int i = 0; args != null && i < args.length; i++)
            if (args[i].getName().equalsIgnoreCase(name) && args[i].getValue() != null)
                return String.valueOf(args[i].getValue().getValue());
        return null;
    }

    private static String attr(String name, Object value)
    {
        String v = String.valueOf(value);
        v = v.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("<", "&lt;");
        return " " + name + "=\"" + v + "\"";
    }

    // HBA: one adapter with two ports; each port sees one storage port, which maps LUN 1.
    private static final String NODE_WWN = "200000E08B0A0B0C";
    private static final String[] PORT_WWN = { "210000E08B0A0B0C", "210100E08B0A0B0C" };
    private static final String[] TARGET_WWN = { "50060E8000C3A400", "50060E8000C3A410" };

    int getNumberOfAdapters()
    {
        return 1;
    }

    private void checkHba(String hbaIndex, String portIndex) throws CIMException
    {
        if (!"0".equals(hbaIndex) || (portIndex != null && !"0".equals(portIndex) && !"1".equals(portIndex)))
            throw new WMIException(WBEM_E_NOT_FOUND, "No such HBA " + hbaIndex + "/" + portIndex);
    }

    private String portXml(String element, String nodeWwn, String portWwn, String fcId, int portType, String symbolic,
                           String osDevice, long discovered)
    {
        return "<" + element + attr("NodeWWN", nodeWwn) + attr("PortWWN", portWwn) + attr("PortFcId", fcId)
            + attr("PortType", new Integer(portType)) + attr("PortState", new Integer(2))
            + attr("PortSupportedClassofService", new Integer(8))
            + attr("PortSupportedFc4Types", "0000010000000000000000000000000000000000000000000000000000000000")
            + attr("PortActiveFc4Types", "0000010000000000000000000000000000000000000000000000000000000000")
            + attr("PortSymbolicName", symbolic) + attr("OSDeviceName", osDevice)
            + attr("PortSupportedSpeed", new Integer(3)) + attr("PortSpeed", new Integer(2))
            + attr("PortMaxFrameSize", new Integer(2048)) + attr("FabricName", "100000051E0A0B0C")
            + attr("NumberofDiscoveredPorts", new Long(discovered)) + "/>";
    }

    // VxVM: one disk group holding the disks below (disk indices); each partition of them that has
    // a drive letter is one of its volumes, with one subdisk over the partition.
    private static final String VXVM_GROUP = "StandinVxDg0";
    private static final int[] VXVM_DISKS = { 6 };

    private static int vxvmDisk(int index)
    {
        for (int i = 0; i < VXVM_DISKS.length; i++)
            if (VXVM_DISKS[i] == index)
                return i;
        return -1;
    }

    private static int intOf(Object v)
    {
        return ((Number) v).intValue();
    }

    /** The VxVM volumes as { partition, logical disk }, in the order of the repository. */
    private List vxvmVolumes() throws CIMException
    {
        ArrayList result = new ArrayList();
        for (int i = 0; i < objects.size(); i++)
        {
            Obj o = (Obj) objects.get(i);
            if (!o.className.equals("Win32_LogicalDiskToPartition"))
                continue;
            Obj partition = find((String) o.get("Antecedent"));
            if (vxvmDisk(intOf(partition.get("DiskIndex"))) >= 0)
                result.add(new Obj[] { partition, find((String) o.get("Dependent")) });
        }
        return result;
    }

    synchronized String executeMethod(String method, CIMArgument[] args) throws CIMException
    {
        if (method.equals("GetAgentVersion"))
            return "<AgentVersion" + attr("major", "4") + attr("minor", "1") + attr("small", "0") + attr("build", "120")
                + attr("summary", "Win32 CIM Extension 4.1.0.120 (stand-in) on " + name) + "/>";
        if (method.equals("TestHBA"))
            return "<TestHBA><message>HBA API library loaded</message><message>" + getNumberOfAdapters()
                + " adapter(s) found</message></TestHBA>";
        if (method.equals("RefreshInformation"))
            return "<Refresh/>";
        if (method.equals("GetAdapterAttributes"))
        {
            checkHba(arg(args, "hbaIndex"), null);
            return "<Adapter" + attr("Manufacturer", "QLogic Corporation") + attr("SerialNumber", "S0A12345")
                + attr("Model", "QLA2342") + attr("ModelDescription", "QLogic QLA2342 PCI Fibre Channel Adapter")
                + attr("NodeWWN", NODE_WWN) + attr("NodeSymbolicName", "QLA2342 FW:v3.03.19 DVR:v9.1.2.19")
                + attr("HardwareVersion", "FC5010409-10") + attr("DriverVersion", "9.1.2.19")
                + attr("OptionROMVersion", "1.45") + attr("FirmwareVersion", "3.03.19")
                + attr("VendorSpecificID", "590220") + attr("NumberOfPorts", "2") + attr("DriverName", "ql2300.sys") + "/>";
        }
        if (method.equals("GetPortAttributes"))
        {
            String port = arg(args, "portIndex");
            checkHba(arg(args, "hbaIndex"), port);
            int p = Integer.parseInt(port);
            return portXml("Port", NODE_WWN, PORT_WWN[p], "0x01020" + (p + 3), 7, "QLA2342 port " + p,
                           "\\\\.\\Scsi" + (p + 3) + ":", 1);
        }
        if (method.equals("GetDiscoveredPortAttributes"))
        {
            String port = arg(args, "portIndex");
            checkHba(arg(args, "hbaIndex"), port);
            if (!"0".equals(arg(args, "discoveredPortIndex")))
                throw new WMIException(WBEM_E_NOT_FOUND, "No such discovered port");
            int p = Integer.parseInt(port);
            return portXml("Port", "50060E8000C3A4" + (p == 0 ? "00" : "10"), TARGET_WWN[p], "0x0" + (p + 1) + "0400", 7,
                           "HITACHI DF600F port " + p, "", 0);
        }
        if (method.equals("GetPortStatistics"))
        {
            String port = arg(args, "portIndex");
            checkHba(arg(args, "hbaIndex"), port);
            // The HBA API reports counters the adapter keeps since its last reset; here they come
            // from the wall clock: seconds since the epoch modulo 100000, so they all fall back to
            // zero every 100000 seconds. For example, at 1000000123 s, up is 123, TxFrames is 4920
            // and TxWords is 1107000.
            long up = System.currentTimeMillis() / 1000 % 100000;
            return "<PortStatistics" + attr("SecondsSinceLastReset", new Long(up)) + attr("TxFrames", new Long(up * 40))
                + attr("TxWords", new Long(up * 9000)) + attr("RxFrames", new Long(up * 35)) + attr("RxWords", new Long(up * 8000))
                + attr("LIPCount", "1") + attr("NOSCount", "0") + attr("ErrorFrames", "0") + attr("DumpedFrames", "0")
                + attr("LinkFailureCount", "0") + attr("LossOfSyncCount", "2") + attr("LossOfSignalCount", "0")
                + attr("PrimitiveSeqProtocolErrCount", "0") + attr("InvalidTxWordCount", "0") + attr("InvalidCRCCount", "0") + "/>";
        }
        if (method.equals("GetFcpTargetMapping"))
        {
            checkHba(arg(args, "hbaIndex"), null);
            StringBuffer sb = new StringBuffer("<FcpTargetMapping>");
            for (int p = 0; p < 2; p++)
                sb.append("<Entry" + attr("Type", "TO_WWN") + attr("OSDeviceName", "\\\\.\\PHYSICALDRIVE" + (p + 1))
                          + attr("ScsiBus", "0") + attr("ScsiTarget", "0") + attr("ScsiOSLun", "1")
                          + attr("FcId", "0x0" + (p + 1) + "0400") + attr("FcpLun", "281474976710656")
                          + attr("NodeWWN", "50060E8000C3A4" + (p == 0 ? "00" : "10")) + attr("PortWWN", TARGET_WWN[p]) + "/>");
            return sb.append("</FcpTargetMapping>").toString();
        }
        if (method.equals("GetHdlmConfig"))
            return "HDLM Version                    : 05-90-00/00" + CRLF
                + "Service Pack Version            :" + CRLF
                + "Load Balance                    : on(extended lio)" + CRLF
                + "Support Cluster                 :" + CRLF
                + "Elog Level                      : 3" + CRLF
                + "Path Health Checking            : on(30)" + CRLF
                + "Auto Failback                   : off" + CRLF
                + "KAPL01001-I The HDLM command completed normally. Operation name = view, completion time = 2026/12/17 03:30:00" + CRLF;
        if (method.equals("GetHdlmPaths"))
        {
            StringBuffer sb = new StringBuffer("Paths:000002 OnlinePaths:000002" + CRLF
                + "PathStatus   IO-Count     IO-Errors" + CRLF
                + "Online              40             0" + CRLF + CRLF
                + "PathID PathName                       DskName                      iLU  ChaPort Status     Type IO-Count   IO-Errors  DNum HDevName" + CRLF);
            sb.append("000000 0003.0000.0000000000000000.0001 HITACHI .OPEN-V          .15001 0012 1A      Online     Own          20          0  0    E" + CRLF);
            sb.append("000001 0004.0000.0000000000000000.0001 HITACHI .OPEN-V          .15001 0012 2A      Online     Own          20          0  0    E" + CRLF);
            sb.append("KAPL01001-I The HDLM command completed normally. Operation name = view, completion time = 2026/12/17 03:30:00" + CRLF);
            return sb.toString();
        }
        if (method.equals("GetVdsInfo"))
            return "<VdsInfo><Providers><Provider" + attr("id", "{F96544E6-5C8D-47B9-AA6E-FD19AB278629}")
                + attr("name", "Microsoft Virtual Disk Service Dynamic Provider") + attr("version", "1.0")
                + "><Pack" + attr("id", "{6A1D3C55-0000-4000-8000-000000000001}") + ">"
                + "<Disk" + attr("id", "{6A1D3C55-0000-4000-8000-000000000003}") + attr("signature", Long.toString(0x3e4f5061L)) + ">"
                + "<Extent" + attr("offset", "32256") + attr("size", Long.toString(20 * GB - 1048576L)) + "/></Disk>"
                + "<Volume" + attr("id", "{6A1D3C55-0000-4000-8000-0000000000F1}") + attr("name", "\\\\?\\GLOBALROOT\\Device\\HarddiskDmVolumes\\StandinDg0\\Volume1")
                + attr("label", "DYNAMIC") + attr("fileSystemType", "NTFS") + attr("size", Long.toString(20 * GB - 1048576L))
                + attr("type", "Simple") + attr("health", "Healthy")
                + "><Plex><Extent" + attr("diskId", "{6A1D3C55-0000-4000-8000-000000000003}")
                + attr("volumeId", "{6A1D3C55-0000-4000-8000-0000000000F1}") + attr("offset", "32256")
                + attr("size", Long.toString(20 * GB - 1048576L)) + "/></Plex><Path" + attr("name", "F:\\") + "/></Volume>"
                + "</Pack></Provider></Providers></VdsInfo>";
        if (method.equals("GetRdacInfo"))
            return smdevices();
        if (method.equals("GetLsiPerformanceManagerData"))
            return lsiPerformanceData(arg(args, "controller1"), arg(args, "controller2"));
        if (method.equals("GetPowerpathVersion"))
            return "<PowerpathVersion" + attr("Version", "4.1.0") + "/>";
        if (method.equals("GetPowerpathInfo"))
            return powermtDisplay();
        if (method.equals("GetSecurepathVersion"))
            return "<SecurepathVersion" + attr("Version", "4.0c") + "/>";
        if (method.equals("GetSecurepathInfo"))
            return spmgrDisplay();
        if (method.equals("GetVxvmVersion"))
            return "<VxvmVersion" + attr("Version", "4.2") + "/>";
        if (method.equals("GetVxvmVolumeInfo"))
        {
            // the volumes on the drive letters asked for ("C:,D:,")
            String wanted = ("," + arg(args, "driveLetters") + ",").toUpperCase();
            List volumes = vxvmVolumes();
            StringBuffer sb = new StringBuffer();
            for (int v = 0; v < volumes.size(); v++)
            {
                Obj partition = ((Obj[]) volumes.get(v))[0];
                String letter = (String) ((Obj[]) volumes.get(v))[1].get("DeviceID");
                int disk = intOf(partition.get("DiskIndex"));
                if (wanted.indexOf("," + letter.toUpperCase() + ",") < 0)
                    continue;
                sb.append("Volume information" + CRLF)
                  .append("  Name        : Volume" + (v + 1) + CRLF)
                  .append("  DeviceName  : \\Device\\HarddiskDmVolumes\\" + VXVM_GROUP + "\\Volume" + (v + 1) + CRLF)
                  .append("  DriveLetter : " + letter + CRLF)
                  .append("  Disk Group  : " + VXVM_GROUP + CRLF)
                  .append("  Size        : " + partition.get("Size") + CRLF)
                  .append("  Type        : Simple" + CRLF)
                  .append("  Status      : ACTIVE" + CRLF)
                  .append("SubDisk : Disk" + (vxvmDisk(disk) + 1) + "-0" + (intOf(partition.get("Index")) + 1) + CRLF)
                  .append("  DiskName    : Harddisk" + disk + CRLF)
                  .append("  Length      : " + partition.get("Size") + CRLF);
            }
            return sb.toString();
        }
        if (method.equals("GetVxvmDiskGroupList"))
            return "Disk groups are" + CRLF + "  Name : " + VXVM_GROUP + CRLF;
        if (method.equals("GetVxvmDiskGroupInfo"))
        {
            // the groups asked for ("\"DG1\",\"DG2\",")
            if (String.valueOf(arg(args, "diskGroups")).indexOf('"' + VXVM_GROUP + '"') < 0)
                return "";
            StringBuffer sb = new StringBuffer("Disk group information" + CRLF + "  Name : " + VXVM_GROUP + CRLF
                + "  Number of Disks : " + VXVM_DISKS.length + CRLF + "Names of the Disk" + CRLF);
            for (int i = 0; i < VXVM_DISKS.length; i++)
                sb.append("Harddisk" + VXVM_DISKS[i] + " (Disk" + (i + 1) + ")" + CRLF);
            return sb.toString();
        }
        if (method.equals("GetVxvmDiskInfo"))
        {
            // the disks asked for ("Harddisk6,"), from their disk drives and partitions
            String wanted = ("," + arg(args, "diskDrives") + ",").toLowerCase();
            List volumes = vxvmVolumes();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < VXVM_DISKS.length; i++)
            {
                int disk = VXVM_DISKS[i];
                if (wanted.indexOf(",harddisk" + disk + ",") < 0)
                    continue;
                Obj drive = find(drivePath(disk).path);
                long free = Long.parseLong(drive.get("Size").toString());
                for (int v = 0; v < volumes.size(); v++)
                    if (intOf(((Obj[]) volumes.get(v))[0].get("DiskIndex")) == disk)
                        free -= Long.parseLong(((Obj[]) volumes.get(v))[0].get("Size").toString());
                sb.append("Disk information" + CRLF)
                  .append("  Device Name : Harddisk" + disk + CRLF)
                  .append("  Media Name  : Disk" + (i + 1) + CRLF)
                  .append("  Disk Group  : " + VXVM_GROUP + CRLF)
                  .append("  Length      : " + drive.get("Size") + CRLF)
                  .append("  FreeSpace   : " + free + CRLF)
                  .append("  BusType     : " + drive.get("InterfaceType") + CRLF)
                  .append("  Port        : " + drive.get("SCSIPort") + CRLF)
                  .append("  Channel     : " + drive.get("SCSIBus") + CRLF)
                  .append("  Target      : " + drive.get("SCSITargetId") + CRLF)
                  .append("  LUN         : " + drive.get("SCSILogicalUnit") + CRLF)
                  .append("  Status      : ACTIVE" + CRLF);
            }
            return sb.toString();
        }
        // ldmdump is not installed on this host.
        throw new WMIException(WBEM_E_METHOD_NOT_IMPLEMENTED, method + ": software not installed on " + name);
    }

    /** The disk drives whose model starts with vendor (one LU each). */
    private List luns(String vendor)
    {
        ArrayList luns = new ArrayList();
        for (int i = 0; i < objects.size(); i++)
        {
            Obj o = (Obj) objects.get(i);
            if (o.className.equals("Win32_DiskDrive") && ((String) o.get("Model")).startsWith(vendor))
                luns.add(o);
        }
        return luns;
    }

    private static String pad(Object value, int width)
    {
        StringBuffer sb = new StringBuffer(String.valueOf(value));
        while (sb.length() < width)
            sb.append(' ');
        return sb.toString();
    }

    private static String hex4(long v)
    {
        String s = "000" + Long.toHexString(v & 0xffff).toUpperCase();
        return s.substring(s.length() - 4);
    }

    private static final String POWERMT_RULE = "==============================================================================";

    /**
     * "powermt display dev=all": a pseudo device harddisk<n> per EMC LU disk, with a row per HBA port
     * the LU is reached on: HW path port<p>\path<bus>\tgt<t>\lun<l>, device c<p>t<t>d<l>.
     */
    private String powermtDisplay()
    {
        StringBuffer sb = new StringBuffer();
        List luns = luns("EMC");
        for (int i = 0; i < luns.size(); i++)
        {
            Obj first = (Obj) luns.get(i);
            sb.append("Pseudo name=harddisk" + first.get("Index") + CRLF)
              .append("Symmetrix ID=000187400123" + CRLF)
              .append("Logical device ID=" + hex4(((Number) first.get("Signature")).longValue()) + CRLF)
              .append("state=alive; policy=SymmOpt; priority=0; queued-IOs=0" + CRLF)
              .append(POWERMT_RULE + CRLF)
              .append("---------------- Host ---------------   - Stor -   -- I/O Path -  -- Stats ---" + CRLF)
              .append("### HW Path                 I/O Paths    Interf.   Mode    State  Q-IOs Errors" + CRLF)
              .append(POWERMT_RULE + CRLF);
            for (int port = 3; port < 3 + PORT_WWN.length; port++)
            {
                Object tgt = first.get("SCSITargetId"), lun = first.get("SCSILogicalUnit");
                sb.append(pad("  " + port, 4) + pad("port" + port + "\\path" + first.get("SCSIBus") + "\\tgt" + tgt + "\\lun" + lun, 24)
                          + pad("c" + port + "t" + tgt + "d" + lun, 13) + "FA  " + pad(port + "aA", 6)
                          + "active  alive      0      0" + CRLF);
            }
            sb.append(CRLF);
        }
        return sb.toString();
    }

    /**
     * "spmgr display": a device Disk<n> per HP LU disk, with a row per HBA port the LU is reached on
     * (Port<p>-Bus<b>-Tgt<t>-Lun<l>, HBA port p-3 of the adapter); the first path is the preferred,
     * active one, the others stand by, each on its own controller of the array.
     */
    private String spmgrDisplay()
    {
        StringBuffer sb = new StringBuffer("Server: " + name + "  Report Created: Thu, Dec 17 2026 03:30:00" + CRLF
            + "Command: spmgr display" + CRLF + CRLF + "Storage: 5000-1FE1-5007-0A10" + CRLF
            + "Load Balance: Off  Auto-failback: On" + CRLF + CRLF
            + "TGT/LUN  Device  WWLUN_ID                                 #_Paths  Status" + CRLF);
        List luns = luns("HP");
        for (int i = 0; i < luns.size(); i++)
        {
            Obj first = (Obj) luns.get(i);
            long sig = ((Number) first.get("Signature")).longValue();
            int lun = ((Number) first.get("SCSILogicalUnit")).intValue();
            sb.append(pad(first.get("SCSITargetId") + "/" + (lun < 10 ? " " : "") + lun, 9) + pad("Disk" + first.get("Index"), 8)
                      + pad("6005-08B4-0010-" + hex4(sig >> 16) + "-" + hex4(sig) + "-0000-0000-" + hex4(lun), 41)
                      + pad(new Integer(PORT_WWN.length), 9) + "Online" + CRLF)
              .append("         Controller      Path_Instance          HBA        Preferred?  Path_Status  Mode" + CRLF);
            for (int j = 0; j < PORT_WWN.length; j++)
            {
                int port = 3 + j;
                sb.append("         " + pad("PXSTANDIN00" + (char) ('A' + j), 16)
                          + pad("Port" + port + "-Bus" + first.get("SCSIBus") + "-Tgt" + first.get("SCSITargetId") + "-Lun"
                                + lun, 23)
                          + pad("QLA2342-" + (port - 3), 11) + pad(j == 0 ? "YES" : "NO", 12)
                          + pad(j == 0 ? "Active" : "Standby", 13) + "Normal" + CRLF);
            }
            sb.append(CRLF);
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ the LSI array under RDAC

    // The array's one logical drive is the host's LUN 0 of model LSI_MODEL, owned by controller A;
    // its drives (tray, slot) with the reads and writes of 32 KB segments each controller (A, B)
    // has sent them.
    private static final String LSI_ARRAY = "STANDIN_LSI";
    private static final String LSI_MODEL = "LSI INF-01-00 SCSI Disk Device";
    private static final int LSI_LUN = 0;
    private static final String LSI_LOGICAL_DRIVE = "Data_1";
    private static final String LSI_LOGICAL_DRIVE_ID = "600a0b80002222b40000000900000001";
    private static final String[] LSI_CONTROLLERS = { "A", "B" };
    private static final long[][] LSI_DRIVES = {
        { 1, 1, 182340, 96512, 1210, 404 },
        { 1, 2, 181977, 96730, 1198, 411 },
        { 1, 3, 182115, 96601, 1204, 399 },
        { 1, 4, 181862, 96844, 1187, 420 } };
    private static final int LSI_DRIVE_BUFFER = 40;

    /** SMdevices' listing: one line for each disk drive of the LSI array, on its owning controller. */
    private String smdevices()
    {
        StringBuffer sb = new StringBuffer("SMdevices Version 09.12.G5.03\n\n");
        List luns = luns(LSI_MODEL);
        for (int i = 0; i < luns.size(); i++)
        {
            Obj o = (Obj) luns.get(i);
            sb.append("  " + o.get("DeviceID") + " [Storage Subsystem " + LSI_ARRAY + ", Logical Drive "
                      + LSI_LOGICAL_DRIVE + ", LUN " + o.get("SCSILogicalUnit") + ", Logical Drive ID <"
                      + LSI_LOGICAL_DRIVE_ID + ">, Preferred Path (Controller-" + LSI_CONTROLLERS[0]
                      + "): In Use]\n");
        }
        return sb.toString();
    }

    private static String padLeft(long v, int width, char c)
    {
        StringBuffer sb = new StringBuffer(Long.toString(v));
        while (sb.length() < width)
            sb.insert(0, c);
        return sb.toString();
    }

    /**
     * The array's drive performance data as the two named controllers (A or B) see it: the drive
     * count (5 characters), each drive's tray and slot (3 digits each), the size of one drive's
     * counters (5 characters), then each drive's counters (reads, writes, KB read, KB written: 10
     * digits each) through the first and through the second controller. Zero drives when a
     * controller is not one of the array's.
     */
    private static String lsiPerformanceData(String controller1, String controller2)
    {
        int c1 = java.util.Arrays.asList(LSI_CONTROLLERS).indexOf(controller1);
        int c2 = java.util.Arrays.asList(LSI_CONTROLLERS).indexOf(controller2);
        if (c1 < 0 || c2 < 0)
            return padLeft(0, 5, ' ');
        StringBuffer sb = new StringBuffer(padLeft(LSI_DRIVES.length, 5, ' '));
        for (int d = 0; d < LSI_DRIVES.length; d++)
            sb.append(padLeft(LSI_DRIVES[d][0], 3, '0')).append(padLeft(LSI_DRIVES[d][1], 3, '0'));
        sb.append(padLeft(LSI_DRIVE_BUFFER, 5, ' '));
        int[] controllers = { c1, c2 };
        for (int c = 0; c < 2; c++)
            for (int d = 0; d < LSI_DRIVES.length; d++)
            {
                // These counters are fixed table values and never grow between calls, unlike an
                // array's live counters. The KB figures are the counts times 32; for example,
                // 182340 reads of the first drive through controller A give 5834880 KB, written as
                // 0005834880.
                long reads = LSI_DRIVES[d][2 + controllers[c] * 2], writes = LSI_DRIVES[d][3 + controllers[c] * 2];
                sb.append(padLeft(reads, 10, '0')).append(padLeft(writes, 10, '0'))
                  .append(padLeft(reads * 32, 10, '0')).append(padLeft(writes * 32, 10, '0'));
            }
        return sb.toString();
    }

    // ------------------------------------------------------------------ FSRM disk scans

    private Obj scanIndication(int jobId, int status, String disk, String file)
    {
        return add("TALRANIX_Win32DiskScanIndication", "jobId,status,disk", new Object[] {
            "SystemName", name, "jobId", u32(jobId), "status", u32(status), "disk", disk, "file", file });
    }

    /**
     * Scans each drive of "C#D" or "C:C#D:\\srv\vol#": walks the directory the drive letter stands
     * for on this machine (cxws.win32host.drive.<letter>, else the temporary directory), counts its
     * files and writes the count into a result file, raising a started and a done indication per
     * drive (or disk not found).
     */
    synchronized void scan(int jobId, String disks) throws CIMException
    {
        if (disks == null)
            return;
        StringTokenizer st = new StringTokenizer(disks, "#");
        while (st.hasMoreTokens())
        {
            String tok = st.nextToken();
            String letter = tok.indexOf(':') >= 0 ? tok.substring(0, tok.indexOf(':')) : tok;
            if (find(logicalDiskPath(letter + ":").path) == null)
            {
                scanIndication(jobId, 5, letter, "");
                continue;
            }
            scanIndication(jobId, 0, letter, "");
            File root = new File(System.getProperty("cxws.win32host.drive." + letter, System.getProperty("java.io.tmpdir")));
            int[] count = new int[1];
            countFiles(root, count, 3);
            File out = new File(System.getProperty("java.io.tmpdir"), "xgather-" + name + "-" + jobId + "-" + letter + ".txt");
            try
            {
                java.io.FileWriter w = new java.io.FileWriter(out);
                w.write(letter + ": " + count[0] + " files under " + root + "\n");
                w.close();
                scanIndication(jobId, 1, letter, out.getPath());
            }
            catch (java.io.IOException e)
            {
                scanIndication(jobId, 2, letter, e.toString());
            }
        }
    }

    private static void countFiles(File dir, int[] count, int depth)
    {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++)
        {
            count[0]++;
            if (depth > 0 && files[i].isDirectory())
                countFiles(files[i], count, depth - 1);
        }
    }

    synchronized String startProcess(int jobId, String disks) throws CIMException
    {
        scan(jobId, disks);
        return String.valueOf(nextProcess++);
    }

    String testScan(int jobId)
    {
        File db = new File(System.getProperty("java.io.tmpdir"), "xgather-test-" + name + "-" + jobId + ".bdb");
        try
        {
            db.createNewFile();
        }
        catch (java.io.IOException e)
        {
            return "CREATE_BDB_FAILED";
        }
        scanIndication(jobId, 8, "", db.getPath());
        StringBuffer list = new StringBuffer();
        for (int i = 0; i < objects.size(); i++)
        {
            Obj o = (Obj) objects.get(i);
            if (o.className.equals("Win32_LogicalDisk"))
                list.append(list.length() == 0 ? "" : ",").append(o.get("DeviceID"));
        }
        db.delete();
        return "<TestScan" + attr("STATUS", "0") + attr("SERVER", name) + attr("PORT", "0") + attr("FILE", db.getPath())
            + attr("ERROR", "") + attr("LIST", list) + "/>";
    }

    String fileSize(String file)
    {
        File f = new File(file);
        return f.isFile() ? Long.toString(f.length()) : "-1";
    }
}

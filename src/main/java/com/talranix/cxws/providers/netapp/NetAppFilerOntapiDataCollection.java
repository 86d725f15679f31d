/*
 * Collects inventory and statistics from a NetApp filer through one NaServer connection, and turns
 * the replies into the provider data objects that callers receive. Most methods make ONTAPI
 * requests through NetAppFilerOntapiUtil. Some fall back to CLI commands such as ifconfig,
 * sysconfig, hostname and exportfs, whose text output is parsed with regular expressions. The
 * constructor fetches the ONTAPI version once, and several methods check that cached version to
 * decide which request or CLI command to use. Counter-based statistics pass through the private
 * getPerfStats helper into a PerfData holder. Storage topology is read from verbose volume and
 * aggregate listings, which nest volumes, plexes, RAID groups and disks in that order.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.netapp.NetAppAggregateProvider;
import com.talranix.providers.netapp.NetAppFileSystemStatisticalInformationProvider;
import com.talranix.providers.netapp.NetAppNetworkPortStatisticalInformationProvider;
import com.talranix.providers.netapp.NetAppPlexProvider;
import com.talranix.providers.netapp.NetAppProcessorStatisticalInformationProvider;
import com.talranix.providers.netapp.NetAppRaidGroupProvider;
import com.talranix.providers.netapp.NetAppSystemStatisticalInformationProvider;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.wbem.cim.UnsignedInt64;

import netapp.manage.NaElement;
import netapp.manage.NaException;
import netapp.manage.NaServer;

/**
 * The implementation following strives not to talk directly with the filer, but merely with the NaServer
 * abstract representing the connection with the filer.
 *
 */
public class NetAppFilerOntapiDataCollection implements NetAppFilerDataCollection, NetAppFilerOntapiConstants, NetAppFilerSnmpConstants  {

    /**
     * The single connection object that every request in this class goes through. It is created in
     * the constructor and never replaced.
     */
    private NaServer naServer;
    /**
     * The ONTAPI version as "major.minor", fetched once in the constructor. It stays null if that
     * fetch failed with an NaException, and it is passed to versionSupportsAPI wherever a method
     * chooses between an ONTAPI call and a CLI fallback.
     */
    private String version = null;
    /**
     * One logger shared by all instances, used for warnings when optional details cannot be
     * fetched.
     */
    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppFilerOntapiDataCollection.class.getName());
    /**
     * Matches five two-character word groups that each end in a colon, followed by a final
     * two-character group, as in a colon-separated MAC address. It is embedded in the ifconfig and
     * sysconfig patterns below.
     */
    private static String macAddressPattern = "((\\w|\\d){2,2}:){5,5}(\\w|\\d){2,2}";
    /**
     * Lazily filled cache for getRootFileSystem, in the form "/vol/<root volume>/". It is null
     * until the first call succeeds.
     */
    private String rootFileSystem = null;

    /**
     * The version lookup runs straight away. An NaException from it is logged and swallowed, so
     * construction still succeeds with a null version. An IOException propagates to the caller.
     */
    public NetAppFilerOntapiDataCollection(NetAppFilerConnection filerConn) throws IOException {
        naServer = new NaServer(filerConn.getHostAddress(), 1, 0);
        naServer.setAdminUser(filerConn.getUsername(), filerConn.getPassword());

        try {
            this.version = getOntapiVersion();
        } catch (NaException e) {
            logger.errorMessage("Exception while trying to get version of ONTAPI from filer at: "+filerConn.getHostAddress());
        }
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getVersion()
     */
    public String getVersion() {
        return this.version;
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getOntapiVersion()
     */
    public String getOntapiVersion() throws NaException, IOException {
        // Issues "system-get-ontapi-version" twice, once for each field, so the two numbers come
        // from two separate round trips.
        int major, minor;

        try {
            major = NetAppFilerOntapiUtil.makeOntapiCallInt(naServer, "system-get-ontapi-version", "major-version");
            minor = NetAppFilerOntapiUtil.makeOntapiCallInt(naServer, "system-get-ontapi-version", "minor-version");
        } catch (NaException e) {
            logger.warnMessage("Could not get ONTAPI major/minor version");
            // The failure is logged here and then rethrown, so the constructor's own handler still
            // sees it.
            throw e;
        }

        // For example, major 1 and minor 3 give the string "1.3".
        return new StringBuffer().append(major).append(".").append(minor).toString();
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#snmpGet(java.lang.String)
     */
    public String snmpGet(String oid) throws NaException, IOException {
        return NetAppFilerOntapiUtil.snmpGet(naServer, oid);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getSystemName()
     */
    public String getSystemName() throws NaException, IOException {
        // Prefers the ONTAPI system-get-info reply when the cached version supports it, and
        // otherwise uses the CLI hostname command. If neither API is supported for the version,
        // the result is null.
        return (NetAppFilerOntapiUtil.versionSupportsAPI(getVersion(), "system-get-info") ?
            getSystemNameFromOntapi() :
            (NetAppFilerOntapiUtil.versionSupportsAPI(getVersion(), "system-cli") ? getSystemNameFromCLI() : null));
    }

    /**
     * Get the system name of the NetApp by calling ONTAPI "system-get-info". Should be invoked only when such a call is
     * supported from the NetApp. Call getSystemName() for generic get sytem information.
     *
     * @return
     */
    protected String getSystemNameFromOntapi() throws NaException, IOException {
        // Each call makes a fresh system-get-info request. The name is read from the system-name
        // child of the system-info element.
        return getSystemInfo().getChildContent("system-name");
    }

    /**
     * Get the system name of the NetApp by making a CLI call to hostname. Called getSystemName()
     * for generic extraction of the system name from the NetApp.
     *
     * @return
     */
    protected String getSystemNameFromCLI() throws NaException, IOException {
        // Returns the CLI output of "hostname" unchanged, so any surrounding whitespace the filer
        // prints is kept.
        return NetAppFilerOntapiUtil.getCliOutput(naServer, "hostname");
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getSystemRevision()
     */
    public String getSystemRevision() throws IOException {
        // An NaException becomes the placeholder "N/A" so a missing revision does not abort
        // discovery. IOException still reaches the caller.
        try {
            return getSystemInfo().getChildContent("system-revision");
        } catch (NaException e) {
            logger.warnMessage("Could not get 'system-revision' from 'system-get-info' using ONTAPI");
            return "N/A";
        }
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getSystemId()
     */
    public String getSystemId() throws NaException, IOException {
        // Unlike the revision, serial and model getters, this one has no fallback, so an
        // NaException propagates.
        return getSystemInfo().getChildContent("system-id");
    }

    /**
     * Uses the same NaException-to-"N/A" fallback as getSystemRevision.
     */
    public String getSystemSerialNumber() throws IOException {
        try {
            return getSystemInfo().getChildContent("system-serial-number");
        } catch (NaException e) {
            logger.warnMessage("Could not get 'system-serial-number' from 'system-get-info' using ONTAPI");
            return "N/A";
        }
    }

    /**
     * Make ONTAPI call for system info
     */
    private NaElement getSystemInfo() throws NaException, IOException {
        // Every caller triggers its own system-get-info round trip. Reading the model, serial
        // number and revision therefore costs three requests.
        NaElement systemGetInfo = NetAppFilerOntapiUtil.getChildElement(naServer, "system-get-info");
        return systemGetInfo.getChildByName("system-info");
    }

    /**
     * Get system model of the NetApp
     */
    public String getSystemModel() throws IOException {
        try {
            // Uses the same "N/A" fallback as the other system-info getters. Only NaException is
            // caught.
            return getSystemInfo().getChildContent("system-model");
        } catch (NaException e) {
            logger.warnMessage("Could not get 'system-model' from 'system-get-info' using ONTAPI");
            return "N/A";
        }
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getIpAddress(java.lang.String)
     */
    public String getIpAddress(String interfaceId) throws NaException, IOException {
        /*Iterate through the interfaces of the NetApp and return the first valid one*/
        String[] interfaces = getPerfObjectNames("ifnet");
        // Walks the "ifnet" performance instances in the order returned and returns the first
        // non-empty IP address of the first interface that has one. If getPerfObjectNames returns
        // an empty array because the version lacks that API, the loop does not run and the result
        // is "N/A".
        for (int i = 0; i < interfaces.length; i ++) {
            String[] addresses = getNetworkAddresses(interfaces[i]);
            //Ignore address[0], which is the MAC address
            for (int j=0; j < addresses.length; j++) {
                // Entry 0 of getNetworkAddresses is the MAC address, so only later entries are
                // candidates.
                if (j != 0) {
                    String address = addresses[j];
                    /*
                     * Return first address that is not null or empty String
                     */
                    if (address != null && address != "") {
                        return address;
                    }
                }
            }    
        }
        
        // Reached when no interface reported any IP address.
        return "N/A";
    }

    /**
     * Get the network addresses of this interface, where the 0th entry of the returned String array will be the
     * MAC address and all other entries will be IP address of the interface (there may be zero or more of them)
     *
     * @param interfaceId
     * @return
     * @throws NaException
     * @throws java.io.IOException
     */
    public String[] getNetworkAddresses(String interfaceId) throws NaException, IOException {
        // Runs the CLI command "ifconfig <interfaceId>" and matches the whole output text below.
        String cliOut = NetAppFilerOntapiUtil.getCliOutput(naServer, new String[] {"ifconfig", interfaceId});

        // A dotted quad of digit runs. The pattern does not check that each part is in the range 0
        // to 255.
        String ipAddressPattern = "\\d+\\.\\d+\\.\\d+\\.\\d+";
        /*
         * The ifconfig output is matched as "<interface>: flags=<n><FLAGS> mtu <n>", followed by optional "inet"
         * entries and the "ether" MAC address. Group 2 holds the "inet" part, group 4 the MAC address.
         */
        Pattern p = Pattern.compile(new StringBuffer().append(interfaceId).append("\\:\\s*flags\\=\\d+\\<(\\w+,?)+\\>\\s*mtu\\s*\\d+((\\s*inet.*)?)").append("\\s*ether\\s*(").append(macAddressPattern).append(").*").toString());
        // matches() requires the entire ifconfig output to fit the pattern. Output in any other
        // layout falls to the empty-array branch.
        Matcher m = p.matcher(cliOut);
        if (m.matches()) {
            // The list is built as [MAC, ip1, ip2, ...], which is the layout that getIpAddress and
            // getEthernetPorts rely on.
            ArrayList l = new ArrayList();
            l.add(m.group(4));//"station address"
            /*
             * Each "inet" entry starts with its IP address
             */
            if (cliOut.indexOf("inet")>0) {
                p = Pattern.compile("inet");
                String[] split = p.split(m.group(2).trim());
                for (int i=0;i<split.length;i++) {
                    Pattern p3 = Pattern.compile(new StringBuffer().append("(").append(ipAddressPattern).append(").*").toString());
                    Matcher m3 = p3.matcher(split[i].trim());
                    if (m3.matches()) {
                        // Group 1 is only the leading address of the piece. Netmask and broadcast
                        // values that follow it are ignored.
                        l.add(m3.group(1));
                    }
                }
            }
            return (String[]) l.toArray(new String[l.size()]);
        } else {
            // An empty array means the caller gets neither a MAC address nor IP addresses for this
            // interface.
            return new String[0];
        }


    }

    /**
     * Get all ethernet ports
     *
     * @param systemName - Name of the system from where these ports were discovered
     * @param netInterfaces - Network interfaces that are online
     * @return
     * @throws NaException
     * @throws IOException
     */
    public NetAppNetworkPortProvider.NetAppNetworkPort[] getEthernetPorts(String systemName, String[] netInterfaces) throws NaException, IOException {
        // Sorts the caller's array in place, so the caller sees it reordered. Port numbers follow
        // the sorted order: {"e0b", "e0a"} gives e0a number 0 and e0b number 1.
        Arrays.sort(netInterfaces);

        // There is one port per requested interface name, whether or not any details are found for
        // it.
        NetAppNetworkPortProvider.NetAppNetworkPort[] ports = new NetAppNetworkPortProvider.NetAppNetworkPort[netInterfaces.length];

        String cliOut = null;
        Pattern p;
        Matcher m;

        for (int i = 0; i < netInterfaces.length; i++) {
            // Each interface costs one ifconfig CLI call.
            String[] networkAddresses = getNetworkAddresses(netInterfaces[i]);

            NetAppNetworkPortProvider.NetAppNetworkPort port = new NetAppNetworkPortProvider.NetAppNetworkPort();
            String portName = netInterfaces[i];
            port.setName(netInterfaces[i]);
            port.setSystemName(systemName);
            // The port number is the interface's position in the sorted array, not a value
            // reported by the filer.
            port.setPortNumber(i);

            // An empty result from getNetworkAddresses leaves both the virtual MAC address and the
            // IP addresses unset.
            if (networkAddresses.length > 0) {
                port.setMacAddressVirtual(networkAddresses[0]);

                // Copies entries 1 onward. A MAC-only result gives an empty IP array of length 0.
                String[] ipAddresses = new String[networkAddresses.length-1];
                for (int j = 1; j < networkAddresses.length; j ++) {
                    ipAddresses[j-1] = networkAddresses[j];
                }
                port.setIpAddresses(ipAddresses);
            }

            // The sysconfig output is fetched on the first iteration and reused for every later
            // port. An empty interface list never triggers the call.
            if (cliOut == null)
                cliOut = NetAppFilerOntapiUtil.getCliOutput(naServer, "sysconfig");

            /*
             * Extract slot from a valid NetApp interface name, and get info for the particular interface using sysconfig.
             * The slot is taken from the digits following the leading part of the interface name, like e0a.
             */
            String slot = null;
            // With lookingAt, the greedy \w+ backs off until two consecutive digits follow it. For
            // "e10a", the word part is "e" and the slot is "10".
            p = Pattern.compile("\\w+(\\d\\d)");
            m = p.matcher(port.getName());

            if (m.lookingAt()) {
                slot = m.group(1);
            } else {
                // Fallback for names with a single digit. For "e0a", the two-digit pattern fails,
                // and this pattern gives the word part "e" and the slot "0".
                p = Pattern.compile("\\w+(\\d+)");
                m = p.matcher(port.getName());
                if (m.lookingAt()) {
                    slot = m.group(1);
                }
            }

            /*
             * Now, if a physical interface, collect some static data using the superset of all interface information (in
             * the physical case), sysconfig. Always remember to leave defaults so that shared interface (like a IPaliased
             * e0) pick up the data from a match.
             */
            String portDetailMatch = cliOut;
            // Without a slot, the location is left unset here, and the MAC search below runs
            // against the full sysconfig output.
            if (slot!=null) {
                // Looks for a "slot N:" section whose description (group 1) is followed by one or
                // more "<name> MAC Address: <mac> (<details>)" lines, captured together as group
                // 3.
                p = Pattern.compile(new StringBuffer().append(".*slot ").append(slot).append(":\\s*((\\w||\\/||-||\\s)+)((\\s*(\\w+)\\s+MAC Address:\\s*").append(macAddressPattern).append("\\s*\\(((\\w||-)+)\\))+).*").toString());
                m = p.matcher(cliOut);
                if (m.matches()) {
                    port.setLocation(slot);
                    port.setAdapterDesc(m.group(1).trim());
                    // Narrows the next search to this slot's MAC lines, so a port name that also
                    // appears under another slot is not matched there.
                    portDetailMatch = m.group(3);
                } else {
                    // A slot number was found in the name but its sysconfig section did not match,
                    // so the location defaults to "0".
                    port.setLocation("0");
                }
            }
            /*
             * Get physical info on the port using sysconfig. Falls back to defaults for the port when no match is found.
             */
            p = Pattern.compile(new StringBuffer().append(".*").append(portName).append("\\s+MAC Address:\\s*(").append(macAddressPattern).append(")\\s*\\(((\\w||-)+)\\).*").toString());
            m = p.matcher(portDetailMatch);
            if (m.matches()) {
                port.setMacAddressActual(m.group(1));
                // Details are read from the end of the dash-separated list. The code expects at
                // least three parts: speed, duplex and status.
                String[] portDetails = m.group(5).split("-");
                // Only a four-part form carries the auto-sense token in front. For
                // "auto-1000t-fd-up", auto-sense is true, full duplex is true because the part is
                // "fd", and the status is "up".
                if (portDetails.length == 4) {
                    port.setAutoSense(portDetails[0]==null ? false : portDetails[0].equalsIgnoreCase("AUTO"));
                }
                port.setFullDuplex(portDetails[portDetails.length - 2].equalsIgnoreCase("FD"));
                port.setStatus(portDetails[portDetails.length-1]);
                // Only the leading digits of the speed token count; "1000tx" gives 1000, which is
                // then scaled from Mb/s to bits per second.
                p = Pattern.compile("(\\d+)\\w+");
                // The speed token is the third part from the end. In "auto-1000t-fd-up" it is
                // "1000t", which yields 1000 and then 1000000000 bits per second.
                m = p.matcher(portDetails[portDetails.length - 3]);
                if (m.matches()) {
                    port.setSpeed(String.valueOf(Long.valueOf(m.group(1)).longValue() * 1000000L));
                }
            } else {
                // When there is no physical MAC line for this name, the port is reported as
                // virtual. This branch replaces any location set from the slot lookup with "V".
                port.setStatus("Unknown");
                /*
                 * Super-set of information obtained from netApp fails, it means we have virtual network ports.
                 */
                port.setAdapterDesc("Virtual Network Adapter");
                port.setLocation("V");
            }

            // Each array slot is filled, so the result has no null entries.
            ports[i] = port;
        }

        return ports;
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getNetworkPortStats(java.lang.String)
     */
    public NetAppNetworkPortStatisticalInformationProvider.NetAppNetworkPortStatisticsData[] getNetworkPortStats(String systemName) throws NaException, IOException {
        // Reads the "ifnet" performance object once. Each instance becomes one statistics record,
        // and each counter is routed by name.
        PerfData perfData = getPerfStats("ifnet");

        // Counter values are read as a matrix indexed by [instance][counter]. Column j takes its
        // name from the counter list of the first instance, so this relies on every instance
        // listing its counters in the same order.
        NetAppNetworkPortStatisticalInformationProvider.NetAppNetworkPortStatisticsData[] portStats = new NetAppNetworkPortStatisticalInformationProvider.NetAppNetworkPortStatisticsData[perfData.getInstanceNames().length];

        for (int i = 0; i < perfData.getInstanceNames().length; i++) {
            NetAppNetworkPortStatisticalInformationProvider.NetAppNetworkPortStatisticsData portStat = new NetAppNetworkPortStatisticalInformationProvider.NetAppNetworkPortStatisticsData();

            portStat.setDeviceID(perfData.getInstanceNames()[i]);
            portStat.setSystemName(systemName);

            // All records share the single timestamp of the performance reply.
            portStat.setTimestamp(perfData.getTimestamp());
            for (int j = 0; j < perfData.getCounterNames().length; j++) {
                String name = perfData.getCounterNames()[j];
                String value = perfData.getCounterValues()[i][j];

                // The tests are independent ifs, so counters with other names are ignored. The
                // string value is parsed by the UnsignedInt64 constructor.
                if (name.equals("recv_packets"))
                    portStat.setPacketsReceived(new UnsignedInt64(new StringBuffer().append("").append(value).toString()));
                if (name.equals("send_packets"))
                    portStat.setPacketsTransmitted(new UnsignedInt64(new StringBuffer().append("").append(value).toString()));

                // Only the four named counters are copied. Other ifnet counters in the reply are
                // skipped.
                if (name.equals("recv_data"))
                    portStat.setBytesReceived(new UnsignedInt64(new StringBuffer().append("").append(value).toString()));
                if (name.equals("send_data"))
                    portStat.setBytesTransmitted(new UnsignedInt64(new StringBuffer().append("").append(value).toString()));
            }

            portStats[i] = portStat;
        }

        return portStats;
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getProcessorStats(java.lang.String)
     */
    public NetAppProcessorStatisticalInformationProvider.NetAppProcessorStatisticsData[] getProcessorStats(String systemName) throws NaException, IOException {
        // Same flow as getNetworkPortStats, but for the "processor" object, with only the
        // busy-time and elapsed-time counters copied.
        PerfData perfData = getPerfStats("processor");

        NetAppProcessorStatisticalInformationProvider.NetAppProcessorStatisticsData[] cpuStats = new NetAppProcessorStatisticalInformationProvider.NetAppProcessorStatisticsData[perfData.getInstanceNames().length];

        for (int i = 0; i < perfData.getInstanceNames().length; i++) {
            NetAppProcessorStatisticalInformationProvider.NetAppProcessorStatisticsData cpuStat = new NetAppProcessorStatisticalInformationProvider.NetAppProcessorStatisticsData();

            cpuStat.setDeviceID(perfData.getInstanceNames()[i]);
            cpuStat.setSystemName(systemName);

            cpuStat.setTimestamp(perfData.getTimestamp());
            for (int j = 0; j < perfData.getCounterNames().length; j++) {
                String name = perfData.getCounterNames()[j];
                String value = perfData.getCounterValues()[i][j];

                // The else-if chain stops at the first matching name. Any other counter is left
                // unused.
                if (name.equals("processor_busy"))
                    cpuStat.setBusyTime(new UnsignedInt64(new StringBuffer().append("").append(value).toString()));
                else if (name.equals("processor_elapsed_time"))
                    cpuStat.setElapsedTime(new UnsignedInt64(new StringBuffer().append("").append(value).toString()));
            }

            cpuStats[i] = cpuStat;
        }

        return cpuStats;
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getFileSystemStats(java.lang.String)
     */
    public NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData[] getFileSystemStats(String systemName) throws NaException, IOException {
        // Same flow for the "volume" object, copying the total, reserved and used inode counters
        // for each volume instance.
        PerfData perfData = getPerfStats("volume");

        NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData[] fsStats = new NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData[perfData.getInstanceNames().length];

        for (int i = 0; i < perfData.getInstanceNames().length; i++) {
            NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData fsStat = new NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData();

            fsStat.setDeviceID(perfData.getInstanceNames()[i]);
            fsStat.setSystemName(systemName);

            fsStat.setTimestamp(perfData.getTimestamp());
            for (int j = 0; j < perfData.getCounterNames().length; j++) {
                String name = perfData.getCounterNames()[j];
                String value = perfData.getCounterValues()[i][j];

                // Values are parsed into UnsignedInt64, so a counter value that is not a
                // non-negative integer string makes the constructor throw.
                if (name.equals("wv_fsinfo_inos_total"))
                    fsStat.setTotalInodes(new UnsignedInt64(new StringBuffer().append("").append(value).toString()));
                else if (name.equals("wv_fsinfo_inos_reserve"))
                    fsStat.setReservedInodes(new UnsignedInt64(new StringBuffer().append("").append(value).toString()));
                else if (name.equals("wv_fsinfo_inos_used"))
                    fsStat.setUsedInodes(new UnsignedInt64(new StringBuffer().append("").append(value).toString()));
            }

            fsStats[i] = fsStat;
        }

        return fsStats;
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getSystemStats(java.lang.String)
     */
    public NetAppSystemStatisticalInformationProvider.NetAppSystemStatisticalInformationData getSystemStats(String systemName) throws NaException, IOException {
        // The "wafl" object is expected to have exactly one instance. Any other count is logged
        // and returns null, so callers must handle a null result.
        PerfData perfData = getPerfStats("wafl");
        if (perfData.getInstanceNames().length != 1) {
            logger.errorMessage("Unexpected performance stats instance count while getting WAFL statistics: expected 1, received "+perfData.getInstanceNames().length);
            return null;
        }

        // A single record is built from row 0 of the counter matrix.
        NetAppSystemStatisticalInformationProvider.NetAppSystemStatisticalInformationData systemStat = new NetAppSystemStatisticalInformationProvider.NetAppSystemStatisticalInformationData();
        systemStat.setSystemName(systemName);

        systemStat.setTimestamp(perfData.getTimestamp());
        for (int j = 0; j < perfData.getCounterNames().length; j++) {
            String name = perfData.getCounterNames()[j];
            String value = perfData.getCounterValues()[0][j];

            // Values are parsed with Long.valueOf. The name cache, inode cache and buffer counters
            // are routed to their hit and miss setters, and "buf_load_cnt" goes to the buffer
            // cache hit setter.
            if (name.equals("name_cache_hit"))
                systemStat.setNameCacheHitRate(Long.valueOf(value));
            else if (name.equals("name_cache_miss"))
                systemStat.setNameCacheMissRate(Long.valueOf(value));

            else if (name.equals("inode_cache_hit"))
                systemStat.setInodeCacheHitRate(Long.valueOf(value));
            else if (name.equals("inode_cache_miss"))
                systemStat.setInodeCacheMissRate(Long.valueOf(value));

            else if (name.equals("buf_load_cnt"))
                systemStat.setBufferCacheHitRate(Long.valueOf(value));
            else if (name.equals("buf_miss_cnt"))
                systemStat.setBufferCacheMissRate(Long.valueOf(value));
        }

        return systemStat;
    }

    /**
     * Get the operating system version of the NetApp.
     *
     * @return
     */
    public String getOperatingSystem() throws NaException, IOException{
        // Returns the "version" child of "system-get-version" without any parsing.
        return NetAppFilerOntapiUtil.makeOntapiCallString(naServer, "system-get-version", "version");
    }

    /**
     * Get the memory size of the NetApp. Note the conversion to kilobytes from the ONTAPI MB value
     *
     * @return
     * @throws NaException
     * @throws IOException
     */
    public long getMemorySize() throws NaException, IOException {
        // The size starts in MB from either source and is multiplied by 1024 to give KB. For
        // example, 4096 MB becomes 4194304 KB.
        long memSize = 0;
        long kbSize = 1024;

        // System-get-info is preferred. The CLI form is used only when the version lacks it, and
        // with neither API available the method returns 0.
        if (NetAppFilerOntapiUtil.versionSupportsAPI(getVersion(), "system-get-info")) {
            //The details are returned in MB.
            memSize = getSystemInfo().getChildIntValue("memory-size", 0);

       } else if (NetAppFilerOntapiUtil.versionSupportsAPI(getVersion(), "system-cli")) {
           //The details are returned in MB.
            String cliOut = NetAppFilerOntapiUtil.getCliOutput(naServer, new String[]{"sysconfig", "-v", "0"});
           // Picks the number out of a "Memory Size: 4096 MB" line. If there is no match, memSize
           // stays 0 and the method returns 0.
           Pattern p = Pattern.compile(".*Memory Size:\\s*(\\d+)\\s*MB.*");
           Matcher m = p.matcher(cliOut);
           if (m.matches()) {
               // The CLI value is parsed with Integer.valueOf, so it must fit in an int before it
               // is widened.
               memSize = Integer.valueOf(m.group(1)).intValue();
           }

       }

        //Get the memory size in kilobytes:
        return memSize*kbSize;
    }

    /**
     * Get contact information of the system
     *
     * @return
     * @throws Exception
     */
    public String getSystemContactInfo() throws Exception {
        //Use ONTAPI
        return NetAppFilerOntapiUtil.makeOntapiCallString(naServer, "snmp-status", "contact");
    }

    /**
     * Get file systems for the NetAppFiler
     *
     * @return
     * @throws Exception
     */
    public NetAppFileSystemProvider.NetAppFileSystem[] getFileSystems(String systemName) throws Exception {
        // Every volume from "volume-list-info" is offered as a file system. The list grows past
        // its initial capacity of 10 as needed.
        ArrayList l = new ArrayList(10);

        NaElement xo = NetAppFilerOntapiUtil.getChildElement(naServer, "volume-list-info");
        Vector v = NetAppFilerOntapiUtil.getChildren(xo, "volumes");

        for (int i=0;i<v.size();i++) {
            NaElement n = (NaElement) v.elementAt(i);

            NetAppFileSystemProvider.NetAppFileSystem fs = new NetAppFileSystemProvider.NetAppFileSystem();
            // A volume "vol0" becomes "/vol/vol0/", with a trailing slash. The same string is used
            // as both the name and the volume name.
            String fsName = new StringBuffer().append("/vol/").append(n.getChildContent("name")).append("/").toString();
            fs.setSystemName(systemName);
            fs.setName(fsName);
            fs.setVolName(fsName);

            // A volume that reports size-total is expected to report size-used and size-available
            // as well. Long.valueOf throws NumberFormatException on a missing value.
            String totalSpace = n.getChildContent("size-total");
            String usedSpace = n.getChildContent("size-used");
            String availSpace = n.getChildContent("size-available");

            //volumes are used as file systems; only those reporting a size are listed:
            if (totalSpace != null) {
                fs.setTotalSpace(Long.valueOf(totalSpace));
                fs.setUsedSpace(Long.valueOf(usedSpace));
                fs.setAvailSpace(Long.valueOf(availSpace));

                // Volumes without size-total are skipped, so the result can be shorter than the
                // volume list.
                l.add(fs);
            }
            
        }

        return (NetAppFileSystemProvider.NetAppFileSystem[]) l.toArray(new NetAppFileSystemProvider.NetAppFileSystem[l.size()]);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getRootFileSystem()
     */
    public String getRootFileSystem() throws NaException, IOException {
        // The first call makes the "volume-get-root-name" request and caches the result. Later
        // calls return the cached string without contacting the filer. For example, a root "vol0"
        // gives "/vol/vol0/".
        if (this.rootFileSystem == null) {
            this.rootFileSystem = new StringBuffer().append("/vol/").append(NetAppFilerOntapiUtil.makeOntapiCallString(naServer, "volume-get-root-name", "volume")).append("/").toString();
        }
        // The trailing slash matters: getNfsExports appends "/" to export paths before comparing
        // them with this value.
        return this.rootFileSystem;
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getQtrees()
     */
    public String[] getQtrees() throws Exception {
        // Each qtree entry maps to exactly one path, so the result has the same length as the
        // reply's qtree list.
        NaElement xo = NetAppFilerOntapiUtil.getChildElement(naServer, "qtree-list");
        Vector v = NetAppFilerOntapiUtil.getChildren(xo, "qtrees");

        String[] qtrees = new String[v.size()];

        for (int i=0;i<v.size();i++) {
            NaElement n = (NaElement) v.elementAt(i);

            /*
             * A qtree without a name stands for the volume itself
             */
            String volName = new StringBuffer().append("/vol/").append(n.getChildContent("volume")).toString();
            String qtreeName = n.getChildContent("qtree");
            // Volume "vol1" with qtree "q1" gives "/vol/vol1/q1". A null or empty qtree gives
            // "/vol/vol1", with no trailing slash, unlike getFileSystems.
            if (qtreeName!=null && !qtreeName.equals("")) {
                qtrees[i] = new StringBuffer().append(volName).append("/").append(qtreeName).toString();
            } else {
                qtrees[i] = volName;
            }
        }

        return qtrees;
    }

    /**
     * Helper private method to make "disk-list-info" call and get child "disk-details" for this call. Note that a client
     * may not always want everything, so this information will be returned and processed from another method.
     *
     * @param disk
     * @throws NaException
     * @throws java.io.IOException
     */
    private Vector getDiskDetails(String disk) throws NaException, IOException {
        // A disk name narrows the request with a "disk" parameter. Null lists all disks. Both
        // drive and extent discovery read from this same list.
        NaElement xo;
        if (disk!=null) {
           xo = NetAppFilerOntapiUtil.getChildElement(naServer, "disk-list-info", new NVPair("disk", disk));
       } else {
           xo = NetAppFilerOntapiUtil.getChildElement(naServer, "disk-list-info");
       }
        return NetAppFilerOntapiUtil.getChildren(xo, "disk-details");
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getDiskDrives()
     */
    public NetAppDiskDriveProvider.NetAppDiskDrive[] getDiskDrives(String systemName) throws NaException, IOException {
        // Null asks getDiskDetails for every disk.
        return getDiskDrives(systemName, null);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getDiskDrives(java.lang.String, java.lang.String)
     */
    public NetAppDiskDriveProvider.NetAppDiskDrive[] getDiskDrives(String systemName, String disk) throws NaException, IOException {
        // Builds one drive for each disk-details element.
        ArrayList l = new ArrayList(10); //init to about 10 disks
        Vector v = getDiskDetails(disk);

        for(Enumeration e = v.elements(); e.hasMoreElements();){
            NaElement n = (NaElement) e.nextElement();

            NetAppDiskDriveProvider.NetAppDiskDrive drive = new NetAppDiskDriveProvider.NetAppDiskDrive();
            String diskName = n.getChildContent("name");
            drive.setSystemName(systemName);
            drive.setName(diskName);
            drive.setStatus(n.getChildContent("raid-state"));
            drive.setRaidType(n.getChildContent("raid-type"));
            drive.setFirmwareVersion(n.getChildContent("firmware-revision"));
            drive.setSerialNumber(n.getChildContent("serial-number"));
            drive.setVendor(n.getChildContent("vendor-id"));

            // Both physical values must be present, or Long.valueOf throws NumberFormatException.
            long physBlocks = Long.valueOf(n.getChildContent("physical-blocks")).longValue();
            long physSpace = Long.valueOf(n.getChildContent("physical-space")).longValue();
            // The block size uses integer division: 4096000 bytes over 1000 blocks gives 4096.
            // Zero blocks gives 0 instead of dividing by zero.
            long blockSize = physBlocks>0 ? physSpace/physBlocks : 0;           

            drive.setPhysicalSpace(physSpace);
            drive.setBlockSize(blockSize);

            l.add(drive);
        }

        return (NetAppDiskDriveProvider.NetAppDiskDrive[]) l.toArray(new NetAppDiskDriveProvider.NetAppDiskDrive[l.size()]);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getDiskExtents()
     */
    public NetAppRawDiskExtentProvider.NetAppRawDiskExtent[] getDiskExtents(String systemName) throws NaException, IOException {
        // Null asks getDiskDetails for every disk.
        return getDiskExtents(systemName, null);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getDiskExtents(java.lang.String, java.lang.String)
     */
    public NetAppRawDiskExtentProvider.NetAppRawDiskExtent[] getDiskExtents(String systemName, String name) throws NaException, IOException {
        Vector v = getDiskDetails(name);
        // One extent per disk-details element, so the array size equals the number of disks
        // returned.
        NetAppRawDiskExtentProvider.NetAppRawDiskExtent[] extents = new NetAppRawDiskExtentProvider.NetAppRawDiskExtent[v.size()];

        for (int i=0;i<v.size();i++) {
            NaElement n = (NaElement) v.elementAt(i);

            NetAppRawDiskExtentProvider.NetAppRawDiskExtent extent = new NetAppRawDiskExtentProvider.NetAppRawDiskExtent();

            String extentName = n.getChildContent("name");
            extent.setSystemName(systemName);
            extent.setName(extentName);

            // A RAID group name that ends in "/<disk name>" loses that suffix. For disk "0b.16",
            // "/aggr0/plex0/rg0/0b.16" becomes "/aggr0/plex0/rg0". A null raid-group leaves the
            // extent's RAID group name unset.
            String rgName = n.getChildContent("raid-group");
            if (rgName!=null) {
                if (rgName.endsWith(new StringBuffer().append("/").append(extentName).toString()))
                    rgName = rgName.substring(0, rgName.indexOf(new StringBuffer().append("/").append(extentName).toString()));
                extent.setRgName(rgName);
            }

            /*
             * spareRG and spareRole not set
             */
            extent.setStatus(n.getChildContent("raid-state"));

            String volName = n.getChildContent("volume");
            // The plex path is built as "/<volume>/<plex>", for example "/vol0/plex0".
            String plexName = new StringBuffer().append("/").append(volName).append("/").append(n.getChildContent("plex")).toString();
            if (volName!=null && plexName!=null)
                extent.setPlexName(plexName);

            /*
             * Bundle into extent - calculate block size as well:
             */
            long physBlocks = Long.valueOf(n.getChildContent("physical-blocks")).longValue();
            // The block size is derived the same way as in getDiskDrives, and the zero-block case
            // gives 0.
            long physSpace = Long.valueOf(n.getChildContent("physical-space")).longValue();
            long blockSize = physBlocks>0 ? physSpace/physBlocks : 0;

            extent.setTotalSize(physSpace);
            // The extent keeps the raw block count as well as the derived block size, so size =
            // blocks x block size up to the remainder of the division.
            extent.setNumBlocks(physBlocks);
            extent.setBlockSize(blockSize);

            extents[i] = extent;
        }

        return extents;
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getVolumes()
     */
    public NetAppVolumeProvider.NetAppVolume[] getVolumes(String systemName) throws NaException, IOException {
        // Null lists all volumes.
        return getVolumes(systemName, null);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getVolumes(java.lang.String, java.lang.String)
     */
    public NetAppVolumeProvider.NetAppVolume[] getVolumes(String systemName, String volume) throws NaException, IOException {
        /*
         * Find the root volume beforehand to populate isRoot while processing the retrieved volumes.
         */
        String rootVol = NetAppFilerOntapiUtil.makeOntapiCallString(naServer, "volume-get-root-name", "volume");

        // The root name is fetched with its own request on every call. It bypasses the
        // rootFileSystem cache because it needs the bare volume name.
        NaElement xo;
        if (volume != null) {
            // A non-null volume narrows the listing with a "volume" parameter.
            xo = NetAppFilerOntapiUtil.getChildElement(naServer, "volume-list-info", new NVPair("volume", volume));
        } else {
            xo = NetAppFilerOntapiUtil.getChildElement(naServer, "volume-list-info");
        }

        Vector volVec = NetAppFilerOntapiUtil.getChildren(xo, "volumes");
        NetAppVolumeProvider.NetAppVolume[] volumes = new NetAppVolumeProvider.NetAppVolume[volVec.size()];

        for (int i=0;i<volVec.size();i++) {
            NaElement n = (NaElement) volVec.elementAt(i);
            NetAppVolumeProvider.NetAppVolume vol = new NetAppVolumeProvider.NetAppVolume();

            String volName = n.getChildContent("name");
            vol.setSystemName(systemName);
            vol.setName(volName);
            vol.setState(n.getChildContent("state"));
            // The bare names are compared exactly, for example "vol0" against "vol0".
            vol.setRoot(volName.equals(rootVol));

            // The aggregate and type are set only when the reply carries them. Otherwise the
            // provider object keeps its own defaults.
            String aggr = n.getChildContent("containing-aggregate");
            if (aggr!=null)
                vol.setAggregate(aggr);
            String volType = n.getChildContent("type");
            if (volType!=null)
                vol.setType(volType);

            // Plex names are kept in reply order. A volume without plexes gets an empty array.
            Vector plexVec = NetAppFilerOntapiUtil.getChildren(n, "plexes");
            String[] plexes = new String[plexVec.size()];

            for (int j=0;j<plexVec.size();j++) {
                NaElement plexElem = (NaElement) plexVec.elementAt(j);
                plexes[j] = plexElem.getChildContent("name");
            }

            vol.setPlexes(plexes);

            volumes[i] = vol;
        }

        return volumes;
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getDiskPartitions(java.lang.String, java.lang.String)
     */
    public NetAppDiskPartitionProvider.NetAppDiskPartitionData[] getDiskPartitions(String systemName, String volume) throws NaException, IOException {
        /*
         * We build the diskPartitionData array from the aggregate info and the volume info. A volume contained in an
         * aggregate yields the aggregate as a partition; for other volumes each plex is a partition, named after the
         * plex.
         */
        ArrayList l = new ArrayList();
        // Holds the verbose volume listing, which is either filtered to one volume or covers all
        // volumes.
        NaElement n;

        /*
         * aggregates already added as partitions
         */
        HashSet aggrSet = new HashSet();
        
        /*
         * if a volume name was specified then we can make the request much easier
         */

        if (volume != null) {
            // Verbose output is requested because the plex and RAID details come from the same
            // reply.
            n = NetAppFilerOntapiUtil.getChildElement(naServer, "volume-list-info", new NVPair[] {new NVPair("volume", volume), new NVPair("verbose", "true")});
        } else {
            n = NetAppFilerOntapiUtil.getChildElement(naServer, "volume-list-info", new NVPair("verbose", "true"));
        }

        Vector volVec = NetAppFilerOntapiUtil.getChildren(n, "volumes");
        for (int i=0;i<volVec.size();i++) {
            NaElement volElem = (NaElement) volVec.elementAt(i);
            String volName = volElem.getChildContent("name");

            // Re-applies the requested volume name on the returned entries, so only that volume is
            // turned into partitions.
            if (volume == null || volume.equals(volName)) {
                String aggrName = volElem.getChildContent("containing-aggregate");
                if (aggrName != null) {
                    // The set keeps an aggregate from being added twice. Two volumes in aggr0
                    // yield a single aggregate partition.
                    if (!aggrSet.contains(aggrName)) {
                        aggrSet.add(aggrName);
    
                        // Each new aggregate costs a separate "aggr-list-info" request. Only
                        // element 0 is used, so the reply is expected to hold at least that
                        // aggregate.
                        NetAppAggregateProvider.NetAppAggregateData aggrData = getAggregates(systemName, aggrName)[0];
    
                        NetAppDiskPartitionProvider.NetAppDiskPartitionData dp = new NetAppDiskPartitionProvider.NetAppDiskPartitionData();
                        // The partition copies name, sizes, state, volumes, plexes, RAID groups
                        // and disks straight from the aggregate record.
                        dp.setName(aggrData.getName());
                        dp.setSystemName(systemName);
                        dp.setType("aggregate");
    
                        //use uuid as deviceID here:
                        dp.setDeviceID(aggrData.getUuid());
    
                        dp.setSizeAvailable(aggrData.getSizeAvailable());
                        dp.setSizeTotal(aggrData.getSizeTotal());
                        dp.setSizeUsed(aggrData.getSizeUsed());
    
                        dp.setState(aggrData.getState());
    
                        dp.setVolumes(aggrData.getVolumes());
                        dp.setPlexes(aggrData.getPlexes());
                        dp.setRaidGroups(aggrData.getRaidGroups());
    
                        dp.setDisks(aggrData.getDisks());
                        l.add(dp);
                    }
                } else {
                    // A volume without a containing aggregate becomes one partition per plex.
                    // getPlexes issues another verbose volume listing for just this volume.
                    NetAppPlexProvider.NetAppPlexData[] plexes = getPlexes(systemName, volElem.getChildContent("name"));
                    for (int j=0;j<plexes.length;j++) {
                        NetAppPlexProvider.NetAppPlexData plex = plexes[j];
    
                        NetAppDiskPartitionProvider.NetAppDiskPartitionData dp = new NetAppDiskPartitionProvider.NetAppDiskPartitionData();
                        dp.setName(plex.getName());
                        dp.setSystemName(systemName);
                        dp.setType("plex");
    
                        //use the plex name as deviceID here:
                        dp.setDeviceID(plex.getName());
    
                        dp.setSizeAvailable(plex.getSizeAvailable());
                        dp.setSizeTotal(plex.getSizeTotal());
                        dp.setSizeUsed(plex.getSizeUsed());
    
                        // The boolean online flag is turned into the same "online"/"offline" words
                        // used for other states.
                        dp.setState(plex.isOnline() ? "online" : "offline");
    
                        // A plex partition lists only its own volume and carries no nested plexes.
                        dp.setVolumes(new String[] {plex.getVolName()});
                        dp.setPlexes(null);
                        dp.setRaidGroups(plex.getRaidGroups());
    
                        dp.setDisks(plex.getDisks());
                        l.add(dp);
                    }
                }
            }
        }

        return (NetAppDiskPartitionProvider.NetAppDiskPartitionData[]) l.toArray(new NetAppDiskPartitionProvider.NetAppDiskPartitionData[l.size()]);
    }
    
    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getPlexes()
     */
    public NetAppPlexProvider.NetAppPlexData[] getPlexes(String systemName) throws NaException, IOException {
        // Null lists plexes of every volume.
        return getPlexes(systemName, null);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getPlexes(java.lang.String, java.lang.String)
     */
    public NetAppPlexProvider.NetAppPlexData[] getPlexes(String systemName, String volume) throws NaException, IOException {
        // Plexes are collected in volume order, and within each volume in plex order.
        ArrayList l = new ArrayList();
        NaElement n;

        /*
         * Plexes are listed by traversing the volumes of a verbose volume-list-info call.
         */

        if (volume != null) {
            n = NetAppFilerOntapiUtil.getChildElement(naServer, "volume-list-info", new NVPair[] {new NVPair("volume", volume), new NVPair("verbose", "true")});
        } else {
            n = NetAppFilerOntapiUtil.getChildElement(naServer, "volume-list-info", new NVPair("verbose", "true"));
        }
        Vector volVec = NetAppFilerOntapiUtil.getChildren(n, "volumes");

        for (int i=0;i<volVec.size();i++) {
            NaElement volElem = (NaElement) volVec.elementAt(i);

            String volName = volElem.getChildContent("name");
            // The sizes are read once per volume and copied onto each of its plexes, so two plexes
            // of one volume report the same totals. A missing size value makes Long.valueOf throw
            // NumberFormatException.
            long sizeTotal = Long.valueOf(volElem.getChildContent("size-total")).longValue();
            long sizeAvail = Long.valueOf(volElem.getChildContent("size-available")).longValue();
            long sizeUsed = Long.valueOf(volElem.getChildContent("size-used")).longValue();

            Vector plexVec = NetAppFilerOntapiUtil.getChildren(volElem, "plexes");
            for (int j=0;j<plexVec.size();j++) {
                NaElement plexElem = (NaElement) plexVec.elementAt(j);
                NetAppPlexProvider.NetAppPlexData plex = new NetAppPlexProvider.NetAppPlexData();

                plex.setSystemName(systemName);
                plex.setVolName(volName);
                plex.setName(plexElem.getChildContent("name"));
                // The flags are true only when the content equals "TRUE" in any case. The
                // is-online and is-resyncing children must be present.
                plex.setOnline(plexElem.getChildContent("is-online").equalsIgnoreCase("TRUE"));
                plex.setResyncing(plexElem.getChildContent("is-resyncing").equalsIgnoreCase("TRUE"));

                plex.setSizeTotal(sizeTotal);
                plex.setSizeAvailable(sizeAvail);
                plex.setSizeUsed(sizeUsed);

                Vector rgVec = NetAppFilerOntapiUtil.getChildren(plexElem, "raid-groups");
                String[] raidGroups = new String[rgVec.size()];
                // Disk names from every RAID group of the plex are collected into one flat list,
                // in group order and then disk order.
                ArrayList diskNames = new ArrayList();

                for (int k=0;k<rgVec.size();k++) {
                    NaElement rgElem = (NaElement) rgVec.elementAt(k);
                    raidGroups[k] = rgElem.getChildContent("name");

                    Vector disks = NetAppFilerOntapiUtil.getChildren(rgElem, "disks");
                    for (int m=0;m<disks.size();m++) {
                        NaElement diskElem = (NaElement) disks.elementAt(m);
                        diskNames.add(diskElem.getChildContent("name"));
                    }
                }

                plex.setRaidGroups(raidGroups);
                // The RAID group array and the disk list are built in one pass, so both follow the
                // reply order.
                plex.setDisks((String[]) diskNames.toArray(new String[diskNames.size()]));

                l.add(plex);
            }
        }

        return (NetAppPlexProvider.NetAppPlexData[]) l.toArray(new NetAppPlexProvider.NetAppPlexData[l.size()]);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getRaidGroups()
     */
    public NetAppRaidGroupProvider.NetAppRaidGroupData[] getRaidGroups(String systemName) throws NaException, IOException {
        // Covers all volumes. There is no single-volume variant for RAID groups.
        ArrayList l = new ArrayList();
        NaElement n;

        /*
         * Get lists of all starting list traversal at volumes (as done above):
         */
        n = NetAppFilerOntapiUtil.getChildElement(naServer, "volume-list-info", new NVPair("verbose", "true"));

        Vector volVec = NetAppFilerOntapiUtil.getChildren(n, "volumes");

        // One record is created for each RAID group of each plex of each volume. A volume or plex
        // without children contributes nothing.
        for(int i=0;i<volVec.size();i++){
            NaElement volElem = (NaElement) volVec.elementAt(i);

            Vector plexVec = NetAppFilerOntapiUtil.getChildren(volElem, "plexes");
            for (int j=0;j<plexVec.size();j++) {
                NaElement plexElem = (NaElement) plexVec.elementAt(j);

                /*
                 * Get raid info:
                 */
                String plexName = plexElem.getChildContent("name");

                Vector rgVec = NetAppFilerOntapiUtil.getChildren(plexElem, "raid-groups");
                for (int k=0;k<rgVec.size();k++) {
                    NaElement rgElem = (NaElement) rgVec.elementAt(k);
                    NetAppRaidGroupProvider.NetAppRaidGroupData rg = new NetAppRaidGroupProvider.NetAppRaidGroupData();

                    rg.setName(rgElem.getChildContent("name"));
                    rg.setSystemName(systemName);
                    // The bare plex name is stored here, unlike getDiskExtents, which builds
                    // "/<volume>/<plex>".
                    rg.setPlexName(plexName);

                    Vector diskVec = NetAppFilerOntapiUtil.getChildren(rgElem, "disks");
                    String[] disks = new String[diskVec.size()];
                    for (int m=0;m<diskVec.size();m++) {
                        NaElement diskElem = (NaElement) diskVec.elementAt(m);
                        // Disk names are kept in reply order, one array per RAID group.
                        disks[m] = diskElem.getChildContent("name");
                    }

                    rg.setDisks(disks);

                    l.add(rg);
                }
            }
        }


        return (NetAppRaidGroupProvider.NetAppRaidGroupData[]) l.toArray(new NetAppRaidGroupProvider.NetAppRaidGroupData[l.size()]);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getAggregates()
     */
    public NetAppAggregateProvider.NetAppAggregateData[] getAggregates(String systemName) throws NaException, IOException {
        // Null lists every aggregate.
        return getAggregates(systemName, null);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getAggregates(java.lang.String, java.lang.String)
     */
    public NetAppAggregateProvider.NetAppAggregateData[] getAggregates(String systemName, String aggrName) throws NaException, IOException {
        ArrayList l = new ArrayList();
        NaElement n;
        // A non-null name adds an "aggregate" parameter, which is how getDiskPartitions fetches a
        // single aggregate.
        if (aggrName == null) {
            n = NetAppFilerOntapiUtil.getChildElement(naServer, "aggr-list-info", new NVPair("verbose","true"));
        } else {
            n = NetAppFilerOntapiUtil.getChildElement(naServer, "aggr-list-info", new NVPair[] {new NVPair("aggregate",aggrName),new NVPair("verbose","true")});
        }

        Vector aggrs = NetAppFilerOntapiUtil.getChildren(n, "aggregates");

        for(int i=0;i<aggrs.size();i++){
            NaElement aggregate = (NaElement) aggrs.elementAt(i);

            NetAppAggregateProvider.NetAppAggregateData aggr = new NetAppAggregateProvider.NetAppAggregateData();

            aggr.setName(aggregate.getChildContent("name"));
            aggr.setSystemName(systemName);
            // The type is the fixed string "aggregate" for every record.
            aggr.setType("aggregate");
            aggr.setUuid(aggregate.getChildContent("uuid"));
            aggr.setState(aggregate.getChildContent("state"));

            // All three sizes must be present, or Long.valueOf throws NumberFormatException.
            long sizeTotal = Long.valueOf(aggregate.getChildContent("size-total")).longValue();
            long sizeAvail = Long.valueOf(aggregate.getChildContent("size-available")).longValue();
            long sizeUsed = Long.valueOf(aggregate.getChildContent("size-used")).longValue();

            aggr.setSizeAvailable(sizeAvail);
            aggr.setSizeTotal(sizeTotal);
            aggr.setSizeUsed(sizeUsed);

            // The names of the volumes held in the aggregate are kept in reply order.
            Vector containedVolumes = NetAppFilerOntapiUtil.getChildren(aggregate, "volumes");
            String[] volumeNames = new String[containedVolumes.size()];
            for (int j=0;j<containedVolumes.size();j++) {
                NaElement containedVolume = (NaElement) containedVolumes.elementAt(j);
                volumeNames[j] = containedVolume.getChildContent("name");
            }

            aggr.setVolumes(volumeNames);

            Vector plexes = NetAppFilerOntapiUtil.getChildren(aggregate, "plexes");

            String[] plexNames = new String[plexes.size()];
            // RAID group and disk names are gathered across all plexes without removing
            // duplicates. A name found under two plexes appears twice.
            ArrayList rgNames = new ArrayList();
            ArrayList diskNames = new ArrayList();

            for (int j=0;j<plexes.size();j++) {
                NaElement plex = (NaElement) plexes.elementAt(j);

                plexNames[j] = plex.getChildContent("name");

                Vector raidGroups = NetAppFilerOntapiUtil.getChildren(plex, "raid-groups");
                for (int k=0;k<raidGroups.size();k++) {
                    NaElement rgElem = (NaElement) raidGroups.elementAt(k);
                    rgNames.add(rgElem.getChildContent("name"));

                    Vector disks = NetAppFilerOntapiUtil.getChildren(rgElem, "disks");
                    for (int m=0;m<disks.size();m++) {
                        NaElement diskElem = (NaElement) disks.elementAt(m);
                        diskNames.add(diskElem.getChildContent("name"));
                    }
                }
            }

            aggr.setPlexes(plexNames);
            aggr.setRaidGroups((String[]) rgNames.toArray(new String[rgNames.size()]));
            aggr.setDisks((String[]) diskNames.toArray(new String[diskNames.size()]));

            l.add(aggr);
        }

        return (NetAppAggregateProvider.NetAppAggregateData[]) l.toArray(new NetAppAggregateProvider.NetAppAggregateData[l.size()]);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getProcessors(java.lang.String)
     */
    public NetAppProcessorProvider.NetAppProcessor[] getProcessors(String systemName) throws NaException, IOException {
        // The processor count from system-get-info and the "processor" performance instances are
        // compared. Their names are taken from whichever source reports more processors.
        ArrayList l = new ArrayList();

        int numProcessors = getSystemInfo().getChildIntValue("number-of-processors", 0);

        boolean usePerfNames = true;
        String[] processors = getPerfObjectNames("processor");
        // For example, system info reports 4 and performance lists 2, which gives the generated
        // names "processor0" to "processor3". System info reports 1 and performance lists 2, which
        // gives both performance names.
        if (processors.length != numProcessors) {
            logger.warnMessage("Processor count from system info does not match with performance statistics");
            /*
             * Use the greater count; generated names are used when system info reports more processors.
             */
            if (numProcessors>processors.length) {
                usePerfNames = false;
            }
        }

        // The loop runs for the larger of the two counts. When performance names are used, that
        // count equals the length of the performance list, so every index is valid.
        for (int j=0;j < Math.max(numProcessors, processors.length);j++) {
            NetAppProcessorProvider.NetAppProcessor cpu = new NetAppProcessorProvider.NetAppProcessor();

            // The generated names count from 0.
            String cpuName = (usePerfNames  ? processors[j] : new StringBuffer().append("processor").append(j).toString());
            cpu.setDeviceId(cpuName);
            cpu.setName(cpuName);
            cpu.setSystemName(systemName);

            l.add(cpu);
        }

        return (NetAppProcessorProvider.NetAppProcessor[]) l.toArray(new NetAppProcessorProvider.NetAppProcessor[l.size()]);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getCifsShares(java.lang.String)
     */
    public NetAppCifsShareProvider.NetAppCifsShare[] getCifsShares(String systemName) throws NaException, IOException {
        ArrayList l = new ArrayList();
        // Uses the start/next/end iteration calls only when the version supports them. Otherwise
        // the result is an empty array.
        if (NetAppFilerOntapiUtil.versionSupportsAPI(getVersion(), "cifs-share-list-iter-start")) {
            NaElement cifsShrElem = NetAppFilerOntapiUtil.getChildElement(naServer, "cifs-share-list-iter-start");
            // The tag from the start call identifies this iteration in every later next and end
            // request.
            String cifsIterStartTag = cifsShrElem.getChildContent("tag");
            // Shares are requested at most five per batch. For example, 12 shares arrive as
            // batches of 5, 5 and 2.
            NVPair pair1 = new NVPair ("maximum","5");
            NVPair pair2 = new NVPair ("tag",cifsIterStartTag);
            cifsShrElem = NetAppFilerOntapiUtil.getChildElement(naServer,"cifs-share-list-iter-next", new NVPair [] {pair1, pair2});
            // The loop stops once a batch reports zero records. It also stops when the reply has
            // no records element, which defaults to -1.
            while(cifsShrElem.getChildIntValue("records", -1) > 0) {
                Vector v = NetAppFilerOntapiUtil.getChildren(cifsShrElem, "cifs-shares");
    
                 for(Enumeration e = v.elements(); e.hasMoreElements();){
                     NaElement n = (NaElement) e.nextElement();
    
                     NetAppCifsShareProvider.NetAppCifsShare cifsShare = new NetAppCifsShareProvider.NetAppCifsShare();
                     cifsShare.setName(n.getChildContent("share-name"));
                     cifsShare.setSystemName(systemName);
                     cifsShare.setMountPoint(n.getChildContent("mount-point"));
                     l.add(cifsShare);
                }
                // The same tag and batch size are sent for every next request.
                cifsShrElem = NetAppFilerOntapiUtil.getChildElement(naServer,"cifs-share-list-iter-next", new NVPair [] {pair1, pair2});
            }
             // The end call is sent with the tag after the loop, and its reply is not used.
             NetAppFilerOntapiUtil.makeOntapiCallElement(naServer, "cifs-share-list-iter-end", pair2);
        }

        return (NetAppCifsShareProvider.NetAppCifsShare[]) l.toArray(new NetAppCifsShareProvider.NetAppCifsShare[l.size()]);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getNfsExports(java.lang.String)
     */
    public NetAppNfsShareProvider.NetAppNfsShare[] getNfsExports(String systemName) throws NaException, IOException {

        ArrayList l = new ArrayList();
        
        // When supported, the exports are loaded first and the reply is discarded. This step comes
        // before the rule listing below.
        if (NetAppFilerOntapiUtil.versionSupportsAPI(getVersion(), "nfs-exportfs-load-exports")) {
            NetAppFilerOntapiUtil.getChildElement(naServer, "nfs-exportfs-load-exports");  
        }
        
        // One share is created per rule, named by its pathname.
        if (NetAppFilerOntapiUtil.versionSupportsAPI(getVersion(), "nfs-exportfs-list-rules")) {
            NaElement xo = NetAppFilerOntapiUtil.getChildElement(naServer, "nfs-exportfs-list-rules");
            Vector v = NetAppFilerOntapiUtil.getChildren(xo, "rules");
            for(Enumeration e = v.elements(); e.hasMoreElements();){
                NaElement n = (NaElement) e.nextElement();
    
                NetAppNfsShareProvider.NetAppNfsShare export = new NetAppNfsShareProvider.NetAppNfsShare();
                String pathName = n.getChildContent("pathname");
                export.setName(pathName);
                export.setSystemName(systemName);
                l.add(export);
                //Add a special case of the root volume + etc when the root is the requested "export".
                if (new StringBuffer().append(pathName).append("/").toString().equals(getRootFileSystem())) {
                    export = new NetAppNfsShareProvider.NetAppNfsShare();
                    export.setName("/etc");
                    export.setSystemName(systemName);
                    l.add(export);
                }
            }
       } else if (NetAppFilerOntapiUtil.versionSupportsAPI(getVersion(), "system-cli")) {
           /*
            * Pick up the pathname of each export from the exportfs output, then continue after its options.
            */
           String result = NetAppFilerOntapiUtil.getCliOutput(naServer, "exportfs");
           // Each pass takes one export. The loop ends once no further export is found in the
           // remaining text.
           while(true) {
               // Group 1 is the exported /vol path, and group 2 is the last "key=value" option.
               // The next pass resumes right after the matched options.
               Pattern p = Pattern.compile("(/vol/\\S+)\\s+-((\\w+=(\\w|\\.)+),?)*");
               Matcher m = p.matcher(result);
               if (m.find()) {
                   NetAppNfsShareProvider.NetAppNfsShare export = new NetAppNfsShareProvider.NetAppNfsShare();
                   String exportName = m.group(1);
                   export.setName(exportName);
                   export.setSystemName(systemName);
                   l.add(export);
                   
                   // Add a special case of the root volume + etc when the root is the requested "export".
                   if (new StringBuffer().append(exportName).append("/").toString().equals(getRootFileSystem())) {
                   export = new NetAppNfsShareProvider.NetAppNfsShare();
                   export.setName("/etc");
                   export.setSystemName(systemName);
                   l.add(export);
                   }
                   // Dropping the text up to the end of the match makes the next find start after
                   // this export. Each pass shortens the text, so the loop ends when no further
                   // export is found.
                   result = result.substring(m.end()); 
               }
               else {
                   break;
               }
           }
       }
           // Exports appear in the order found, and each root-volume export is followed by its
           // "/etc" entry.
           return (NetAppNfsShareProvider.NetAppNfsShare[]) l.toArray(new NetAppNfsShareProvider.NetAppNfsShare[l.size()]);   
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getHBAs(java.lang.String)
     */
    public NetAppHostBusAdapterProvider.NetAppHostBusAdapter[] getHBAs(String systemName) throws NaException, IOException {
        /*
         * The Adapter is really the HBA, and it contains a port for each FCP adapter entry. Entries are grouped by
         * node WWN into a temporary hashtable, each adapter collecting the names of its ports.
         */
        Hashtable h = new Hashtable();

        // Each FCP adapter entry is keyed by its node WWN. For example, adapters 0a and 0b that
        // share one node name become a single HBA whose adapter names are [0a, 0b].
        NaElement n = NetAppFilerOntapiUtil.getChildElement(naServer, "fcp-adapter-list-info", new NVPair("verbose", "true"));
        Vector fcpVec = NetAppFilerOntapiUtil.getChildren(n, "fcp-config-adapters");
        for (int i=0;i<fcpVec.size();i++) {
            NaElement fcpElem = (NaElement) fcpVec.elementAt(i);

            String hbaWwn = fcpElem.getChildContent("node-name");

            /*
             * Start fresh (->if do not exist) or pick up from where left (->if new port of known card). Add to table
             * (or replace) at the end.
             */
            NetAppHostBusAdapterProvider.NetAppHostBusAdapter hba;
            // The first entry for a WWN sets the model, firmware, hardware revision and status.
            // Later entries with the same WWN only add their adapter name.
            if (!h.containsKey(hbaWwn)) {
                hba = new NetAppHostBusAdapterProvider.NetAppHostBusAdapter();

                //the wwn is the name for the Adapter
                hba.setSystemName(systemName);
                hba.addAdapterName(fcpElem.getChildContent("adapter"));
                hba.setModel(fcpElem.getChildContent("info-name"));
                hba.setFirmwareRev(fcpElem.getChildContent("firmware-rev"));
                hba.setHardwareRev(fcpElem.getChildContent("hardware-rev"));
                hba.setStatus(fcpElem.getChildContent("state"));
                hba.setWwn(hbaWwn);
            } else {
                hba = (NetAppHostBusAdapterProvider.NetAppHostBusAdapter) h.get(hbaWwn);
                hba.addAdapterName(fcpElem.getChildContent("adapter"));

                h.remove(hbaWwn);
            }

            h.put(hbaWwn, hba);
        }

        /*
         * Convert to array:
         */
        int numHBAs = h.size();
        // The array follows the Hashtable's iteration order, not the order of the reply.
        NetAppHostBusAdapterProvider.NetAppHostBusAdapter[] hbas = new NetAppHostBusAdapterProvider.NetAppHostBusAdapter[numHBAs];
        Iterator iter = h.values().iterator();
        for (int i=0;i<numHBAs;i++) {
            hbas[i] = (NetAppHostBusAdapterProvider.NetAppHostBusAdapter) iter.next();
        }

        return hbas;
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getHbaPorts(java.lang.String)
     */
    public NetAppHbaPortProvider.NetAppHbaPort[] getHbaPorts(String systemName) throws NaException, IOException {
        return getHbaPorts(systemName, null);
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getHbaPorts(java.lang.String, java.lang.String)
     */
    public NetAppHbaPortProvider.NetAppHbaPort[] getHbaPorts(String systemName, String adapter) throws NaException, IOException {
        NaElement n;

        // A non-null adapter adds an "fcp-adapter" parameter so that only that adapter's entry is
        // returned.
        if (adapter != null) {
           n = NetAppFilerOntapiUtil.getChildElement(naServer, "fcp-adapter-list-info", new NVPair[] {new NVPair("verbose","true"), new NVPair("fcp-adapter",adapter)});
       } else {
           n = NetAppFilerOntapiUtil.getChildElement(naServer, "fcp-adapter-list-info", new NVPair("verbose", "true"));
       }

        Vector fcpVec = NetAppFilerOntapiUtil.getChildren(n, "fcp-config-adapters");

        // Unlike getHBAs, entries are not merged: each adapter entry becomes its own port, in
        // reply order.
        NetAppHbaPortProvider.NetAppHbaPort[] hbaPorts = new NetAppHbaPortProvider.NetAppHbaPort[fcpVec.size()];
        for (int i=0; i<fcpVec.size(); i++) {
            NaElement fcpElem = (NaElement) fcpVec.elementAt(i);
            NetAppHbaPortProvider.NetAppHbaPort hbaPort = new NetAppHbaPortProvider.NetAppHbaPort();

            hbaPort.setSystemName(systemName);

            hbaPort.setAdapterName(fcpElem.getChildContent("adapter"));
            hbaPort.setMediaType(fcpElem.getChildContent("media-type"));
            hbaPort.setNodeWwn(fcpElem.getChildContent("node-name"));
            hbaPort.setPortWwn(fcpElem.getChildContent("port-name"));
            hbaPort.setStatus(fcpElem.getChildContent("state"));

            // A missing data-link-rate defaults to 0, which gives speed 0. Otherwise the rate is
            // scaled from Gb/s to bits per second.
            hbaPort.setSpeed((fcpElem.getChildIntValue("data-link-rate", 0)) * 1000000000L);

            // The speed is multiplied by the long value 1000000000L, so the product is computed in
            // long. A rate of 4 gives 4000000000, which would not fit in an int.
            hbaPorts[i] = hbaPort;
        }

        return hbaPorts;
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#isNfsEnabled()
     */
    public boolean isNfsEnabled() throws NaException, IOException {
        // True only when "is-enabled" equals "TRUE" in any case.
        return (NetAppFilerOntapiUtil.makeOntapiCallString(naServer, "nfs-status", "is-enabled").equalsIgnoreCase("TRUE"));
    }

    /* (non-Javadoc)
     * @see com.talranix.cxws.providers.netapp.NetAppFilerDataCollection#getLicenses()
     */
    public NetAppLicenseIdentityProvider.NetAppLicense[] getLicenses(String systemName) throws NaException, IOException {
        // Builds one license record per entry in the "licenses" list.
        NaElement xo = NetAppFilerOntapiUtil.getChildElement(naServer, "license-list-info");
        Vector v = NetAppFilerOntapiUtil.getChildren(xo, "licenses");

        NetAppLicenseIdentityProvider.NetAppLicense[] licenses = new NetAppLicenseIdentityProvider.NetAppLicense[v.size()];
        for (int i=0;i<v.size();i++) {
            NaElement n = (NaElement) v.elementAt(i);
            NetAppLicenseIdentityProvider.NetAppLicense lic = new NetAppLicenseIdentityProvider.NetAppLicense();

            lic.setName(n.getChildContent("service"));
            lic.setSystemName(systemName);

            //don't know if "true"/"false" is the optimal return value:
            lic.setLicensed(Boolean.valueOf(n.getChildContent("is-licensed")));
            // Boolean.valueOf(String) yields true only for "true" in any case. A missing child
            // gives null and so false.
            lic.setExpired(Boolean.valueOf(n.getChildContent("is-expired")));
            lic.setDemo(Boolean.valueOf(n.getChildContent("is-demo")));
            lic.setSite(Boolean.valueOf(n.getChildContent("is-site")));

            // A missing installation-timestamp reads as -1 second, converted to milliseconds.
            lic.setInstallationTimestamp(new Timestamp(n.getChildIntValue("installation-timestamp", -1) * 1000L));

            // The license code is copied as the filer returns it.
            lic.setLicenseCode(n.getChildContent("code"));

            licenses[i] = lic;
        }

        return licenses;
    }
         
    /**
     * Get array of NetApp performance object instances for each performance object instance in the specified
     * performance object
     *
     * @param perfObject
     * @return
     * @throws NaException
     * @throws IOException
     */
    public String[] getPerfObjectNames(String perfObject) throws NaException, IOException {
       // Returns the instance names of the given performance object in reply order. Without that
       // API in the cached version, it returns an empty array, which makes getIpAddress return
       // "N/A" and getProcessors use generated names.
       if (NetAppFilerOntapiUtil.versionSupportsAPI(getVersion(), "perf-object-instance-list-info")) {
           NaElement n = NetAppFilerOntapiUtil.getChildElement(naServer, "perf-object-instance-list-info", new NVPair("objectname", perfObject));
           Vector v = NetAppFilerOntapiUtil.getChildren(n, "instances");

           String[] objectNames = new String[v.size()];
           for (int i=0;i<v.size();i++) {
               objectNames[i] = ((NaElement) v.elementAt(i)).getChildContent("name");
           }
           return objectNames;
       }
       return new String[0];
    }

    /**
     * Helper private method to make perf-object-get-instances call and return perfData
     * objects
     *
     * @param objectName
     * @return perfData
     */
    private PerfData getPerfStats(String objectName) throws NaException, IOException {
        // Makes a single "perf-object-get-instances" request and turns it into a matrix of counter
        // values indexed by [instance][counter].
        PerfData perfData = new PerfData();
        String[] instanceNames = null;
        String[] counterNames = null;
        String[][] counterValues = null;

        NaElement n = NetAppFilerOntapiUtil.getChildElement(naServer, "perf-object-get-instances", new NVPair("objectname", objectName));
        // The reply's timestamp is parsed with Long.valueOf, so it must be present and numeric.
        perfData.setTimestamp(Long.valueOf(n.getChildContent("timestamp")));
        Vector instances = NetAppFilerOntapiUtil.getChildren(n, "instances");

        instanceNames = new String[instances.size()];
        // This first allocation covers the zero-instance case. In that case counterNames stays
        // null, and the callers' loops over instances do not run.
        counterValues = new String[instances.size()][];

        for (int i=0;i<instances.size();i++) {
            NaElement instance = (NaElement) instances.elementAt(i);
            instanceNames[i] = instance.getChildContent("name");

            Vector counters = NetAppFilerOntapiUtil.getChildren(instance, "counters");

            // Counter names and the width of each row are taken from the first instance only.
            // Later instances are read by position under those names.
            if (i==0) {
                counterNames = new String[counters.size()];
                counterValues = new String[instances.size()][counters.size()];
            }

            for (int j=0;j<counters.size();j++) {
                NaElement counter = (NaElement) counters.elementAt(j);

                if (i==0) {
                    counterNames[j] = counter.getChildContent("name");
                }

                // Each counter value is kept as the raw string. The callers parse it into
                // UnsignedInt64 or Long.
                counterValues[i][j] = counter.getChildContent("value");
            }
        }

        perfData.setInstanceNames(instanceNames);
        perfData.setCounterNames(counterNames);
        perfData.setCounterValues(counterValues);

        return perfData;
    }

    /**
     * Plain holder that passes one performance reply from getPerfStats to the statistics methods.
     * The setters store the given arrays by reference.
     */
    private static class PerfData {
        /**
         * The timestamp of the whole reply. Every record built from this holder gets the same
         * value.
         */
        private long timestamp;

        private String[] instanceNames;
        private String[] counterNames;
        /**
         * Rows follow instanceNames, and columns follow counterNames.
         */
        private String[][] counterValues;

        public PerfData(){}

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String[] getInstanceNames() {
            return instanceNames;
        }

        public void setInstanceNames(String[] instanceNames) {
            this.instanceNames = instanceNames;
        }

        public String[] getCounterNames() {
            return counterNames;
        }

        public void setCounterNames(String[] counterNames) {
            this.counterNames = counterNames;
        }


        public String[][] getCounterValues() {
            return counterValues;
        }

        public void setCounterValues(String[][] counterValues) {
            this.counterValues = counterValues;
        }
    }
}

/*
 * Answers queries about a filer from files saved earlier in one directory per server, not from a
 * live filer. Most queries name a file that holds an ONTAPI reply in XML, such as
 * "volume-list-info". recreateElement rebuilds that file as an NaElement tree, and the tree is
 * then mapped onto provider data objects. Captured command output (ifconfig_<interface>,
 * sysconfig, files named by OID) is read by getLine as one joined line and picked apart with
 * regexes. The constructor reads the ONTAPI version, so the directory and its files must already
 * exist by then. The only state that changes after construction is the cached root file system
 * path.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.providers.netapp.NetAppCifsShareProvider.NetAppCifsShare;
import com.talranix.cxws.providers.netapp.NetAppDiskDriveProvider.NetAppDiskDrive;
import com.talranix.cxws.providers.netapp.NetAppDiskPartitionProvider.NetAppDiskPartitionData;
import com.talranix.cxws.providers.netapp.NetAppFileSystemProvider.NetAppFileSystem;
import com.talranix.cxws.providers.netapp.NetAppHbaPortProvider.NetAppHbaPort;
import com.talranix.cxws.providers.netapp.NetAppHostBusAdapterProvider.NetAppHostBusAdapter;
import com.talranix.cxws.providers.netapp.NetAppLicenseIdentityProvider.NetAppLicense;
import com.talranix.cxws.providers.netapp.NetAppNetworkPortProvider.NetAppNetworkPort;
import com.talranix.cxws.providers.netapp.NetAppNfsShareProvider.NetAppNfsShare;
import com.talranix.cxws.providers.netapp.NetAppProcessorProvider.NetAppProcessor;
import com.talranix.cxws.providers.netapp.NetAppRawDiskExtentProvider.NetAppRawDiskExtent;
import com.talranix.cxws.providers.netapp.NetAppVolumeProvider.NetAppVolume;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.netapp.NetAppAggregateProvider.NetAppAggregateData;
import com.talranix.providers.netapp.NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData;
import com.talranix.providers.netapp.NetAppNetworkPortStatisticalInformationProvider.NetAppNetworkPortStatisticsData;
import com.talranix.providers.netapp.NetAppPlexProvider.NetAppPlexData;
import com.talranix.providers.netapp.NetAppProcessorStatisticalInformationProvider.NetAppProcessorStatisticsData;
import com.talranix.providers.netapp.NetAppRaidGroupProvider.NetAppRaidGroupData;
import com.talranix.providers.netapp.NetAppSystemStatisticalInformationProvider.NetAppSystemStatisticalInformationData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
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

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import netapp.manage.NaElement;
import netapp.manage.NaException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class NetAppFilerXMLDataCollection implements NetAppFilerDataCollection, NetAppFilerOntapiConstants {
  /**
   * The "major.minor" string, read once by the constructor and returned by getVersion.
   */
  private String version = null;
  /**
   * Directory holding the captured files for one server; every file name used by the lookups below
   * is resolved against it.
   */
  private File xmlDir = null;
  private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppFilerXMLDataCollection.class.getName());
  /**
   * Six pairs of two word characters with colons between them: five "xx:" groups, then a final
   * pair. Both getNetworkAddresses and getEthernetPorts build their patterns from it.
   */
  private static String macAddressPattern = "((\\w|\\d){2,2}:){5,5}(\\w|\\d){2,2}";
  /**
   * Filled on the first call to getRootFileSystem and reused after that.
   */
  private String rootFileSystem = null;

  /**
   * The directory is the system property's value, then the separator, then serverName, so the
   * property must be set before construction. Reading the version here parses
   * system-get-ontapi-version at once, so that file must be present and must have status "passed".
   */
  public NetAppFilerXMLDataCollection(String serverName) {
    String directory = System.getProperty("providers.netapp.remoteCollectionDirectory");
    xmlDir = new File(directory + File.separator + serverName);
    version = getOntapiVersion();
  }

  @Override
  public String getOntapiVersion() {
    // Each line parses the same file again; a missing child reads as 0. For example, major 1 and
    // minor 3 give "1.3", and missing children give "0.0".
    int major = recreateElement("system-get-ontapi-version").getChildIntValue("major-version", 0);
    int minor = recreateElement("system-get-ontapi-version").getChildIntValue("minor-version", 0);
    return major + "." + minor;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public String snmpGet(String oid) {
    // The OID itself is the file name under the directory. The result is the file's text with its
    // line breaks removed, or "" when no such file exists.
    return getLine(new File(xmlDir + File.separator + oid));
  }

  @Override
  public String getSystemName() throws NaException {
    return getSystemInfo().getChildContent("system-name");
  }

  @Override
  public String getSystemRevision() {
    return getSystemInfo().getChildContent("system-revision");
  }

  @Override
  public String getSystemId() throws NaException {
    return getSystemInfo().getChildContent("system-id");
  }

  @Override
  public String getSystemSerialNumber() {
    return getSystemInfo().getChildContent("system-serial-number");
  }

  /**
   * Parses system-get-info on every call, so each getSystem* accessor costs one full parse of that
   * file.
   */
  private NaElement getSystemInfo() {
    NaElement infoElem = recreateElement("system-get-info");
    return infoElem.getChildByName("system-info");
  }

  @Override
  public String getSystemModel() {
    return getSystemInfo().getChildContent("system-model");
  }

  /**
   * Walks every ifnet instance in file order and returns the first non-null entry found after
   * index 0 of that interface's getNetworkAddresses result. Index 0 holds the MAC address. Returns
   * "N/A" when no interface yields an address.
   */
  @Override
  public String getIpAddress(String interfaceId) throws NaException {
    String[] interfaces = getPerfObjectNames("ifnet");
    for (int i = 0; i < interfaces.length; i++) {
      String[] addresses = getNetworkAddresses(interfaces[i]);
      for (int j = 0; j < addresses.length; j++) {
        // Index 0 is the MAC address, so only later entries count as IP addresses.
        if (j != 0) {
          String address = addresses[j];
          if (address != null && address != "") {
            return address;
          }
        }
      }
    }
    return "N/A";
  }

  /**
   * Returns the MAC address at index 0, followed by each IPv4 address in the order it appears.
   * Returns an empty array when the captured line does not match the whole pattern, for example
   * when it has no "ether" field.
   */
  public String[] getNetworkAddresses(String interfaceId) throws NaException {

    // [
    // <MAC_Address>,
    // <IP_Address>
    // ]

    String cliOut = getLine(new File(xmlDir + File.separator + "ifconfig_" + interfaceId));
    // A dotted quad of digit runs; the octet values are not range-checked.
    String ipAddressPattern = "\\d+\\.\\d+\\.\\d+\\.\\d+";
    // getLine has joined the lines without separators, so the pattern runs across the old line
    // breaks, and the \s* between tokens allows for that. The expected order is "<iface>:
    // flags=<n><FLAG,...>", then "mtu <n>", then an optional inet section (group 2), then "ether
    // <mac>". The MAC lands in group 4, because group 3 is the inner inet group.
    Pattern p = Pattern.compile(interfaceId + "\\:\\s*" + "flags\\=\\d+\\<(\\w+,?)+\\>"
        + "\\s*mtu\\s*\\d+" + "((\\s*inet.*)?)"
        + "\\s*ether\\s*(" + macAddressPattern + ")" + ".*");
    Matcher m = p.matcher(cliOut);
    if (m.matches()) {
      ArrayList l = new ArrayList();
      l.add(m.group(4)); // MAC Address.
      // The inet section is split on the word "inet", so each piece begins with its address. The
      // piece before the first "inet" is empty and fails the address match, which drops it. A
      // piece whose address is not a dotted quad is dropped the same way.
      if (cliOut.indexOf("inet") > 0) {
        p = Pattern.compile("inet");
        String[] split = p.split(m.group(2).trim());
        for (int i = 0; i < split.length; i++) {
          Pattern ipPattern = Pattern.compile("(" + ipAddressPattern + ")" + ".*");
          Matcher ipMatcher = ipPattern.matcher(split[i].trim());
          if (ipMatcher.matches()) {
            l.add(ipMatcher.group(1)); // IP Address
          }
        }
      }
      return (String[]) l.toArray(new String[l.size()]);
    } else {
      return new String[0];
    }
  }

  @Override
  public NetAppNetworkPort[] getEthernetPorts(String systemName, String[] netInterfaces) throws NaException {
    // Sorts the caller's array in place, so the caller sees its array reordered afterwards.
    Arrays.sort(netInterfaces);
    NetAppNetworkPort[] ports = new NetAppNetworkPort[netInterfaces.length];
    String cliOut = null;
    for (int i = 0; i < netInterfaces.length; i++) {
      String[] networkAddresses = getNetworkAddresses(netInterfaces[i]);
      NetAppNetworkPort port = new NetAppNetworkPort();
      String portName = netInterfaces[i];
      port.setName(portName);
      port.setSystemName(systemName);
      port.setPortNumber(i);
      // When the ifconfig line did not match, the virtual MAC and the IP list stay unset.
      if (networkAddresses.length > 0) {
        port.setMacAddressVirtual(networkAddresses[0]);
        // Drops the MAC at index 0. For example, [mac, ip1, ip2] becomes [ip1, ip2].
        String[] ipAddresses = new String[networkAddresses.length - 1];
        for (int j = 1; j < networkAddresses.length; j++) {
          ipAddresses[j - 1] = networkAddresses[j];
        }
        port.setIpAddresses(ipAddresses);
      }

      // sysconfig is read once, on the first port, and reused for every later port.
      if (cliOut == null) {
        cliOut = getLine(new File(xmlDir + File.separator + "sysconfig"));
      }
      // Slot number is taken from the trailing digits of the port name
      String slot = null;
      // The two-digit form is tried first because the greedy \w+ backs off to the last digits it
      // can. With "\w+(\d+)", "e12" would give slot "2", while this pattern gives "12". For "e0a"
      // this pattern fails and the fallback gives "0"; for "e10a" this pattern gives "10".
      Pattern p = Pattern.compile("\\w+(\\d\\d)");
      Matcher m = p.matcher(port.getName());
      if (m.lookingAt()) {
        slot = m.group(1);
      } else {
        p = Pattern.compile("\\w+(\\d+)");
        m = p.matcher(port.getName());
        if (m.lookingAt()) {
          slot = m.group(1);
        }
      }
      // Starts as the whole sysconfig text; it narrows to the slot's list of MAC lines when the
      // slot section matches below.
      String portDetailMatch = cliOut;
      if (slot != null) {
        // Matches "slot <n>:", then the adapter description in group 1, then one or more runs of
        // "<port> MAC Address: <mac> (<details>)", all captured in group 3. If the slot section is
        // missing, the location becomes "0"; if no slot number was found, the location stays unset
        // here.
        p = Pattern.compile(".*" + "slot " + slot + ":\\s*" + "((\\w||\\/||-||\\s)+)"
            + "((\\s*(\\w+)\\s+MAC Address:\\s*" + macAddressPattern + "\\s*\\((" + "(\\w||-)+)\\))+)" + ".*");
        m = p.matcher(cliOut);
        if (m.matches()) {
          port.setLocation(slot);
          port.setAdapterDesc(m.group(1).trim());
          portDetailMatch = m.group(3);
        } else {
          port.setLocation("0");
        }
      }
      // Finds this port's own MAC line. Group 1 is the MAC and group 5 the details in parentheses;
      // groups 2 to 4 are taken by the inner groups of the MAC pattern.
      p = Pattern.compile(".*" + portName + "\\s+MAC Address:\\s*(" + macAddressPattern + ")\\s*\\((" + "(\\w||-)+)\\)" + ".*");
      m = p.matcher(portDetailMatch);
      if (m.matches()) {
        port.setMacAddressActual(m.group(1));
        // The details are read from the end. For example, "auto-100tx-fd-up" splits into four
        // parts: autosense "auto", speed token "100tx", duplex "fd" and status "up". A three-part
        // form such as "100tx-fd-up" leaves autosense unset.
        String[] portDetails = m.group(5).split("-");
        if (portDetails.length == 4) {
          port.setAutoSense(portDetails[0] == null ? false : portDetails[0].equalsIgnoreCase("AUTO"));
        }
        port.setFullDuplex(portDetails[portDetails.length - 2].equalsIgnoreCase("FD"));
        port.setStatus(portDetails[portDetails.length - 1]);
        p = Pattern.compile("(\\d+)\\w+");
        m = p.matcher(portDetails[portDetails.length - 3]);
        if (m.matches()) {
          // The speed is the leading digits of the speed token, e.g. 100 from "100tx", scaled
          // from Mb/s to bits per second.
          port.setSpeed(String.valueOf(Long.valueOf(m.group(1)).longValue() * 1000000L));
        }
      } else {
        // A port with no MAC line in sysconfig is treated as virtual. The location "V" replaces
        // any slot location set above.
        port.setStatus("Unknown");
        port.setAdapterDesc("Virtual Network Adapter");
        port.setLocation("V");
      }
      ports[i] = port;
    }
    return ports;
  }

  @Override
  public NetAppNetworkPortStatisticsData[] getNetworkPortStats(String systemName) throws NaException {
    // No statistics are read from the captured files; callers get an empty array.
    return new NetAppNetworkPortStatisticsData[0];
  }

  @Override
  public NetAppProcessorStatisticsData[] getProcessorStats(String systemName) throws NaException {
    return new NetAppProcessorStatisticsData[0];
  }

  @Override
  public NetAppFileSystemStatisticsData[] getFileSystemStats(String systemName) throws NaException {
    return new NetAppFileSystemStatisticsData[0];
  }

  @Override
  public NetAppSystemStatisticalInformationData getSystemStats(String systemName) throws NaException {
    // Returns null rather than an empty object, so callers must check for null.
    return null;
  }

  @Override
  public String getOperatingSystem() throws NaException {
    // Reads the "version" child of the system-get-version reply.
    return recreateElement("system-get-version").getChildContent("version");
  }

  @Override
  public long getMemorySize() throws NaException {
    // memory-size is read as an int, with 0 when missing, then widened to long.
    return getSystemInfo().getChildIntValue("memory-size", 0);
  }

  @Override
  public String getSystemContactInfo() throws Exception {
    // No contact data is read; the result is always "".
    return "";
  }

  @Override
  public NetAppFileSystem[] getFileSystems(String systemName) throws Exception {
    // Makes one file system per volume. The name is "/vol/<name>/", for example "/vol/vol0/", and
    // it is used both as the name and as the volume name. The trailing slash matches the form
    // getRootFileSystem builds.
    ArrayList l = new ArrayList(10);
    NaElement xo = recreateElement("volume-list-info");
    Vector v = NetAppFilerOntapiUtil.getChildren(xo, "volumes");
    for (int i = 0; i < v.size(); i++) {
      NaElement n = (NaElement) v.elementAt(i);
      NetAppFileSystem fs = new NetAppFileSystem();
      // Use volume Name for Path
      String fsName = "/vol/" + n.getChildContent("name") + "/";
      fs.setSystemName(systemName);
      fs.setName(fsName);
      fs.setVolName(fsName);
      // Sizes are read as long values; a missing child reads as 0.
      fs.setTotalSpace(getChildLongValue(n, "size-total"));
      fs.setUsedSpace(getChildLongValue(n, "size-used"));
      fs.setAvailSpace(getChildLongValue(n, "size-available"));
      l.add(fs);
    }
    return (NetAppFileSystem[]) l.toArray(new NetAppFileSystem[l.size()]);
  }

  /**
   * Trims the child's text and parses it, so " 1024 " becomes 1024. A missing or non-numeric child
   * gives 0 instead of an exception, unlike the Long.valueOf calls in the other methods.
   */
  private long getChildLongValue(NaElement n, String name) {
    String s = n.getChildContent(name);
    try {
      return s == null ? 0 : Long.parseLong(s.trim());
    } catch (NumberFormatException nfe) {
      return 0;
    }
  }

  @Override
  public String getRootFileSystem() throws NaException {
    // Built once and then cached, in the same "/vol/<name>/" form that getFileSystems uses, so the
    // two can be compared as strings.
    if (rootFileSystem == null) {
      rootFileSystem = "/vol/" + recreateElement("volume-get-root-name").getChildContent("volume") + "/";
    }
    return rootFileSystem;
  }

  @Override
  public String[] getQtrees() throws Exception {
    // Each entry is "/vol/<volume>", plus "/<qtree>" when the qtree name is not empty. For
    // example, volume "vol0" with qtree "q1" gives "/vol/vol0/q1", and an empty or missing qtree
    // gives "/vol/vol0". Unlike file system names, these have no trailing slash.
    NaElement xo = recreateElement("qtree-list");
    Vector v = NetAppFilerOntapiUtil.getChildren(xo, "qtrees");
    String[] qtrees = new String[v.size()];
    for (int i = 0; i < v.size(); i++) {
      NaElement n = (NaElement) v.elementAt(i);
      String volName = "/vol/" + n.getChildContent("volume");
      String qtreeName = n.getChildContent("qtree");
      if (qtreeName == null) {
        qtreeName = "";
      }
      qtrees[i] = volName + (qtreeName.equals("") ? qtreeName : "/" + qtreeName);
    }
    return qtrees;
  }

  /**
   * Parses disk-list-info again on every call; the drive and extent queries both read their
   * entries from it.
   */
  private Vector getDiskDetails() {
    return NetAppFilerOntapiUtil.getChildren(recreateElement("disk-list-info"), "disk-details");
  }

  @Override
  public NetAppDiskDrive[] getDiskDrives(String systemName) throws NaException {
    return getDiskDrives(systemName, null);
  }

  @Override
  public NetAppDiskDrive[] getDiskDrives(String systemName, String disk) throws NaException {
    ArrayList l = new ArrayList();
    Vector v = getDiskDetails();

    for (Enumeration e = v.elements(); e.hasMoreElements();) {
      NaElement n = (NaElement) e.nextElement();
      if (disk == null || disk.equals(n.getChildContent("name"))) {
        NetAppDiskDrive drive = new NetAppDiskDrive();
        String diskName = n.getChildContent("name");
        drive.setSystemName(systemName);
        drive.setName(diskName);
        drive.setStatus(n.getChildContent("raid-state"));
        drive.setRaidType(n.getChildContent("raid-type"));
        drive.setFirmwareVersion(n.getChildContent("firmware-revision"));
        drive.setSerialNumber(n.getChildContent("serial-number"));
        drive.setVendor(n.getChildContent("vendor-id"));
        // physical-blocks and physical-space must both be present and numeric, or Long.valueOf
        // throws NumberFormatException.
        long physBlocks = Long.valueOf(n.getChildContent("physical-blocks")).longValue();
        long physSpace = Long.valueOf(n.getChildContent("physical-space")).longValue();

        // Whole-number division: for example, 4096000 bytes over 1000 blocks gives 4096. Zero
        // blocks gives 0 instead of dividing by zero.
        long blockSize = physBlocks > 0 ? physSpace / physBlocks : 0;
        drive.setPhysicalSpace(physSpace);
        drive.setBlockSize(blockSize);

        l.add(drive);
      }
    }
    return (NetAppDiskDrive[]) l.toArray(new NetAppDiskDrive[l.size()]);
  }

  @Override
  public NetAppRawDiskExtent[] getDiskExtents(String systemName) throws NaException {
    return getDiskExtents(systemName, null);
  }

  @Override
  public NetAppRawDiskExtent[] getDiskExtents(String systemName, String name) throws NaException {
    Vector v = getDiskDetails();

    ArrayList l = new ArrayList();
    for (int i = 0; i < v.size(); i++) {
      NaElement n = (NaElement) v.elementAt(i);
      if ((name == null) || name.equals(n.getChildContent("name"))) {
        NetAppRawDiskExtent extent = new NetAppRawDiskExtent();
        String extentName = n.getChildContent("name");

        extent.setSystemName(systemName);
        extent.setName(extentName);
        extent.setStatus(n.getChildContent("raid-state"));
        String volName = n.getChildContent("volume");
        // The plex name takes the form "/<volume>/<plex>", for example "/vol0/plex0". It is set
        // only when the disk reports a volume.
        String plexName = "/" + volName + "/" + n.getChildContent("plex");
        if (volName != null && plexName != null) {
          extent.setPlexName(plexName);
        }
        long physBlocks = Long.valueOf(n.getChildContent("physical-blocks")).longValue();
        long physSpace = Long.valueOf(n.getChildContent("physical-space")).longValue();

        long blockSize = physBlocks > 0 ? physSpace / physBlocks : 0;
        extent.setTotalSize(physSpace);
        extent.setNumBlocks(physBlocks);
        extent.setBlockSize(blockSize);
        l.add(extent);
      }
    }
    return (NetAppRawDiskExtent[]) l.toArray(new NetAppRawDiskExtent[l.size()]);
  }

  @Override
  public NetAppVolume[] getVolumes(String systemName) throws NaException {
    // The root volume's bare name, without "/vol/" or a slash, so it compares directly with each
    // volume's name child.
    String rootVol = recreateElement("volume-get-root-name").getChildContent("volume");
    NaElement xo = recreateElement("volume-list-info");
    Vector v = NetAppFilerOntapiUtil.getChildren(xo, "volumes");
    NetAppVolume[] volumes = new NetAppVolume[v.size()];
    for (int i = 0; i < v.size(); i++) {
      NaElement n = (NaElement) v.elementAt(i);
      NetAppVolume vol = new NetAppVolume();
      String volName = n.getChildContent("name");
      vol.setSystemName(systemName);
      vol.setName(volName);
      vol.setState(n.getChildContent("state"));
      vol.setRoot(volName.equals(rootVol));
      volumes[i] = vol;
    }
    return volumes;
  }

  @Override
  public NetAppVolume[] getVolumes(String systemName, String volume) throws NaException {
    NetAppVolume[] volumes = getVolumes(systemName);
    for (int i = 0; i < volumes.length; i++) {
      if (volumes[i].getName().equals(volume)) {
        return new NetAppVolume[] { volumes[i] };
      }
    }
    return new NetAppVolume[0];
  }

  @Override
  public NetAppDiskPartitionData[] getDiskPartitions(String systemName, String volume) throws NaException {
    ArrayList l = new ArrayList();
    HashSet aggrSet = new HashSet();
    NaElement xo = recreateElement("volume-list-info");
    Vector volVec = NetAppFilerOntapiUtil.getChildren(xo, "volumes");
    for (int i = 0; i < volVec.size(); i++) {
      NaElement volElem = (NaElement) volVec.elementAt(i);
      String volName = volElem.getChildContent("name");
      if (volume == null || volume.equals(volName)) {
        String aggrName = volElem.getChildContent("containing-aggregate");
        if (aggrName != null) {
          if (!aggrSet.contains(aggrName)) {
            aggrSet.add(aggrName);
            // aggr-list-info is parsed again for each new aggregate name, then scanned for the
            // entry with that name.
            NaElement aggrElem = recreateElement("aggr-list-info");
            Vector aggrs = NetAppFilerOntapiUtil.getChildren(aggrElem, "aggregates");
            for (int n = 0; n < aggrs.size(); n++) {
              NaElement aggregate = (NaElement) aggrs.elementAt(n);
              if (aggregate.getChildContent("name").equals(aggrName)) {
                NetAppDiskPartitionData dp = new NetAppDiskPartitionData();
                dp.setName(aggregate.getChildContent("name"));
                dp.setSystemName(systemName);
                dp.setType("aggregate");
                dp.setDeviceID(aggregate.getChildContent("uuid"));
                dp.setState(aggregate.getChildContent("state"));
                long sizeTotal = Long.valueOf(aggregate.getChildContent("size-total")).longValue();
                long sizeAvail = Long.valueOf(aggregate.getChildContent("size-available")).longValue();
                long sizeUsed = Long.valueOf(aggregate.getChildContent("size-used")).longValue();
                dp.setSizeAvailable(sizeAvail);
                dp.setSizeTotal(sizeTotal);
                dp.setSizeUsed(sizeUsed);

                // The volume, plex, raid group and disk names come from the aggregate's own
                // children. Raid groups and disks are flattened across all plexes, in plex order.
                Vector containedVolumes = NetAppFilerOntapiUtil.getChildren(aggregate, "volumes");
                String[] volumeNames = new String[containedVolumes.size()];
                for (int j = 0; j < containedVolumes.size(); j++) {
                  NaElement containedVolume = (NaElement) containedVolumes.elementAt(j);
                  volumeNames[j] = containedVolume.getChildContent("name");
                }
                dp.setVolumes(volumeNames);

                Vector plexes = NetAppFilerOntapiUtil.getChildren(aggregate, "plexes");
                String[] plexNames = new String[plexes.size()];
                ArrayList rgNames = new ArrayList();
                ArrayList diskNames = new ArrayList();
                for (int j = 0; j < plexes.size(); j++) {
                  NaElement plex = (NaElement) plexes.elementAt(j);
                  plexNames[j] = plex.getChildContent("name");
                  Vector raidGroups = NetAppFilerOntapiUtil.getChildren(plex, "raid-groups");
                  for (int k = 0; k < raidGroups.size(); k++) {
                    NaElement rgElem = (NaElement) raidGroups.elementAt(k);
                    rgNames.add(rgElem.getChildContent("name"));
                    Vector disks = NetAppFilerOntapiUtil.getChildren(rgElem, "disks");
                    for (int m = 0; m < disks.size(); m++) {
                      NaElement diskElem = (NaElement) disks.elementAt(m);
                      diskNames.add(diskElem.getChildContent("name"));
                    }
                  }
                }
                dp.setPlexes(plexNames);
                dp.setRaidGroups((String[]) rgNames.toArray(new String[rgNames.size()]));
                dp.setDisks((String[]) diskNames.toArray(new String[diskNames.size()]));

                l.add(dp);
              }
            }
          }
        }
        // volumes without a containing aggregate: one partition per plex.
        else {
          // getPlexes parses volume-list-info again and returns only this volume's plexes.
          NetAppPlexData[] plexes = getPlexes(systemName, volElem.getChildContent("name"));
          for (int j = 0; j < plexes.length; j++) {
            NetAppPlexData plex = plexes[j];
            NetAppDiskPartitionData dp = new NetAppDiskPartitionData();
            dp.setName(plex.getName());
            dp.setSystemName(systemName);
            dp.setType("plex");
            dp.setDeviceID(plex.getName());
            dp.setSizeAvailable(plex.getSizeAvailable());
            dp.setSizeTotal(plex.getSizeTotal());
            dp.setSizeUsed(plex.getSizeUsed());
            dp.setState(plex.isOnline() ? "online" : "offline");
            dp.setVolumes(new String[] { plex.getVolName() });
            // The partition is the plex itself, so it lists no plexes.
            dp.setPlexes(null);
            dp.setRaidGroups(plex.getRaidGroups());
            dp.setDisks(plex.getDisks());
            l.add(dp);
          }
        }
      }
    }
    return (NetAppDiskPartitionData[]) l.toArray(new NetAppDiskPartitionData[l.size()]);
  }

  @Override
  public NetAppAggregateData[] getAggregates(String systemName) throws NaException {
    return getAggregates(systemName, null);
  }

  @Override
  public NetAppAggregateData[] getAggregates(String systemName, String aggrName) throws NaException {
    ArrayList l = new ArrayList();
    NaElement n = recreateElement("aggr-list-info");
    Vector aggrs = NetAppFilerOntapiUtil.getChildren(n, "aggregates");

    for (int i = 0; i < aggrs.size(); i++) {
      NaElement elem = (NaElement) aggrs.elementAt(i);
      String name = elem.getChildContent("name");
      if (aggrName == null || name.equals(aggrName)) {
        NetAppAggregateData aggr = new NetAppAggregateData();
        aggr.setUuid(elem.getChildContent("uuid"));
        aggr.setName(name);
        aggr.setSystemName(systemName);
        aggr.setState(elem.getChildContent("state"));
        aggr.setType(elem.getChildContent("type"));
        aggr.setSizeTotal(Long.valueOf(elem.getChildContent("size-total")).longValue());
        aggr.setSizeUsed(Long.valueOf(elem.getChildContent("size-used")).longValue());
        aggr.setSizeAvailable(Long.valueOf(elem.getChildContent("size-available")).longValue());
        // When plex-count is 0 or missing, the plexes child is not read and the plex list is
        // empty.
        if (elem.getChildIntValue("plex-count", 0) != 0) {
          Vector plexVec = NetAppFilerOntapiUtil.getChildren(elem, "plexes");
          String[] plexes = new String[plexVec.size()];
          for (int j = 0; j < plexVec.size(); j++) {
            plexes[j] = ((NaElement) plexVec.elementAt(j)).getChildContent("name");
          }
          aggr.setPlexes(plexes);
        } else {
          aggr.setPlexes(new String[0]);
        }
        Vector volVec = NetAppFilerOntapiUtil.getChildren(elem, "volumes");
        String[] vols = new String[volVec.size()];
        for (int j = 0; j < volVec.size(); j++) {
          vols[j] = ((NaElement) volVec.elementAt(j)).getChildContent("name");
        }
        aggr.setVolumes(vols);

        l.add(aggr);
      }
    }

    return (NetAppAggregateData[]) l.toArray(new NetAppAggregateData[l.size()]);
  }

  @Override
  public NetAppPlexData[] getPlexes(String systemName) throws NaException {
    return getPlexes(systemName, null);
  }

  @Override
  public NetAppPlexData[] getPlexes(String systemName, String volume) throws NaException {
    ArrayList l = new ArrayList();
    NaElement n = recreateElement("volume-list-info");
    Vector volVec = NetAppFilerOntapiUtil.getChildren(n, "volumes");
    for (int i = 0; i < volVec.size(); i++) {
      NaElement volElem = (NaElement) volVec.elementAt(i);
      String volName = volElem.getChildContent("name");
      if (volume == null || volume.equals(volName)) {
        long sizeTotal = Long.valueOf(volElem.getChildContent("size-total")).longValue();
        long sizeAvail = Long.valueOf(volElem.getChildContent("size-available")).longValue();
        long sizeUsed = Long.valueOf(volElem.getChildContent("size-used")).longValue();

        Vector plexVec = NetAppFilerOntapiUtil.getChildren(volElem, "plexes");
        for (int j = 0; j < plexVec.size(); j++) {
          NaElement plexElem = (NaElement) plexVec.elementAt(j);
          NetAppPlexData plex = new NetAppPlexData();
          plex.setSystemName(systemName);
          plex.setVolName(volName);
          plex.setName(plexElem.getChildContent("name"));
          plex.setOnline(plexElem.getChildContent("is-online").equalsIgnoreCase("TRUE"));
          plex.setResyncing(plexElem.getChildContent("is-resyncing").equalsIgnoreCase("TRUE"));
          plex.setSizeTotal(sizeTotal);
          plex.setSizeAvailable(sizeAvail);
          plex.setSizeUsed(sizeUsed);
          Vector rgVec = NetAppFilerOntapiUtil.getChildren(plexElem, "raid-groups");
          String[] raidGroups = new String[rgVec.size()];
          ArrayList diskNames = new ArrayList();
          for (int k = 0; k < rgVec.size(); k++) {
            NaElement rgElem = (NaElement) rgVec.elementAt(k);
            raidGroups[k] = rgElem.getChildContent("name");
            Vector disks = NetAppFilerOntapiUtil.getChildren(rgElem, "disks");
            for (int m = 0; m < disks.size(); m++) {
              NaElement diskElem = (NaElement) disks.elementAt(m);
              diskNames.add(diskElem.getChildContent("name"));
            }
          }
          plex.setRaidGroups(raidGroups);
          plex.setDisks((String[]) diskNames.toArray(new String[diskNames.size()]));
          l.add(plex);
        }
      }
    }
    return (NetAppPlexData[]) l.toArray(new NetAppPlexData[l.size()]);
  }

  @Override
  public NetAppRaidGroupData[] getRaidGroups(String systemName) throws NaException {
    ArrayList l = new ArrayList();
    // Raid groups are collected from the plexes of each volume.
    NaElement n = recreateElement("volume-list-info");
    Vector volVec = NetAppFilerOntapiUtil.getChildren(n, "volumes");
    for (int i = 0; i < volVec.size(); i++) {
      NaElement volElem = (NaElement) volVec.elementAt(i);
      Vector plexVec = NetAppFilerOntapiUtil.getChildren(volElem, "plexes");
      for (int j = 0; j < plexVec.size(); j++) {
        NaElement plexElem = (NaElement) plexVec.elementAt(j);
        String plexName = plexElem.getChildContent("name");
        Vector rgVec = NetAppFilerOntapiUtil.getChildren(plexElem, "raid-groups");
        for (int k = 0; k < rgVec.size(); k++) {
          NaElement rgElem = (NaElement) rgVec.elementAt(k);
          NetAppRaidGroupData rg = new NetAppRaidGroupData();
          rg.setName(rgElem.getChildContent("name"));
          rg.setSystemName(systemName);
          rg.setPlexName(plexName);
          Vector diskVec = NetAppFilerOntapiUtil.getChildren(rgElem, "disks");
          String[] disks = new String[diskVec.size()];
          for (int m = 0; m < diskVec.size(); m++) {
            NaElement diskElem = (NaElement) diskVec.elementAt(m);
            disks[m] = diskElem.getChildContent("name");
          }
          rg.setDisks(disks);
          l.add(rg);
        }
      }
    }
    return (NetAppRaidGroupData[]) l.toArray(new NetAppRaidGroupData[l.size()]);
  }

  @Override
  public NetAppProcessor[] getProcessors(String systemName) throws NaException {
    ArrayList l = new ArrayList();
    int numProcessors = getSystemInfo().getChildIntValue("number-of-processors", 0);
    boolean usePerfNames = true; // use the performance instance names unless system info reports more processors
    String[] processors = getPerfObjectNames("processor");
    if (processors.length != numProcessors) {
      logger.warnMessage("Processor count from system info does not match with performance statistics");
      if (numProcessors > processors.length) {
        usePerfNames = false;
      }
    }
    for (int j = 0; j < Math.max(numProcessors, processors.length); j++) {
      NetAppProcessor cpu = new NetAppProcessor();
      String cpuName = usePerfNames ? processors[j] : "processor" + j;
      cpu.setDeviceId(cpuName);
      cpu.setName(cpuName);
      cpu.setSystemName(systemName);
      l.add(cpu);
    }
    return (NetAppProcessor[]) l.toArray(new NetAppProcessor[l.size()]);
  }

  // class CifsFileFilter for accepting cifs-share-list-iter-next.<n> files in the directory.
  private class CifsFileFilter implements FileFilter {
    public CifsFileFilter() {
    }

    public boolean accept(File pathname) {
      Pattern p = Pattern.compile(".*cifs-share-list-iter-next\\.\\d+");
      Matcher m = p.matcher(pathname.toString());
      if (m.matches()) {
        return true;
      }
      return false;
    }
  }

  // Shares are read from the cifs-share-list-iter-next.<n> files
  @Override
  public NetAppCifsShare[] getCifsShares(String systemName) throws NaException {
    ArrayList l = new ArrayList();
    // File.listFiles gives no guaranteed order, so the order of shares follows the directory
    // listing.
    File[] cifsFiles = xmlDir.listFiles(new CifsFileFilter());

    for (int i = 0; i < cifsFiles.length; i++) {
      NaElement cifsShrElem = recreateElement(cifsFiles[i]);
      Vector v = NetAppFilerOntapiUtil.getChildren(cifsShrElem, "cifs-shares");
      for (Enumeration e = v.elements(); e.hasMoreElements();) {
        NaElement n = (NaElement) e.nextElement();
        NetAppCifsShare cifsShare = new NetAppCifsShare();
        cifsShare.setName(n.getChildContent("share-name"));
        cifsShare.setSystemName(systemName);
        cifsShare.setMountPoint(n.getChildContent("mount-point"));
        l.add(cifsShare);
      }
    }
    return (NetAppCifsShare[]) l.toArray(new NetAppCifsShare[l.size()]);
  }

  @Override
  public NetAppNfsShare[] getNfsExports(String systemName) throws NaException {
    ArrayList l = new ArrayList(10);

    NaElement xo = recreateElement("nfs-exportfs-list-rules");
    Vector v = NetAppFilerOntapiUtil.getChildren(xo, "rules");
    for (Enumeration e = v.elements(); e.hasMoreElements();) {
      NaElement n = (NaElement) e.nextElement();
      NetAppNfsShare export = new NetAppNfsShare();
      String pathName = n.getChildContent("pathname");
      export.setName(pathName);
      export.setSystemName(systemName);
      l.add(export);
      if ((pathName + "/").equals(getRootFileSystem())) {
        export = new NetAppNfsShare();
        export.setName("/etc");
        export.setSystemName(systemName);
        l.add(export);
      }
    }

    return (NetAppNfsShare[]) l.toArray(new NetAppNfsShare[l.size()]);
  }

  @Override
  public NetAppHostBusAdapter[] getHBAs(String systemName) throws NaException {
    Hashtable h = new Hashtable();

    NaElement n = recreateElement("fcp-adapter-list-info");
    Vector fcpVec = NetAppFilerOntapiUtil.getChildren(n, "fcp-config-adapters");

    for (int i = 0; i < fcpVec.size(); i++) {
      NaElement fcpElem = (NaElement) fcpVec.elementAt(i);
      String hbaWwn = fcpElem.getChildContent("node-name");
      NetAppHostBusAdapter hba;
      if (!h.containsKey(hbaWwn)) { // new HBA
        hba = new NetAppHostBusAdapter();
        hba.setSystemName(systemName);
        hba.addAdapterName(fcpElem.getChildContent("adapter"));
        hba.setModel(fcpElem.getChildContent("info-name"));
        hba.setFirmwareRev(fcpElem.getChildContent("firmware-rev"));
        hba.setHardwareRev(fcpElem.getChildContent("hardware-rev"));
        hba.setStatus(fcpElem.getChildContent("state"));
        hba.setWwn(hbaWwn);
      } else { // update existing HBA
        hba = (NetAppHostBusAdapter) h.get(hbaWwn);
        hba.addAdapterName(fcpElem.getChildContent("adapter")); // add additional adapter
        h.remove(hbaWwn); // remove, will be added back below
      }
      h.put(hbaWwn, hba);
    }

    // The array is filled from the Hashtable's values, so the HBA order does not follow the order
    // of entries in the file.
    int numHBAs = h.size();
    NetAppHostBusAdapter[] hbas = new NetAppHostBusAdapter[numHBAs];
    Iterator iter = h.values().iterator();
    for (int i = 0; i < numHBAs; i++) {
      hbas[i] = (NetAppHostBusAdapter) iter.next();
    }
    return hbas;
  }

  @Override
  public NetAppHbaPort[] getHbaPorts(String systemName) throws NaException {
    return getHbaPorts(systemName, null);
  }

  @Override
  public NetAppHbaPort[] getHbaPorts(String systemName, String adapter) throws NaException {
    NaElement n = recreateElement("fcp-adapter-list-info");
    Vector fcpVec = NetAppFilerOntapiUtil.getChildren(n, "fcp-config-adapters");

    ArrayList l = new ArrayList();
    for (int i = 0; i < fcpVec.size(); i++) {
      NaElement fcpElem = (NaElement) fcpVec.elementAt(i);
      if (adapter == null || adapter.equals(fcpElem.getChildContent("adapter"))) {
        NetAppHbaPort hbaPort = new NetAppHbaPort();
        hbaPort.setSystemName(systemName);
        hbaPort.setAdapterName(fcpElem.getChildContent("adapter"));
        hbaPort.setMediaType(fcpElem.getChildContent("media-type"));
        hbaPort.setNodeWwn(fcpElem.getChildContent("node-name"));
        hbaPort.setPortWwn(fcpElem.getChildContent("port-name"));
        hbaPort.setStatus(fcpElem.getChildContent("state"));
        // The speed is the data-link-rate, defaulting to 0, from Gb/s to bits per second.
        hbaPort.setSpeed(fcpElem.getChildIntValue("data-link-rate", 0) * 1000000000L);
        l.add(hbaPort);
      }
    }

    return (NetAppHbaPort[]) l.toArray(new NetAppHbaPort[l.size()]);
  }

  @Override
  public boolean isNfsEnabled() throws NaException {
    // True only when is-enabled equals "true", ignoring case.
    return recreateElement("nfs-status").getChildContent("is-enabled").equalsIgnoreCase("TRUE");
  }

  @Override
  public NetAppLicense[] getLicenses(String systemName) throws NaException {
    NaElement xo = recreateElement("license-list-info");
    Vector v = NetAppFilerOntapiUtil.getChildren(xo, "licenses");
    NetAppLicense[] licenses = new NetAppLicense[v.size()];
    for (int i = 0; i < v.size(); i++) {
      NaElement n = (NaElement) v.elementAt(i);
      NetAppLicense lic = new NetAppLicense();
      lic.setName(n.getChildContent("service"));
      lic.setSystemName(systemName);
      lic.setLicensed(Boolean.valueOf(n.getChildContent("is-licensed")));
      lic.setExpired(Boolean.valueOf(n.getChildContent("is-expired")));
      lic.setDemo(Boolean.valueOf(n.getChildContent("is-demo")));
      lic.setSite(Boolean.valueOf(n.getChildContent("is-site")));
      // The filer gives seconds since the epoch, Timestamp takes milliseconds; a missing value becomes -1 s.
      lic.setInstallationTimestamp(new Timestamp(n.getChildIntValue("installation-timestamp", -1) * 1000L));
      lic.setLicenseCode(n.getChildContent("code"));
      licenses[i] = lic;
    }
    return licenses;
  }

  @Override
  public String[] getPerfObjectNames(String perfObject) throws NaException {
    NaElement elem = recreateElement(perfObject);
    Vector v = NetAppFilerOntapiUtil.getChildren(elem, "instances");
    String[] objectNames = new String[v.size()];
    for (int i = 0; i < v.size(); i++) {
      objectNames[i] = ((NaElement) v.elementAt(i)).getChildContent("name");
    }
    return objectNames;
  }

  // Recreate NaElement from a xml file stored in the directory.
  private NaElement recreateElement(String xmlFile) {
    return recreateElement(new File(xmlDir + File.separator + xmlFile));
  }

  /**
   * The document is parsed with namespaces on, and with external entities and external DTD loading
   * turned off where the parser supports those features. An element tree is built only when the
   * document's first child has a "status" attribute equal to "passed", ignoring case, and has
   * children; otherwise the result is null. Parse errors print a stack trace and leave the
   * document null.
   */
  private NaElement recreateElement(File xmlFile) {
    Document doc = null;
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    try {
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    } catch (ParserConfigurationException pce) {
      // parser does not support these features; keep its defaults
    }
    FileInputStream in = null;
    try {
      DocumentBuilder db = dbf.newDocumentBuilder();
      in = new FileInputStream(xmlFile);
      doc = db.parse(in);
    } catch (Exception e) { // SAXException, IOexception, ParserConfigException.
      e.printStackTrace();
    } finally {
      // The stream is closed whether parsing succeeded or not; an error while closing is ignored.
      if (in != null) {
        try {
          in.close();
        } catch (IOException ioe) {
        }
      }
    }
    NaElement topElement = null;
    // The document's first child is taken as the reply element that carries the status attribute.
    Node node = doc.getFirstChild();
    if (node.getAttributes().getNamedItem("status").getNodeValue().equalsIgnoreCase("passed")
        && node.hasChildNodes()) {
      Node firstChild = node.getFirstChild();
      topElement = new NaElement(node.getNodeName());
      // Starts with empty content; recurseNodes then replaces it with the value of any leaf child,
      // such as a whitespace text node.
      topElement.setContent("");
      topElement = recurseNodes(topElement, firstChild);
    }
    return topElement;
  }

  // Recursive function to set nodes and their values.
  private NaElement recurseNodes(NaElement element, Node node) {
    if (node.hasChildNodes()) {
      NaElement childElem = new NaElement(node.getNodeName());
      childElem.setContent("");
      element.addChildElem(recurseNodes(childElem, node.getFirstChild()));
    } else {
      element.setContent(node.getNodeValue());
    }
    // Siblings are added to the same parent, so every child of the XML node ends up under element.
    Node siblingNode = node.getNextSibling();
    if (siblingNode != null) {
      recurseNodes(element, siblingNode);
    }
    return element;
  }

  /**
   * Joins every line of the file with no separator, so "a" and "b" on two lines give "ab". A
   * missing file gives "". A read error is logged, and whatever was read before it is returned.
   */
  private String getLine(File file) {
    StringBuffer sb = new StringBuffer();
    String line = null;
    if (file.exists()) {
      FileReader fileReader = null;
      BufferedReader bufReader = null;
      try {
        fileReader = new FileReader(file);
        bufReader = new BufferedReader(fileReader);
        while ((line = bufReader.readLine()) != null) {
          sb.append(line);
        }
      } catch (IOException e) {
        logger.errorMessage("Unable to read data from file: " + file.getPath(), e);
      } finally {
        try {
          if (fileReader != null) {
            fileReader.close();
          }
          if (bufReader != null) {
            bufReader.close();
          }
        } catch (IOException ioe) {
        }
      }
    }
    return sb.toString();
  }
}

/*
 * Collects the dynamic-disk layout of a Windows host, reached through a Win32Connection, into one
 * snapshot of disks, volumes, plexes and disk extents. getDynamicVolumeInfo first tries the VDS
 * XML from the agent's GetVdsInfo method, joined with WMI disk-drive instances by signature. If
 * that yields nothing, it falls back to GetDynamicDiskInfo XML plus the text output of ldmdump,
 * which LdmdumpParser reads. Either builder fills diskMap and volumeMap, then fixDiskPartitionName
 * renames every extent after its disk's index, and the result or a "null" string marker is cached
 * on the connection. Volume and DiskExtent render their fields as text, with sizes shown as hex
 * sector counts.
 */
package com.talranix.providers.win32;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.elementManager.ProviderUtils;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMValue;
import javax.wbem.cim.UnsignedInt32;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class Win32DynamicVolumeInfo {

    /**
     * Bytes per sector used both to turn ldmdump sector counts into bytes and to turn byte sizes
     * back into sector counts for display.
     */
    final static long SECTOR_SIZE = 512;
    /**
     * Line separator of the JVM running this code; LdmdumpParser splits the ldmdump text on it, so
     * that text must use the same separator.
     */
    static final String EOL = System.getProperty("line.separator");
    private static final TalraNixLogger logger = TalraNixLogger.getLogger(Win32DynamicVolumeInfo.class.getName());
    /**
     * Both builders set the next four fields; sectorSize is set to SECTOR_SIZE in each.
     */
    String vendor; // VDS provider name, or Logical Disk Manager
    String version;
    long sectorSize;
    /**
     * Keyed by disk id; holds Disk values, and each DiskExtent.diskId is a key here once a builder
     * has finished.
     */
    Map diskMap;
    /**
     * Keyed by volume id (the GUID in braces on the ldmdump path); holds Volume values.
     */
    Map volumeMap;

    /**
     * Formats a byte count as "0x" plus the sector count in hex, optionally followed by the size
     * in whole megabytes. Example: 1073741824 bytes gives 2097152 sectors, an upper half of 0 that
     * is omitted, and " (1024 MB)" from integer division.
     */
    private static String getSizeString(long size, boolean includeMB) {
        // Callers pass byte values produced from whole sectors, so the division below loses
        // nothing.
        assert size % SECTOR_SIZE == 0;
        long sizeInSectors = size / SECTOR_SIZE;
        StringBuffer sb = new StringBuffer("0x");
        // The high 32 bits are printed only when non-zero, with four leading zeros stripped, and
        // are followed by the low 32 bits so the two halves read as one hex number.
        int upper = (int) (sizeInSectors >> 32);
        if (upper != 0) {
            String upperStr = ProviderUtils.toHexString32(upper);
            if (upperStr.startsWith("0000")) {
                upperStr = upperStr.substring(4);
            }
            sb.append(upperStr);
        }
        sb.append(ProviderUtils.toHexString32((int) (sizeInSectors & 0xffffffffL)));
        if (includeMB) {
            // Integer division truncates: 1572864 bytes shows as 1 MB.
            long sizeInMB = size / (1024 * 1024);
            sb.append(" (");
            sb.append(sizeInMB);
            sb.append(" MB)");
        }
        return sb.toString();
    }

    /**
     * Linear scan over diskMap values that returns the first disk whose OS index matches, or null
     * if none matches.
     */
    public Disk getDiskForIndex(int index) {
        Iterator iter = diskMap.values().iterator();
        while (iter.hasNext()) {
            Disk d = (Disk) iter.next();
            if (d.index == index) {
                return d;
            }
        }
        return null;
    }
    

    /**
     * Renames every extent of every plex of every volume to "Disk #<disk index>, Partition
     * #<extent index>". This replaces the names either builder gave. Each extent's diskId must be
     * a key of diskMap.
     */
    private static void fixDiskPartitionName(Win32DynamicVolumeInfo info) {
        if (info == null) {
            return;
        }

        Iterator it = info.volumeMap.values().iterator();
        while (it.hasNext()) {
            Volume v = (Volume) it.next();
            Iterator plexIter = v.volumePlex.iterator();
            while (plexIter.hasNext()) {
                VolumePlex vp = (VolumePlex) plexIter.next();
                Iterator extentIter = vp.diskExtents.iterator();
                while (extentIter.hasNext()) {
                    DiskExtent de = (DiskExtent) extentIter.next();
                    Disk d = (Disk) info.diskMap.get(de.diskId);
                    // The extent index is zero-based in both builders, so the first extent on disk
                    // 1 becomes "Disk #1, Partition #0".
                    de.name = "Disk #" + d.index + ", Partition #" + de.index;
                }
            }
        }
    }

    /**
     * Returns a readable status line telling whether dynamic volumes can be read on the host and
     * by which route. It probes in the same order getDynamicVolumeInfo uses: agent version, then
     * the VDS provider, then ldmdump.
     */
    public static String testDynamicVolume(Win32Connection client) {
        if (!client.checkAgentVersion(4, 0, 0, 51)) {
            return "Dynamic disk volumes not available: requires agent version 4.0.0.51 or later";
        }
        Element rootElement = executeMethodAndGetRootElement(client, "GetVdsInfo");
        if (rootElement != null) {
            Element provider = getDynamicDiskProviderElement(rootElement);
            if (provider != null) {
                return "Dynamic disk volumes supported via VDS provider: " + provider.getAttributeValue("name") + ", version: "
                        + provider.getAttributeValue("version");
            }
        }
        try {
            // The probe passes a non-numeric drive index; the result only needs to contain the
            // "Logical Disk Manager" banner, which getLine then returns as the remainder of its
            // line.
            String driveIndex = "TESTING";
            CIMArgument[] args = { new CIMArgument("driveIndex", new CIMValue(driveIndex)) };
            String text = Win32HostJNI.executeMethod(client, "GetLdmDump", args);
            LdmdumpParser parser = new LdmdumpParser(text);
            if (!parser.positionTo("Logical Disk Manager")) {
                return "Dynamic disk volumes not available: the utility 'ldmdump' is installed on the host, but returned unknown output:\n" + text;
            } else {
                return "Dynamic disk volumes supported via the utility 'ldmdump':  " + parser.getLine();
            }
        } catch (CIMException e) {
            return "Dynamic disk volumes not available: the utility 'ldmdump' is required but is not installed on the host";
        }
    }

    /**
     * Computes the snapshot at most once per connection, under the cache key "DynamicVolumeInfo".
     * A failed lookup is stored as the string "null", so later calls return null at once through
     * the instanceof String branch instead of querying the host again.
     */
    public static Win32DynamicVolumeInfo getDynamicVolumeInfo(Win32Connection client) {

        Object cache = client.getCache("DynamicVolumeInfo");
        if (cache == null) {
            Win32DynamicVolumeInfo info = null;
            if (!client.checkAgentVersion(4, 0, 0, 51)) {
                logger.trace1("The Win32 Agent on host " + client.getIdentificationForLogging()
                        + " does not support dynamic disk or VDS calls");

            } else {
                // VDS is preferred; the ldmdump path runs only when VDS gives no result. Extent
                // names are rewritten only after one of them succeeds; a null info is ignored
                // there.
                info = getVdsInfoFromClient(client);
                if (info == null) {
                    info = getLdmInfoFromClient(client);
                }
                fixDiskPartitionName(info);
            }
            if (info == null) {
                client.setCache("DynamicVolumeInfo", "null");
            } else {
                client.setCache("DynamicVolumeInfo", info);
            }

            return info;
        } else if (cache instanceof String) {
            return null;
        } else {
            return (Win32DynamicVolumeInfo) cache;
        }
    }

    /**
     * Runs an agent method with no arguments and parses its XML reply with a non-validating
     * SAXBuilder. A CIM failure, unparsable XML or an I/O error is logged and turns into a null
     * result.
     */
    private static Element executeMethodAndGetRootElement(Win32Connection win32conn, String command) {
        String xml = null;
        try {
            xml = Win32HostJNI.executeMethod(win32conn, command, null);
            SAXBuilder builder = new SAXBuilder(false);
            // The XML comes from a remote host; do not resolve external entities
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = builder.build(new StringReader(xml));
            return doc.getRootElement();
        } catch (CIMException e) {
            logger.trace1("Unable to get dynamic disk information on host " + win32conn.getIdentificationForLogging() + ": " + e.toString());
        } catch (JDOMException e) {
            logger.debug("Unparsable response from Win32 CIM Extension: " + xml);
        } catch (IOException e) {
            logger.debug("IOException response from Win32 CIM Extension: " + xml);
        }
        return null;
    }

    /**
     * Finds the Provider child of Providers whose id attribute equals the fixed id below. Returns
     * null when the Providers element, its Provider children or a match is missing. Each Provider
     * is expected to carry an id attribute.
     */
    private static Element getDynamicDiskProviderElement(Element rootElement) {
        Element element = rootElement.getChild("Providers");
        if (element == null) {
            return null;
        }
        List providers = element.getChildren("Provider");
        if (providers == null || providers.size() == 0) {
            return null;
        }
        Iterator iter = providers.iterator();
        while (iter.hasNext()) {
            Element provider = (Element) iter.next();
            if (provider.getAttributeValue("id").equals("{F96544E6-5C8D-47B9-AA6E-FD19AB278629}")) {
                return provider;
            }
        }
        return null;
    }
    
    /**
     * Builds the snapshot from VDS data. It first maps each WMI disk drive's Signature, as a
     * string, to its OS Index. Then it reads the Disk and Volume elements of the provider's Pack.
     * Any failure while enumerating the drives, or a missing element at any level, returns null so
     * the caller can try ldmdump.
     */
    private static Win32DynamicVolumeInfo getVdsInfoFromClient(Win32Connection client) {
        Map diskSignatureToIndex = new HashMap();

        try {
            CxNamespace ns = CxNamespace.getExistingNamespace("root/cimv2");
            CxClass cc = ns.getExpectedClass("TALRANIX_Win32DiskDrive");
            WMIProvider provider = (WMIProvider) cc.getProvider();

            Iterator it = provider.enumerateRemoteInstances(client);
            while (it.hasNext()) {
                ExoInstance remoteInst = (ExoInstance) it.next();
                UnsignedInt32 signature = (UnsignedInt32) remoteInst.getProperty("Signature");
                UnsignedInt32 index = (UnsignedInt32) remoteInst.getProperty("Index");
                // Drives without a signature are left out, so a VDS disk can be matched only by a
                // signature that a WMI instance reported.
                if (signature != null) 
                    diskSignatureToIndex.put(signature.toString(), index);

            }

        } catch (Exception e) {
            logger.trace1("Unable to query disks on host " + client.getIdentificationForLogging() + ": " + e.toString());
            return null;
        }

        Element rootElement = executeMethodAndGetRootElement(client, "GetVdsInfo");
        if (rootElement == null) {
            return null;
        }
        Element provider = getDynamicDiskProviderElement(rootElement);
        if (provider == null) {
            return null;
        }
        Element pack = provider.getChild("Pack");
        if (pack == null) {
            return null;
        }
        List diskList = pack.getChildren("Disk");
        if (diskList.size() == 0) {
            return null;
        }
        Map diskExtentMap = new HashMap();
        Map diskMap = new HashMap(diskList.size());
        Iterator iter = diskList.iterator();
        while (iter.hasNext()) {
            Element disk = (Element) iter.next();
            Disk d = new Disk();
            d.id = disk.getAttributeValue("id");
            String signature = disk.getAttributeValue("signature");
            // The VDS signature attribute must equal one of the signature strings collected above.
            d.index = ((UnsignedInt32) diskSignatureToIndex.get(signature)).intValue();
            d.name = "Disk" + d.index;

            diskMap.put(d.id, d);

            // Each disk's Extent children are numbered in document order. Later, a volume extent
            // finds its index by looking up its offset string in the map for its disk, so both
            // offsets must be written identically.
            List extentList = disk.getChildren("Extent");

            // Create map from disk extent offset to its index
            Map extentMap = new HashMap();
            diskExtentMap.put(d.id, extentMap);
            {
                int index = 0;
                Iterator extentIter = extentList.iterator();
                while (extentIter.hasNext()) {
                    Element extent = (Element) extentIter.next();
                    extentMap.put(extent.getAttributeValue("offset"), new Integer(index));
                    index++;
                }
            }
        }

        List volumeList = pack.getChildren("Volume");
        Map volumeMap = new HashMap(volumeList.size());

        iter = volumeList.iterator();
        while (iter.hasNext()) {
            Element volume = (Element) iter.next();
            Volume v = new Volume();
            v.id = volume.getAttributeValue("id");
            String name = volume.getAttributeValue("name");
            // Keep only the last portion of the path to be consistent with LDM.
            v.name = name.substring(name.lastIndexOf('\\') + 1);
            v.label = volume.getAttributeValue("label");
            v.fileSystem = volume.getAttributeValue("fileSystemType");

            // size, offset and the other numeric VDS attributes are parsed as decimal.
            v.size = Long.parseLong(volume.getAttributeValue("size"));

            v.layout = volume.getAttributeValue("type");
            v.state = volume.getAttributeValue("health");
            List plexList = volume.getChildren("Plex");

            v.volumePlex = new ArrayList(plexList.size());
            Iterator plexIter = plexList.iterator();
            while (plexIter.hasNext()) {
                Element plex = (Element) plexIter.next();

                VolumePlex vp = new VolumePlex();
                v.volumePlex.add(vp);
                // Plexes are numbered from 1 by the list size just after the add, giving
                // "Volume1-1", "Volume1-2" and so on.
                vp.name = v.name + "-" + v.volumePlex.size();

                List extentList = plex.getChildren("Extent");
                vp.diskExtents = new ArrayList(extentList.size());
                Iterator extentIter = extentList.iterator();
                while (extentIter.hasNext()) {
                    Element extent = (Element) extentIter.next();

                    DiskExtent de = new DiskExtent();
                    vp.diskExtents.add(de);

                    de.diskId = extent.getAttributeValue("diskId");
                    de.volumeId = extent.getAttributeValue("volumeId");

                    String offsetString = extent.getAttributeValue("offset");
                    de.start = Long.parseLong(offsetString);
                    de.size = Long.parseLong(extent.getAttributeValue("size"));

                    Disk d = (Disk) diskMap.get(de.diskId);
                    Map extentMap = (HashMap) diskExtentMap.get(de.diskId);
                    int index = ((Integer) extentMap.get(offsetString)).intValue();
                    de.index = index;
                    // Temporary one-based name such as "Disk2-1" for extent index 0 of Disk2;
                    // fixDiskPartitionName overwrites it afterwards.
                    de.name = d.name + "-" + (index + 1);

                    // Volume offset is unknown here.
                    de.volumeOffset = -1;
                }
            }

            // Each Path child's name becomes a mount point of the volume.
            List mountPountList = volume.getChildren("Path");
            v.mountPoints = new ArrayList(mountPountList.size());
            Iterator mpIter = mountPountList.iterator();
            while (mpIter.hasNext()) {
                Element mp = (Element) mpIter.next();
                v.mountPoints.add(mp.getAttributeValue("name"));
            }

            volumeMap.put(v.id, v);
        }

        Win32DynamicVolumeInfo info = new Win32DynamicVolumeInfo();
        info.vendor = provider.getAttributeValue("name");
        info.version = provider.getAttributeValue("version");
        info.sectorSize = SECTOR_SIZE;
        info.diskMap = diskMap;
        info.volumeMap = volumeMap;

        return info;
    }

    /**
     * Returns the text from the first '{' through the first '}' inclusive, so a path such as
     * "\\?\Volume{abc}\" yields "{abc}". The path must contain both braces.
     */
    private static String getGuidFromVolumePath(String path) {
        return path.substring(path.indexOf('{'), path.indexOf('}') + 1);
    }

    /**
     * Builds the snapshot from ldmdump. It parses the dump for the first dynamic disk, then
     * overlays OS disk indexes, drive letters, labels and directory mount points from the
     * GetDynamicDiskInfo XML. Volumes reached by a FIXED drive letter are matched by their LDM
     * name. Other volumes are matched by comparing a mount point's disk, offset and length with
     * their extents.
     */
    private static Win32DynamicVolumeInfo getLdmInfoFromClient(Win32Connection client) {
        Element rootElement = executeMethodAndGetRootElement(client, "GetDynamicDiskInfo");
        if (rootElement == null) {
            return null;
        }
        Element element = rootElement.getChild("DynamicDisks");
        if (element == null) {
            return null;
        }
        List disks = element.getChildren("Disk");
        if (disks == null || disks.size() == 0) {
            return null;
        }

        // Only the first disk's index is passed to GetLdmDump.
        String text = null;
        try {
            Element disk = (Element) disks.get(0);
            // One dump is requested for the first disk only; the parser takes every disk, volume,
            // component and partition from that one output.
            String driveIndex = disk.getAttributeValue("index");
            CIMArgument[] args = { new CIMArgument("driveIndex", new CIMValue(driveIndex)) };
            text = Win32HostJNI.executeMethod(client, "GetLdmDump", args);
        } catch (CIMException e) {
            logger.trace1("No dynamic disks configured on host " + client.getSystemName() + ": " + e.toString());
        }
        if (text == null) {
            return null;
        }
        LdmdumpParser parser = new LdmdumpParser(text);

        Win32DynamicVolumeInfo info = null;
        try {
            info = parser.getVolumeInfo();
        } catch (Exception e) {
            logger.trace1("Error parsing ldmdump on host " + client.getSystemName() + ": " + e.toString());
            return null;
        }

        Iterator iter = disks.iterator();
        while (iter.hasNext()) {
            Element disk = (Element) iter.next();
            // The XML disk id has no braces, while the parser stores ids as "{...}", so braces are
            // added before the lookup. Each XML disk must appear in the dump.
            String id = "{" + disk.getAttributeValue("id") + "}";
            int index = Integer.parseInt(disk.getAttributeValue("index"));
            Disk d = (Disk) info.diskMap.get(id);
            d.index = index;
        }

        Map volumeGuidToLdmGuid = new HashMap(info.volumeMap.size());

        // Keyed by the LDM volume name (for example "Volume1"), which is how a logical drive's
        // ldmVolume attribute refers to a volume.
        Map nameToVolumeMap = new HashMap(info.volumeMap.size());
        {
            Iterator it = info.volumeMap.values().iterator();
            while (it.hasNext()) {
                Volume v = (Volume) it.next();
                nameToVolumeMap.put(v.name, v);
            }
        }

        // Get the drive letter information: map of volume guid to logical drive.
        element = rootElement.getChild("LogicalDrives");
        List logicalDrivesList = element.getChildren("LogicalDrive");
        Map logicalDriveMap = new HashMap(logicalDrivesList.size());
        iter = logicalDrivesList.iterator();
        // This is to keep track of those volumes that can be linked to a mount point/drive letter
        ArrayList volumesMappedToLogicalDrive = new ArrayList(logicalDrivesList.size());
        while (iter.hasNext()) {
            Element logicalDrive = (Element) iter.next();
            String driveType = logicalDrive.getAttributeValue("driveType");
            // Only FIXED drives are considered; other drive types add neither a drive prefix nor a
            // volume link.
            if (driveType.equals("FIXED")) {
                String drive = logicalDrive.getAttributeValue("drive");
                String volumePath = logicalDrive.getAttributeValue("volume");
                // Only if the LDM volume can be linked to this logical drive, do we link it up
                Volume v = null;
                String ldmVolume = logicalDrive.getAttributeValue("ldmVolume");
                if (ldmVolume != null && ldmVolume.length() > 0) {
                    v = (Volume) nameToVolumeMap.get(ldmVolume);
                }
                String guid = getGuidFromVolumePath(volumePath);
                // Every fixed drive's volume GUID is recorded, even without an LDM link, so mount
                // points on that volume still get its drive letter as a prefix.
                logicalDriveMap.put(guid, drive);
                if (v != null) {
                    // A volume is expected to be linked from at most one logical drive at this
                    // stage, since mountPoints is still unset before this.
                    assert v.mountPoints == null;
                    v.mountPoints = new ArrayList(1);
                    v.mountPoints.add(drive);
                    // Links the Windows volume GUID to the LDM volume GUID; the Volumes loop below
                    // needs this to find the Volume to fill in.
                    volumeGuidToLdmGuid.put(guid, v.id);
                    volumesMappedToLogicalDrive.add(v);
                }
            }
        }

        // The other volumes that are not mapped to a mount point/drive letter
        Collection dirMountedVolumes = new ArrayList();
        // Volumes without a drive letter are the only candidates for the directory mount points
        // matched below.
        dirMountedVolumes.addAll(info.volumeMap.values());
        dirMountedVolumes.removeAll(volumesMappedToLogicalDrive);

        // Fill in volume details and link directory mount points to the unmapped volumes.
        element = rootElement.getChild("Volumes");
        List volumeList = element.getChildren("Volume");
        iter = volumeList.iterator();
        while (iter.hasNext()) {
            Element volume = (Element) iter.next();
            String volumePath = volume.getAttributeValue("path");
            String guid = getGuidFromVolumePath(volumePath);
            // A volume whose GUID was never linked to an LDM volume gives a null lookup key, so v
            // is null and only its mount points are processed.
            Volume v = (Volume) info.volumeMap.get(volumeGuidToLdmGuid.get(guid));

            if (v != null) {
                v.label = volume.getAttributeValue("name");
                v.serialNumber = volume.getAttributeValue("serialNumber");
                v.fileSystem = volume.getAttributeValue("fileSystem");
            }

            List mountPointList = volume.getChildren("MountPoint");

            if (mountPointList.size() > 0) {
                // The host volume's drive letter prefixes each mount point path; with no drive
                // letter the path is used as given.
                String prefix = (String) logicalDriveMap.get(guid);
                if (prefix == null) {
                    prefix = "";
                }

                // The other mount points, which can be other volumes
                Iterator iter3 = mountPointList.iterator();
                while (iter3.hasNext()) {
                    Element mountPointElement = (Element) iter3.next();
                    mountPointElement.getAttributeValue("target");
                    String diskIndexStr = mountPointElement.getAttributeValue("diskIndex");
                    String sizeStr = mountPointElement.getAttributeValue("length");
                    String offsetStr = mountPointElement.getAttributeValue("offset");

                    // Find the unmapped volume that has a disk extent on the mount point's disk
                    // with the same size and offset.
                    Volume v2 = null;
                    Iterator volIt = dirMountedVolumes.iterator();
                    if (diskIndexStr != null && diskIndexStr.length() > 0) {
                        // Disk index, length and offset are hex strings, and length and offset
                        // count megabytes. Example: length "64" and offset "1" mean 104857600 and
                        // 1048576 bytes.
                        int diskIndex = Integer.parseInt(diskIndexStr, 16); // Hex string numbers
                        long size = Long.parseLong(sizeStr, 16) * 1024 * 1024;
                        long offset = Long.parseLong(offsetStr, 16) * 1024 * 1024;
                        // The first unmapped volume with an extent on that disk at exactly that
                        // offset and size wins. The break leaves only the extent loop, and the v2
                        // == null tests stop the two outer loops.
                        while (volIt.hasNext() && v2 == null) {
                            Volume vol = (Volume) volIt.next();
                            Iterator plexIt = vol.volumePlex.iterator();
                            while (plexIt.hasNext() && v2 == null) {
                                VolumePlex plex = (VolumePlex) plexIt.next();
                                Iterator diskIt = plex.diskExtents.iterator();
                                while (diskIt.hasNext()) {
                                    DiskExtent de = (DiskExtent) diskIt.next();
                                    Disk d = (Disk) info.diskMap.get(de.diskId);
                                    if (d.index == diskIndex) {
                                        if (de.start == offset && de.size == size) {
                                            v2 = vol;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A mount point with no disk index, or with no matching volume, is dropped.
                    // One volume can gather several mount points.
                    if (v2 != null) {
                        if (v2.mountPoints == null) {
                            v2.mountPoints = new ArrayList(1);
                        }
                        String mountPoint = prefix + mountPointElement.getAttributeValue("path");
                        v2.mountPoints.add(mountPoint);
                    }
                }
            }
        }
        return info;
    }

    /**
     * Cursor-based reader over ldmdump text. index is the position of the next unread character,
     * and each helper advances it past what it consumed.
     */
    private static class LdmdumpParser {
        String text;
        int index;

        /**
         * Returns the text from the cursor up to the next EOL and moves the cursor past that EOL.
         * If no EOL follows, it returns null and leaves the cursor unchanged, so a final line
         * without a separator is never returned.
         */
        private String getLine() {
            int eol = text.indexOf(EOL, index);
            if (eol == -1) {
                return null;
            }
            String currentLine = text.substring(index, eol);
            index = eol + EOL.length();
            return currentLine;
        }

        /**
         * Reads "name: value" lines into a map, trimming both sides of the first colon; a repeated
         * name keeps its last value. It stops after consuming a blank line, or before a line
         * starting with "0x". It also stops after consuming a line with no colon, so that line is
         * lost to the caller.
         */
        private Map getParameterBlock() {
            Map map = new HashMap();

            for (;;) {
                if (text.startsWith(EOL, index)) {
                    index += EOL.length();
                    break; // Lines of parameters end with just an empty line.
                }
                if (text.startsWith("0x", index)) {
                    break; // A new record may start without a blank line
                }
                String currentLine = getLine();
                int colon = currentLine.indexOf(':');
                if (colon == -1) {
                    break; // Lines of parameters end when another record start
                }
                String name = currentLine.substring(0, colon).trim();
                String value = currentLine.substring(colon + 1).trim();
                map.put(name, value);
            }

            return map;
        }

        /**
         * Searches the whole text from its start, not from the cursor, and on failure leaves the
         * cursor at -1.
         */
        private boolean positionTo(String header) {
            index = text.indexOf(header);
            return index != -1;
        }

        /**
         * Turns a sector count such as "0x800 (1 MB)" into bytes. The "0x" and everything from the
         * first space are removed, and the rest is parsed as hex: 0x800 = 2048 sectors, times 512
         * = 1048576 bytes.
         */
        private long getSize(String sizeInSectors) {
            if (sizeInSectors.startsWith("0x")) {
                sizeInSectors = sizeInSectors.substring(2);
            }
            int pos = sizeInSectors.indexOf(' ');
            if (pos != -1) {
                sizeInSectors = sizeInSectors.substring(0, pos);
            }
            // Always hex
            return Long.parseLong(sizeInSectors, 16) * SECTOR_SIZE;
        }

        LdmdumpParser(String text) {
            this.text = text;
            index = 0;
        }

        /**
         * Reads the PRIVATE HEAD version, then walks the VBLK DATABASE records. Disk, volume,
         * component and partition records are kept by object id and linked through their parent
         * ids. It then rekeys disks and volumes by GUID, attaches partitions to components and
         * components to volumes, and derives each volume's layout. An inconsistent dump raises an
         * Exception, which the caller turns into a null result.
         */
        public Win32DynamicVolumeInfo getVolumeInfo() throws Exception {
            if (!positionTo("PRIVATE HEAD:")) {
                throw new Exception("ldmdump: no header");
            }
            // Skips the rest of the header line so the parameter block starts on the next line.
            getLine();
            Map params = getParameterBlock();
            String version = (String) params.get("Version");

            if (!positionTo("VBLK DATABASE:")) {
                throw new Exception("ldmdump: no volume database header");
            }
            getLine();

            Map disks = new HashMap();
            Map volumes = new HashMap();
            Map components = new HashMap();

            Set partitions = new HashSet();

            Map volumeComponents = new HashMap();
            Map componentPartitions = new HashMap();

            // Each record starts on a line beginning with "0x", and its type is the text from the
            // first '<' to the line's end, such as "<Disk>". Parameters follow on the next lines.
            // The loop ends at the first line that does not start with "0x" or has no '<'.
            while (text.startsWith("0x", index)) {
                String currentLine = getLine();
                int open = currentLine.indexOf('<');
                if (open == -1) {
                    break;
                }
                String recordType = currentLine.substring(open);
                params = getParameterBlock();

                if (recordType.equals("<Disk>")) {
                    Disk d = new Disk();
                    // Disks are keyed here by object id, because partitions refer to their disk by
                    // object id.
                    d.id = "{" + (String) params.get("Disk Id") + "}";
                    d.name = (String) params.get("Name");

                    String objectId = (String) params.get("Object Id");
                    disks.put(objectId, d);
                } else if (recordType.equals("<Volume>")) {
                    Volume v = new Volume();
                    v.id = "{" + (String) params.get("GUID") + "}";
                    v.name = (String) params.get("Name");
                    v.state = (String) params.get("Volume state");
                    v.size = getSize((String) params.get("Size"));

                    String objectId = (String) params.get("Object Id");
                    volumes.put(objectId, v);
                } else if (recordType.equals("<Component>")) {
                    VolumePlex vp = new VolumePlex();
                    vp.name = (String) params.get("Name");

                    String objectId = (String) params.get("Object Id");
                    components.put(objectId, vp);

                    // A component's parent is the object id of its volume.
                    String parentId = (String) params.get("Parent Id");
                    ArrayList componentList = (ArrayList) volumeComponents.get(parentId);
                    if (componentList == null) {
                        volumeComponents.put(parentId, componentList = new ArrayList(1));
                    }
                    componentList.add(vp);
                } else if (recordType.equals("<Partition>")) {
                    DiskExtent de = new DiskExtent();
                    de.name = (String) params.get("Name");
                    de.start = getSize((String) params.get("Start"));
                    de.size = getSize((String) params.get("Size"));
                    de.volumeOffset = getSize((String) params.get("Volume Off"));
                    // Partition names are one-based, like "Volume1-1".
                    String index = de.name.substring(de.name.indexOf('-') + 1);
                    de.index = Integer.parseInt(index) - 1;

                    de.diskId = (String) params.get("Disk Id");
                    partitions.add(de);

                    // A partition's parent is the object id of its component.
                    String parentId = (String) params.get("Parent Id");
                    ArrayList partitionList = (ArrayList) componentPartitions.get(parentId);
                    if (partitionList == null) {
                        componentPartitions.put(parentId, partitionList = new ArrayList(1));
                    }
                    partitionList.add(de);
                } // else ignore
            }

            // These checks compare counts only. The number of volumes must equal the number of
            // distinct volume ids named as component parents, and likewise for components and
            // partition parents.
            if (volumes.size() != volumeComponents.size()) {
                throw new Exception("ldmdump: invalid volume to component mapping");
            }
            if (components.size() != componentPartitions.size()) {
                throw new Exception("ldmdump: invalid component to partition mapping");
            }

            Map diskMap = new HashMap(disks.size());
            {
                Iterator iter = disks.values().iterator();
                while (iter.hasNext()) {
                    Disk d = (Disk) iter.next();
                    diskMap.put(d.id, d);
                }
            }
            {
                // Replaces each partition's disk object id with the disk's braced GUID so it
                // matches the keys of diskMap. Each referenced disk must have been read.
                Iterator iter = partitions.iterator();
                while (iter.hasNext()) {
                    DiskExtent de = (DiskExtent) iter.next();
                    Disk d = (Disk) disks.get(de.diskId);
                    de.diskId = d.id;
                }
            }

            {
                Iterator iter = componentPartitions.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String objectId = (String) entry.getKey();
                    ArrayList partitionList = (ArrayList) entry.getValue();

                    VolumePlex vp = (VolumePlex) components.get(objectId);
                    vp.diskExtents = partitionList;
                }
            }

            Map volumeMap = new HashMap(volumes.size());
            Iterator iter = volumes.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String objectId = (String) entry.getKey();
                Volume v = (Volume) entry.getValue();

                volumeMap.put(v.id, v);

                // The plex list is the one filled while reading the components whose parent is
                // this volume.
                v.volumePlex = (ArrayList) volumeComponents.get(objectId);
                {
                    Iterator plexIter = v.volumePlex.iterator();
                    while (plexIter.hasNext()) {
                        VolumePlex vp = (VolumePlex) plexIter.next();
                        Iterator extentIter = vp.diskExtents.iterator();
                        while (extentIter.hasNext()) {
                            DiskExtent de = (DiskExtent) extentIter.next();
                            de.volumeId = v.id;
                        }
                    }
                }

                // Two or more plexes make a mirror. With one plex, the layout is chosen from its
                // extents: extents sharing one volume offset are striped, all on one disk is an
                // extended simple volume, otherwise a span.
                if (v.volumePlex.size() >= 2) {
                    v.layout = "MIRROR";
                } else if (v.volumePlex.size() != 1) {
                    throw new Exception("ldmdump: zero components in volume");
                } else {
                    ArrayList extents = ((VolumePlex) v.volumePlex.get(0)).diskExtents;
                    if (extents.size() >= 2) {
                        // Striped volumes have all extents at the same volume offset.

                        boolean sameVolumeOffset = true;
                        boolean sameDisk = true;
                        Iterator extentIter = extents.iterator();
                        DiskExtent de = (DiskExtent) extentIter.next();
                        long volumeOffset = de.volumeOffset;
                        String diskId = de.diskId;

                        while (extentIter.hasNext()) {
                            de = (DiskExtent) extentIter.next();
                            if (sameVolumeOffset && de.volumeOffset != volumeOffset) {
                                sameVolumeOffset = false;
                            }
                            if (sameDisk && !de.diskId.equals(diskId)) {
                                sameDisk = false;
                            }
                        }
                        // For example, three extents all at volume offset 0 on three disks of a
                        // volume named "Stripe1" give STRIPE; a name starting with "Raid" gives
                        // RAID-5, and any other name is an error.
                        if (sameVolumeOffset) {
                            assert !sameDisk;

                            // The layout is then derived from the volume name.
                            if (v.name.startsWith("Stripe")) {
                                v.layout = "STRIPE";
                            } else if (v.name.startsWith("Raid")) {
                                v.layout = "PARITY (RAID-5)";
                            } else {
                                throw new Exception("ldmdump: unknown volume type for " + v.name);
                            }
                        } else if (sameDisk) {
                            v.layout = "SIMPLE (extended)";
                        } else {
                            v.layout = "SPAN";
                        }
                    } else if (extents.size() != 1) {
                        throw new Exception("ldmdump: zero partitions in component");
                    } else {
                        v.layout = "SIMPLE";
                    }
                }
            }

            Win32DynamicVolumeInfo info = new Win32DynamicVolumeInfo();
            info.vendor = "Logical Disk Manager";
            info.version = "LDM database version " + version;
            info.sectorSize = SECTOR_SIZE;
            info.diskMap = diskMap;
            info.volumeMap = volumeMap;

            return info;
        }

    }

    /**
     * OS-visible disk: id is the map key, and index is the OS disk number (set from WMI on the VDS
     * path and from the XML on the ldmdump path).
     */
    public static class Disk {
        String id;
        String name;
        int index;
    }

    /**
     * One copy of a volume's data; a mirror has several, and each lists the disk extents it
     * occupies.
     */
    public static class VolumePlex {
        String name;
        ArrayList diskExtents;
    }

    /**
     * Volume holder: size is in bytes, volumePlex holds VolumePlex items, and mountPoints holds
     * strings and may stay null on the ldmdump path.
     */
    public static class Volume {
        String id;
        String name;
        String label;
        String serialNumber;
        String fileSystem;
        long size;
        String state;
        String layout;
        ArrayList mountPoints;
        ArrayList volumePlex;

        /**
         * Multi-line description with no trailing separator. volumePlex must be set; a null
         * mountPoints gives an empty "Mount points:" entry.
         */
        public String getConfigurationData() {
            StringBuffer sb = new StringBuffer();
            sb.append("Volume name: ");
            sb.append(name);
            sb.append(EOL);
            sb.append("Size: ");
            sb.append(getSizeString(size, true));
            sb.append(EOL);
            sb.append("Volume Plex: ");
            for (int i = 0; i < volumePlex.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                VolumePlex vp = (VolumePlex) volumePlex.get(i);
                sb.append(vp.name);
            }
            sb.append(EOL);
            sb.append("Mount points: ");
            if (mountPoints != null) {
                for (int i = 0; i < mountPoints.size(); i++) {
                    if (i > 0) {
                        sb.append(", ");
                    }
                    sb.append(mountPoints.get(i));
                }
            }
            return sb.toString();
        }
    }

    /**
     * Slice of a disk used by a volume: start and size are byte offsets on the disk, and index is
     * the zero-based position used in its display name.
     */
    public static class DiskExtent {
        String name;
        String diskId;
        String volumeId;
        int index;
        long start;
        long size;
        long volumeOffset; // Offset in volume

        /**
         * Sizes are printed as hex sector counts through getSizeString; only the length also shows
         * megabytes, and the volume offset line appears only when the offset is not -1.
         */
        public String getConfigurationData() {
            StringBuffer sb = new StringBuffer();
            sb.append("Partition name: ");
            sb.append(name);
            sb.append(EOL);

            if (volumeOffset != -1) {
                sb.append("Volume offset: ");
                sb.append(getSizeString(volumeOffset, false));
                sb.append(EOL);
            }
            sb.append("Disk offset: ");
            sb.append(getSizeString(start, false));
            sb.append(EOL);

            sb.append("Length: ");
            sb.append(getSizeString(size, true));

            return sb.toString();
        }
    }
}

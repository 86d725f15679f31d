package com.talranix.providers.win32;

import static com.talranix.cxws.main.AgentProcess.collector;
import static com.talranix.providers.wmiproxy.WmiMainTest.CIMV2;
import static com.talranix.providers.wmiproxy.WmiMainTest.addHost;
import static com.talranix.providers.wmiproxy.WmiMainTest.assertHostClasses;
import static com.talranix.providers.wmiproxy.WmiMainTest.enumerate;
import static com.talranix.providers.wmiproxy.WmiMainTest.freePort;
import static com.talranix.providers.wmiproxy.WmiMainTest.key;
import static com.talranix.providers.wmiproxy.WmiMainTest.patron;
import static com.talranix.providers.wmiproxy.WmiMainTest.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.agency.MessageQueue;
import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.agency.patron.PatronMessageWriter;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.main.CimomMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.ProviderUtils;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The CIMOM with the MOF TalranixCimomMain uses on Windows, reaching the stand-in Windows host
 * directly through WMI: its disks, the multipath and volume-manager software on them, the
 * property translators and the LSI array under RDAC.
 */
class Win32CimomTest {

    /**
     * These are class-name suffixes, placed after "TALRANIX_Win32" and a family name such as
     * Powerpath.
     */
    static final String[] MULTIPATH_CLASSES = { "RawDiskExtent", "DiskDrive", "UnderlyingRawDiskExtent",
        "MultipathExtentBasedOn", "MediaPresent", "RawDiskExtentBasedOn", "RawDiskExtentSystemDevice",
        "UnderlyingRawDiskExtentSystemDevice", "DiskDriveSystemDevice" };
    static Process cimom;
    static ExoServiceByPrivateProtocol client;
    static int port;

    @BeforeAll
    static void startCimom() throws Exception {
        port = freePort();
        cimom = start(CimomMain.class, port, "src/main/resources/mof/cxws/cxws-cimom-windows.mof");
        client = patron(port);
        addHost(client, "127.0.0.1");
    }

    @AfterAll
    static void stopCimom() throws Exception {
        client.close();
        cimom.destroy();
        // The test waits up to 10 seconds for exit and ignores whether the process actually ended.
        cimom.waitFor(10, TimeUnit.SECONDS);
    }

    /**
     * An association's role property holds the referenced instance. The cast expects an
     * ExoInstance, not a bare path.
     */
    private static ExoInstance ref(ExoInstance assoc, String role) {
        return (ExoInstance) assoc.getProperty(role);
    }

    /**
     * These are the DeviceIDs of the ordinary Win32 disk drives, used to check which physical
     * drives are hidden.
     */
    private static List<Object> driveIds() throws Exception {
        return enumerate(client, "TALRANIX_Win32DiskDrive").stream()
            .map(d -> d.getProperty("DeviceID")).collect(Collectors.toList());
    }

    @Test
    void cimomReachesTheWindowsHostThroughWmi() throws Exception {
        assertHostClasses(client);
    }

    /** names: the paths (c<bus>t<target>d<lun>p<port>); disk: the host's disk of the LU and its partition. */
    static void assertMultipathFamily(String family, String extent, String names, int disk) throws Exception {
        // Every class of the family must have at least one instance, and the class suffix is the
        // failure message.
        for (String cls : MULTIPATH_CLASSES) {
            assertFalse(enumerate(client, "TALRANIX_Win32" + family + cls).isEmpty(), cls);
        }
        // Only the first BasedOn instance is checked. It links the family's extent to partition 0
        // of the host disk.
        ExoInstance basedOn = enumerate(client, "TALRANIX_Win32" + family + "RawDiskExtentBasedOn").get(0);
        assertEquals(extent, ref(basedOn, "Antecedent").getProperty("DeviceID"));
        assertEquals("Disk #" + disk + ", Partition #0", ref(basedOn, "Dependent").getProperty("DeviceID"));
        // The TreeSet sorts and removes duplicates, so toString gives a fixed form. For PowerPath,
        // that form is "[c0t1d0p3, c0t1d0p4]".
        assertEquals(names, new TreeSet<>(enumerate(client, "TALRANIX_Win32" + family + "DiskDrive").stream()
            .map(d -> d.getProperty("Name")).collect(Collectors.toList())).toString());
        // the LU's disk is hidden, the local disk is not
        List<Object> drives = driveIds();
        // In Java source, "\\\\.\\PHYSICALDRIVE0" is the string \\.\PHYSICALDRIVE0, the local
        // disk.
        assertTrue(drives.contains("\\\\.\\PHYSICALDRIVE0"));
        assertFalse(drives.contains("\\\\.\\PHYSICALDRIVE" + disk));
    }

    @Test
    void powerpath() throws Exception {
        // PowerPath's extent is harddisk4, built on host disk 4.
        assertMultipathFamily("Powerpath", "harddisk4", "[c0t1d0p3, c0t1d0p4]", 4);
    }

    @Test
    void securepath() throws Exception {
        // SecurePath's extent is spelled Harddisk5, with a capital H, on host disk 5.
        assertMultipathFamily("Securepath", "Harddisk5", "[c0t2d0p3, c0t2d0p4]", 5);
    }

    @Test
    void vxvmDiskGroup() throws Exception {
        for (String cls : new String[] { "Volume", "DiskDrive", "DiskPartition", "RawDiskExtent", "MediaPresent",
                                         "VolumeBasedOnPartition", "PartitionBasedOnRawDiskExtent" }) {
            // Exactly one instance of each VxVM class is expected.
            assertEquals(1, enumerate(client, "TALRANIX_Win32Vxvm" + cls).size(), cls);
        }
        List<ExoInstance> toVolume = enumerate(client, "TALRANIX_Win32LogicalDiskToVxvmVolume");
        assertEquals(1, toVolume.size());
        // The logical disk I: is the antecedent of the link to the volume named VXVM.
        assertEquals("I:", ref(toVolume.get(0), "Antecedent").getProperty("DeviceID"));
        assertEquals("VXVM", ref(toVolume.get(0), "Dependent").getProperty("VolumeName"));
        // the disk is PHYSICALDRIVE6 (SCSI port 2, target 2, LUN 0), holding the volume's subdisk
        ExoInstance media = enumerate(client, "TALRANIX_Win32VxvmMediaPresent").get(0);
        assertEquals("Harddisk6", ref(media, "Dependent").getProperty("DeviceID"));
        assertEquals("c0t2d0p2", ref(media, "Antecedent").getProperty("Name"));
        ExoInstance basedOn = enumerate(client, "TALRANIX_Win32VxvmPartitionBasedOnRawDiskExtent").get(0);
        // The partition's DeviceID joins the drive letter, the subdisk name and the disk with
        // underscores.
        assertEquals("I:_Disk1-01_Harddisk6", ref(basedOn, "Dependent").getProperty("DeviceID"));
        // Once claimed by VxVM, PHYSICALDRIVE6 is hidden from the plain disk drives.
        assertFalse(driveIds().contains("\\\\.\\PHYSICALDRIVE6"));
        // a plain enumeration gives the whole raw disk extent, not only its keys
        assertEquals("Harddisk6 in StandinVxDg0",
                     enumerate(client, "TALRANIX_Win32VxvmRawDiskExtent").get(0).getProperty("Description"));
    }

    @Test
    void aVolumeThatIsGoneIsNotFound() throws Exception {
        // A separate dispatcher is opened so that a keyed enumeration can be sent directly to the
        // message writer.
        PatronMessageDispatcher disp = PatronMessageDispatcher.makePatron("127.0.0.1:" + port, "tester", "pw", CIMV2, false);
        // The request number ties the queue to the replies for this one request.
        short reqno = disp.getNextRequestNumber();
        MessageQueue queue = new MessageQueue(reqno, 10000);
        // The queue is registered before the request is sent, so no reply can arrive before it is
        // listening.
        disp.register(queue);
        ((PatronMessageWriter) disp.getMessageWriter()).enumerateMatchingInstances(reqno, new InstanceResponse(CIMV2,
            "TALRANIX_Win32DynamicVolume", new InstanceResponse.PropertyValue[] {
                key("SystemCreationClassName", "TALRANIX_Win32ComputerSystem"), key("SystemName", "WIN32HOST"),
                key("CreationClassName", "TALRANIX_Win32DynamicVolume"), key("DeviceID", "{00000000-0000-0000-0000-000000000000}") }));
        List<ExoInstance> got = new ArrayList<>();
        // This drains the queue and hands each returned instance to the collector, which fills
        // got.
        ExoServiceByPrivateProtocol.process(disp, queue, collector(got));
        disp.close();
        // A volume that does not exist gives an empty result, and the test expects no exception.
        assertEquals(0, got.size());
    }

    @Test
    void translatorsFillTheWin32Properties() throws Exception {
        // Z: is mapped to \\FILESERVER\projects; WMI gives the share and no block size
        List<ExoInstance> mapped = enumerate(client, "TALRANIX_Win32MappedLogicalDisk");
        assertEquals(1, mapped.size());
        ExoInstance z = mapped.get(0);
        // ProviderName holds the resolved address of FILESERVER, not the share name.
        assertEquals(ProviderUtils.getIpAddress("FILESERVER"), z.getProperty("ProviderName"));
        assertEquals("projects", z.getProperty("VolumeName"));
        // With BlockSize set to 1, NumberOfBlocks must equal Size.
        assertEquals(new UnsignedInt64("1"), z.getProperty("BlockSize"));
        assertEquals(z.getProperty("Size"), z.getProperty("NumberOfBlocks"));
        // the local disks leave out the mapped drive and carry WMI's blocks
        for (ExoInstance d : enumerate(client, "TALRANIX_Win32LocalLogicalDisk")) {
            assertNotEquals("Z:", d.getProperty("DeviceID"));
            assertNotNull(d.getProperty("BlockSize"));
            assertNotNull(d.getProperty("NumberOfBlocks"));
        }
        // a disk drive is named by its SCSI address
        assertEquals("c0t0d0p2", enumerate(client, "TALRANIX_Win32DiskDrive").get(0).getProperty("Name"));
    }

    @Test
    void rdacLunAndLsiPerformanceData() throws Exception {
        // the identifying info of the disk drive on the RDAC LUN comes from GetRdacInfo
        ExoInstance lun = enumerate(client, "TALRANIX_Win32DiskDrive").stream()
            .filter(d -> "\\\\.\\PHYSICALDRIVE7".equals(d.getProperty("DeviceID"))).findFirst().get();
        // The six OtherIdentifyingInfo entries come from GetRdacInfo. They are compared through
        // Arrays.toString, so order matters.
        assertEquals("[600a0b80002222b40000000900000001, Preferred Path, A, In Use, RDAC, 09.12.G5.03]",
                     Arrays.toString((Object[]) lun.getProperty("OtherIdentifyingInfo")));
        // The third description is the one the test checks.
        assertEquals("LSI Controller", ((Object[]) lun.getProperty("IdentifyingDescriptions"))[2]);
        // The four string arguments go to the LSI performance service, keyed on WIN32HOST.
        Object[] r = client.invoke(new InstanceResponse(CIMV2, "TALRANIX_Win32LsiPerformanceManagerService",
            new InstanceResponse.PropertyValue[] {
                key("SystemCreationClassName", "TALRANIX_Win32ComputerSystem"), key("SystemName", "WIN32HOST"),
                key("CreationClassName", "TALRANIX_Win32LsiPerformanceManagerService"), key("Name", "WIN32HOST") }),
            "GetLsiPerformanceManagerData", new Object[] { "B", "A", "LSI", "INF-01-00" });
        // four drives of tray 1, 40 characters of counters each, controller B's first
        assertEquals(Arrays.asList(new UnsignedInt32(0), new UnsignedInt32(4), "001001001002001003001004",
                                   new UnsignedInt32(40)), Arrays.asList(r[0], r[4], r[5], r[6]));
        // Only the first 10 characters of the controller data are compared.
        assertEquals("0000001210", ((String) r[7]).substring(0, 10));
        assertEquals("0000182340", ((String) r[8]).substring(0, 10));
        // Four drives at 40 characters each give the 160 characters expected.
        assertEquals(160, ((String) r[8]).length());
    }
}

package com.talranix.providers.win32;

import static com.talranix.providers.wmiproxy.WmiMainTest.addHost;
import static com.talranix.providers.wmiproxy.WmiMainTest.enumerate;
import static com.talranix.providers.wmiproxy.WmiMainTest.freePort;
import static com.talranix.providers.wmiproxy.WmiMainTest.patron;
import static com.talranix.providers.wmiproxy.WmiMainTest.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.main.CimomMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * PowerPath and SecurePath on the stand-in Windows host, through the CIMOM with the Windows MOF: each
 * class of the family has instances, the LU's paths and partition are the host's, and the host's disk
 * of the LU is left out of the disk drives.
 */
class Win32MultipathSoftwareTest {

    static final String[] CLASSES = { "RawDiskExtent", "DiskDrive", "UnderlyingRawDiskExtent", "MultipathExtentBasedOn",
        "MediaPresent", "RawDiskExtentBasedOn", "RawDiskExtentSystemDevice", "UnderlyingRawDiskExtentSystemDevice",
        "DiskDriveSystemDevice" };
    static Process cimom;
    static ExoServiceByPrivateProtocol client;

    @BeforeAll
    static void startCimom() throws Exception {
        int port = freePort();
        cimom = start(CimomMain.class, port, "src/main/resources/mof/cxws/cxws-cimom-windows.mof");
        client = patron(port);
        addHost(client, "127.0.0.1");
    }

    @AfterAll
    static void stopCimom() throws Exception {
        client.close();
        cimom.destroy();
        cimom.waitFor(10, TimeUnit.SECONDS);
    }

    /** names: the paths (c<bus>t<target>d<lun>p<port>); disk: the host's disk of the LU's partition. */
    static void assertFamily(String family, String extent, String names, int disk) throws Exception {
        for (String cls : CLASSES) {
            assertFalse(enumerate(client, "TALRANIX_Win32" + family + cls).isEmpty(), cls);
        }
        ExoInstance basedOn = enumerate(client, "TALRANIX_Win32" + family + "RawDiskExtentBasedOn").get(0);
        assertEquals(extent, ((ExoInstance) basedOn.getProperty("Antecedent")).getProperty("DeviceID"));
        assertEquals("Disk #" + disk + ", Partition #0", ((ExoInstance) basedOn.getProperty("Dependent")).getProperty("DeviceID"));
        assertEquals(names, new TreeSet<>(enumerate(client, "TALRANIX_Win32" + family + "DiskDrive").stream()
            .map(d -> d.getProperty("Name")).collect(Collectors.toList())).toString());
        // the LU's disk is hidden, the local disk is not
        List<Object> drives = enumerate(client, "TALRANIX_Win32DiskDrive").stream()
            .map(d -> d.getProperty("DeviceID")).collect(Collectors.toList());
        assertTrue(drives.contains("\\\\.\\PHYSICALDRIVE0"));
        assertFalse(drives.contains("\\\\.\\PHYSICALDRIVE" + disk));
    }

    @Test
    void powerpath() throws Exception {
        assertFamily("Powerpath", "harddisk4", "[c0t1d0p3, c0t1d0p4]", 4);
    }

    @Test
    void securepath() throws Exception {
        assertFamily("Securepath", "Harddisk5", "[c0t2d0p3, c0t2d0p4]", 5);
    }
}

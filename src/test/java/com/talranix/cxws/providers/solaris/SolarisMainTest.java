/*
 * Tests the host agent as a separate process. startAgent writes a mount table into the per-test
 * temp directory and launches SolarisMain there through AgentProcess.java, with the host command
 * directory first on PATH and in solaris.bin, or without it. It waits for the startup line, checks
 * that a wrong password fails, logs in and records the host's node name. Tests then enumerate
 * classes or invoke methods on the agent instance addressed by that node. Tests that upload or
 * download start an FTP server before the agent. After each test, stop() closes the client, the
 * process and the FTP server, whichever were started.
 */
package com.talranix.cxws.providers.solaris;

import static com.talranix.cxws.main.AgentProcess.CIMV2;
import static com.talranix.cxws.main.AgentProcess.agentInstance;
import static com.talranix.cxws.main.AgentProcess.await;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.java;
import static com.talranix.cxws.main.AgentProcess.keys;
import static com.talranix.cxws.main.AgentProcess.login;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.main.AgentProcess;
import com.talranix.cxws.main.SolarisMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.wbem.cim.UnsignedInt32;

import org.apache.ftpserver.FtpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * SolarisMain started as its own process on the stand-in host: the stand-in host library
 * (java.library.path, built into target/native) and the stand-in host commands (stubs/solaris/bin,
 * first on PATH and named by solaris.bin).
 */
@Timeout(120)
class SolarisMainTest {

    /**
     * Absolute, since the child process runs with tmp as its working directory.
     */
    private static final File BIN = new File("stubs/solaris/bin").getAbsoluteFile();

    /**
     * A new directory per test holds the mount table, the mount points, the FTP home and the
     * scanned volume.
     */
    @TempDir
    Path tmp;

    /**
     * These stay null in tests that don't start them, and stop() checks each one before closing
     * it.
     */
    private Process agent;
    private ExoServiceByPrivateProtocol client;
    private FtpServer ftp;
    /**
     * Set by startAgent; invoke needs it to address the agent instance.
     */
    private String node;

    private void startAgent() throws Exception {
        startAgent(true);
    }

    /**
     * Starts SolarisMain in tmp, with or without the stand-in host commands, waits for its herald
     * and logs in as a patron.
     */
    private void startAgent(boolean hostCommands) throws Exception {
        // Each agent gets a free port for its listener.
        int port = freePort();
        Path mnttab = tmp.resolve("mnttab");
        // The mount points in the table must exist as directories.
        for (String dir : new String[] { "home", "vx", "md", "x" })
            Files.createDirectories(tmp.resolve(dir));
        Files.write(mnttab, Arrays.asList("/dev/root / ext4 rw 0 0",
                                          "127.0.0.1:/export/home " + tmp.resolve("home") + " nfs rw,vers=3 0 0",
                                          "/dev/vx/dsk/rootdg/vol01 " + tmp.resolve("vx") + " vxfs rw 0 0",
                                          "/dev/md/dsk/d0 " + tmp.resolve("md") + " vxfs rw 0 0",
                                          "203.0.113.7,127.0.0.1:/export/x " + tmp.resolve("x") + " nfs rw 0 0"));
        // The native library directory is appended to this JVM's library path. Without host
        // commands, solaris.bin points at tmp, where there are none.
        ProcessBuilder pb = java(Arrays.asList(
            "-Djava.library.path=" + System.getProperty("java.library.path") + File.pathSeparator
                + new File("target/native").getAbsolutePath(),
            "-Dsolaris.bin=" + (hostCommands ? BIN : tmp)), SolarisMain.class.getName(),
            "-D", "cxws.agent.inclear=true", "-D", "localdir=" + tmp, "-on", "127.0.0.1:" + port,
            "-credentials", "tester:pw").directory(tmp.toFile());
        // Without host commands, PATH is cut to the system directories, so the commands are not
        // found.
        pb.environment().put("PATH", hostCommands ? BIN + File.pathSeparator + System.getenv("PATH") : "/usr/bin:/bin");
        // The agent reads the generated mount table through this variable.
        pb.environment().put("SOLARIS_MNTTAB", mnttab.toString());
        agent = pb.start();
        // Blocks until the child prints a line containing this text, and returns that line.
        String line = await(agent, "now accepting connections");
        // The exact line includes the agent's version and its bound address.
        assertEquals("CXWS 4.0.0.280 on /127.0.0.1:" + port + " now accepting connections", line);
        String host = "127.0.0.1:" + port;
        // A wrong password must fail before the right one logs in.
        assertThrows(LoginFailureException.class,
                     () -> PatronMessageDispatcher.makePatron(host, "tester", "wrong", CIMV2, true));
        client = login(host, "tester", "pw");
        // The node name of the first computer system addresses every invoke call.
        node = (String) enumerate("TALRANIX_SolarisComputerSystem").get(0).getProperty("Name");
    }

    /** An FTP server on 127.0.0.1 with user agent/secret, home directory tmp/ftp. */
    private File startFtp(int port) throws Exception {
        // Creates tmp/ftp/files but returns tmp/ftp as the home, so files are reached on the
        // server as /files.
        File home = Files.createDirectories(tmp.resolve("ftp/files")).getParent().toFile();
        ftp = AgentProcess.startFtp(port, home);
        return home;
    }

    @AfterEach
    void stop() throws Exception {
        // The client closes before the process stops, then the FTP server.
        if (client != null) {
            client.close();
        }
        if (agent != null) {
            AgentProcess.stop(agent);
        }
        if (ftp != null) {
            ftp.stop();
        }
    }

    private List<ExoInstance> enumerate(String cls) throws Exception {
        return AgentProcess.enumerate(client, cls);
    }

    private Object[] invoke(String method, Object... args) throws Exception {
        return client.invoke(agentInstance("Solaris", node), method, args);
    }

    /**
     * Gathers one property from each instance in enumeration order and formats it like "[a, b]",
     * so the assertions also check order; a missing value shows as "null".
     */
    private static String property(List<ExoInstance> list, String name) {
        List<Object> values = new ArrayList<>();
        for (ExoInstance i : list) {
            values.add(i.getProperty(name));
        }
        return values.toString();
    }

    @Test
    void enumeratesTheHostAndItsVolumeManagersAndMultipathing() throws Exception {
        startAgent();
        // The agent reports this machine's hostname, read here from /proc, so the test needs a
        // Linux host.
        assertEquals(Files.readAllLines(Paths.get("/proc/sys/kernel/hostname")).get(0).trim(), node);
        assertEquals(Files.readAllLines(Paths.get("/proc/sys/kernel/osrelease")).get(0).trim(),
                     enumerate("TALRANIX_SolarisOperatingSystem").get(0).getProperty("Version"));
        // the processors this machine lists (the JVM's own count follows CPU affinity and quotas)
        int cpus = (int) Files.readAllLines(Paths.get("/proc/cpuinfo")).stream().filter(l -> l.startsWith("processor")).count();
        // One instance of each processor class per "processor" line of /proc/cpuinfo.
        assertEquals(cpus, enumerate("TALRANIX_SolarisProcessor").size());
        assertEquals(cpus, enumerate("TALRANIX_SolarisCpuUtilizationInformation").size());
        assertEquals(cpus, enumerate("TALRANIX_SolarisCpuUtilizationPerformanceMonitor").size());
        List<ExoInstance> disks = enumerate("TALRANIX_SolarisDiskDrive");
        assertTrue(property(disks, "DeviceID").contains("c0t0d0"), property(disks, "DeviceID"));
        assertTrue(property(enumerate("TALRANIX_SolarisDiskPartition"), "DeviceID").contains("c0t0d0s2"));
        // this machine's disks have I/O counters, the storage array's LUN disks none
        assertTrue(property(enumerate("TALRANIX_SolarisDiskIOInformation"), "DeviceID").contains("c0t0d0"));

        // the NFS mounts of the host's mount table, served by the NFS server that answers
        List<ExoInstance> logical = enumerate("TALRANIX_SolarisLogicalDisk");
        // Logical disks follow the mount table's order, so index 1 is the home export, 2 the
        // /dev/vx mount and 4 the two-server export.
        assertEquals("[/, " + tmp.resolve("home") + ", " + tmp.resolve("vx") + ", " + tmp.resolve("md") + ", "
                     + tmp.resolve("x") + "]", property(logical, "DeviceID"));
        assertEquals("127.0.0.1", logical.get(1).getProperty("ProviderName"));
        assertEquals("/export/home", logical.get(1).getProperty("VolumeName"));
        assertEquals("127.0.0.1", logical.get(4).getProperty("ProviderName"));
        // the VxFS mounts, on the VxVM volume and on the SVM metadevice
        List<ExoInstance> vxfs = enumerate("TALRANIX_SolarisVxfs");
        assertEquals("[/dev/vx/dsk/rootdg/vol01, /dev/md/dsk/d0]", property(vxfs, "Name"));
        assertTrue(((Number) vxfs.get(0).getProperty("FileSystemSize")).longValue() > 0);
        // The VxFS file system's block size matches that of the logical disk for the same mount.
        assertEquals(logical.get(2).getProperty("BlockSize"), vxfs.get(0).getProperty("BlockSize"));
        assertEquals(1, enumerate("TALRANIX_SolarisVxfsToVxvmVolume").size());
        assertEquals(1, enumerate("TALRANIX_SolarisVxfsToVolumeManager").size());

        assertEquals("[vol01]", property(enumerate("TALRANIX_SolarisVxvmVolume"), "Name"));
        assertEquals("[ds1:d100, d0]", property(enumerate("TALRANIX_SolarisVolumeManagerVolume"), "Name"));
        assertEquals("[c0t0d0s1, c0t0d0s0]", property(enumerate("TALRANIX_SolarisVolumeManagerPartition"), "Name"));
        assertEquals("[emcpower0a]", property(enumerate("TALRANIX_SolarisPowerpathRawDiskExtent"), "DeviceID"));
        assertEquals("[c0t1d0]", property(enumerate("TALRANIX_SolarisDMPRawDiskExtent"), "DeviceID"));
        assertEquals(1, enumerate("TALRANIX_SolarisVxvmPartitionBasedOnRawDiskExtent").size());
        // the multipath paths on the storage array's LUN disks, the volume manager slices on disk c0t0d0
        for (String assoc : new String[] { "DMPExtentBasedOn", "DMPComponent", "PowerpathExtentBasedOn",
                                           "PowerpathComponent", "DlmHdevToDisk", "MpxioPathToDisk",
                                           "VolumeManagerPartitionBasedOnRawDiskExtent" })
            assertFalse(enumerate("TALRANIX_Solaris" + assoc).isEmpty(), assoc);
        // The disk c0t5d0 must list RDAC among its identifying information.
        assertTrue(disks.stream().anyMatch(d -> "c0t5d0".equals(d.getProperty("DeviceID"))
                   && Arrays.asList((Object[]) d.getProperty("OtherIdentifyingInfo")).contains("RDAC")));
        assertEquals("[c0t2d0]", property(enumerate("TALRANIX_SolarisDlmRawDiskExtent"), "DeviceID"));
        assertEquals(2, enumerate("TALRANIX_SolarisDlmComponent").size());
        assertEquals("[c0t3d0]", property(enumerate("TALRANIX_SolarisMpxioRawDiskExtent"), "DeviceID"));
        // The two paths are reported in this order, with these statuses.
        assertEquals("[ONLINE, STANDBY]", property(enumerate("TALRANIX_SolarisMpxioPath"), "Status"));
        assertEquals(1, enumerate("TALRANIX_SolarisSystemHasAgent").size());
    }

    @Test
    void testSystemFeaturesReportsEachMultipathAndVolumeManager() throws Exception {
        startAgent();
        // The two zero arguments give status 0 in r[0]; r[1] holds the report lines, whose
        // versions come from the commands in BIN.
        Object[] r = invoke("TestSystemFeatures", new UnsignedInt32(0), new UnsignedInt32(0));
        assertEquals(new UnsignedInt32(0), r[0]);
        List<Object> report = Arrays.asList((Object[]) r[1]);
        assertTrue(report.containsAll(Arrays.asList(
            "VERITAS Volume Manager.  Version: 4.1,REV=02.17.2005.21.28",
            "HDLM Multipathing Software.  Version: 05-94",
            "Veritas DMP Multipathing Software.  Version: 4.1,REV=02.17.2005.21.28",
            "Solaris Volume Manager Software.  Version: 11.10.0,REV=2005.01.21.15.53")), report.toString());
        // These two versions are checked only as substrings of the whole report.
        assertTrue(report.toString().contains("4.5.0") && report.toString().contains("09.16.G5.15"), report.toString());
    }

    @Test
    void lsiPerformanceDataComesFromTheArrayUnderRdac() throws Exception {
        startAgent();
        String cls = "TALRANIX_SolarisLsiPerformanceManagerService";
        // keys copies the four key properties of the enumerated service into an object path for
        // the call.
        Object[] r = client.invoke(new InstanceResponse(CIMV2, cls, keys(enumerate(cls).get(0), "SystemCreationClassName",
            "SystemName", "CreationClassName", "Name")), "GetLsiPerformanceManagerData",
            new Object[] { "A", "B", "LSI", "INF-01-00" });
        // three drives of tray 0, 40 characters of counters each through controllers A and B
        assertEquals(Arrays.asList(new UnsignedInt32(99), new UnsignedInt32(3), "000001000002000003", new UnsignedInt32(40)),
                     Arrays.asList(r[0], r[4], r[5], r[6]));
        // Three drives at 40 characters each give 3 * 40 = 120 characters through each controller.
        assertEquals(120, ((String) r[7]).length());
        assertEquals(120, ((String) r[8]).length());
    }

    @Test
    void testSystemFeaturesReportsMissingCommandsAsNotInstalled() throws Exception {
        // With no host commands found, each feature is reported as not available, and the call
        // still returns status 0.
        startAgent(false);
        Object[] r = invoke("TestSystemFeatures", new UnsignedInt32(0), new UnsignedInt32(0));
        assertEquals(new UnsignedInt32(0), r[0]);
        List<Object> report = Arrays.asList((Object[]) r[1]);
        assertTrue(report.containsAll(Arrays.asList("VERITAS Volume Manager not available",
            "Veritas DMP Multipathing Software not available", "Solaris Volume Manager Software not available")),
            report.toString());
    }

    @Test
    void scansUploadTheirDatabaseByFtp() throws Exception {
        int ftpPort = freePort();
        File home = startFtp(ftpPort);
        startAgent();
        // Host, user, password and port, the port passed as a string.
        Object[] ftpOptions = { "127.0.0.1", "agent", "secret", "" + ftpPort };

        // The options array is wrapped, so it arrives as one argument.
        Object[] r = invoke("StartTestScan", new Object[] { ftpOptions });
        assertEquals(new UnsignedInt32(1), r[0]);
        Object[] info = (Object[]) r[2];
        assertEquals("20", info[0], Arrays.asList(info).toString());
        assertEquals("127.0.0.1", info[1]);
        // info[3] names the uploaded file, which must exist under the FTP home and not be empty.
        assertTrue(new File(home, (String) info[3]).length() > 0);

        Path volume = Files.createDirectories(tmp.resolve("volume/dir"));
        // "scanned" is 7 bytes, so the database row for data.txt holds the size as "\t7\t".
        Files.write(volume.resolve("data.txt"), "scanned".getBytes());
        // two volumes scanned in the same second each keep their database
        Object[] drives = { "TALRANIX_SolarisLogicalDisk.DeviceID=\"" + tmp.resolve("volume") + "\"",
                            "TALRANIX_SolarisLogicalDisk.DeviceID=\"" + tmp.resolve("home") + "\"" };
        // StartScan returns a job id at index 0, and each uploaded database is named xgather_
        // followed by that id and an underscore.
        Object jobId = invoke("StartScan", Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, drives, new Object[0],
                              new UnsignedInt32(1), ftpOptions)[0];
        File[] uploaded = home.listFiles((d, n) -> n.startsWith("xgather_" + jobId + "_"));
        // After sorting by path, the first file must be the one holding the volume's data.txt row.
        Arrays.sort(uploaded);
        assertEquals(2, uploaded.length);
        assertTrue(new String(Files.readAllBytes(uploaded[0].toPath())).contains("\t7\t"));
        assertTrue(new String(Files.readAllBytes(uploaded[0].toPath())).contains(volume.resolve("data.txt").toString()));
    }

    @Test
    void downloadFileFetchesFromTheFtpServer() throws Exception {
        // DownloadFile connects to the FTP port, 21
        File home = startFtp(21);
        // The content includes a zero byte, and it is compared byte for byte after the download.
        Files.write(new File(home, "files/update.bin").toPath(), new byte[] { 1, 2, 3, 0, 4 });
        startAgent();
        Files.createDirectories(tmp.resolve("dl"));
        // The file name, a target directory relative to tmp, the server, user, password and the
        // remote directory under the FTP home; status 1 means success.
        Object[] r = invoke("DownloadFile", "update.bin", "dl", "127.0.0.1", "agent", "secret", "/files");
        assertEquals(new UnsignedInt32(1), r[0]);
        assertEquals(Arrays.toString(new byte[] { 1, 2, 3, 0, 4 }),
                     Arrays.toString(Files.readAllBytes(tmp.resolve("dl/update.bin"))));
        // a target outside the download directory is refused
        r = invoke("DownloadFile", "update.bin", "../..", "127.0.0.1", "agent", "secret", "/files");
        // Status 3 is what the refused target returns.
        assertEquals(new UnsignedInt32(3), r[0]);
    }
}

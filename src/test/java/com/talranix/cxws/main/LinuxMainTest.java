/*
 * Runs LinuxMain as its own JVM through the AgentProcess helpers and checks it only from outside:
 * over the patron protocol, against a local FTP server, and through its -authenticate option. Each
 * test starts the process, blocks until a known line appears on its output, talks to it, and stops
 * it in a finally block so that a failed assertion does not leave the agent running. Expected
 * values come from this machine's /proc files, so the tests need a Linux host.
 */
package com.talranix.cxws.main;

import static com.talranix.cxws.main.AgentProcess.CIMV2;
import static com.talranix.cxws.main.AgentProcess.NATIVE_LIBRARIES;
import static com.talranix.cxws.main.AgentProcess.agentInstance;
import static com.talranix.cxws.main.AgentProcess.await;
import static com.talranix.cxws.main.AgentProcess.collector;
import static com.talranix.cxws.main.AgentProcess.enumerate;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.java;
import static com.talranix.cxws.main.AgentProcess.key;
import static com.talranix.cxws.main.AgentProcess.login;
import static com.talranix.cxws.main.AgentProcess.stop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.agency.MessageQueue;
import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.agency.patron.PatronMessageWriter;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

import org.apache.ftpserver.FtpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * LinuxMain started as its own process, as the README starts it, serving this machine.
 */
class LinuxMainTest {

    /**
     * Puts the main class first and the caller's arguments after it, and passes no extra JVM
     * options, so the agent runs without the native libraries. The process comes back already
     * started, and the caller must stop it.
     */
    private static Process start(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList(LinuxMain.class.getName()));
        cmd.addAll(Arrays.asList(args));
        return java(new ArrayList<String>(), cmd.toArray(new String[0])).start();
    }

    /**
     * Returns the first line of the file, trimmed; an empty file makes get(0) throw. The tests use
     * it to read the hostname and kernel release.
     */
    private static String proc(String file) throws Exception {
        return Files.readAllLines(Paths.get(file)).get(0).trim();
    }

    @Test
    void agentServesThisMachineToAPatron(@TempDir Path tmp) throws Exception {
        // The agent listens only on loopback at a free port, and tester:pw are the credentials the
        // login below must accept.
        int port = freePort();
        Process agent = start("-D", "cxws.agent.inclear=true", "-on", "127.0.0.1:" + port,
                              "-credentials", "tester:pw");
        try {
            String line = await(agent, "now accepting connections");
            assertEquals("CXWS 4.0.0.280 on /127.0.0.1:" + port + " now accepting connections", line);

            String host = "127.0.0.1:" + port;
            // A wrong password must fail in makePatron itself, before any request is made on the
            // connection.
            assertThrows(LoginFailureException.class,
                         () -> PatronMessageDispatcher.makePatron(host, "tester", "wrong", CIMV2, true));
            PatronMessageDispatcher disp = PatronMessageDispatcher.makePatron(host, "tester", "pw", CIMV2, true);
            ExoServiceByPrivateProtocol client = new ExoServiceByPrivateProtocol(disp);
            try {
                String node = proc("/proc/sys/kernel/hostname");
                // Exactly one computer system is expected, named after the kernel hostname; the
                // operating system, agent and association classes must agree with that name.
                List<ExoInstance> cs = enumerate(client, "TALRANIX_LinuxComputerSystem");
                assertEquals(1, cs.size());
                assertEquals(node, cs.get(0).getProperty("Name"));
                List<ExoInstance> os = enumerate(client, "TALRANIX_LinuxOperatingSystem");
                assertEquals(proc("/proc/sys/kernel/osrelease"), os.get(0).getProperty("Version"));
                assertEquals(node, os.get(0).getProperty("CSName"));
                assertEquals(node, enumerate(client, "TALRANIX_LinuxCxwsAgent").get(0).getProperty("SystemName"));
                assertEquals(1, enumerate(client, "TALRANIX_LinuxSystemHasAgent").size());
                // The test machine is expected to report no host bus adapters.
                assertEquals(0, enumerate(client, "TALRANIX_LinuxHostBusAdapter").size());

                // one instance by its keys
                short reqno = disp.getNextRequestNumber();
                // The queue is tied to the request number and registered before the request is
                // written, so replies to that number reach it. It is unregistered only after
                // process has drained it.
                MessageQueue queue = new MessageQueue(reqno, 10000);
                disp.register(queue);
                ((PatronMessageWriter) disp.getMessageWriter()).enumerateMatchingInstances(reqno,
                    new InstanceResponse(CIMV2, "TALRANIX_LinuxComputerSystem", new InstanceResponse.PropertyValue[] {
                        key("CreationClassName", "TALRANIX_LinuxComputerSystem"), key("Name", node) }));
                List<ExoInstance> one = new ArrayList<>();
                // process reads the replies from the queue and hands each instance to the
                // collector, which appends it to one.
                ExoServiceByPrivateProtocol.process(disp, queue, collector(one));
                disp.unregister(queue);
                assertEquals(1, one.size());
                // Equal descriptions show that the keyed lookup found the same computer system as
                // the enumeration.
                assertEquals(cs.get(0).getProperty("Description"), one.get(0).getProperty("Description"));

                // The agent's own instance on this host is the target of the extrinsic method
                // calls that follow.
                InstanceResponse self = agentInstance("Linux", node);
                assertEquals(new UnsignedInt32(0), client.invoke(self, "FlushAllCaches", new Object[0])[0]);
                // Two zero-filled files of 12345 and 678 bytes are passed as one array argument;
                // GetFileSize returns 0 and their sum, 12345 + 678 = 13023, as an UnsignedInt64.
                Path a = Files.write(tmp.resolve("a"), new byte[12345]), b = Files.write(tmp.resolve("b"), new byte[678]);
                assertEquals(Arrays.asList(new UnsignedInt32(0), new UnsignedInt64("13023")), Arrays.asList(client.invoke(
                    self, "GetFileSize", new Object[] { new Object[] { a.toString(), b.toString() } })));
                // r[1] holds the report lines, one of which must be the computer system's
                // Description followed by ", Kernel " and the kernel release.
                Object[] r = client.invoke(self, "TestSystemFeatures",
                                           new Object[] { new UnsignedInt32(0), new UnsignedInt32(0) });
                assertEquals(new UnsignedInt32(0), r[0]);
                List<Object> report = Arrays.asList((Object[]) r[1]);
                assertTrue(report.contains(cs.get(0).getProperty("Description") + ", Kernel "
                                           + proc("/proc/sys/kernel/osrelease")), report.toString());
                // no File SRM gatherer library on this machine
                r = client.invoke(self, "StartTestScan", new Object[] { new Object[] { "127.0.0.1", "u", "p", "21" } });
                // The FTP options go host, user, password, port, all as strings. Without the
                // native libraries the call returns 4, the message and a null third value.
                assertEquals(Arrays.asList(new UnsignedInt32(4), "Can't load File SRM Gatherer", null), Arrays.asList(r));
            } finally {
                // The client is closed before the agent is stopped by the outer finally block.
                client.close();
            }
        } finally {
            stop(agent);
        }
    }

    @Test
    void scansUploadTheirDatabaseByFtp(@TempDir Path tmp) throws Exception {
        // One free port for the agent and another for the FTP server.
        int port = freePort(), ftpPort = freePort();
        // The FTP server's home directory, where the agent's uploads land.
        File home = Files.createDirectories(tmp.resolve("ftp")).toFile();
        FtpServer ftp = AgentProcess.startFtp(ftpPort, home);
        // Unlike start, this passes NATIVE_LIBRARIES as JVM options and sets localdir to the temp
        // directory, so the scan gatherer can load.
        Process agent = java(Arrays.asList(NATIVE_LIBRARIES), LinuxMain.class.getName(), "-D", "cxws.agent.inclear=true",
                             "-D", "localdir=" + tmp, "-on", "127.0.0.1:" + port, "-credentials", "tester:pw").start();
        try {
            await(agent, "now accepting connections");
            ExoServiceByPrivateProtocol client = login("127.0.0.1:" + port, "tester", "pw");
            InstanceResponse self = agentInstance("Linux", proc("/proc/sys/kernel/hostname"));
            Object[] ftpOptions = { "127.0.0.1", "agent", "secret", "" + ftpPort };
            // The third value returned by StartTestScan is an array: its first element must be
            // "20", and its fourth names a non-empty file in the FTP home.
            Object[] info = (Object[]) client.invoke(self, "StartTestScan", new Object[] { ftpOptions })[2];
            assertEquals("20", info[0], Arrays.asList(info).toString());
            assertTrue(new File(home, (String) info[3]).length() > 0);

            Path volume = Files.createDirectories(tmp.resolve("volume/dir"));
            Files.write(volume.resolve("data.txt"), "scanned".getBytes());
            // The drive to scan is given as a logical-disk object path whose DeviceID is the
            // volume directory that holds data.txt.
            Object[] drives = { "TALRANIX_LinuxLogicalDisk.DeviceID=\"" + tmp.resolve("volume") + "\"" };
            // The first value returned is the job id, which the uploaded file's name carries.
            Object jobId = client.invoke(self, "StartScan", new Object[] { false, false, false, drives, new Object[0],
                                                                           new UnsignedInt32(1), ftpOptions })[0];
            // The checks right after closing the client expect the upload to be complete already,
            // without waiting.
            client.close();
            // Exactly one file named xgather_<jobId>_... must exist, and its contents must include
            // the scanned file's path.
            File[] uploaded = home.listFiles((d, n) -> n.startsWith("xgather_" + jobId + "_"));
            assertEquals(1, uploaded.length);
            assertTrue(new String(Files.readAllBytes(uploaded[0].toPath())).contains(volume.resolve("data.txt").toString()));
        } finally {
            // The agent is stopped before the FTP server, so it cannot upload to a server that has
            // already gone.
            stop(agent);
            ftp.stop();
        }
    }

    @Test
    void authenticateChecksThisMachinesUsers() throws Exception {
        // The password carries the current nanoTime, so it differs on each run; the single output
        // line must read false.
        Process p = start("-authenticate", "root:wrong-" + System.nanoTime());
        String out = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
        // waitFor returns true only if the process exits within 60 seconds.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals("false", out);
    }
}

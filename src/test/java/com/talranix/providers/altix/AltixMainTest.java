/*
 * Starts AltixMain as a separate JVM through AgentProcess, with connections in clear, a free local
 * port and a -credentials login, and checks it as a patron. After the exact ready line and a
 * refused wrong password, it enumerates the computer system, operating system, processor, disk,
 * agent and association classes and compares them with what this Linux host shows under /proc and
 * /sys. A TestSystemFeatures call then checks the volume manager lines of the report.
 */
package com.talranix.providers.altix;

import static com.talranix.cxws.main.AgentProcess.CIMV2;
import static com.talranix.cxws.main.AgentProcess.agent;
import static com.talranix.cxws.main.AgentProcess.agentInstance;
import static com.talranix.cxws.main.AgentProcess.await;
import static com.talranix.cxws.main.AgentProcess.enumerate;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.login;
import static com.talranix.cxws.main.AgentProcess.stop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.main.AltixMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.Test;

/**
 * AltixMain started as its own process on the Altix stand-ins: the native library from
 * stubs/native (built into target/native) and the host commands in stubs/altix/bin.
 */
class AltixMainTest {

    @Test
    void agentServesTheHostThroughItsStandIns() throws Exception {
        int port = freePort();
        Process agent = agent("stubs/altix/bin", AltixMain.class.getName(),
            "-D", "cxws.agent.inclear=true", "-on", "127.0.0.1:" + port, "-credentials", "tester:pw").start();
        try {
            String line = await(agent, "now accepting connections");
            assertEquals("CXWS 4.0.0.280 on /127.0.0.1:" + port + " now accepting connections", line);

            String host = "127.0.0.1:" + port;
            // the host's own check (the stand-in) refuses; only the -credentials login is let in
            assertThrows(LoginFailureException.class,
                         () -> PatronMessageDispatcher.makePatron(host, "tester", "wrong", CIMV2, true));
            ExoServiceByPrivateProtocol client = login(host, "tester", "pw");
            try {
                // The node name is read from the kernel's host name file, the name the agent is
                // expected to report.
                String node = Files.readAllLines(Paths.get("/proc/sys/kernel/hostname")).get(0).trim();
                List<ExoInstance> cs = enumerate(client, "TALRANIX_AltixComputerSystem");
                assertEquals(1, cs.size());
                assertEquals(node, cs.get(0).getProperty("Name"));
                assertEquals("SGI", cs.get(0).getProperty("Manufacturer"));
                List<ExoInstance> os = enumerate(client, "TALRANIX_AltixOperatingSystem");
                assertEquals(node, os.get(0).getProperty("CSName"));
                assertEquals(1, enumerate(client, "TALRANIX_AltixRunningOs").size());
                assertEquals("cpu0", enumerate(client, "TALRANIX_AltixProcessor").get(0).getProperty("DeviceID"));
                // Only /sys/block entries with a device child count as disks; if the directory
                // can't be listed, zero disks are expected.
                File[] blocks = new File("/sys/block").listFiles();
                long disks = blocks == null ? 0 : Arrays.stream(blocks).filter(b -> new File(b, "device").exists()).count();
                assertEquals(disks, enumerate(client, "TALRANIX_AltixDiskDrive").size());
                assertEquals(node, enumerate(client, "TALRANIX_AltixCxwsAgent").get(0).getProperty("SystemName"));
                assertEquals(1, enumerate(client, "TALRANIX_AltixSystemHasAgent").size());

                // Status at index 0, report lines at index 1; the report is the message of each
                // failing check.
                Object[] r = client.invoke(agentInstance("Altix", node), "TestSystemFeatures",
                                           new Object[] { new UnsignedInt32(0), new UnsignedInt32(0) });
                List<Object> report = Arrays.asList((Object[]) r[1]);
                assertEquals(new UnsignedInt32(0), r[0], report.toString());
                assertTrue(report.contains("XVM Volume Manager.  Volumes: 2"), report.toString());
                // Only the start of this line is fixed, so the rest of it may vary.
                assertTrue(report.stream().anyMatch(l -> String.valueOf(l).startsWith("XVM Failover")), report.toString());
            } finally {
                client.close();
            }
        } finally {
            stop(agent);
        }
    }
}

package com.talranix.providers.irix;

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
import com.talranix.cxws.main.IrixMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.Test;

/**
 * IrixMain started as its own process on the IRIX stand-ins: the native library from
 * stubs/native (built into target/native) and the host commands in stubs/irix/bin.
 */
class IrixMainTest {

    @Test
    void agentServesTheHostThroughItsStandIns() throws Exception {
        int port = freePort();
        Process agent = agent("stubs/irix/bin", IrixMain.class.getName(),
            "-D", "cxws.agent.inclear=true", "-on", "127.0.0.1:" + port, "-credentials", "tester:pw").start();
        try {
            String line = await(agent, "now accepting connections");
            assertEquals("CXWS 4.0.0.280 on /127.0.0.1:" + port + " now accepting connections", line);

            String host = "127.0.0.1:" + port;
            // the host's own check (the stand-in) refuses; only the -credentials login is let in
            assertThrows(LoginFailureException.class,
                         () -> PatronMessageDispatcher.makePatron(host, "tester", "wrong", CIMV2, true));
            // The same user with the -credentials password must be let in, which is what separates
            // this login from the refused one above.
            ExoServiceByPrivateProtocol client = login(host, "tester", "pw");
            try {
                // The node name is read from /proc, so the test needs Linux, and the agent must
                // report that same name.
                String node = Files.readAllLines(Paths.get("/proc/sys/kernel/hostname")).get(0).trim();
                List<ExoInstance> cs = enumerate(client, "TALRANIX_IrixComputerSystem");
                assertEquals(1, cs.size());
                assertEquals(node, cs.get(0).getProperty("Name"));
                assertEquals("SGI", cs.get(0).getProperty("Manufacturer"));
                List<ExoInstance> os = enumerate(client, "TALRANIX_IrixOperatingSystem");
                assertEquals(node, os.get(0).getProperty("CSName"));
                assertEquals(1, enumerate(client, "TALRANIX_IrixRunningOs").size());
                // The first processor's DeviceID must be cpu0.
                assertEquals("cpu0", enumerate(client, "TALRANIX_IrixProcessor").get(0).getProperty("DeviceID"));
                // Equal counts mean that every disk drive has exactly one performance monitor.
                assertEquals(enumerate(client, "TALRANIX_IrixDiskDrive").size(),
                             enumerate(client, "TALRANIX_IrixDiskIOPerformanceMonitor").size());
                assertEquals(node, enumerate(client, "TALRANIX_IrixCxwsAgent").get(0).getProperty("SystemName"));
                assertEquals(1, enumerate(client, "TALRANIX_IrixSystemHasAgent").size());

                // Both arguments are zero, as in the HP test.
                Object[] r = client.invoke(agentInstance("Irix", node), "TestSystemFeatures",
                                           new Object[] { new UnsignedInt32(0), new UnsignedInt32(0) });
                // r[1] is the out array of report lines, wrapped so it can be searched and printed
                // in failure messages.
                List<Object> report = Arrays.asList((Object[]) r[1]);
                assertEquals(new UnsignedInt32(0), r[0], report.toString());
                // Each line must match exactly, with its double space after the period.
                assertTrue(report.contains("XVM Volume Manager.  Volumes: 2"), report.toString());
                assertTrue(report.contains("SCSI Failover.  Groups: 1"), report.toString());
            } finally {
                client.close();
            }
        } finally {
            stop(agent);
        }
    }
}

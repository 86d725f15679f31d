/*
 * Starts AixMain as a separate JVM through AgentProcess, with connections in clear, a free local
 * port and a fixed -credentials login, and then acts as a patron against it. It checks that a
 * wrong password is refused, enumerates the computer system, agent, adapter, port and association
 * classes over a logged-in client, and invokes TestSystemFeatures on the agent instance. Nested
 * finally blocks close the client before the agent process is stopped, and stop the agent even
 * when startup or login fails.
 */
package com.talranix.providers.aix;

import static com.talranix.cxws.main.AgentProcess.CIMV2;
import static com.talranix.cxws.main.AgentProcess.agent;
import static com.talranix.cxws.main.AgentProcess.agentInstance;
import static com.talranix.cxws.main.AgentProcess.await;
import static com.talranix.cxws.main.AgentProcess.enumerate;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.login;
import static com.talranix.cxws.main.AgentProcess.stop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.main.AixMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.Test;

/**
 * AixMain started as its own process on the AIX stand-ins: the native libraries (target/native)
 * and the host commands (stubs/aix/bin) first on PATH.
 */
class AixMainTest {

    @Test
    void agentServesTheAixHostToAPatron() throws Exception {
        int port = freePort();
        Process agent = agent("stubs/aix/bin", AixMain.class.getName(),
            "-D", "cxws.agent.inclear=true", "-on", "127.0.0.1:" + port, "-credentials", "tester:pw").start();
        try {
            // A null line fails here with the given message.
            String line = await(agent, "now accepting connections");
            assertNotNull(line, "agent did not start");

            String host = "127.0.0.1:" + port;
            // the host's own login (the stand-in library) refuses; -credentials lets tester in
            assertThrows(LoginFailureException.class,
                         () -> PatronMessageDispatcher.makePatron(host, "tester", "wrong", CIMV2, true));
            ExoServiceByPrivateProtocol client = login(host, "tester", "pw");
            try {
                // The computer system and agent are expected to carry the local host name as Java
                // resolves it.
                String node = InetAddress.getLocalHost().getHostName();
                List<ExoInstance> cs = enumerate(client, "TALRANIX_AixComputerSystem");
                assertEquals(1, cs.size());
                assertEquals(node, cs.get(0).getProperty("Name"));
                assertEquals("IBM", cs.get(0).getProperty("Manufacturer"));
                assertEquals(node, enumerate(client, "TALRANIX_AixCxwsAgent").get(0).getProperty("SystemName"));
                assertEquals(1, enumerate(client, "TALRANIX_AixSystemHasAgent").size());
                // one system-device association per adapter and one per port
                assertEquals(enumerate(client, "TALRANIX_AixHostBusAdapter").size(),
                             enumerate(client, "TALRANIX_AixHbaSystemDevice").size());
                List<ExoInstance> portDevices = enumerate(client, "TALRANIX_AixHbaPortSystemDevice");
                assertEquals(enumerate(client, "TALRANIX_AixHbaPort").size(), portDevices.size());
                // Each association returned must be of exactly this class.
                for (ExoInstance i : portDevices) {
                    assertEquals("TALRANIX_AixHbaPortSystemDevice", i.getClassName());
                }

                // Two UnsignedInt32 zeros go in; the result holds a status at index 0 and the
                // report lines as an Object array at index 1, and the report is the message of
                // each failing check.
                Object[] r = client.invoke(agentInstance("Aix", node), "TestSystemFeatures",
                                           new Object[] { new UnsignedInt32(0), new UnsignedInt32(0) });
                List<Object> report = Arrays.asList((Object[]) r[1]);
                assertEquals(new UnsignedInt32(0), r[0], report.toString());
                assertTrue(report.containsAll(Arrays.asList("bos.perf.libperfstat loaded",
                    "AIX Logical Volume Manager.  Version: 5.3.0.50",
                    "HDLM Multipathing Software.  Version: 05-94",
                    "Powerpath Multipathing Software.  Version: 4.5.0")), report.toString());
                // Either kernel width passes, so the check doesn't depend on which one the host
                // reports.
                assertTrue(report.contains("Kernel type: 64-bit") || report.contains("Kernel type: 32-bit"), report.toString());
            } finally {
                client.close();
            }
        } finally {
            stop(agent);
        }
    }
}

package com.talranix.providers.hp;

import static com.talranix.cxws.main.AgentProcess.agent;
import static com.talranix.cxws.main.AgentProcess.agentInstance;
import static com.talranix.cxws.main.AgentProcess.await;
import static com.talranix.cxws.main.AgentProcess.enumerate;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.login;
import static com.talranix.cxws.main.AgentProcess.stop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.main.HpMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.Test;

/**
 * HpMain started as its own process on the HP-UX stand-ins: the native libraries (target/native)
 * and the host commands (stubs/hp/bin) first on PATH.
 */
class HpMainTest {

    @Test
    void agentWithDesignatedUsersServesTheHpHost() throws Exception {
        int port = freePort();
        // The -users and -credentials options both name tester. The test logs in with the
        // -credentials password.
        Process agent = agent("stubs/hp/bin", HpMain.class.getName(),
            "-D", "cxws.agent.inclear=true", "-on", "127.0.0.1:" + port,
            "-users", "tester:ops", "-credentials", "tester:pw").start();
        try {
            // Only the presence of the startup line is checked, not its text.
            String line = await(agent, "now accepting connections");
            assertNotNull(line, "agent did not start");

            ExoServiceByPrivateProtocol client = login("127.0.0.1:" + port, "tester", "pw");
            try {
                // Here the expected node name comes from InetAddress, and the agent must report
                // the same value.
                String node = InetAddress.getLocalHost().getHostName();
                List<ExoInstance> cs = enumerate(client, "TALRANIX_HpComputerSystem");
                assertEquals(1, cs.size());
                assertEquals(node, cs.get(0).getProperty("Name"));
                assertEquals("HP", cs.get(0).getProperty("Manufacturer"));
                assertEquals(node, enumerate(client, "TALRANIX_HpCxwsAgent").get(0).getProperty("SystemName"));
                assertEquals(1, enumerate(client, "TALRANIX_HpSystemHasAgent").size());
                assertEquals(1, enumerate(client, "TALRANIX_HpHostBusAdapter").size());

                // Both UnsignedInt32 arguments are zero.
                Object[] r = client.invoke(agentInstance("Hp", node), "TestSystemFeatures",
                                           new Object[] { new UnsignedInt32(0), new UnsignedInt32(0) });
                // The report is built before r[0] is checked, so a nonzero return value fails with
                // the report in the message.
                List<Object> report = Arrays.asList((Object[]) r[1]);
                assertEquals(new UnsignedInt32(0), r[0], report.toString());
                assertTrue(report.containsAll(Arrays.asList("HDLM Multipathing Software.  Version: 05-94",
                    "Powerpath Multipathing Software.  Version: 4.5.0")), report.toString());
            } finally {
                // The client is closed in the inner finally before the outer finally stops the
                // agent.
                client.close();
            }
        } finally {
            stop(agent);
        }
    }

    @Test
    void usersWithoutNamesIsIgnored() {
        // System.err is swapped for a buffer and restored in finally, so a throwing main cannot
        // leave it redirected.
        PrintStream oldErr = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // Autoflush makes every println reach the buffer before it is read.
        System.setErr(new PrintStream(err, true));
        try {
            // The value "::" contains only separators, so no user names remain. The test relies on
            // main returning when -help is given.
            HpMain.main(new String[] { "-users", "::", "-help" });
        } finally {
            System.setErr(oldErr);
        }
        assertTrue(err.toString().contains("-users option specified without any users; ignored"), err.toString());
    }
}

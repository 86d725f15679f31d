package com.talranix.providers.hp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.main.HpMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoReceiver;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.Test;

/**
 * HpMain started as its own process on the HP-UX stand-ins: the native libraries (target/native)
 * and the host commands (stubs/hp/bin) first on PATH.
 */
class HpMainTest {

    private static final String CIMV2 = "root/cimv2";

    private static List<ExoInstance> enumerate(ExoServiceByPrivateProtocol agent, String cls) throws Exception {
        final List<ExoInstance> got = new ArrayList<>();
        agent.enumerateAllInstances(new InstanceResponse(CIMV2, cls, null), new ExoReceiver() {
            public InstanceReceiver getReceiver() { return null; }
            public void setReceiver(InstanceReceiver r) { }
            public void process(ExoInstance i) { got.add(i); }
        });
        return got;
    }

    private static InstanceResponse.PropertyValue key(String name, Object value) {
        return new InstanceResponse.PropertyValue(name, "string", InstanceResponse.SIMPLE_TYPE, value);
    }

    @Test
    void agentWithDesignatedUsersServesTheHpHost() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.library.path=" + System.getProperty("cxws.native.dir", "target/native"),
            "-cp", System.getProperty("java.class.path"), HpMain.class.getName(),
            "-D", "cxws.agent.inclear=true", "-on", "127.0.0.1:" + port,
            "-users", "tester:ops", "-credentials", "tester:pw");
        pb.environment().put("PATH", new File("stubs/hp/bin").getAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
        Process agent = pb.redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(agent.getInputStream()));
            String line;
            while ((line = out.readLine()) != null && !line.contains("now accepting connections")) { }
            assertNotNull(line, "agent did not start");

            ExoServiceByPrivateProtocol client = new ExoServiceByPrivateProtocol(
                PatronMessageDispatcher.makePatron("127.0.0.1:" + port, "tester", "pw", CIMV2, true));
            try {
                String node = InetAddress.getLocalHost().getHostName();
                List<ExoInstance> cs = enumerate(client, "TALRANIX_HpComputerSystem");
                assertEquals(1, cs.size());
                assertEquals(node, cs.get(0).getProperty("Name"));
                assertEquals("HP", cs.get(0).getProperty("Manufacturer"));
                assertEquals(node, enumerate(client, "TALRANIX_HpCxwsAgent").get(0).getProperty("SystemName"));
                assertEquals(1, enumerate(client, "TALRANIX_HpSystemHasAgent").size());
                assertEquals(1, enumerate(client, "TALRANIX_HpHostBusAdapter").size());

                InstanceResponse self = new InstanceResponse(CIMV2, "TALRANIX_HpCxwsAgent", new InstanceResponse.PropertyValue[] {
                    key("SystemCreationClassName", "TALRANIX_HpComputerSystem"), key("SystemName", node),
                    key("CreationClassName", "TALRANIX_HpCxwsAgent"), key("Name", node) });
                Object[] r = client.invoke(self, "TestSystemFeatures",
                                           new Object[] { new UnsignedInt32(0), new UnsignedInt32(0) });
                List<Object> report = Arrays.asList((Object[]) r[1]);
                assertEquals(new UnsignedInt32(0), r[0], report.toString());
                assertTrue(report.containsAll(Arrays.asList("HDLM Multipathing Software.  Version: 05-94",
                    "Powerpath Multipathing Software.  Version: 4.5.0")), report.toString());
            } finally {
                client.close();
            }
        } finally {
            agent.destroy();
            agent.waitFor(10, TimeUnit.SECONDS);
        }
    }

    @Test
    void usersWithoutNamesIsIgnored() {
        PrintStream oldErr = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err, true));
        try {
            HpMain.main(new String[] { "-users", "::", "-help" });
        } finally {
            System.setErr(oldErr);
        }
        assertTrue(err.toString().contains("-users option specified without any users; ignored"), err.toString());
    }
}

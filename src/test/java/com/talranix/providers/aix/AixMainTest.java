package com.talranix.providers.aix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.main.AixMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoReceiver;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.Test;

/**
 * AixMain started as its own process on the AIX stand-ins: the native libraries (target/native)
 * and the host commands (stubs/aix/bin) first on PATH.
 */
class AixMainTest {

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
    void agentServesTheAixHostToAPatron() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.library.path=" + System.getProperty("cxws.native.dir", "target/native"),
            "-cp", System.getProperty("java.class.path"), AixMain.class.getName(),
            "-D", "cxws.agent.inclear=true", "-on", "127.0.0.1:" + port, "-credentials", "tester:pw");
        pb.environment().put("PATH", new File("stubs/aix/bin").getAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
        Process agent = pb.redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(agent.getInputStream()));
            String line;
            while ((line = out.readLine()) != null && !line.contains("now accepting connections")) { }
            assertNotNull(line, "agent did not start");

            String host = "127.0.0.1:" + port;
            // the host's own login (the stand-in library) refuses; -credentials lets tester in
            assertThrows(LoginFailureException.class,
                         () -> PatronMessageDispatcher.makePatron(host, "tester", "wrong", CIMV2, true));
            ExoServiceByPrivateProtocol client = new ExoServiceByPrivateProtocol(
                PatronMessageDispatcher.makePatron(host, "tester", "pw", CIMV2, true));
            try {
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
                for (ExoInstance i : portDevices) {
                    assertEquals("TALRANIX_AixHbaPortSystemDevice", i.getClassName());
                }

                InstanceResponse self = new InstanceResponse(CIMV2, "TALRANIX_AixCxwsAgent", new InstanceResponse.PropertyValue[] {
                    key("SystemCreationClassName", "TALRANIX_AixComputerSystem"), key("SystemName", node),
                    key("CreationClassName", "TALRANIX_AixCxwsAgent"), key("Name", node) });
                Object[] r = client.invoke(self, "TestSystemFeatures",
                                           new Object[] { new UnsignedInt32(0), new UnsignedInt32(0) });
                List<Object> report = Arrays.asList((Object[]) r[1]);
                assertEquals(new UnsignedInt32(0), r[0], report.toString());
                assertTrue(report.containsAll(Arrays.asList("bos.perf.libperfstat loaded",
                    "AIX Logical Volume Manager.  Version: 5.3.0.50",
                    "HDLM Multipathing Software.  Version: 05-94",
                    "Powerpath Multipathing Software.  Version: 4.5.0")), report.toString());
                assertTrue(report.contains("Kernel type: 64-bit") || report.contains("Kernel type: 32_bit"), report.toString());
            } finally {
                client.close();
            }
        } finally {
            agent.destroy();
            agent.waitFor(10, TimeUnit.SECONDS);
        }
    }
}

package com.talranix.providers.irix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.main.IrixMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoReceiver;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.Test;

/**
 * IrixMain started as its own process on the IRIX stand-ins: the native library from
 * stubs/native (built into target/native) and the host commands in stubs/irix/bin.
 */
class IrixMainTest {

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

    private static InstanceResponse.PropertyValue key(String name, String value) {
        return new InstanceResponse.PropertyValue(name, "string", InstanceResponse.SIMPLE_TYPE, value);
    }

    @Test
    void agentServesTheHostThroughItsStandIns() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.library.path=" + System.getProperty("cxws.native.dir", "target/native"),
            "-cp", System.getProperty("java.class.path"), IrixMain.class.getName(),
            "-D", "cxws.agent.inclear=true", "-on", "127.0.0.1:" + port, "-credentials", "tester:pw");
        pb.environment().put("PATH", new File("stubs/irix/bin").getAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
        Process agent = pb.redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(agent.getInputStream()));
            String line;
            while ((line = out.readLine()) != null && !line.contains("now accepting connections")) { }
            assertEquals("CXWS 4.0.0.280 on /127.0.0.1:" + port + " now accepting connections", line);

            String host = "127.0.0.1:" + port;
            // the host's own check (the stand-in) refuses; only the -credentials login is let in
            assertThrows(LoginFailureException.class,
                         () -> PatronMessageDispatcher.makePatron(host, "tester", "wrong", CIMV2, true));
            ExoServiceByPrivateProtocol client = new ExoServiceByPrivateProtocol(
                PatronMessageDispatcher.makePatron(host, "tester", "pw", CIMV2, true));
            try {
                String node = Files.readAllLines(Paths.get("/proc/sys/kernel/hostname")).get(0).trim();
                List<ExoInstance> cs = enumerate(client, "TALRANIX_IrixComputerSystem");
                assertEquals(1, cs.size());
                assertEquals(node, cs.get(0).getProperty("Name"));
                assertEquals("SGI", cs.get(0).getProperty("Manufacturer"));
                List<ExoInstance> os = enumerate(client, "TALRANIX_IrixOperatingSystem");
                assertEquals(node, os.get(0).getProperty("CSName"));
                assertEquals(1, enumerate(client, "TALRANIX_IrixRunningOs").size());
                assertEquals("cpu0", enumerate(client, "TALRANIX_IrixProcessor").get(0).getProperty("DeviceID"));
                assertEquals(enumerate(client, "TALRANIX_IrixDiskDrive").size(),
                             enumerate(client, "TALRANIX_IrixDiskIOPerformanceMonitor").size());
                assertEquals(node, enumerate(client, "TALRANIX_IrixCxwsAgent").get(0).getProperty("SystemName"));
                assertEquals(1, enumerate(client, "TALRANIX_IrixSystemHasAgent").size());

                InstanceResponse self = new InstanceResponse(CIMV2, "TALRANIX_IrixCxwsAgent", new InstanceResponse.PropertyValue[] {
                    key("SystemCreationClassName", "TALRANIX_IrixComputerSystem"), key("SystemName", node),
                    key("CreationClassName", "TALRANIX_IrixCxwsAgent"), key("Name", node) });
                Object[] r = client.invoke(self, "TestSystemFeatures",
                                           new Object[] { new UnsignedInt32(0), new UnsignedInt32(0) });
                List<Object> report = Arrays.asList((Object[]) r[1]);
                assertEquals(new UnsignedInt32(0), r[0], report.toString());
                assertTrue(report.contains("XVM Volume Manager.  Volumes: 2"), report.toString());
                assertTrue(report.contains("SCSI Failover.  Groups: 1"), report.toString());
            } finally {
                client.close();
            }
        } finally {
            agent.destroy();
            agent.waitFor(10, TimeUnit.SECONDS);
        }
    }
}

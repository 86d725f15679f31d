/*
 * Starts LinuxMain in child JVMs with the native library directory on java.library.path and checks
 * the host bus adapter classes it serves, over the patron protocol through Agent and over CIM-XML
 * HTTP. Agent starts the process, waits for its "now accepting connections" line and only then
 * logs in; try-with-resources closes the client before the process is stopped. Association
 * references are followed by resolve, which fetches the referenced device by its four key
 * properties, and mappings turns the target mappings into sorted strings so results compare as
 * sets without regard to order.
 */
package com.talranix.cxws.main;

import static com.talranix.cxws.main.AgentProcess.CIMV2;
import static com.talranix.cxws.main.AgentProcess.NATIVE_LIBRARIES;
import static com.talranix.cxws.main.AgentProcess.agentInstance;
import static com.talranix.cxws.main.AgentProcess.await;
import static com.talranix.cxws.main.AgentProcess.awaitPort;
import static com.talranix.cxws.main.AgentProcess.collector;
import static com.talranix.cxws.main.AgentProcess.enumerateOverHttp;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.java;
import static com.talranix.cxws.main.AgentProcess.keys;
import static com.talranix.cxws.main.AgentProcess.stop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.agency.MessageQueue;
import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.agency.patron.PatronMessageWriter;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.Test;

/**
 * LinuxMain started as its own process with the HBA device stand-in (stubs/native/hba, built into
 * target/native) on java.library.path.
 */
class LinuxMainHbaTest {

    /**
     * The key properties of the device classes; resolve copies exactly these from a reference to
     * build its lookup.
     */
    private static final String[] LOGICAL_DEVICE_KEYS = { "SystemCreationClassName", "SystemName", "CreationClassName", "DeviceID" };

    /** A running agent and a patron logged in to it. */
    private static class Agent implements AutoCloseable {
        final Process process;
        final PatronMessageDispatcher disp;
        final ExoServiceByPrivateProtocol client;

        /**
         * Each agent gets its own loopback port from freePort, and the tester:pw credentials given
         * here are the ones the login below uses.
         */
        Agent(String... options) throws Exception {
            int port = freePort();
            List<String> cmd = new ArrayList<>(Arrays.asList(LinuxMain.class.getName(),
                "-D", "cxws.agent.inclear=true", "-on", "127.0.0.1:" + port, "-credentials", "tester:pw"));
            cmd.addAll(Arrays.asList(options));
            // Standard error is discarded by java(), so only standard output is read, by await.
            process = java(Arrays.asList(NATIVE_LIBRARIES), cmd.toArray(new String[0])).start();
            // await returns null when standard output ends first, as when the agent exits, so a
            // failed start fails here instead of at login.
            assertNotNull(await(process, "now accepting connections"), "agent did not start");
            disp = PatronMessageDispatcher.makePatron("127.0.0.1:" + port, "tester", "pw", CIMV2, true);
            client = new ExoServiceByPrivateProtocol(disp);
        }

        List<ExoInstance> enumerate(String cls) throws Exception {
            return AgentProcess.enumerate(client, cls);
        }

        /** The instance a reference names, fetched from the agent by its keys. */
        ExoInstance resolve(Object ref) throws Exception {
            // Association properties arrive as ExoInstance references; the cast fails for any
            // other value type.
            ExoInstance r = (ExoInstance) ref;
            InstanceResponse.PropertyValue[] keys = keys(r, LOGICAL_DEVICE_KEYS);
            // The request is sent through the dispatcher directly: a fresh request number, a
            // MessageQueue registered under it before the request is written, and an unregister in
            // finally even when processing throws, so the dispatcher keeps no queue for a finished
            // request.
            short reqno = disp.getNextRequestNumber();
            MessageQueue queue = new MessageQueue(reqno, 10000);
            disp.register(queue);
            List<ExoInstance> got = new ArrayList<>();
            try {
                ((PatronMessageWriter) disp.getMessageWriter()).enumerateMatchingInstances(reqno,
                    new InstanceResponse(CIMV2, r.getClassName(), keys));
                // Reads the replies queued for this request number into got through collector.
                ExoServiceByPrivateProtocol.process(disp, queue, collector(got));
            } finally {
                disp.unregister(queue);
            }
            // Exactly one instance must match the keys; the message names the class and DeviceID
            // of the failing reference.
            assertEquals(1, got.size(), r.getClassName() + " " + r.getProperty("DeviceID"));
            return got.get(0);
        }

        /** DiscoveredPortWWN/ScsiBus/TargetId/ScsiLun/Persistent of every target mapping, sorted. */
        TreeSet<String> mappings() throws Exception {
            // Each entry is "WWN bus:target:lun persistent osname", e.g. "50060482CAFE0001 0:0:1
            // true c0t0d1"; the TreeSet sorts them and would merge two identical mappings into
            // one.
            TreeSet<String> got = new TreeSet<>();
            for (ExoInstance m : enumerate("TALRANIX_LinuxTargetMapping")) {
                got.add(m.getProperty("DiscoveredPortWWN") + " " + m.getProperty("ScsiBus") + ":" + m.getProperty("TargetId")
                        + ":" + m.getProperty("ScsiLun") + " " + m.getProperty("Persistent") + " " + m.getProperty("OSDeviceName"));
            }
            return got;
        }

        /**
         * The client is closed first; the finally stops the process even if closing the client
         * throws.
         */
        public void close() throws Exception {
            try {
                client.close();
            } finally {
                stop(process);
            }
        }
    }

    @Test
    void hbaClassesEnumerateWithTheirAssociations() throws Exception {
        try (Agent agent = new Agent()) {
            // The host name from /proc is what the agent is expected to report as SystemName,
            // which ties this test to Linux.
            String node = Files.readAllLines(Paths.get("/proc/sys/kernel/hostname")).get(0).trim();
            List<ExoInstance> hbas = agent.enumerate("TALRANIX_LinuxHostBusAdapter");
            // One adapter, two ports and three discovered ports, as the native library on
            // java.library.path reports them.
            assertEquals(1, hbas.size());
            assertEquals(node, hbas.get(0).getProperty("SystemName"));
            assertEquals("TALRANIX_LinuxComputerSystem", hbas.get(0).getProperty("SystemCreationClassName"));
            List<ExoInstance> ports = agent.enumerate("TALRANIX_LinuxHbaPort");
            assertEquals(2, ports.size());
            assertEquals(3, agent.enumerate("TALRANIX_LinuxHbaDiscoveredPort").size());

            TreeSet<String> portIds = new TreeSet<>();
            // Every ControlledBy must lead from the one adapter (Antecedent) to a port
            // (Dependent); the collected Dependent IDs must then equal the two ports' DeviceIDs.
            for (ExoInstance cb : agent.enumerate("TALRANIX_LinuxHbaControlledBy")) {
                assertEquals(hbas.get(0).getProperty("DeviceID"), agent.resolve(cb.getProperty("Antecedent")).getProperty("DeviceID"));
                portIds.add((String) agent.resolve(cb.getProperty("Dependent")).getProperty("DeviceID"));
            }
            assertEquals(new TreeSet<>(Arrays.asList((String) ports.get(0).getProperty("DeviceID"),
                                                     (String) ports.get(1).getProperty("DeviceID"))), portIds);

            TreeSet<String> statIds = new TreeSet<>();
            // Each port's statistics instance is identified by the port's DeviceID as its
            // InstanceID, so the ID sets must match.
            for (ExoInstance s : agent.enumerate("TALRANIX_LinuxFCPortStatistics")) {
                statIds.add((String) s.getProperty("InstanceID"));
            }
            assertEquals(portIds, statIds);

            List<ExoInstance> maps = agent.enumerate("TALRANIX_LinuxTargetMapping");
            // Each mapping must lead from an HbaPort to a discovered port whose PermanentAddress
            // is the WWN the mapping itself carries.
            for (ExoInstance m : maps) {
                ExoInstance port = agent.resolve(m.getProperty("Antecedent"));
                ExoInstance disco = agent.resolve(m.getProperty("Dependent"));
                assertEquals("TALRANIX_LinuxHbaPort", port.getClassName());
                assertEquals(m.getProperty("DiscoveredPortWWN"), disco.getProperty("PermanentAddress"));
            }
            // the mapped LUNs of port 0 (the one on bus 0xFFFFFFFF dropped), the Leadville heuristic's of port 1;
            // OSDeviceName as HbaCacheProviderSpecific names them (LinuxMain does not keep the OS names)
            assertEquals(new TreeSet<>(Arrays.asList("50060482CAFE0001 0:0:0 true c0t0d0", "50060482CAFE0001 0:0:1 true c0t0d1",
                                                     "50060482CAFE0002 1:0:0 false c1t0d0", "50060482CAFE0002 1:0:1 false c1t0d1")),
                         agent.mappings());
        }
    }

    @Test
    void testSystemFeaturesReportsTheHbaTest() throws Exception {
        try (Agent agent = new Agent()) {
            String node = Files.readAllLines(Paths.get("/proc/sys/kernel/hostname")).get(0).trim();
            // TestSystemFeatures is invoked on the agent's own instance with two unsigned zero
            // arguments; r[0] is the return value and r[1] the array of report lines, shown as the
            // message if the return value is not zero.
            Object[] r = agent.client.invoke(agentInstance("Linux", node), "TestSystemFeatures",
                                             new Object[] { new UnsignedInt32(0), new UnsignedInt32(0) });
            List<Object> report = Arrays.asList((Object[]) r[1]);
            assertEquals(new UnsignedInt32(0), r[0], report.toString());
            assertEquals("HBA API.  Adapters: 1", report.get(0));
            assertTrue(report.contains("Port 1: 210100E08B2A1B2C online, discovered ports: 1, FCP target mappings: 0"), report.toString());
        }
    }

    @Test
    void httpAloneServesTheHbaAndProfileClasses() throws Exception {
        int port = freePort();
        // Only -http and the HTTP port are given, with no -on or credentials; nothing reads the
        // child's output, so awaitPort polls the port and fails early if the process dies.
        Process p = java(Arrays.asList(NATIVE_LIBRARIES), LinuxMain.class.getName(), "-D", "cxws.http.port=" + port, "-http").start();
        try {
            awaitPort(p, port);
            URL url = new URL("http://127.0.0.1:" + port + "/cimom");
            String hbas = enumerateOverHttp((HttpURLConnection) url.openConnection(), "TALRANIX_LinuxHostBusAdapter");
            // Splitting on the opening tag yields one piece more than there are tags, so length -
            // 1 counts the named instances: one adapter.
            assertEquals(1, hbas.split("<VALUE.NAMEDINSTANCE>").length - 1, hbas);
            String profile = enumerateOverHttp((HttpURLConnection) url.openConnection(), "CIM_ElementConformsToProfile");
            // The profile conformance instance must reference the computer system by its instance
            // name.
            assertTrue(profile.contains("<INSTANCENAME CLASSNAME=\"TALRANIX_LinuxComputerSystem\">"), profile);
        } finally {
            stop(p);
        }
    }

    @Test
    void leadvilleOptionsChangeTheTargetMappings() throws Exception {
        // With -notLeadvilleMapping only port 0's two persistent mappings remain and port 1's
        // mappings are gone; each agent is closed before the next starts on a new port.
        try (Agent agent = new Agent("-notLeadvilleMapping")) {
            assertEquals(new TreeSet<>(Arrays.asList("50060482CAFE0001 0:0:0 true c0t0d0", "50060482CAFE0001 0:0:1 true c0t0d1")),
                         agent.mappings());
        }
        // With -forceLeadvilleMapping all mappings are non-persistent, and 50060482CAFE0011 on
        // 0:1:0, absent from the default set, appears.
        try (Agent agent = new Agent("-forceLeadvilleMapping")) {
            assertEquals(new TreeSet<>(Arrays.asList("50060482CAFE0001 0:0:0 false c0t0d0", "50060482CAFE0001 0:0:1 false c0t0d1",
                                                     "50060482CAFE0011 0:1:0 false c0t1d0",
                                                     "50060482CAFE0002 1:0:0 false c1t0d0", "50060482CAFE0002 1:0:1 false c1t0d1")),
                         agent.mappings());
        }
    }
}

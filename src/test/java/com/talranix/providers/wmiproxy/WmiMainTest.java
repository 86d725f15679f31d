package com.talranix.providers.wmiproxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.client.InstanceResponseUtils;
import com.talranix.cxws.main.WmiMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoReceiver;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;
import com.talranix.wbemext.client.ObjectPathUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * WmiMain started as its own process, serving the stand-in Windows host at this machine's loopback
 * address over the agent port.
 */
public class WmiMainTest {

    /**
     * Namespace for every request and InstanceResponse built here and in WmiProxyCimomTest.
     */
    public static final String CIMV2 = "root/cimv2";
    /**
     * Set once in startAgent and shared by all tests, so no test may close or replace it.
     */
    static Process agent;
    static ExoServiceByPrivateProtocol client;

    /** Starts a main in its own JVM and waits until it accepts connections on the port. */
    public static Process start(Class main, int port, String... args) throws Exception {
        // Uses the running test JVM's java binary and classpath so the child loads the same
        // classes. Each launch gets a new temporary repository directory. The -credentials pair
        // must match the user and password that patron sends.
        List<String> cmd = new ArrayList<>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.security.properties=" + new File("src/main/resources/cxws-java.security").getAbsolutePath(),
            "-Dcom.talranix.cxws.repository.root=" + Files.createTempDirectory("win32repo"),
            "-cp", System.getProperty("java.class.path"), main.getName(),
            "-on", "127.0.0.1:" + port, "-credentials", "tester:pw"));
        // Extra arguments come after the fixed options.
        cmd.addAll(Arrays.asList(args));
        // stderr is discarded, so only stdout is read to detect readiness.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String line;
        // Reads until the readiness text appears or the stream ends. If the child exits first,
        // readLine returns null and the assertion below fails with the class name.
        while ((line = out.readLine()) != null && !line.contains("now accepting connections")) { }
        assertTrue(line != null, main.getName() + " did not start");
        return p;
    }

    /**
     * Binding port 0 makes the OS pick an unused port, which is read and then released for the
     * child to bind.
     */
    public static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) { return s.getLocalPort(); }
    }

    public static ExoServiceByPrivateProtocol patron(int port) throws Exception {
        return new ExoServiceByPrivateProtocol(
            PatronMessageDispatcher.makePatron("127.0.0.1:" + port, "tester", "pw", CIMV2, false));
    }

    /**
     * Only process is used. Each delivered instance is appended to the list in the order it
     * arrives, and the receiver accessors are no-ops.
     */
    public static List<ExoInstance> enumerate(ExoServiceByPrivateProtocol svc, String cls) throws Exception {
        final List<ExoInstance> got = new ArrayList<>();
        svc.enumerateAllInstances(new InstanceResponse(CIMV2, cls, null), new ExoReceiver() {
            public InstanceReceiver getReceiver() { return null; }
            public void setReceiver(InstanceReceiver r) { }
            public void process(ExoInstance i) { got.add(i); }
        });
        return got;
    }

    /**
     * Builds a string-typed simple property, used here to give key values of an object path.
     */
    public static InstanceResponse.PropertyValue key(String name, String value) {
        return new InstanceResponse.PropertyValue(name, "string", InstanceResponse.SIMPLE_TYPE, value);
    }

    /** Adds a Windows host through TALRANIX_Win32Provider.CreateConfigInstance and enables it. */
    public static void addHost(ExoServiceByPrivateProtocol svc, String address) throws Exception {
        // On success, r[0] is TRUE and r[1] is an array whose first element is the object path of
        // the new config instance. That path is then used to set only Enable to true, so the host
        // is created first and switched on second.
        Object[] r = svc.invoke(new InstanceResponse(CIMV2, "TALRANIX_Win32Provider", InstanceResponseUtils.noProperties),
                                "CreateConfigInstance", new Object[] { address, "admin", "pw" });
        assertEquals(Boolean.TRUE, r[0]);
        svc.setInstance(InstanceResponseUtils.path(ObjectPathUtils.makeObjectPath((String) ((Object[]) r[1])[0])),
                        new InstanceResponse(CIMV2, "TALRANIX_Win32ProviderConfig", new InstanceResponse.PropertyValue[] {
                            new InstanceResponse.PropertyValue("Enable", "boolean", 0, Boolean.TRUE) }),
                        new String[] { "Enable" });
    }

    /** The classes of the host, as the CIMOM and the agent serve them. */
    public static void assertHostClasses(ExoServiceByPrivateProtocol svc) throws Exception {
        List<ExoInstance> cs = enumerate(svc, "TALRANIX_Win32ComputerSystem");
        assertEquals(1, cs.size());
        assertEquals("WIN32HOST", cs.get(0).getProperty("Name"));
        // the HDLM paths of its LU and the PowerPath and SecurePath disks are left out of the disk drives
        List<ExoInstance> disks = enumerate(svc, "TALRANIX_Win32DiskDrive");
        // Exactly three drives remain once those paths and disks are excluded.
        assertEquals(3, disks.size());
        assertEquals(6, enumerate(svc, "TALRANIX_Win32DiskPartition").size());
        assertEquals("QLogic Corporation", enumerate(svc, "TALRANIX_Win32HostBusAdapter").get(0).getProperty("Manufacturer"));
        List<ExoInstance> hdlm = enumerate(svc, "TALRANIX_Win32HdlmRawDiskExtent");
        assertEquals(1, hdlm.size());
        // The one HDLM extent groups two sub-paths.
        assertEquals(2, ((Object[]) hdlm.get(0).getProperty("SubPaths")).length);
        assertEquals("Volume1", enumerate(svc, "TALRANIX_Win32DynamicVolume").get(0).getProperty("Name"));
    }

    /**
     * The order matters: the client can connect only after start has seen the readiness line, and
     * the host must exist before any test enumerates its classes.
     */
    @BeforeAll
    static void startAgent() throws Exception {
        int port = freePort();
        agent = start(WmiMain.class, port);
        client = patron(port);
        addHost(client, "127.0.0.1");
    }

    @AfterAll
    static void stopAgent() throws Exception {
        client.close();
        agent.destroy();
        // The wait is capped at ten seconds so teardown cannot hang on a child that ignores
        // destroy.
        agent.waitFor(10, TimeUnit.SECONDS);
    }

    @Test
    void agentServesTheWindowsHost() throws Exception {
        assertHostClasses(client);
    }

    @Test
    void scanMethodsRun() throws Exception {
        // The agent is addressed by its four keys. Both SystemName and Name are WIN32HOST, the
        // Name of the single computer system.
        InstanceResponse self = new InstanceResponse(CIMV2, "TALRANIX_Win32Agent", new InstanceResponse.PropertyValue[] {
            key("SystemCreationClassName", "TALRANIX_Win32ComputerSystem"), key("SystemName", "WIN32HOST"),
            key("CreationClassName", "TALRANIX_Win32Agent"), key("Name", "WIN32HOST") });
        // StartTestScan takes one empty array and returns 1 in r[0]. r[2] is an array whose sixth
        // element lists the host's drive letters, separated by commas.
        Object[] r = client.invoke(self, "StartTestScan", new Object[] { new Object[0] });
        assertEquals(new UnsignedInt32(1), r[0]);
        assertEquals("C:,D:,E:,F:,G:,H:,I:,J:,Z:", ((Object[]) r[2])[5]);
        // The scan targets only the C: logical disk, given as a full object path. The first return
        // value is the job identifier passed to CheckScanStatus.
        String job = (String) client.invoke(self, "StartScan", new Object[] { Boolean.TRUE, Boolean.FALSE, Boolean.FALSE,
            new Object[] { "TALRANIX_Win32LocalLogicalDisk.CreationClassName=\"TALRANIX_Win32LocalLogicalDisk\",DeviceID=\"C:\","
                           + "SystemCreationClassName=\"TALRANIX_Win32ComputerSystem\",SystemName=\"WIN32HOST\"" },
            new Object[0], new UnsignedInt32(1), new Object[0] })[0];
        // the job instance goes away when the scan has ended
        Object status = null;
        // Polls at most 100 times, 100 ms apart (about ten seconds), and stops early once the
        // status equals 1. If 1 never arrives, the assertion below fails.
        for (int i = 0; i < 100 && !new UnsignedInt32(1).equals(status); i++) {
            Thread.sleep(100);
            status = client.invoke(self, "CheckScanStatus", new Object[] { job, "C:" })[0];
        }
        assertEquals(new UnsignedInt32(1), status);
    }
}

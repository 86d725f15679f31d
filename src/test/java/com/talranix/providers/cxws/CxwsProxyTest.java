/*
 * Runs a LinuxMain agent and a CimomMain CIMOM as separate processes on free loopback ports, with
 * the CIMOM given a generated MOF instance that points it at the agent's address and credentials.
 * The agent is awaited before the CIMOM starts, and both processes are destroyed in finally
 * blocks. The first test reads proxied classes and calls an extrinsic method through the CIMOM's
 * private protocol. It then restarts the CIMOM without the configuration MOF, using the same
 * repository directory, and checks that the configuration survived. The second test starts the
 * CIMOM in -jws mode on an RMI port and follows associators and references from the proxied
 * computer system.
 */
package com.talranix.providers.cxws;

import static com.talranix.cxws.main.AgentProcess.await;
import static com.talranix.cxws.main.AgentProcess.connect;
import static com.talranix.cxws.main.AgentProcess.enumerate;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.keys;
import static com.talranix.cxws.main.AgentProcess.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.cimom.StreamingCimom;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.main.CimomMain;
import com.talranix.cxws.main.LinuxMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.transport.Negotiator;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A CIMOM (CimomMain with the CIMOM MOF) proxying a LinuxMain agent on this machine, each in its
 * own process, as the README starts them.
 */
class CxwsProxyTest {

    /**
     * JUnit gives each test a fresh directory, which holds the repository, both logs and
     * config.mof. Both CIMOM runs in one test point at it, which is what lets the restart find the
     * stored configuration.
     */
    @TempDir
    Path dir;

    /**
     * The JVM arguments are the repository root property, the main class, the -on address, the
     * proxy MOF and then any extra MOFs. The test fails with the directory in the message if the
     * startup line never appears.
     */
    private Process startCimom(int port, String... mofs) throws Exception {
        List<String> args = new ArrayList<>(Arrays.asList(
            "-Dcom.talranix.cxws.repository.root=" + dir.resolve("repository"),
            CimomMain.class.getName(), "-on", "127.0.0.1:" + port,
            "src/main/resources/mof/cxws/cxws-cimom-wmiproxy.mof"));
        // With no extra MOFs, as on restart, the CIMOM loads only the proxy MOF.
        args.addAll(Arrays.asList(mofs));
        // A restart in the same test writes to the same cimom.log path.
        Process cimom = start(dir.resolve("cimom.log"), args.toArray(new String[0]));
        assertNotNull(await(cimom, "now accepting connections"), "CIMOM didn't start; see " + dir);
        return cimom;
    }

    /** The TALRANIX_CxwsConfig of the agent on the port, in a MOF file. */
    private String config(int agentPort, String host) throws Exception {
        // InstanceID and HostAddress both carry the agent's port, and Username and Password match
        // the agent's -credentials cx:pw. SystemName is the host name the agent reports, which
        // ties the proxied system to this connection. Any earlier config.mof in the directory is
        // overwritten.
        Path config = dir.resolve("config.mof");
        Files.write(config, Arrays.asList(
            "#pragma namespace(\"root/cimv2\")",
            "instance of TALRANIX_CxwsConfig {",
            "  InstanceID = \"CxConnection:127.0.0.1:" + agentPort + "\";",
            "  HostAddress = \"127.0.0.1:" + agentPort + "\";",
            "  Username = \"cx\"; Password = \"pw\";",
            "  SystemName = \"" + host + "\"; SystemType = \"TALRANIX_LinuxComputerSystem\";",
            "  Enable = true;",
            "};"));
        return config.toString();
    }

    @Test
    void cimomProxiesTheAgentAndKeepsItsConfiguration() throws Exception {
        // The host name comes from /proc, so this test only runs on Linux.
        String host = Files.readAllLines(Paths.get("/proc/sys/kernel/hostname")).get(0).trim();
        int agentPort = freePort(), cimomPort = freePort();
        Process agent = start(dir.resolve("agent.log"), LinuxMain.class.getName(),
                              "-on", "127.0.0.1:" + agentPort, "-credentials", "cx:pw");
        // The variable stays null until the CIMOM has started, so the finally block only destroys
        // what exists.
        Process cimom = null;
        try {
            assertNotNull(await(agent, "now accepting connections"), "agent didn't start");
            cimom = startCimom(cimomPort, config(agentPort, host));

            // The client connects to the CIMOM's port, not the agent's, so every instance below
            // arrives through the proxy.
            ExoServiceByPrivateProtocol svc = connect(cimomPort);
            assertEquals(host, enumerate(svc, "TALRANIX_LinuxComputerSystem").get(0).getProperty("Name"));
            ExoInstance agentInst = enumerate(svc, "TALRANIX_LinuxCxwsAgent").get(0);
            assertEquals(host, agentInst.getProperty("SystemName"));

            // The extrinsic method goes through the CIMOM to the agent, and its out parameter comes back.
            InstanceResponse.PropertyValue[] keys =
                keys(agentInst, "SystemCreationClassName", "SystemName", "CreationClassName", "Name");
            // The object path is rebuilt from the four key properties of the enumerated agent
            // instance. result[0] is the method's return value and result[1] its out parameter,
            // which must come back as an array.
            Object[] result = svc.invoke(new InstanceResponse("root/cimv2", "TALRANIX_LinuxCxwsAgent", keys),
                "TestSystemFeatures", new Object[] {new UnsignedInt32(0xFFFF), new UnsignedInt32(1)});
            assertEquals(new UnsignedInt32(0), result[0]);
            assertTrue(result[1] instanceof Object[], String.valueOf(result[1]));
            svc.close();

            // Restarted without the configuration MOF, the CIMOM restores the stored configuration.
            cimom.destroy();
            // The test waits for the first process to exit before a second CIMOM binds the same
            // port and opens the same repository.
            cimom.waitFor();
            cimom = startCimom(cimomPort);
            svc = connect(cimomPort);
            assertEquals(host, enumerate(svc, "TALRANIX_LinuxComputerSystem").get(0).getProperty("Name"));
            // This instance was not supplied on restart, so it can only come from the stored
            // repository.
            assertEquals("127.0.0.1:" + agentPort,
                         enumerate(svc, "TALRANIX_CxwsConfig").get(0).getProperty("HostAddress"));
            svc.close();
        } finally {
            // The CIMOM is destroyed before the agent it proxies.
            if (cimom != null) cimom.destroy();
            agent.destroy();
        }
    }

    @Test
    void jwsAssociatorsAndReferencesFromTheProxiedComputerSystem() throws Exception {
        String host = Files.readAllLines(Paths.get("/proc/sys/kernel/hostname")).get(0).trim();
        // In -jws mode the CIMOM is reached over RMI on this port rather than through an -on
        // address.
        int agentPort = freePort(), rmiport = freePort();
        Process agent = start(dir.resolve("agent.log"), LinuxMain.class.getName(),
                              "-on", "127.0.0.1:" + agentPort, "-credentials", "cx:pw");
        Process cimom = null;
        try {
            assertNotNull(await(agent, "now accepting connections"), "agent didn't start");
            cimom = start(dir.resolve("cimom.log"), "-Dorg.wbemservices.wbem.rmiport=" + rmiport,
                "-Djava.rmi.server.hostname=127.0.0.1", "-Dcom.talranix.cxws.repository.root=" + dir.resolve("repository"),
                CimomMain.class.getName(), "-jws", "src/main/resources/mof/cxws/cxws-cimom-wmiproxy.mof", config(agentPort, host));
            // The -jws mode logs a different startup line from the private-protocol mode.
            assertNotNull(await(cimom, "CIMOM Now accepting client connections"), "CIMOM didn't start; see " + dir);
            // The RMI gatekeeper URL is built from the same port passed to the CIMOM.
            StreamingCimom s = (StreamingCimom) Negotiator.get("//127.0.0.1:" + rmiport + "/Gatekeeper", "u", "p", "Streaming");
            // the system's path carries its Name, which picks the agent's connection
            CIMObjectPath cs = (CIMObjectPath) s.enumerate("root/cimv2", "TALRANIX_LinuxComputerSystem",
                true, false, true, false, false, false, null).nextChunk()[0];
            String has = "TALRANIX_LinuxSystemHasAgent";
            // The association class is the filter here, and the first associated object must be
            // the agent instance.
            assertEquals("TALRANIX_LinuxCxwsAgent", ((CIMInstance) s.associators(cs, has, null, null, null,
                false, false, true, false, false, false, null).nextChunk()[0]).getClassName());
            // Unlike associators, references returns the association instances themselves, so the
            // class name equals the association's.
            assertEquals(has, ((CIMInstance) s.references(cs, has, null,
                false, false, true, false, false, false, null).nextChunk()[0]).getClassName());
        } finally {
            if (cimom != null) cimom.destroy();
            agent.destroy();
        }
    }
}

/*
 * Starts TalranixCimomMain as a child JVM and checks its command-line modes from outside: the
 * patron port, the RMI interface with and without the streaming gatekeeper, -bindings, -threaddump
 * and -query. start keeps the process in a field, so the @AfterEach method destroys it after every
 * test, and start returns a reader over its standard output. Standard error goes to cimom.log in
 * the temp directory, which one test polls for the SLP line. The local await scans that reader
 * line by line until the awaited text appears.
 */
package com.talranix.cxws.main;

import static com.talranix.cxws.main.AgentProcess.connect;
import static com.talranix.cxws.main.AgentProcess.enumerate;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.java;
import static com.talranix.cxws.main.AgentProcess.keys;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.cimom.StreamingCimom;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.transport.Negotiator;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * TalranixCimomMain started as its own process, as the README starts it.
 */
class TalranixCimomMainTest {

    /**
     * A fresh temp directory for each test holds the repository and the log, so the tests share no
     * state on disk.
     */
    @TempDir
    Path dir;

    /**
     * Set by start; it stays null when a test never reaches start, which stop checks for.
     */
    private Process cimom;

    private BufferedReader start(String... args) throws Exception {
        // The JVM options pass on this JVM's java.security.properties, pin the RMI host name to
        // loopback, and root the repository in dir. args may begin with -D options, which then
        // come before the main class and act as system properties of the child.
        cimom = java(Arrays.asList("-Djava.security.properties=" + System.getProperty("java.security.properties"),
            "-Djava.rmi.server.hostname=127.0.0.1",
            "-Dcom.talranix.cxws.repository.root=" + dir.resolve("repository")), args)
            .redirectError(dir.resolve("cimom.log").toFile()).start();
        // Only standard output is read, since standard error goes to the log file.
        return new BufferedReader(new InputStreamReader(cimom.getInputStream()));
    }

    /**
     * Returns the first line containing text, or null if the stream ends first, as it does when
     * the process exits. It blocks for as long as the process runs without printing that text.
     */
    private static String await(BufferedReader out, String text) throws Exception {
        String line;
        while ((line = out.readLine()) != null && !line.contains(text)) { }
        return line;
    }

    @AfterEach
    void stop() {
        if (cimom != null) cimom.destroy();
    }

    @Test
    void servesItsOwnClassesAndMethods() throws Exception {
        int port = freePort();
        BufferedReader out = start(TalranixCimomMain.class.getName(), "-on", "127.0.0.1:" + port);
        assertNotNull(await(out, "now accepting connections"));
        ExoServiceByPrivateProtocol svc = connect(port);
        // Exactly one CXWS_Cimom instance is expected, and its Name must start with
        // TALRANIX:CxwsCimom_.
        List<ExoInstance> cimoms = enumerate(svc, "CXWS_Cimom");
        assertEquals(1, cimoms.size());
        assertTrue(((String) cimoms.get(0).getProperty("Name")).startsWith("TALRANIX:CxwsCimom_"));
        // Copies the four key properties of the enumerated instance so ListThreads is invoked on
        // that same instance; its first returned value must be positive.
        InstanceResponse.PropertyValue[] keys =
            keys(cimoms.get(0), "SystemCreationClassName", "SystemName", "CreationClassName", "Name");
        Object[] listed = svc.invoke(new InstanceResponse("root/cimv2", "CXWS_Cimom", keys), "ListThreads", new Object[0]);
        assertTrue(((UnsignedInt32) listed[0]).longValue() > 0);
        svc.close();
    }

    @Test
    void jwsInterfaceStreamingGatekeeperAndSlp() throws Exception {
        // The RMI port goes in as a system property ahead of the main class; -jws mode prints a
        // different readiness line.
        int rmiport = freePort();
        BufferedReader out = start("-Dorg.wbemservices.wbem.rmiport=" + rmiport,
                                   TalranixCimomMain.class.getName(), "-jws");
        assertNotNull(await(out, "CIMOM Now accepting client connections"));
        // Lists the names bound in the RMI registry at that port; both the CIMOM and the
        // Gatekeeper must be there.
        List<String> bound = Arrays.asList(LocateRegistry.getRegistry("127.0.0.1", rmiport).list());
        assertTrue(bound.containsAll(Arrays.asList("CIMOM_1", "Gatekeeper")), bound.toString());
        // enumerate, associators and references through the streaming interface, each by its own method hash
        StreamingCimom s = (StreamingCimom) Negotiator.get("//127.0.0.1:" + rmiport + "/Gatekeeper", "u", "p", "Streaming");
        // The gatekeeper hands out a streaming interface by name; each call returns chunks, and
        // the test takes the first element of the first chunk.
        CIMObjectPath cimom = (CIMObjectPath) s.enumerate("root/cimv2", "CXWS_Cimom", true, false, true, false, false, false, null).nextChunk()[0];
        String hosted = "CXWS_CimomHostedByComputerSystem";
        // Following the hosting association from the CIMOM gives the server computer system, and
        // its references give the association instance itself.
        assertEquals("CXWS_ServerComputerSystem", ((CIMInstance) s.associators(cimom, hosted, null, null, null,
            false, false, true, false, false, false, null).nextChunk()[0]).getClassName());
        assertEquals(hosted, ((CIMInstance) s.references(cimom, hosted, null,
            false, false, true, false, false, false, null).nextChunk()[0]).getClassName());
        // With (?s) the dots also match line breaks, so the pattern finds the SLP line anywhere in
        // the whole log.
        String slp = "(?s).*SLP service service:wbem:rmi://[^ ]+:" + rmiport + "/CIMOM_1 .*";
        // The SLP line may reach the log after the readiness line, so the log is re-read up to 100
        // times at 100 ms, about 10 seconds, before the final check.
        for (int i = 0; i < 100 && !new String(Files.readAllBytes(dir.resolve("cimom.log"))).matches(slp); i++) {
            Thread.sleep(100);
        }
        assertTrue(new String(Files.readAllBytes(dir.resolve("cimom.log"))).matches(slp));
    }

    @Test
    void nostreamLeavesTheGatekeeperOut() throws Exception {
        int rmiport = freePort();
        // With -nostream added, the CIMOM is still bound but the Gatekeeper is not.
        BufferedReader out = start("-Dorg.wbemservices.wbem.rmiport=" + rmiport,
                                   TalranixCimomMain.class.getName(), "-nostream", "-jws");
        assertNotNull(await(out, "CIMOM Now accepting client connections"));
        List<String> bound = Arrays.asList(LocateRegistry.getRegistry("127.0.0.1", rmiport).list());
        assertTrue(bound.contains("CIMOM_1"), bound.toString());
        assertFalse(bound.contains("Gatekeeper"), bound.toString());
    }

    @Test
    void bindingsListsTheMatchingProviders() throws Exception {
        // -bindings opens no port and prints the binding of each provider matching the pattern;
        // the JavaName line must carry the fully qualified class name.
        BufferedReader out = start(TalranixCimomMain.class.getName(), "-bindings", "cxwsServer.CimomProvider");
        String line = await(out, "JavaName=");
        assertNotNull(line);
        assertTrue(line.contains("com.talranix.providers.cxwsServer.CimomProvider"), line);
    }

    @Test
    void threaddumpDumpsAfterTheDelay() throws Exception {
        int port = freePort();
        // The thread dump must appear on standard output once the given delay has passed.
        BufferedReader out = start(TalranixCimomMain.class.getName(), "-on", "127.0.0.1:" + port, "-threaddump", "1");
        assertNotNull(await(out, "Full thread dump:"));
    }

    @Test
    void reflectionQueryByNameSkipsClassesWithoutIt() throws Exception {
        // With -noport the CIMOM opens no port and takes queries on standard input; each query
        // here ends with a blank line, and closing the stream ends the input.
        BufferedReader out = start(TalranixCimomMain.class.getName(), "-noport", "-query", "root/cimv2");
        cimom.getOutputStream().write(("SELECT Name FROM CIM_Property WHERE Name = 'Caption'\n\n"
            + "SELECT Name FROM CIM_Method WHERE Name = 'KillJob'\n\n").getBytes());
        cimom.getOutputStream().close();
        // readLine can block forever, so the preemptive 30 s timeout fails the test instead of
        // hanging it. Each Result: line is followed by the value indented four spaces, and waiting
        // for the echoed "from CIM_Method" skips whatever remains of the first query's output.
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
            assertNotNull(await(out, "Result:"));
            assertEquals("    Caption", out.readLine());
            assertNotNull(await(out, "from CIM_Method"));
            assertNotNull(await(out, "Result:"));
            assertEquals("    KillJob", out.readLine());
        });
    }
}

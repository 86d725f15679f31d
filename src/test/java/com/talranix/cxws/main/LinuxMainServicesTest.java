/*
 * Runs LinuxMain in child JVMs working in a per-test temporary directory and checks three ways in:
 * the RMI gatekeeper with login and enumeration, CIM-XML over both HTTP and HTTPS using a freshly
 * generated keystore, and command-line jobs driven by stdin and a parameter file. start adds the
 * project's java.security file and a watchdog that kills the child after 90 seconds, while
 * readUntil and awaitPort make each test wait for a marker line or a listening port. Expected
 * values come from /proc/sys/kernel/osrelease, which the agent is expected to report as the
 * operating system's Version.
 */
package com.talranix.cxws.main;

import static com.talranix.cxws.main.AgentProcess.awaitPort;
import static com.talranix.cxws.main.AgentProcess.enumerateOverHttp;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.java;
import static com.talranix.cxws.main.AgentProcess.stop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.client.ClientNegotiator;
import com.talranix.cxws.client.InstanceRequestParameters;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.client.RemoteInstanceProvider;
import com.talranix.cxws.exceptions.LoginFailureException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.wbem.cim.CIMObjectPath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * LinuxMain's RMI gatekeeper, its CIM-XML HTTP service and its command-line jobs, each in a child JVM.
 */
class LinuxMainServicesTest {

    /**
     * A fresh directory per test; start makes it the child's working directory, so files the agent
     * reads (cxws.host.parameters) or writes (linux.mof) are found there.
     */
    @TempDir
    Path dir;

    /** Starts LinuxMain in dir; it is killed if still running after 90 seconds. */
    private Process start(List<String> jvm, String... args) throws Exception {
        // The path is made absolute because the child does not run in the project directory.
        List<String> options = new ArrayList<>(Arrays.asList(
            "-Djava.security.properties=" + new File("src/main/resources/cxws-java.security").getAbsolutePath()));
        options.addAll(jvm);
        List<String> cmd = new ArrayList<>(Arrays.asList(LinuxMain.class.getName()));
        cmd.addAll(Arrays.asList(args));
        final Process p = java(options, cmd.toArray(new String[0])).directory(dir.toFile()).start();
        // waitFor returns as soon as the child exits, so the watchdog only kills a child still
        // alive after 90 seconds; as a daemon thread it never keeps the test JVM running.
        Thread killer = new Thread(() -> {
            try { if (!p.waitFor(90, TimeUnit.SECONDS)) p.destroyForcibly(); } catch (InterruptedException e) { }
        });
        killer.setDaemon(true);
        killer.start();
        return p;
    }

    /**
     * Unlike AgentProcess.await this keeps every line read, the marker line included, and returns
     * them all; at end of output without the marker it returns what it has.
     */
    private static String readUntil(Process p, String marker) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
        StringBuilder out = new StringBuilder();
        for (String line; (line = in.readLine()) != null;) {
            out.append(line).append('\n');
            if (line.contains(marker)) break;
        }
        return out.toString();
    }

    private static String osRelease() throws Exception {
        return Files.readAllLines(Paths.get("/proc/sys/kernel/osrelease")).get(0).trim();
    }

    @Test
    void agentRmiGatekeeperServesARemoteInstanceProvider() throws Exception {
        int port = freePort();
        // The RMI host name is set to loopback and -port1 gets the free port that ClientNegotiator
        // then contacts.
        Process agent = start(Arrays.asList("-Djava.rmi.server.hostname=127.0.0.1"), "-agentnic", "127.0.0.1",
                              "-port1", "" + port, "-noport", "-credentials", "tester:pw", "-agentrmi");
        try {
            // The startup banner must name the version and the loopback address before the
            // gatekeeper is used.
            assertTrue(readUntil(agent, "now accepting connections").contains("CXWS 4.0.0.280 on localhost/127.0.0.1"));
            ClientNegotiator gatekeeper = new ClientNegotiator("127.0.0.1:" + port);
            // A wrong password must fail with LoginFailureException, and the same negotiator must
            // still accept the right one.
            assertThrows(LoginFailureException.class, () -> gatekeeper.getRemoteInstanceProvider("tester", "wrong"));
            RemoteInstanceProvider remote = gatekeeper.getRemoteInstanceProvider("tester", "pw");
            // Only Version is requested, so getValues()[0] is that property, compared to the
            // kernel release.
            InstanceResponse[] os = remote.enumerateInstances(new CIMObjectPath("TALRANIX_LinuxOperatingSystem", "root/cimv2"),
                                                              new InstanceRequestParameters(false, new String[] { "Version" }));
            assertEquals(1, os.length);
            assertEquals(osRelease(), os[0].getValues()[0].getValue());
        } finally {
            stop(agent);
        }
    }

    @Test
    void httpAndHttpsAnswerACimXmlEnumerateInstances() throws Exception {
        int port = freePort(), sslPort = freePort();
        Path keystore = dir.resolve("keystore.p12");
        assertEquals(0, new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
            "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1", "-keystore", keystore.toString(),
            "-storepass", "secret").start().waitFor());
        Path props = dir.resolve("test.properties");
        // The values are written quoted and the file reaches the child through -Dcxws.properties.
        Files.write(props, ("cxws.http.port = \"" + port + "\"\ncxws.https.port = \"" + sslPort + "\"\n"
            + "cxws.https.keystore.location = \"" + keystore + "\"\ncxws.https.keystore.password = \"secret\"\n"
            + "cxws.https.key.password = \"secret\"\n").getBytes(StandardCharsets.UTF_8));
        // Trusting the keystore's own certificate makes the self-signed server certificate
        // acceptable; only the https connection gets this context.
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
        trust.init(KeyStore.getInstance(keystore.toFile(), "secret".toCharArray()));
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        Process agent = start(Arrays.asList("-Dcxws.properties=" + props), "-http", "-https");
        try {
            // Both listeners must be up before either connection is opened.
            awaitPort(agent, port);
            awaitPort(agent, sslPort);
            HttpsURLConnection https = (HttpsURLConnection) new URL("https://127.0.0.1:" + sslPort + "/cimom").openConnection();
            https.setSSLSocketFactory(ssl.getSocketFactory());
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/cimom").openConnection();
            // The same request and the same Version check run on both connections.
            for (HttpURLConnection c : Arrays.asList(http, https)) {
                String body = enumerateOverHttp(c, "TALRANIX_LinuxOperatingSystem");
                assertTrue(body.contains("<PROPERTY NAME=\"Version\" TYPE=\"string\"><VALUE>" + osRelease() + "</VALUE>"), body);
            }
        } finally {
            stop(agent);
        }
    }

    @Test
    void parameterFileQueryDistillPurgeAndEvents() throws Exception {
        // The parameter file in the working directory supplies -query root/cimv2, shown by the
        // query result appearing although no -query is on the command line.
        Files.write(dir.resolve("cxws.host.parameters"), "# read at start\n-query root/cimv2\n".getBytes(StandardCharsets.UTF_8));
        // -distill writes root/cimv2 to linux.mof in the working directory, checked after the
        // output.
        Process agent = start(new ArrayList<String>(), "-distill", "root/cimv2", "linux.mof", "-events", "-purge");
        try {
            // The query is followed by two blank lines, after which stdin is closed.
            agent.getOutputStream().write("SELECT Version FROM TALRANIX_LinuxOperatingSystem\n\n\n".getBytes(StandardCharsets.UTF_8));
            agent.getOutputStream().close();
            // Stops at the first delivered event, so the asserts below show that the query, purge
            // and event start lines were all printed before it; the still running agent is stopped
            // in finally.
            String out = readUntil(agent, "Delivering event #0");
            assertTrue(out.contains("Result:\n    " + osRelease() + "\nQuery execution complete.\n"), out);
            assertTrue(out.contains("So long!"), out);
            assertTrue(out.contains("Class purge complete; 0 classes purged."), out);
            assertTrue(out.contains("Beginning test event generation..."), out);
            assertTrue(out.contains("Delivering event #0"), out);
            // The distilled MOF must hold the class definition and an instance of
            // CXWS_ClassToProvider.
            String mof = new String(Files.readAllBytes(dir.resolve("linux.mof")), StandardCharsets.UTF_8);
            assertTrue(mof.contains("class TALRANIX_LinuxOperatingSystem : TALRANIX_OperatingSystem"), mof);
            assertTrue(mof.contains("instance of CXWS_ClassToProvider"), mof);
        } finally {
            stop(agent);
        }
    }
}

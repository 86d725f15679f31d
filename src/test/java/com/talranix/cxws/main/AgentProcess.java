package com.talranix.cxws.main;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoReceiver;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The program's mains started in child JVMs for the tests, a patron client to them, and the loopback
 * servers the agents talk to (an FTP server, a CIM-XML listener).
 */
public class AgentProcess {

    public static final String CIMV2 = "root/cimv2";

    /** java.library.path naming the stand-in native libraries (cxws.native.dir, else target/native). */
    public static final String NATIVE_LIBRARIES = "-Djava.library.path=" + System.getProperty("cxws.native.dir", "target/native");

    public static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) { return s.getLocalPort(); }
    }

    /**
     * A child JVM: this JVM's java with the options and this JVM's class path (absolute, so that the
     * child may run in another directory), then the main class and its arguments; its errors discarded.
     */
    public static ProcessBuilder java(List<String> options, String... mainAndArgs) {
        List<String> cp = new ArrayList<>();
        for (String e : System.getProperty("java.class.path").split(File.pathSeparator)) {
            cp.add(new File(e).getAbsolutePath());
        }
        List<String> cmd = new ArrayList<>();
        cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        cmd.addAll(options);
        cmd.addAll(Arrays.asList("-cp", String.join(File.pathSeparator, cp)));
        cmd.addAll(Arrays.asList(mainAndArgs));
        return new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD);
    }

    /** A child JVM with this JVM's security properties and library path, its errors written to log. */
    public static Process start(Path log, String... args) throws Exception {
        return java(Arrays.asList("-Djava.security.properties=" + System.getProperty("java.security.properties"),
            "-Djava.library.path=" + System.getProperty("java.library.path")), args).redirectError(log.toFile()).start();
    }

    /** An agent main with the stand-in native libraries and the stand-in host commands of bin first on PATH. */
    public static ProcessBuilder agent(String bin, String main, String... args) {
        List<String> mainAndArgs = new ArrayList<>(Arrays.asList(main));
        mainAndArgs.addAll(Arrays.asList(args));
        ProcessBuilder pb = java(Arrays.asList(NATIVE_LIBRARIES), mainAndArgs.toArray(new String[0]));
        pb.environment().put("PATH", new File(bin).getAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
        return pb;
    }

    /** Reads the process's output until a line holds the text; the line, or null at its end. */
    public static String await(Process p, String text) throws Exception {
        BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String line;
        while ((line = out.readLine()) != null && !line.contains(text)) { }
        return line;
    }

    /** Waits up to a minute for the process to listen on the loopback port. */
    public static void awaitPort(Process p, int port) throws Exception {
        for (long end = System.currentTimeMillis() + 60000;;) {
            try (Socket s = new Socket("127.0.0.1", port)) { return; } catch (java.io.IOException e) {
                assertTrue(p.isAlive() && System.currentTimeMillis() < end, "nothing listens on port " + port);
                Thread.sleep(200);
            }
        }
    }

    /** Posts a CIM-XML EnumerateInstances of the class in root/cimv2 on the connection; the answer's body. */
    public static String enumerateOverHttp(HttpURLConnection http, String cls) throws Exception {
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/xml; charset=\"utf-8\"");
        http.setRequestProperty("CIMOperation", "MethodCall");
        http.setRequestProperty("CIMMethod", "EnumerateInstances");
        http.setRequestProperty("CIMObject", "root%2Fcimv2");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("<?xml version=\"1.0\" encoding=\"utf-8\"?><CIM CIMVERSION=\"2.0\" DTDVERSION=\"2.0\">"
                + "<MESSAGE ID=\"1\" PROTOCOLVERSION=\"1.0\"><SIMPLEREQ><IMETHODCALL NAME=\"EnumerateInstances\">"
                + "<LOCALNAMESPACEPATH><NAMESPACE NAME=\"root\"/><NAMESPACE NAME=\"cimv2\"/></LOCALNAMESPACEPATH>"
                + "<IPARAMVALUE NAME=\"ClassName\"><CLASSNAME NAME=\"" + cls + "\"/></IPARAMVALUE>"
                + "<IPARAMVALUE NAME=\"LocalOnly\"><VALUE>FALSE</VALUE></IPARAMVALUE>"
                + "</IMETHODCALL></SIMPLEREQ></MESSAGE></CIM>").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        assertEquals("MethodResponse", http.getHeaderField("CIMOperation"));
        return readAll(http.getInputStream());
    }

    public static void stop(Process p) throws Exception {
        p.destroy();
        p.waitFor(10, TimeUnit.SECONDS);
    }

    /** A patron client logged in to the agent at host (address:port) in root/cimv2. */
    public static ExoServiceByPrivateProtocol login(String host, String user, String password) throws Exception {
        return new ExoServiceByPrivateProtocol(PatronMessageDispatcher.makePatron(host, user, password, CIMV2, true));
    }

    /** A patron client of the CIMOM on the port, as client/pw. */
    public static ExoServiceByPrivateProtocol connect(int port) throws Exception {
        PatronMessageDispatcher d = PatronMessageDispatcher.makePatron("127.0.0.1:" + port, "client", "pw");
        assertNotNull(d, "no connection to the CIMOM on port " + port);
        return new ExoServiceByPrivateProtocol(d);
    }

    public static List<ExoInstance> enumerate(ExoServiceByPrivateProtocol svc, String cls) throws Exception {
        List<ExoInstance> got = new ArrayList<>();
        svc.enumerateAllInstances(new InstanceResponse(CIMV2, cls, null), collector(got));
        return got;
    }

    public static ExoReceiver collector(final List<ExoInstance> got) {
        return new ExoReceiver() {
            public InstanceReceiver getReceiver() { return null; }
            public void setReceiver(InstanceReceiver r) { }
            public void process(ExoInstance i) { got.add(i); }
        };
    }

    public static InstanceResponse.PropertyValue key(String name, Object value) {
        return new InstanceResponse.PropertyValue(name, "string", InstanceResponse.SIMPLE_TYPE, value);
    }

    /** The named properties of the instance as string keys. */
    public static InstanceResponse.PropertyValue[] keys(ExoInstance i, String... names) {
        InstanceResponse.PropertyValue[] keys = new InstanceResponse.PropertyValue[names.length];
        for (int n = 0; n < names.length; n++) {
            keys[n] = key(names[n], i.getProperty(names[n]));
        }
        return keys;
    }

    /** The path of the agent's own instance, TALRANIX_<platform>CxwsAgent on TALRANIX_<platform>ComputerSystem node. */
    public static InstanceResponse agentInstance(String platform, String node) {
        return new InstanceResponse(CIMV2, "TALRANIX_" + platform + "CxwsAgent", new InstanceResponse.PropertyValue[] {
            key("SystemCreationClassName", "TALRANIX_" + platform + "ComputerSystem"), key("SystemName", node),
            key("CreationClassName", "TALRANIX_" + platform + "CxwsAgent"), key("Name", node) });
    }

    /** A started FTP server on 127.0.0.1:port with user agent/secret, home directory home. */
    public static FtpServer startFtp(int port, File home) throws Exception {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
        data.setPassiveAddress("127.0.0.1");
        listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
        factory.addListener("default", listener.createListener());
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName("agent");
        user.setPassword("secret");
        user.setHomeDirectory(home.getAbsolutePath());
        user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
        users.save(user);
        factory.setUserManager(users);
        FtpServer server = factory.createServer();
        server.start();
        return server;
    }

    /** Subscribes a CIM-XML listener at http://127.0.0.1:port/cimlistener to the query's indications in ns. */
    public static void subscribe(CxNamespace ns, String filterName, String query, String listenerName, int port)
            throws Exception {
        CxClass fc = ns.getClass("CIM_IndicationFilter");
        CxInstance filter = fc.createInstance(new CxProperty.Assignment[] {
            assign(fc, "Name", filterName), assign(fc, "SourceNamespace", CIMV2),
            assign(fc, "Query", query), assign(fc, "QueryLanguage", "WQL") });
        CxClass dc = ns.getClass("CIM_ListenerDestinationCIMXML");
        CxInstance dest = dc.createInstance(new CxProperty.Assignment[] {
            assign(dc, "Name", listenerName),
            assign(dc, "Destination", "http://127.0.0.1:" + port + "/cimlistener") });
        CxClass sc = ns.getClass("CIM_IndicationSubscription");
        sc.createInstance(new CxProperty.Assignment[] { assign(sc, "Filter", filter), assign(sc, "Handler", dest) });
    }

    private static CxProperty.Assignment assign(CxClass cc, String name, Object value) throws Exception {
        return new CxProperty.Assignment(cc.getProperty(name), value);
    }

    public static String readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}

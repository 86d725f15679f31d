package com.talranix.cxws.providers.netapp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.main.CimomMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoReceiver;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The CIMOM started as its own process with the shared and the NetApp MOFs, the saved replies of
 * src/test/resources/netapp/<dir> for its filers, and a patron client to it.
 */
class FilerCimom implements AutoCloseable {

    static final String CIMV2 = "root/cimv2";

    private final Process cimom;
    final ExoServiceByPrivateProtocol client;

    FilerCimom(String replies, String... options) throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        List<String> cmd = new ArrayList<>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), CimomMain.class.getName(),
            "-D", "cxws.agent.inclear=true",
            "-D", "com.talranix.cxws.repository.root=" + Files.createTempDirectory("netapp-repo"),
            "-D", "providers.netapp.remoteCollectionDirectory=" + new File("src/test/resources/netapp/" + replies).getAbsolutePath()));
        cmd.addAll(Arrays.asList(options));
        cmd.addAll(Arrays.asList("-on", "127.0.0.1:" + port, "-credentials", "tester:pw",
            "src/main/resources/mof/cxws/cxws-base.mof", "src/main/resources/mof/cxws/cxws-netapp.mof"));
        cimom = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(cimom.getInputStream()));
        String line;
        while ((line = out.readLine()) != null && !line.contains("now accepting connections")) { }
        client = new ExoServiceByPrivateProtocol(
            PatronMessageDispatcher.makePatron("127.0.0.1:" + port, "tester", "pw", CIMV2, true));
    }

    /**
     * Configures the filer at 127.0.0.1 as the program does: TALRANIX_NetAppFilerProvider's
     * CreateConfigInstance creates its TALRANIX_NetAppFilerConfig instance.
     */
    void configureFiler(String username) throws Exception {
        InstanceResponse provider = new InstanceResponse(CIMV2, "TALRANIX_NetAppFilerProvider",
            new InstanceResponse.PropertyValue[] { new InstanceResponse.PropertyValue("CreationClassName", "string",
                InstanceResponse.SIMPLE_TYPE, "TALRANIX_NetAppFilerProvider") });
        Object[] r = client.invoke(provider, "CreateConfigInstance", new Object[] { "127.0.0.1", username, "pw" });
        assertEquals(Boolean.TRUE, r[0]);
        assertEquals(1, enumerate("TALRANIX_NetAppFilerConfig").size());
    }

    List<ExoInstance> enumerate(String cls) throws Exception {
        final List<ExoInstance> got = new ArrayList<>();
        client.enumerateAllInstances(new InstanceResponse(CIMV2, cls, null), new ExoReceiver() {
            public InstanceReceiver getReceiver() { return null; }
            public void setReceiver(InstanceReceiver r) { }
            public void process(ExoInstance i) { got.add(i); }
        });
        return got;
    }

    public void close() {
        client.close();
        cimom.destroy();
    }
}

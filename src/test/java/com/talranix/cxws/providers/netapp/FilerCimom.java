/*
 * Test fixture that starts CimomMain in its own JVM with the shared and NetApp MOFs, points the
 * NetApp remote collection directory at the saved replies under
 * src/test/resources/netapp/<replies>, and logs a patron client in. The constructor returns only
 * once the CIMOM accepts connections and the login has succeeded; close ends the client and then
 * the process, so the fixture fits try-with-resources.
 */
package com.talranix.cxws.providers.netapp;

import static com.talranix.cxws.main.AgentProcess.CIMV2;
import static com.talranix.cxws.main.AgentProcess.await;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.java;
import static com.talranix.cxws.main.AgentProcess.login;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.main.AgentProcess;
import com.talranix.cxws.main.CimomMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The CIMOM started as its own process with the shared and the NetApp MOFs, the saved replies of
 * src/test/resources/netapp/<dir> for its filers, and a patron client to it.
 */
class FilerCimom implements AutoCloseable {

    private final Process cimom;
    final ExoServiceByPrivateProtocol client;

    /**
     * Each fixture gets a new temp repository; the extra options go after the -D settings and
     * before the port, credentials and MOF files.
     */
    FilerCimom(String replies, String... options) throws Exception {
        int port = freePort();
        List<String> cmd = new ArrayList<>(Arrays.asList(CimomMain.class.getName(),
            "-D", "cxws.agent.inclear=true",
            "-D", "com.talranix.cxws.repository.root=" + Files.createTempDirectory("netapp-repo"),
            "-D", "providers.netapp.remoteCollectionDirectory=" + new File("src/test/resources/netapp/" + replies).getAbsolutePath()));
        cmd.addAll(Arrays.asList(options));
        cmd.addAll(Arrays.asList("-on", "127.0.0.1:" + port, "-credentials", "tester:pw",
            "src/main/resources/mof/cxws/cxws-base.mof", "src/main/resources/mof/cxws/cxws-netapp.mof"));
        cimom = java(new ArrayList<String>(), cmd.toArray(new String[0])).start();
        // Login waits for the readiness line, since the port only accepts connections once it
        // appears.
        await(cimom, "now accepting connections");
        client = login("127.0.0.1:" + port, "tester", "pw");
    }

    /**
     * Configures the filer at 127.0.0.1 as the program does: TALRANIX_NetAppFilerProvider's
     * CreateConfigInstance creates its TALRANIX_NetAppFilerConfig instance.
     */
    void configureFiler(String username) throws Exception {
        // The provider instance is addressed by its CreationClassName key alone.
        InstanceResponse provider = new InstanceResponse(CIMV2, "TALRANIX_NetAppFilerProvider",
            new InstanceResponse.PropertyValue[] { new InstanceResponse.PropertyValue("CreationClassName", "string",
                InstanceResponse.SIMPLE_TYPE, "TALRANIX_NetAppFilerProvider") });
        // Passes host, username and password; the call must return true and leave exactly one
        // filer configuration.
        Object[] r = client.invoke(provider, "CreateConfigInstance", new Object[] { "127.0.0.1", username, "pw" });
        assertEquals(Boolean.TRUE, r[0]);
        assertEquals(1, enumerate("TALRANIX_NetAppFilerConfig").size());
    }

    /**
     * Enumerates through this fixture's client.
     */
    List<ExoInstance> enumerate(String cls) throws Exception {
        return AgentProcess.enumerate(client, cls);
    }

    /**
     * The client is closed before the process is destroyed.
     */
    public void close() {
        client.close();
        cimom.destroy();
    }
}

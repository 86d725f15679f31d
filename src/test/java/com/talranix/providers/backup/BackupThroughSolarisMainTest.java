package com.talranix.providers.backup;

import static com.talranix.cxws.main.AgentProcess.agentInstance;
import static com.talranix.cxws.main.AgentProcess.await;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.java;
import static com.talranix.cxws.main.AgentProcess.login;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.main.AgentProcess;
import com.talranix.cxws.main.SolarisMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The backup classes bound in SolarisMain's MOF, in mode 2 (the shipped sabu.properties): the agent
 * checks pkginfo, asks the version script, runs prescript/nbimagescript on the NetBackup stand-ins
 * (stubs/netbackup, after stubs/solaris/bin on PATH) and parses their output.
 */
@Timeout(value = 120, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class BackupThroughSolarisMainTest {

    @TempDir
    Path tmp;

    /**
     * Set while the test runs and left null if it fails first, so stop() only releases what
     * exists.
     */
    private Process agent;
    private ExoServiceByPrivateProtocol client;

    @AfterEach
    void stop() throws Exception {
        if (client != null)
            client.close();
        if (agent != null)
            AgentProcess.stop(agent);
    }

    private List<ExoInstance> enumerate(String cls) throws Exception {
        return AgentProcess.enumerate(client, cls);
    }

    /**
     * One property of each instance of cls, in enumeration order, which the list comparisons below
     * depend on.
     */
    private List<Object> values(String cls, String property) throws Exception {
        List<Object> list = new ArrayList<>();
        for (ExoInstance i : enumerate(cls))
            list.add(i.getProperty(property));
        return list;
    }

    /**
     * Reference values arrive as ExoInstance; Name is used when set, else ElementName, which is
     * where a tape pool's name comes from.
     */
    private static Object name(Object ref) {
        ExoInstance i = (ExoInstance) ref;
        return i.getProperty("Name") != null ? i.getProperty("Name") : i.getProperty("ElementName");
    }

    /** Each association instance as "antecedent>dependent" (or "software>system", "group>part"), by name. */
    private String pairs(String cls) throws Exception {
        // The class's reference pair is picked by which property its instances have; list.toString
        // then yields, for example, [master1>client1, master1>client2].
        List<String> list = new ArrayList<>();
        for (ExoInstance i : enumerate(cls)) {
            if (i.hasProperty("Software"))
                list.add(name(i.getProperty("Software")) + ">" + name(i.getProperty("System")));
            else if (i.hasProperty("GroupComponent"))
                list.add(name(i.getProperty("GroupComponent")) + ">" + name(i.getProperty("PartComponent")));
            else
                list.add(name(i.getProperty("Antecedent")) + ">" + name(i.getProperty("Dependent")));
        }
        return list.toString();
    }

    @Test
    void enumeratesTheNetBackupModelInMode2() throws Exception {
        File dir = Files.createDirectories(tmp.resolve("backup")).toFile();
        // Files.copy with no replace option needs a fresh target, which the per-test temporary
        // directory gives.
        for (String name : new String[] { "sabu.properties", "sabu50.xml", "sabuimage.xml", "errors.xml",
                                          "prescript", "nbimagescript", "version" }) {
            try (InputStream in = getClass().getResourceAsStream("/backup/" + name)) {
                Files.copy(in, new File(dir, name).toPath());
            }
        }
        int port = freePort();
        File solarisBin = new File("stubs/solaris/bin").getAbsoluteFile();
        ProcessBuilder pb = java(Arrays.asList(
            "-Djava.library.path=" + System.getProperty("java.library.path") + File.pathSeparator
                + new File("target/native").getAbsolutePath(),
            "-Dsolaris.bin=" + solarisBin, "-Dbackupdir=" + dir),
            SolarisMain.class.getName(), "-D", "cxws.agent.inclear=true", "-D", "localdir=" + tmp,
            "-on", "127.0.0.1:" + port, "-credentials", "tester:pw")
            .directory(tmp.toFile());
        pb.environment().put("PATH", solarisBin + File.pathSeparator + new File("stubs/netbackup").getAbsolutePath()
                                     + File.pathSeparator + "/usr/bin:/bin");
        agent = pb.start();
        String line = await(agent, "now accepting connections");
        assertEquals("CXWS 4.0.0.280 on /127.0.0.1:" + port + " now accepting connections", line);
        client = login("127.0.0.1:" + port, "tester", "pw");
        // The node name the agent reports addresses its agent instance and appears in the expected
        // association ends.
        String node = (String) enumerate("TALRANIX_SolarisComputerSystem").get(0).getProperty("Name");
        InstanceResponse self = agentInstance("Solaris", node);
        assertEquals(Arrays.asList(Boolean.TRUE), values("TALRANIX_SolarisCxwsAgent", "DoesBackup"));

        // The first argument false builds the main model; the image model follows below, with
        // true.
        assertEquals(Boolean.TRUE, client.invoke(self, "InitBackUpModel", new Object[] { Boolean.FALSE, null, null, null })[0]);
        assertEquals("[master1]", values("TALRANIX_BackupMasterServer", "Name").toString());
        assertEquals("[NetBackup-Solaris9 5.1]", values("TALRANIX_BackupMasterServer", "Version").toString());
        assertEquals("[master1, media1]", values("TALRANIX_BackupMediaServer", "Name").toString());
        assertEquals("[client1, client2]", values("TALRANIX_BackupClient", "Name").toString());
        assertEquals("[client1, client2]", values("TALRANIX_BackupClientSystem", "Name").toString());
        assertEquals("[master1, media1]", values("TALRANIX_BackupMediaServerSystem", "Name").toString());
        // job 103 is still running, so only the ended ones are listed
        assertEquals("[101, 102]", values("TALRANIX_BackupJob", "JobId").toString());
        assertEquals("[Success, Partial Success]", values("TALRANIX_BackupJob", "JobStatus").toString());
        assertEquals("[pol_unix, pol_db]", values("TALRANIX_BackupTemplate", "TemplateName").toString());
        assertEquals("[Full&pol_unix, Incr&pol_unix]", values("TALRANIX_BackupSchedule", "InstanceID").toString());
        assertEquals("[0 / TLD-media1]", values("TALRANIX_BackupTapeLibrary", "Name").toString());
        assertEquals("[4]", values("TALRANIX_BackupTapeLibrary", "TotalNoOfSlots").toString());
        assertEquals("[/dev/rmt/0cbn, /dev/rmt/1cbn]", values("TALRANIX_BackupTapeDrive", "DeviceID").toString());
        assertEquals("[None, NetBackup]", values("TALRANIX_BackupTapePool", "ElementName").toString());
        assertEquals("[A00001, A00002]", values("TALRANIX_BackupPhysicalTape", "Tag").toString());

        // Insertion order keeps the association classes in a fixed order, and comparing the whole
        // maps at once shows every mismatch in a single failure.
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("ClientSoftwareElement", "[client1>client1, client2>client2]");
        // The master server software sits on the agent's own node, while each media server and
        // client sits on the system of its own name.
        expected.put("MasterServerSoftwareElement", "[master1>" + node + "]");
        expected.put("MediaServerSoftwareElement", "[master1>master1, media1>media1]");
        expected.put("JobUsesClient", "[client1>101, client2>102]");
        expected.put("JobUsesSchedule", "[Full>101, Incr>102]");
        expected.put("JobUsesTemplate", "[pol_unix>101, pol_unix>102]");
        expected.put("MasterServerControlsClients", "[master1>client1, master1>client2]");
        expected.put("MasterServerControlsJob", "[master1>101, master1>102]");
        expected.put("MasterServerControlsMediaServer", "[master1>master1, master1>media1]");
        expected.put("MasterServerControlsPhysicalTape", "[master1>A00001, master1>A00002]");
        expected.put("MasterServerControlsTemplate", "[master1>pol_unix, master1>pol_db]");
        expected.put("MediaServerControlsStorageLibrary", "[media1>0 / TLD-media1]");
        expected.put("TapeDriveSystemDevice", "[0 / TLD-media1>/dev/rmt/0cbn, 0 / TLD-media1>/dev/rmt/1cbn]");
        // Tape pools are hosted by the agent's node, so their expected left ends use node.
        expected.put("TapePoolHostedCollection", "[" + node + ">None, " + node + ">NetBackup]");
        expected.put("TemplateIncludesClient", "[pol_unix>client1, pol_unix>client2]");
        expected.put("TemplateIncludesSchedule", "[pol_unix>Full, pol_unix>Incr]");
        Map<String, String> got = new LinkedHashMap<>();
        for (String assoc : expected.keySet())
            got.put(assoc, pairs("TALRANIX_Backup" + assoc));
        assertEquals(expected, got);

        assertEquals(Boolean.TRUE, client.invoke(self, "InitBackUpModel", new Object[] { Boolean.TRUE, null, null, null })[0]);
        assertEquals("[client1_1231365600, client2_1231369200]", values("TALRANIX_BackupImage", "BackupId").toString());
        assertEquals("[A00001, A00001]", values("TALRANIX_BackupImage", "MediaID").toString());

        // Both models are terminated, false then true, after which enumerating jobs and images
        // gives no instances rather than an error.
        client.invoke(self, "TermBackUpModel", new Object[] { Boolean.FALSE });
        client.invoke(self, "TermBackUpModel", new Object[] { Boolean.TRUE });
        assertEquals(0, enumerate("TALRANIX_BackupJob").size());
        assertEquals(0, enumerate("TALRANIX_BackupImage").size());
    }
}
